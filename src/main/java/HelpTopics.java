/*
 * Builds help pages as sequences of DdsTextItem objects appended to a Vector supplied by the
 * caller: addBackground writes the goals and eleven numbered principles, addCaveats the limits of
 * the bundled rules. Each method first calls addHeading with the same game and vector, then
 * appends items in reading order, so the order of the addElement calls is the order of items in
 * the vector. Plain text items are interleaved with items holding newlines and with link items
 * that pair a number and a word with game.getLink called on that same number. Nothing is cleared,
 * so calling a method twice appends a second copy.
 */
import java.util.Vector;

/*
 * Help text describing the background and the caveats of the game.
 */
public class HelpTopics extends HelpBase {

  // ================================================================

  // add text describing the background and goals of the game
  public static void addBackground( BridgeGame game, Vector<DdsTextItem> text ) {
    addHeading( "Background Information", game, text );
    // This two-integer item is added again, with the same arguments, after the numbered list and
    // before the closing paragraphs.
    text.addElement( new DdsTextItem( 20480, 0 ) );
    text.addElement( new DdsTextItem( "The impetus for developing this game was "
        + "the idea that, in playing bridge, a person bids and plays using logic which "
        + "operates upon the information the person knows about the hand. If a person "
        + "can do it, could a computer?" ) );
    // Each paragraph is followed by its own item holding two newlines; removing one runs adjacent
    // paragraphs together.
    text.addElement( new DdsTextItem( "\n\n" ) );

    text.addElement( new DdsTextItem( "Moreover, just as a person can explain their logic "
        + "behind each bid and play, could a computer? The easier logic involves bidding. "
        + "The harder logic is the play of a card. Is there a way to analyze a hand and "
        + "quantify each suit so that logic can deduce the correct card to play? Can the "
        + "logic be explained so that anyone can understand the play?" ) );
    text.addElement( new DdsTextItem( "\n\n" ) );

    text.addElement( new DdsTextItem( "The game is based upon these basic "
        + "principles:" ) );
    text.addElement( new DdsTextItem( "\n\n" ) );

    // This three-integer item sits between the introduction and the eleven numbered principles.
    text.addElement( new DdsTextItem( 40960, 2, 6 ) );

    // Numbers 1 to 9 carry a leading space so they take the same width as 10 and 11.
    text.addElement( new DdsTextItem( " 1. The game must bid and play by following a set of "
        + "human readable " ) );
    // The first argument and the getLink argument are both 20; every link item in this method
    // keeps those two numbers equal.
    text.addElement( new DdsTextItem( 20, "rules",
        game.getLink( 20 ) ) );
    // The period is a separate item placed directly after the linked word, with no space before
    // it.
    text.addElement( new DdsTextItem( "." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 2. The rules must be stored in files separate from "
        + "the game itself." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 3. There must be an editor to read and change the "
        + "rules." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 4. There must be a trace facility to watch the "
        + "game use the rules." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 5. The bidding rules must read like a bidding "
        + "system printed in a book." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 6. The game must be able to " ) );
    // Principles 6 and 8 both link the word infer but with different numbers, 24 and 25, so each
    // gets its own link.
    text.addElement( new DdsTextItem( 24, "infer",
        game.getLink( 24 ) ) );
    text.addElement( new DdsTextItem( " the meaning of a bid." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 7. The playing rules must select which card to play "
        + "using logic." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 8. The game must be able to " ) );
    text.addElement( new DdsTextItem( 25, "infer",
        game.getLink( 25 ) ) );
    text.addElement( new DdsTextItem( " information from the play of each card." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( " 9. The game must provide ways for viewing " ) );
    text.addElement( new DdsTextItem( 30, "information",
        game.getLink( 30 ) ) );
    text.addElement( new DdsTextItem( " about bidding and playing." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( "10. The game must provide ways for " ) );
    text.addElement( new DdsTextItem( 26, "configuring",
        game.getLink( 26 ) ) );
    text.addElement( new DdsTextItem( " the game for different users." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( "11. The game must provide ways for examining, storing "
        + "and replaying " ) );
    text.addElement( new DdsTextItem( 34, "deals",
        game.getLink( 34 ) ) );
    text.addElement( new DdsTextItem( "." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( 20480, 0 ) );
    text.addElement( new DdsTextItem( "To better understand how the rules "
        + "are written and organized, " ) );
    // Menu names are wrapped in escaped double quotes inside the Java string.
    text.addElement( new DdsTextItem( "select \"Tutorials\" in the menu "
        + "bar, then select " ) );
    text.addElement( new DdsTextItem( "\"Editing a set of rules\"." ) );

    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( "To better understand how the game "
        + "uses the rules to determine a player's bid or play, " ) );
    text.addElement( new DdsTextItem( "select \"Tutorials\" in the menu "
        + "bar, then select " ) );
    text.addElement( new DdsTextItem( "\"Watching a player bid or play\"." ) );

    // The background text ends with a double newline, while addCaveats ends with a single one.
    text.addElement( new DdsTextItem( "\n\n" ) );
  }

  // ================================================================

  // add text describing the caveats of the game
  public static void addCaveats( BridgeGame game, Vector<DdsTextItem> text ) {
    // Same pattern as addBackground: heading first, then the same two-integer item, then the
    // paragraphs.
    addHeading( "Caveats", game, text );
    text.addElement( new DdsTextItem( 20480, 0 ) );

    text.addElement( new DdsTextItem( "The bidding rules that come with the "
        + "game bid at the level of a beginner because they are incomplete. "
        + "The rules that are there are correct and they do well on deals that "
        + "they understand. Anyone who wishes may finish them if they know "
        + "Standard American Yellow Card and learn to use the game's editor. "
        + "If you do extend these bidding rules or develop your own set of "
        + "bidding rules, they are your property to do with as you please." ) );

    // Only two paragraphs follow the heading, separated by this double newline.
    text.addElement( new DdsTextItem( "\n\n" ) );
    text.addElement( new DdsTextItem( "The playing rules that come with the "
        + "game are also not complete. In fact, they only play notrump "
        + "contracts. If the contract is in a suit, the notrump rules are "
        + "used. To add rules to play suit contracts is on the list of things "
        + "to do. As with bidding rules, anyone may write some playing rules, "
        + "which, like bidding rules, belong entirely to them." ) );

    // A single trailing newline ends the caveats text, so text appended right after it gets less
    // separation than text appended after addBackground.
    text.addElement( new DdsTextItem( "\n" ) );

  } // end of caveats


} // end of class HelpTopics
