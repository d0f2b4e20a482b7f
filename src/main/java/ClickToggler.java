import java.awt.Point;

/**
 * A window whose text opens and closes where it is clicked.
 */
public interface ClickToggler {

    /**
     * Flips the item under the point.
     * 
     * @param pt the point
     * @param openPopup true to open a popup instead
     */
    void toggleExpanded(Point pt, boolean openPopup);
}
