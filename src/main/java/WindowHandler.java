import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Tells a window that it is closing, and ends the program when the main window closes.
 */
public class WindowHandler extends WindowAdapter {

    /**
     * The window.
     */
    private CloseListener listener;

    /**
     * True if closing the window ends the program.
     */
    private boolean exitOnClose;

    /**
     * Constructor.
     * 
     * @param listener the window
     * @param exitOnClose true if closing the window ends the program
     */
    public WindowHandler(final CloseListener listener, final boolean exitOnClose) {
        this.listener = listener;
        this.exitOnClose = exitOnClose;
    }

    /**
     * Handles the closing of the window.
     * 
     * @param e the event
     */
    @Override
    public void windowClosing(final WindowEvent e) {
        this.listener.onClose();

        if (this.exitOnClose) {
            System.exit(0);
        }
    }
}
