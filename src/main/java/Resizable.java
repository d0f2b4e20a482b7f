import java.awt.Rectangle;

/**
 * A window whose size and place are kept.
 */
public interface Resizable {

    /**
     * Gets the size and place.
     * 
     * @return the bounds
     */
    Rectangle getBounds();
}
