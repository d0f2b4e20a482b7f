import java.util.Vector;

/**
 * A window that shows text items.
 */
public interface TextReceiver {

    /**
     * Shows the text.
     * 
     * @param text the text items
     */
    void setText(Vector<DdsTextItem> text);
}
