/**
 * Helpers that format the columns of a chart.
 */
public final class TextFormat {

    /**
     * Not to be created.
     */
    private TextFormat() {
    }

    /**
     * Right aligns a number in a column.
     * 
     * @param value the number
     * @param width the width of the column
     * @return the padded number
     */
    public static String padLeft(final int value, final int width) {
        return String.format("%" + width + "d", value);
    }

    /**
     * Cuts a text to a width.
     * 
     * @param text the text
     * @param width the width
     * @return the text, at most width characters long
     */
    public static String truncate(final String text, final int width) {
        return text.length() > width ? text.substring(0, width) : text;
    }
}
