import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Writes laid out text items into a text pane, in the styles their format codes give.
 */
public class TextUpdater implements Runnable {

    /**
     * The width of one character of indent, in pixels.
     */
    private static final int INDENT_UNIT = 7;

    /**
     * The text pane.
     */
    private JTextPane textPane;

    /**
     * The text items.
     */
    private Vector<? extends DdsTextItem> text;

    /**
     * The name of the text.
     */
    private String name;

    /**
     * The scroll position to keep.
     */
    private ScrollState scrollState;

    /**
     * Constructor.
     * 
     * @param textPane the text pane
     * @param text the laid out text items
     * @param name the name of the text
     * @param scrollState the scroll position to keep
     */
    public TextUpdater(final JTextPane textPane, final Vector<? extends DdsTextItem> text, final String name,
            final ScrollState scrollState) {
        this.textPane = textPane;
        this.text = text;
        this.name = name;
        this.scrollState = scrollState;
    }

    /**
     * Replaces the text of the pane.
     */
    @Override
    public void run() {
        StyledDocument doc = new DefaultStyledDocument();
        doc.putProperty(Document.TitleProperty, this.name);
        Font font = this.textPane.getFont();
        SimpleAttributeSet base = new SimpleAttributeSet();
        StyleConstants.setFontFamily(base, font.getFamily());
        StyleConstants.setFontSize(base, font.getSize());
        StyleConstants.setForeground(base, this.textPane.getForeground());
        SimpleAttributeSet paragraph = new SimpleAttributeSet();
        boolean fixedWidth = false;

        for (DdsTextItem item : this.text) {
            if (item.text == null) {
                paragraph = new SimpleAttributeSet();
                if (item.code == 81920) {
                    StyleConstants.setFontFamily(base, Font.MONOSPACED);
                    fixedWidth = true;
                } else {
                    StyleConstants.setLeftIndent(paragraph, (item.indent + item.hangingIndent) * INDENT_UNIT);
                    StyleConstants.setFirstLineIndent(paragraph, -item.hangingIndent * INDENT_UNIT);
                }
                continue;
            }

            try {
                int start = doc.getLength();
                // in a fixed-width block, a line does not wrap where its columns are apart
                String line = fixedWidth ? item.text.replaceAll("(?<= ) | (?= )", "\u00a0") : item.text;
                doc.insertString(start, line, style(base, item.code));
                doc.setParagraphAttributes(start, item.text.length(), paragraph, false);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }

        this.textPane.setDocument(doc);
        this.scrollState.restore();
    }

    /**
     * Gets the style of a text.
     * 
     * @param base the style of plain text
     * @param code the format code
     * @return the style
     */
    private static SimpleAttributeSet style(final SimpleAttributeSet base, final int code) {
        SimpleAttributeSet attrs = new SimpleAttributeSet(base);

        switch (code) {
            case 1600:
                StyleConstants.setFontFamily(attrs, DdsSettings.headerFont.getFamily());
                StyleConstants.setFontSize(attrs, DdsSettings.headerFont.getSize() + 4);
                StyleConstants.setBold(attrs, true);
                break;
            case 320:
                StyleConstants.setFontSize(attrs, DdsSettings.headerFont.getSize());
                StyleConstants.setBold(attrs, true);
                break;
            case 4:
                StyleConstants.setBackground(attrs, Color.GREEN);
                break;
            case 6:
                StyleConstants.setBackground(attrs, Color.YELLOW);
                break;
            case 80:
                StyleConstants.setForeground(attrs, Color.BLUE);
                StyleConstants.setUnderline(attrs, true);
                break;
            default:
                break;
        }

        return attrs;
    }
}
