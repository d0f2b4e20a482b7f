import java.awt.Point;
import java.util.Vector;

import javax.swing.JTextPane;

/**
 * Lays out text items and finds the item under the mouse.
 */
public final class DdsTextUtil {

    /**
     * Not to be created.
     */
    private DdsTextUtil() {
    }

    /**
     * Gives each text its offset in the document that the items make.
     * 
     * @param text the text items
     */
    public static void layoutText(final Vector<? extends DdsTextItem> text) {
        int offset = 0;

        for (DdsTextItem item : text) {
            item.start = offset;
            if (item.text != null) {
                offset += item.text.length();
            }
        }
    }

    /**
     * Finds the text item under a point of a text pane.
     * 
     * @param textPane the text pane
     * @param pt the point
     * @param text the laid out text items that the pane shows
     * @return the item, or null if there is none
     */
    public static DdsTextItem hitTest(final JTextPane textPane, final Point pt, final Vector<? extends DdsTextItem> text) {
        int offset = textPane.viewToModel2D(pt);

        for (DdsTextItem item : text) {
            if (item.text != null && offset >= item.start && offset < item.start + item.text.length()) {
                return item;
            }
        }

        return null;
    }
}
