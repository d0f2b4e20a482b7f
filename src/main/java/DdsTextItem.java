/**
 * One item of a text shown in a text pane: either a run of text, or a format code that applies to the text
 * after it. A run may carry a kind (-1 for plain text) and a target, which a click on it acts upon.
 */
public class DdsTextItem {

    /**
     * The kind of item a click acts upon, -1 for plain text.
     */
    public int kind;

    /**
     * The text, or null for a format code.
     */
    public String text;

    /**
     * The format code: 81920 fixed-width block, 20480 paragraph, 40960 numbered list, 1600 title, 320 heading,
     * 4 green, 6 yellow, 80 link, 0 plain text.
     */
    public int code;

    /**
     * The indent of a paragraph or list, in characters.
     */
    public int indent;

    /**
     * The hanging indent of a numbered list, in characters.
     */
    public int hangingIndent;

    /**
     * The object a click acts upon.
     */
    public Object target;

    /**
     * The first index within the target (a trick).
     */
    public int index;

    /**
     * The second index within the target (a card).
     */
    public int subIndex;

    /**
     * The offset of the text in the laid out document.
     */
    public int start;

    /**
     * Constructor for a format code.
     * 
     * @param code the format code
     * @param indent the indent
     */
    public DdsTextItem(final int code, final int indent) {
        this(code, indent, 0);
    }

    /**
     * Constructor for a numbered list format.
     * 
     * @param code the format code
     * @param indent the indent
     * @param hangingIndent the hanging indent
     */
    public DdsTextItem(final int code, final int indent, final int hangingIndent) {
        this(-1, null, code);
        this.indent = indent;
        this.hangingIndent = hangingIndent;
    }

    /**
     * Constructor for plain text.
     * 
     * @param text the text
     */
    public DdsTextItem(final String text) {
        this(text, 0);
    }

    /**
     * Constructor for formatted text.
     * 
     * @param text the text
     * @param code the format code
     */
    public DdsTextItem(final String text, final int code) {
        this(-1, text, code);
    }

    /**
     * Constructor for text that a click acts upon.
     * 
     * @param kind the kind
     * @param text the text
     * @param code the format code
     */
    public DdsTextItem(final int kind, final String text, final int code) {
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    /**
     * Constructor for a link to a topic or resource.
     * 
     * @param kind the kind
     * @param text the text
     * @param target the topic or resource
     */
    public DdsTextItem(final int kind, final String text, final Object target) {
        this(kind, text, 80);
        this.target = target;
    }

    /**
     * Constructor for a line that opens or closes its target.
     * 
     * @param kind the kind
     * @param target the target
     * @param text the text
     */
    public DdsTextItem(final int kind, final Object target, final String text) {
        this(kind, text, 0);
        this.target = target;
    }
}
