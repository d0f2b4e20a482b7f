import java.util.Vector;

/**
 * The base of the help pages: it writes the heading of a page.
 */
public class HelpBase {

    /**
     * Adds the heading of a page.
     * 
     * @param title the title
     * @param game the game
     * @param text the text of the page
     */
    public static void addHeading(final String title, final BridgeGame game, final Vector<DdsTextItem> text) {
        text.addElement(new DdsTextItem(title, 1600));
        text.addElement(new DdsTextItem("\n\n"));
    }

    /**
     * Adds the header of a page.
     * 
     * @param title the title
     * @param game the game
     * @param text the text of the page
     */
    public static void addHeader(final String title, final Game game, final Vector<TextItem> text) {
        text.addElement(new TextItem(title, 1600));
        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Adds the header of a page about one subject of a topic.
     * 
     * @param title the title of the topic
     * @param subject the subject
     * @param game the game
     * @param text the text of the page
     */
    public static void addHeader(final String title, final String subject, final Game game,
            final Vector<TextItem> text) {
        addHeader(title, game, text);
        text.addElement(new TextItem(subject, 320));
        text.addElement(new TextItem("\n\n"));
    }
}
