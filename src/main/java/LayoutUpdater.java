/**
 * A window that lays its text out anew.
 */
public interface LayoutUpdater {

    /**
     * Rebuilds and shows the text.
     */
    void updateText();
}
