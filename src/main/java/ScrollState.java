import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultCaret;

/**
 * Keeps the scroll position of a text pane while its text is replaced.
 */
public class ScrollState {

    /**
     * The scroller.
     */
    private JScrollPane scrollPane;

    /**
     * The scroll bar.
     */
    private JScrollBar scrollBar;

    /**
     * The scroll position.
     */
    private int value;

    /**
     * Constructor: notes the scroll position, and keeps the pane from scrolling to its caret.
     * 
     * @param textPane the text pane
     * @param scrollPane the scroller
     * @param scrollBar the scroll bar
     */
    public ScrollState(final JTextPane textPane, final JScrollPane scrollPane, final JScrollBar scrollBar) {
        ((DefaultCaret) textPane.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
        this.scrollPane = scrollPane;
        this.scrollBar = scrollBar;
        this.value = scrollBar.getValue();
    }

    /**
     * Scrolls back to the noted position once the new text is laid out.
     */
    public void restore() {
        SwingUtilities.invokeLater(() -> {
            this.scrollPane.validate();
            this.scrollBar.setValue(this.value);
        });
    }
}
