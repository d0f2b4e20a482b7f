import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the size and place of the DDS Statistics window in the preferences, so that it reopens there.
 */
public class ComponentHandler extends ComponentAdapter {

    /**
     * The window.
     */
    private Resizable window;

    /**
     * Constructor.
     * 
     * @param window the window
     */
    public ComponentHandler(final Resizable window) {
        this.window = window;
    }

    /**
     * Keeps the bounds after a move.
     * 
     * @param e the event
     */
    @Override
    public void componentMoved(final ComponentEvent e) {
        keepBounds();
    }

    /**
     * Keeps the bounds after a resize.
     * 
     * @param e the event
     */
    @Override
    public void componentResized(final ComponentEvent e) {
        keepBounds();
    }

    /**
     * Keeps the bounds of the window in the preferences.
     */
    private void keepBounds() {
        Rectangle bounds = this.window.getBounds();
        DdsSettings.prefs.frameX = bounds.x;
        DdsSettings.prefs.frameY = bounds.y;
        DdsSettings.prefs.frameWidth = bounds.width;
        DdsSettings.prefs.frameHeight = bounds.height;
    }
}
