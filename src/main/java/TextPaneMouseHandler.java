import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * Flips the item that is clicked in a text pane, then redraws the text.
 */
public class TextPaneMouseHandler extends MouseAdapter {

    /**
     * The window that flips the item.
     */
    private ClickToggler toggler;

    /**
     * The window that redraws the text.
     */
    private LayoutUpdater updater;

    /**
     * The text pane.
     */
    private JTextPane textPane;

    /**
     * Constructor.
     * 
     * @param <T> the type of the window
     * @param window the window
     * @param textPane the text pane
     */
    public <T extends ClickToggler & LayoutUpdater> TextPaneMouseHandler(final T window, final JTextPane textPane) {
        this.toggler = window;
        this.updater = window;
        this.textPane = textPane;
    }

    /**
     * Handles a click.
     * 
     * @param e the event
     */
    @Override
    public void mouseClicked(final MouseEvent e) {
        this.toggler.toggleExpanded(SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), this.textPane),
                SwingUtilities.isRightMouseButton(e));
        this.updater.updateText();
    }
}
