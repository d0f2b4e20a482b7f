/**
 * The name the help pages use for a text item.
 */
public class TextItem extends DdsTextItem {

    /**
     * Constructor for a format code.
     * 
     * @param code the format code
     * @param indent the indent
     */
    public TextItem(final int code, final int indent) {
        super(code, indent);
    }

    /**
     * Constructor for a numbered list format.
     * 
     * @param code the format code
     * @param indent the indent
     * @param hangingIndent the hanging indent
     */
    public TextItem(final int code, final int indent, final int hangingIndent) {
        super(code, indent, hangingIndent);
    }

    /**
     * Constructor for plain text.
     * 
     * @param text the text
     */
    public TextItem(final String text) {
        super(text);
    }

    /**
     * Constructor for formatted text.
     * 
     * @param text the text
     * @param code the format code
     */
    public TextItem(final String text, final int code) {
        super(text, code);
    }

    /**
     * Constructor for text that a click acts upon.
     * 
     * @param kind the kind
     * @param text the text
     * @param code the format code
     */
    public TextItem(final int kind, final String text, final int code) {
        super(kind, text, code);
    }

    /**
     * Constructor for a link to a topic or resource.
     * 
     * @param kind the kind
     * @param text the text
     * @param target the topic or resource
     */
    public TextItem(final int kind, final String text, final Object target) {
        super(kind, text, target);
    }
}
