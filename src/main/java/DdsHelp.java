/*
 * Builds the help pages for the double dummy solver feature as ordered Vectors of TextItem
 * entries: plain strings, separate newline items, number-only items, and link items that carry a
 * paragraph id and a label. addGeneralHelp and getGeneralHelp both go through addMainHelp, which
 * stores the Game in a static field and then appends two numbered, collapsible sections.
 * addBatchStatsHelp builds a second page with three numbered, collapsible sections, and the first
 * of these holds three more collapsible paragraphs. Eight static flags decide which sections are
 * expanded and whether each link reads "more" or "less"; toggleOption flips one flag per paragraph
 * id from 7601 to 7608, and the builders read the flags each time they run. createBatchStatsText
 * returns a fixed sample report, and the figures quoted in the help prose can be traced through
 * its rows.
 */
import java.util.Vector;

/**
 * Every member is static, so the expansion flags and the saved Game are shared by all callers and
 * keep their values between one build of the help text and the next. The class keeps no per-window
 * state.
 */
public class DdsHelp extends HelpBase
{
    /**
     * Expansion flags for the two numbered sections of the general page. toggleOption(7601) flips
     * the first and toggleOption(7602) the second. Both start false, so the page first shows only
     * the two summary sentences, each followed by a "more" link.
     */
    private static boolean showHighlightDetails = false;
    private static boolean showBatchBidDetails = false;
    
    /**
     * Flags for the three numbered sections of the batch stats page, flipped by ids 7603, 7604 and
     * 7605. Each section's detail text is appended only while its flag is true, so the collapsed
     * page lists just the three headings.
     */
    private static boolean showPlayResultsDetails = false;
    private static boolean showBadPlaysDetails = false;
    private static boolean showPlayListDetails = false;
    
    /**
     * Flags for the three paragraphs nested inside the play results section, flipped by ids 7606,
     * 7607 and 7608. They are read only while showPlayResultsDetails is true. They keep their
     * values while that section is collapsed, so expanding it again brings back whatever nested
     * state it had before.
     */
    private static boolean showChartHeaderDetails = false;
    private static boolean showLegendDetails = false;
    private static boolean showCountsDetails = false;
    
    /**
     * Set by addMainHelp before any section is built. addBatchBidHelp reads it to fetch the
     * resource behind the sample link, so that method must not run before a Game has been stored
     * here. Because the field is static, the Game from the most recent addMainHelp call is the one
     * used.
     */
    private static Game game;

    /**
     * Appends a header and then the main body to the caller's vector, so the header items come
     * first. The vector is not cleared, so calling this twice with the same vector leaves two
     * copies of the content in it.
     */
    public static void addGeneralHelp(final Game g, final Vector<TextItem> text)
    {
        addHeader(
               "Using Bo Haglund's Double Dummy Solver",
               g, text);

        addMainHelp(g, text);
    }

    /**
     * Gives the same body as addGeneralHelp, but in a new vector and without a header. Like every
     * builder here, the result reflects the flag values at the moment of the call.
     */
    public static Vector<TextItem> getGeneralHelp(final Game g)
    {
        final Vector<TextItem> text = new Vector<>();

        addMainHelp(g, text);
        return text;
    }    

    /**
     * Appends two numbered entries. Each is a summary sentence, then a link whose label shows the
     * current state ("more" while collapsed, "less" while expanded), then a blank line, and then,
     * only when expanded, the detail block for that entry.
     */
    private static void addMainHelp(final Game g,
                                    final Vector<TextItem> text)
    {
        // Stored before any section is built, because addBatchBidHelp, called near the end of this
        // method, reads this field for the sample link.
        game = g;

        // A number-only item opens the body. The same two-number form, with different second
        // numbers, opens the detail blocks further down, while the three-number form is placed
        // before numbered entries.
        text.addElement(new TextItem(20480, 0));

        text.addElement(new TextItem(
                                      "The game now has a copy of Bo Haglund's Double Dummy " +
                                        "Solver built in. To use the DDS, click on \"Extras\" " +
                                        "in the menu bar, then select \"Use Bo Haglund's Double " +
                                        "Dummy Solver to check play\" from the pull-down sub-menu."));
        // Paragraph breaks are added as separate "\n\n" items instead of being part of the
        // strings, so each paragraph stays a distinct entry in the vector.
        text.addElement(new TextItem("\n\n"));
        
        text.addElement(new TextItem(
                                      "The first time the game is started, the DDS is set " +
                                        "to on. Whenever you change the setting, the new " +
                                        "setting will be stored in the ini file."));
        text.addElement(new TextItem("\n\n"));
        
        text.addElement(new TextItem(
                                      "The DDS is used in two ways:"));
        text.addElement(new TextItem("\n\n"));
        
        // Numbered entry 1. Its link below uses id 7601, which toggleOption maps to
        // showHighlightDetails.
        text.addElement(new TextItem(40960, 0, 3));
        text.addElement(new TextItem(
                                      "1. When you are playing a deal, it highlights a " +
                                        "player's cards. "));
        
        // The number identifies the section for toggleOption
        if (showHighlightDetails)
            text.addElement(new TextItem(
                                  7601,
                                  "less",
                                  80));
        else
            text.addElement(new TextItem(
                                  7601,
                                  "more",
                                  80));

        // The blank line comes before the optional details, so expanded text always begins as a
        // new paragraph under the summary and its link.
        text.addElement(new TextItem("\n\n"));

        // The details go right after the entry they expand. The resulting order is summary, link,
        // blank line, details, and only then entry 2.
        if (showHighlightDetails)
            addHighlightHelp(text);

        // Numbered entry 2 is preceded by the same three-number item as entry 1.
        text.addElement(new TextItem(40960, 0, 3));
        text.addElement(new TextItem(
                                      "2. During batch bids, it saves statistics on how " +
                                        "a set of playing rules performs. "));
        
        // Same pattern as entry 1, with id 7602. While showBatchBidDetails is false the link reads
        // "more"; after toggleOption(7602) and a rebuild it reads "less" and the batch bid details
        // follow.
        if (showBatchBidDetails)
            text.addElement(new TextItem(
                                  7602,
                                  "less",
                                  80));
        else
            text.addElement(new TextItem(
                                  7602,
                                  "more",
                                  80));

        text.addElement(new TextItem("\n\n"));

        // addBatchBidHelp relies on the game field assigned at the top of this method.
        if (showBatchBidDetails)
            addBatchBidHelp(text);
    }

    /**
     * Detail block for entry 1. The two colour words are added as their own items, each with an
     * extra number (4 for green, 6 for yellow), so the sentence is split into plain parts around
     * them.
     */
    private static void addHighlightHelp(final Vector<TextItem> text)
    {
        // Each detail block opens with this two-number item. Only the second number changes
        // between blocks: 3 under the general page, 5 in the stats sections and 7 in the nested
        // stats paragraphs.
        text.addElement(new TextItem(20480, 3));
        text.addElement(new TextItem(
                                      "With the DDS on, each player's cards, during " +
                                        "their turn to play, are highlighted. Cards that " +
                                        "will maximize the player's tricks are highlighted " +
                                        "in "));

        // The colour word stands alone as an item. The sentence resumes in the next item, which
        // starts with a comma, so the split does not show in the joined text.
        text.addElement(new TextItem("green", 4));

        text.addElement(new TextItem(
                                      ", while cards that will result in fewer tricks " +
                                        "are highlighted in "));

        // The closing period is a separate plain item, so the yellow word item holds only the word
        // itself.
        text.addElement(new TextItem("yellow", 6));
        text.addElement(new TextItem("."));

        text.addElement(new TextItem("\n\n"));

        // Explains that turning the solver on mid-turn does not highlight the current hand at
        // once. The hand is highlighted only after stepping back one player and replaying.
        text.addElement(new TextItem(
                                      "When you turn the DDS on, the current player's " +
                                        "cards will not be highlighted immediately. You can " +
                                        "go back one player and let that previous player play " +
                                        "again. Then, the original player's cards will be " +
                                        "highlighted."));
        
        text.addElement(new TextItem("\n\n"));
        
        // States that a manual choice is still allowed on either colour. The highlighting only
        // informs the player and does not restrict which allowable card can be clicked.
        text.addElement(new TextItem(
                                      "On a player's turn, you may still select the player's " +
                                        "card yourself by clicking on one of the allowable " +
                                        "cards in the player's hand. You may select any card, " +
                                        "green or yellow."));
        
        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Detail block for entry 2. It covers running a batch, a timing estimate, a link to a sample
     * report, and a memory warning. It is private and called only from addMainHelp, after game has
     * been set.
     */
    private static void addBatchBidHelp(final Vector<TextItem> text)
    {
        text.addElement(new TextItem(20480, 3));
        text.addElement(new TextItem(
                                      "The DDS may also be used when batch bidding deals. " +
                                        "With the DDS on, bring up the \"Deal Files\" editor, " +
                                        "select one of the files and click on \"Batch run " +
                                        "selected files\" in the command panel. The game will " +
                                        "set the contract for the deal, either by bidding " +
                                        "or from a chart, depending on how the batch output " +
                                        "is configured."));
        
        text.addElement(new TextItem("\n\n"));

        // The testing recipe asks for one notrump contracts with each seat as declarer. That is
        // what makes the four contracts per deal used in the timing figure below.
        text.addElement(new TextItem(
                                      "To test how well a set of playing rules plays, configure " +
                                        "the batch run to set the contract according to the chart. " +
                                        "Then set the chart to play contracts of 1 notrump " +
                                        "with each player as declarer. (The game only has rules " +
                                        "to play notrump contracts at the moment). " +
                                        "Set the configuration to play the deals and start " +
                                        "the batch run."));
        
        text.addElement(new TextItem("\n\n"));

        // The figures in the text trace as follows: 50 deals times 4 declarers gives 200
        // contracts, and 200 times 10.5 seconds is 2100 seconds, which is the 35 minutes quoted.
        text.addElement(new TextItem(
        		"It typically takes around 10.5 seconds to play a contract. " +
        		"This means a file with 50 deals, set to play 1 notrump for " +
        		"all 4 players, will cause the game to play 200 contracts. " +
        		"At 10.5 seconds per contract, it will take the game around " +
        		"35 minutes to run the deal file. (The tests were run on a machine " +
        		"with an Intel(R) I9 running at 3.2 GHz and 32 GB of RAM)."));

        text.addElement(new TextItem("\n\n"));

        // Tells the reader where the stats window is opened from. The sentence is left unfinished
        // so that the link item below can supply its next word.
        text.addElement(new TextItem(
                                      "After the batch run finishes, click on \"Extras\" " +
                                        "in the menu bar, then select \"Show the batch run " +
                                        "stats\" from the pull-down sub-menu. Here are the results " +
        		"from a "));

        // Link item built from the numbers 28 and 30 and the label "sample". The third argument
        // comes from game.getResource(30), so game must be non-null here or this line throws a
        // NullPointerException.
        text.addElement(new TextItem(
                28, "sample",
                game.getResource(30)));

        // The sentence resumes after the link. The label "sample" sits between "from a " and "
        // batch run." when the items are joined.
        text.addElement(new TextItem(" batch run."));

        text.addElement(new TextItem("\n\n"));

        // The warning advises about 50 deals per run. That is the same deal count used by the
        // timing example above and by the sample report.
        text.addElement(new TextItem(
        		"There is one problem the user should be aware of. The DDS uses a lot " +
        		"of memory to calculate the tricks each card may take. In addition, " +
        		"the game uses some amount of memory to hold the results for use in " +
        		"the \"DDS Statistics\" window. The problem is that after running a " +
        		"certain number of deals, the memory will be exhausted. To avoid " +
        		"this problem, do not run more than about 50 deals at one run. " +
        		"You may have 50 deals in 1 deal file or the 50 files may be divided " +
        		"into some number of deal files. I am working on a solution to " +
        		"this problem. Please bear with me."));

        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Builds the batch stats page. It adds a header with a subtitle, an introduction that links to
     * the sample report, the arithmetic behind the 2,400 count, and three numbered sections
     * toggled by 7603, 7604 and 7605. It does not set game, and nothing it calls reads game.
     */
    public static void addBatchStatsHelp(final Game g, final Vector<TextItem> text)
    {
        addHeader("Using Bo Haglund's Double Dummy Solver", "DDS stats from a batch run",
               g, text);

        // Opens the body with the same number-only item that addMainHelp uses, so both pages start
        // their text the same way.
        text.addElement(new TextItem(20480, 0));

        text.addElement(new TextItem(
                                      "Take a look at these "));

        // Id 4201 is not one of the ids toggleOption checks, so toggleOption(4201) falls through
        // every branch and leaves all flags unchanged.
        text.addElement(new TextItem(
                                  4201,
                                  "results",
                                  80));

        // Describes the run behind the sample report: one file of 50 deals, each played once,
        // giving the 50 contracts used in the count below.
        text.addElement(new TextItem(
                                      " from a batch run. The run consisted of 1 deal file " +
                                        "containing 50 deals. Each deal was played once at " +
                                        "a contract of 1 Notrump by North."));
        
        text.addElement(new TextItem("\n\n"));
        
        // The count in the text traces as follows. Of 13 tricks the last is forced, which leaves
        // 12. Twelve tricks times 4 cards gives 48 choices per contract, and 50 contracts times 48
        // gives 2,400, the grand total cell in the sample report.
        text.addElement(new TextItem(
                                      "Since there are 50 deals, 1 contract per deal " +
                                        "and 48 plays requiring thought per contract, there are, " +
                                        "thefore, a total of 2,400 instances in which the player " +
                                        "must choose which card to play. " +
                                        "(The 4 plays in the last trick are not counted " +
                                        "since there is no choice to be made as to which " +
                                        "card to play)."));
        
        text.addElement(new TextItem("\n\n"));

        // Introduces the three numbered headings below. They appear in the same order as the three
        // parts of the sample report from createBatchStatsText.
        text.addElement(new TextItem(
                                      "The report of how all of those choices were made is " +
                                        "divided into 3 sections:"));
        
        text.addElement(new TextItem("\n\n"));
        
        // Numbered section 1. Its three-number item uses (2, 5), while the general page uses (0,
        // 3).
        text.addElement(new TextItem(40960, 2, 5));
        text.addElement(new TextItem(
                                      "1. Play results: "));

        if (showPlayResultsDetails)
            text.addElement(new TextItem(
                                      7603,
                                      "less",
                                      80));
        else
            text.addElement(new TextItem(
                                      7603,
                                      "more",
                                      80));

        // A single newline follows the heading's link. The branch below adds the second newline,
        // by one route or the other.
        text.addElement(new TextItem("\n"));

        // Both branches give the same spacing. When collapsed, an extra "\n" is added here. When
        // expanded, addPlayResultsHelp itself begins with a "\n" item. Either way the heading is
        // followed by two newline items.
        if (showPlayResultsDetails)
            addPlayResultsHelp(text);
        else
            text.addElement(new TextItem("\n"));

        text.addElement(new TextItem(40960, 2, 5));
        // The 37 is written into the text. It equals the sum of the bad row totals in the sample
        // report: 17 for lead, 8 for follow suit and 12 for discard.
        text.addElement(new TextItem(
                                      "2. Bad plays: 37 "));

        if (showBadPlaysDetails)
            text.addElement(new TextItem(
                                      7604,
                                      "less",
                                      80));
        else
            text.addElement(new TextItem(
                                      7604,
                                      "more",
                                      80));

        text.addElement(new TextItem("\n"));

        // Same spacing rule as section 1: addBadPlaysHelp starts with its own "\n", and the else
        // branch adds one when collapsed.
        if (showBadPlaysDetails)
            addBadPlaysHelp(text);
        else
            text.addElement(new TextItem("\n"));

        // Numbered section 3, whose link uses id 7605 for showPlayListDetails.
        text.addElement(new TextItem(40960, 2, 5));
        text.addElement(new TextItem(
                                      "3. List of plays by deal file, deal, contract, trick, card: "));

        if (showPlayListDetails)
            text.addElement(new TextItem(
                                      7605,
                                      "less",
                                      80));
        else
            text.addElement(new TextItem(
                                      7605,
                                      "more",
                                      80));    

        text.addElement(new TextItem("\n"));

        // This section has no else branch. The closing "\n" below is added in both cases, and
        // addPlayDetailsHelp begins with its own "\n", so the collapsed and expanded forms still
        // get two newline items after the link.
        if (showPlayListDetails)
            addPlayDetailsHelp(text);

        text.addElement(new TextItem("\n"));
    }

    /**
     * Public and independent of game, so it can be called on its own. It appends three paragraphs,
     * each with a link toggled by 7606, 7607 or 7608. Each paragraph's details are appended
     * directly after its link and blank line.
     */
    public static void addPlayResultsHelp(final Vector<TextItem> text)
    {        
        // This leading newline pairs with the single "\n" that addBatchStatsHelp adds after the
        // section link, giving two newline items before the text.
        text.addElement(new TextItem("\n"));

        // Opens the block with the second number 5, the same value the bad plays and play details
        // blocks use.
        text.addElement(new TextItem(20480, 5));
        text.addElement(new TextItem(
                                      "The results of the play are displayed in a chart."));
        text.addElement(new TextItem("\n\n"));

        // The column count in this sentence, 4 + 2 + 1 = 7, matches the seven entries that
        // addPlayCategoryLegend lists.
        text.addElement(new TextItem(
                                      "The chart header has 4 columns describing the player's " +
                                        "card selection, 2 columns of totals and 1 column of " +
                                        "percentages. "));
        
        // Link id 7606, which toggleOption maps to showChartHeaderDetails.
        if (showChartHeaderDetails)
            text.addElement(new TextItem(
                                      7606,
                                      "less",
                                      80));
        else
            text.addElement(new TextItem(
                                      7606,
                                      "more",
                                      80));

        text.addElement(new TextItem("\n\n"));

        // Appended only while showChartHeaderDetails is true, between this paragraph and the
        // legend paragraph that follows.
        if (showChartHeaderDetails)
            addPlayCategoryLegend(text);
        
        // Each nested paragraph below repeats the pattern: a number-only item, a sentence, a link,
        // a blank line, and then optional details.
        text.addElement(new TextItem(20480, 5));
        text.addElement(new TextItem(
                                      "The legend on the left divides the chart into " +
                                        "3 playing situations. Each situation is further " +
                                        "divided by the quality of the play. "));
        
        // Link id 7607, which maps to showLegendDetails.
        if (showLegendDetails)
            text.addElement(new TextItem(
                                      7607,
                                      "less",
                                      80));
        else
            text.addElement(new TextItem(
                                      7607,
                                      "more",
                                      80));

        text.addElement(new TextItem("\n\n"));

        // The situation and quality explanation is appended only while showLegendDetails is true.
        if (showLegendDetails)
            addPlayingSituationHelp(text);

        text.addElement(new TextItem(20480, 5));
        text.addElement(new TextItem(
                                      "The contents of the chart record the number of " +
                                        "plays of each category. "));
        
        // Link id 7608, which maps to showCountsDetails.
        if (showCountsDetails)
            text.addElement(new TextItem(
                                      7608,
                                      "less",
                                      80));
        else
            text.addElement(new TextItem(
                                      7608,
                                      "more",
                                      80));

        text.addElement(new TextItem("\n\n"));

        // The worked example on the counts is appended only while showCountsDetails is true, and
        // it ends the play results section.
        if (showCountsDetails)
            addChartCountsHelp(text);
    }

    /**
     * Lists the seven chart columns in the order they appear in the sample report header. The
     * seventh has no label because the header row leaves that column blank.
     */
    public static void addPlayCategoryLegend(final Vector<TextItem> text)
    {
        // The three-number item here uses (7, 25). It is the only one in this block; entries 2 to
        // 7 follow it with no item of their own.
        text.addElement(new TextItem(40960, 7, 25));
        text.addElement(new TextItem(
                                      "1. no choice    - All of the cards are exactly equal to play."));
        text.addElement(new TextItem("\n\n"));

        text.addElement(new TextItem(
                                      "2. all good     - All of the cards, though possibly causing different " +
                                        "future paths though the play, are of equal trick value."));
        text.addElement(new TextItem("\n\n"));

        text.addElement(new TextItem(
                                      "3. one good     - There is only 1 card that is best to play, " +
                                        "the rest are bad choices."));
        text.addElement(new TextItem("\n\n"));

        text.addElement(new TextItem(
                                      "4. some good    - There is more than 1 card that can be " +
                                        "played, the rest are bad choices."));
        text.addElement(new TextItem("\n\n"));

        // Traced on the sample lead rows, the total column sums the first four: 28 + 160 + 128 +
        // 284 = 600.
        text.addElement(new TextItem(
                                      "5. total        - Totals from the first 4 columns."));
        text.addElement(new TextItem("\n\n"));

        // On the lead rows this column is one good plus some good: 128 + 284 = 412.
        text.addElement(new TextItem(
                                      "6. (one + some) - Totals from columns 3 and 4, that is, plays " +
                                        "involving a real choice between good and bad cards."));
        text.addElement(new TextItem("\n\n"));
        
        // The percentage is best plus good in the (one + some) column, divided by that column's
        // total. For lead, (220 + 175) / 412 = 0.95874, shown as 95.87%.
        text.addElement(new TextItem(
                                      "7.              - The percentage of cards played that were " +
                                        "either best or good."));
        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Explains the row labels of the chart: three situations, each split into best, good and bad.
     * The block uses the second number 7, like the other nested paragraphs.
     */
    public static void addPlayingSituationHelp(final Vector<TextItem> text)
    {
        text.addElement(new TextItem(20480, 7));
        text.addElement(new TextItem(
                                      "The legend on the left side of the chart divides " +
                                        "the plays into 3 playing situations; leading, " +
                                        "following suit and discarding. " +
                                        "(Trumping has been left out, but, will be included " +
                                        "at some future point)."));

        text.addElement(new TextItem("\n\n"));

        // The ranked list described here is the one shown under a card in the play list section of
        // the sample report, ordered by score.
        text.addElement(new TextItem(
                                      "Each playing situation is further divided by the " +
                                        "quality of the card selected. When the DDS " +
                                        "examines a player's hand, it creates a list of " +
                                        "cards with their trick taking score. The card " +
                                        "at the top of the list is considered the best."));
        
        text.addElement(new TextItem("\n\n"));
        
        // The best, good and bad rows under each situation in the sample report follow these
        // definitions. For example, all bad counts sit in the one good and some good columns,
        // because no choice and all good leave nothing to get wrong.
        text.addElement(new TextItem(
                                      "The designation of \"best\" denotes that the game " +
                                        "selected the top card calculated by the DDS, or " +
                                        "an exact equivalent. An example of an equivalent card " +
                                        "is playing the King instead of the Ace. \"good\" " +
                                        "indicates that the card selected by the game takes just " +
                                        "as many tricks as the best card. \"bad\" indicates " +
                                        "that the card selected by the game takes less tricks " +
                                        "than the best card."));
        
        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Explains the counts using the lead block of the sample report, so the numbers in its text
     * can be checked against those rows.
     */
    public static void addChartCountsHelp(final Vector<TextItem> text)
    {
        text.addElement(new TextItem(20480, 7));
        text.addElement(new TextItem(
                                      "The contents of the chart show the number of cards " +
                                        "played in each category. The most interesting is the " +
                                        "column labeled \"(one + some)\". These numbers represent " +
                                        "how well the game selected a card when presented " +
                                        "with a choice between good cards and bad cards."));
        
        text.addElement(new TextItem("\n\n"));

        // 600 = 50 deals x 1 contract x 12 tricks, which matches the lead total cell in the
        // sample. 412 is the lead (one + some) total.
        text.addElement(new TextItem(
                                      "For example, in a batch run of 50 deals, 1 " +
                                        "contract per deal and 12 tricks requiring a " +
                                        "choice, means there will be 600 occasions " +
                                        "in which a player leads to a trick. In this " +
                                        "run, 412 times that a player led required " +
                                        "the player to choose correctly between good " +
                                        "and bad cards."));
        
        text.addElement(new TextItem("\n\n"));
        
        // The figures trace as 220 + 175 + 17 = 412, and 395 / 412 gives the 95.87% shown for lead
        // in the sample.
        text.addElement(new TextItem(
                                      "Of those 412 times, the game picked the best " +
            "card 220 times and a good card 175 times. The game chose the wrong card " +
            "17 times. The game chose correctly 95.87% of the time."));

        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Starts with a "\n" item so the spacing matches the collapsed branch in addBatchStatsHelp. It
     * then explains the nesting of file, deal, contract and bad play.
     */
    public static void addBadPlaysHelp(final Vector<TextItem> text)
    {
        text.addElement(new TextItem("\n"));

        text.addElement(new TextItem(20480, 5));
        text.addElement(new TextItem(
                                      "This section of the report lists the bad plays that " +
                                        "the game made. The list is organized by the name of " +
                                        "the file, the number of the deal and the contract. " +
                                        "Under each contract is listed each bad play by trick " +
                                        "number and card number."));
        
        text.addElement(new TextItem("\n\n"));

        // Matches the sample's bad plays list, where deal 3 is the one shown with entries, Trick 2
        // and Trick 6, each on card 1.
        text.addElement(new TextItem(
                                      "For example, the game made 2 bad choices in deal 3, " +
                                        "one on trick 2 and one on trick 6."));
        
        text.addElement(new TextItem("\n\n"));
    }

    /**
     * Also starts with a "\n" item for the same spacing reason. It then explains the per-card
     * solver list using one card from the sample.
     */
    public static void addPlayDetailsHelp(final Vector<TextItem> text)
    {
        text.addElement(new TextItem("\n"));

        text.addElement(new TextItem(20480, 5));
        text.addElement(new TextItem(
                                      "This section of the report shows the information " +
                                        "the DDS developed about each play."));
        
        text.addElement(new TextItem("\n\n"));

        // Points to the sample's deal 3, trick 2, card 1 entry. There the solver list puts the 2
        // of spades first with score 8 and the Queen of diamonds at row 7 with score 4.
        text.addElement(new TextItem(
                                      "For example, let's look at the card led on trick 2 " +
                                        "of deal 3. This was one of the bad plays we looked " +
                                        "at in the \"Bad plays:\" section of the report. " +
                                        "The DDS results show that the only good choice " +
                                        "was the 2 of Spades, not the Queen of Diamonds " +
                                        "which is much farther down in the list."));
        
        text.addElement(new TextItem("\n\n"));
    }

    // Sample report shown by the "results" link
    public static Vector<TextItem> createBatchStatsText()
    {
        // A new vector is built on each call, and the result depends on no flag and not on game.
        // Every row is a fixed string padded with spaces so that the columns of figures line up.
        final Vector<TextItem> text = new Vector<TextItem>();

        // This report opens with 81920 rather than the 20480 used by the help pages. The title
        // below carries 1600, and each of the three section headings carries 320.
        text.addElement(new TextItem(
                                      81920, 0));
    
        text.addElement(new TextItem(
                                      "DDS statistics from the last deal files batch run",
                                      1600));
    
        text.addElement(new TextItem(
                                      "\n"));
    
        text.addElement(new TextItem(
                                      20480, 0));
    
        // Blank rows are strings of spaces ending in "\n" rather than "\n" alone, so they keep the
        // row padding of the report.
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        text.addElement(new TextItem(
                                      "Play results:                                                                        \n",
                                      320));
    
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        // The column order is the same as the legend in addPlayCategoryLegend. The seventh,
        // unlabeled column is filled only on total rows.
        text.addElement(new TextItem(
                                      "                 no choice  all good   one good  some good  total  (one + some)      \n"));

    
        text.addElement(new TextItem(
                                      "  lead                                                                               \n"));

    
        // Lead best row: 28 + 59 + 125 + 95 = 307. The (one + some) cell is one good plus some
        // good, 125 + 95 = 220.
        text.addElement(new TextItem(
                                      "    best              28        59       125        95        307         220        \n"));

    
        // Lead good row: 101 + 175 = 276, and (one + some) is 0 + 175 = 175. The no choice cell is
        // 0 in every good and bad row.
        text.addElement(new TextItem(
                                      "    good               0       101         0       175        276         175        \n"));

        
        // Lead bad row: 3 + 14 = 17, the bad count quoted in the counts help text.
        text.addElement(new TextItem(
                                      "    bad                0         0         3        14         17          17        \n"));

    
        // The lead total row is the column sums of best, good and bad: 28, 59 + 101 = 160, 125 + 3
        // = 128, 95 + 175 + 14 = 284, giving 600 overall. Its percentage is (220 + 175) / 412 =
        // 95.87%.
        text.addElement(new TextItem(
                                      "    total             28       160       128       284        600         412  95.87%\n"));
    
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        text.addElement(new TextItem(
                                      "  follow suit                                                                        \n"));
    
        // Follow suit best: 444 + 383 + 165 + 55 = 1047, and (one + some) is 165 + 55 = 220.
        text.addElement(new TextItem(
                                      "    best             444       383       165        55       1047         220        \n"));
    
        text.addElement(new TextItem(
                                      "    good               0        50         0         3         53           3        \n"));
        
        text.addElement(new TextItem(
                                      "    bad                0         0         6         2          8           8        \n"));
    
        // Follow suit totals: 1047 + 53 + 8 = 1108 and 220 + 3 + 8 = 231. The percentage is (220 +
        // 3) / 231 = 0.96537, shown as 96.53%.
        text.addElement(new TextItem(
                                      "    total            444       433       171        60       1108         231  96.53%\n"));
        
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
        
        text.addElement(new TextItem(
                                      "  discard                                                                            \n"));
            
        // Discard best: 71 + 193 + 29 + 108 = 401, and (one + some) is 29 + 108 = 137.
        text.addElement(new TextItem(
                                      "    best              71       193        29       108        401         137        \n"));
    
        text.addElement(new TextItem(
                                      "    good               0       177         0       102        279         102        \n"));
    
        text.addElement(new TextItem(
                                      "    bad                0         0         1        11         12          12        \n"));

        
        // Discard column sums are 71, 193 + 177 = 370, 29 + 1 = 30 and 108 + 102 + 11 = 221,
        // giving 692 overall. (One + some) is 137 + 102 + 12 = 251.
        text.addElement(new TextItem(
                                      "    total             71       370        30       221        692         251  95.21%\n"));
    
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        // Grand totals add the three total rows: 28 + 444 + 71 = 543, and 600 + 1108 + 692 = 2400.
        // The (one + some) total is 412 + 231 + 251 = 894. The percentage is (577 + 280) / 894 =
        // 95.86%, where 577 = 220 + 220 + 137 best and 280 = 175 + 3 + 102 good.
        text.addElement(new TextItem(
                                      "  total              543       963       329       565       2400         894  95.86%\n"));

        
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
        
        // 37 is the sum of the three bad (one + some) cells: 17 + 8 + 12.
        text.addElement(new TextItem(
                                      "Bad plays: 37                                                                        \n",
                                      320));
    
        
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        // Entries marked "-" have their children listed beneath them, while entries marked "+"
        // show none. In this list only deal 3 and its contract are opened.
        text.addElement(new TextItem(
                                      "  -File: D:\\b\\bridgext\\examp.rbg                                                     \n"));

        
        text.addElement(new TextItem(
                                      "    +Deal: 1                                                                         \n"));
    
        text.addElement(new TextItem(
                                      "    -Deal: 3                                                                         \n"));
    
        
        // Under the opened deal, the contract line and then one line per bad play give trick and
        // card number. This is the 2 and 6 pairing the bad plays help text describes.
        text.addElement(new TextItem(
                                      "      -Contract: 1 Notrump by North                                                  \n"));
    
        text.addElement(new TextItem(
                                      "        Trick: 2  Card: 1                                                            \n"));
    
        text.addElement(new TextItem(
                                      "        Trick: 6  Card: 1                                                            \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 4                                                                         \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 10                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 12                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 13                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 17                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 23                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 24                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 26                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 28                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 30                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 31                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 33                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 34                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 37                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 38                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 39                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 40                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 41                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 43                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 45                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 46                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 48                                                                        \n"));
    
        
        text.addElement(new TextItem(
                                      "    +Deal: 50                                                                        \n"));

    
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        // The third heading carries 320, the same as the two headings above.
        text.addElement(new TextItem(
                                      "List of plays by deal file, deal, contract, trick, card:                             \n",
                                      320));
    
        text.addElement(new TextItem(
                                      "                                                                                     \n"));
    
        text.addElement(new TextItem(
                                      "  -File: D:\\b\\bridgext\\examp.rbg                                                     \n"));
    
        // This list names every deal from 1 to 50 in order, and only deal 3 is opened.
        text.addElement(new TextItem(
                                      "    +Deal: 1                                                                         \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 2                                                                         \n"));
 
        text.addElement(new TextItem(
                                      "    -Deal: 3                                                                         \n"));
    
        text.addElement(new TextItem(
                                      "      -Contract: 1 Notrump by North                                                  \n"));
    
        // Trick 1 stays closed. Trick 2 is opened down to card 1, the first bad play listed in the
        // section above.
        text.addElement(new TextItem(
                                      "        +Trick 1:                                                                    \n"));
 
        text.addElement(new TextItem(
                                      "        -Trick 2:                                                                    \n"));
     
        // Card 1 of trick 2 is the lead, which is why the help text counts it among the lead
        // plays.
        text.addElement(new TextItem(
                                      "          -Card 1: West Queen of Diamonds                                            \n"));
 
        text.addElement(new TextItem(
                                      "            Results from Bo Haglund's DDS:                                           \n"));
    
        // The table shows the solver's ranking of the cards available for this play: position,
        // suit, rank, an equals column and a score.
        text.addElement(new TextItem(
                                      "             card suit   rank   equals score                                         \n"));
    
        // Rows are ordered by score from highest down: 8, then 5, then 4 for the remaining eight
        // cards. The 2 of spades is therefore the only card with the top score, and the Queen of
        // diamonds, at row 7, scores 4.
        text.addElement(new TextItem(
                                      "                1 S      2             8                                             \n"));
    
        text.addElement(new TextItem(
                                      "                2 S      K             5                                             \n"));

        
        text.addElement(new TextItem(
                                      "                3 H      A             4                                             \n"));
        
        text.addElement(new TextItem(
                                      "                4 C      4             4                                             \n"));
        
        text.addElement(new TextItem(
                                      "                5 C      8             4                                             \n"));
        
        text.addElement(new TextItem(
                                      "                6 H      3             4                                             \n"));
        
        text.addElement(new TextItem(
                                      "                7 D      Q             4                                             \n"));
        
        // The equals column is filled only on this row of the sample table.
        text.addElement(new TextItem(
                                      "                8 D      4      32     4                                             \n"));
        
        text.addElement(new TextItem(
                                      "                9 D      7             4                                             \n"));
        
        text.addElement(new TextItem(
                                      "               10 D      9             4                                             \n"));

    
        // Cards 2 to 4 of trick 2 stay closed, as do tricks 3 to 13 below.
        text.addElement(new TextItem(
                                      "          +Card 2: North 5 of Hearts                                                 \n"));
    
        text.addElement(new TextItem(
                                      "          +Card 3: East 8 of Diamonds                                                \n"));
    
        text.addElement(new TextItem(
                                      "          +Card 4: South 6 of Diamonds                                               \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 3:                                                                    \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 4:                                                                    \n"));
 
        text.addElement(new TextItem(
                                      "        +Trick 5:                                                                    \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 6:                                                                    \n"));
  
        text.addElement(new TextItem(
                                      "        +Trick 7:                                                                    \n"));
   
        text.addElement(new TextItem(
                                      "        +Trick 8:                                                                    \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 9:                                                                    \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 10:                                                                   \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 11:                                                                   \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 12:                                                                   \n"));
    
        text.addElement(new TextItem(
                                      "        +Trick 13:                                                                   \n"));
    
        // The remaining deals, 4 through 50, follow closed, which completes the one-file list.
        text.addElement(new TextItem(
                                      "    +Deal: 4                                                                         \n"));
   
        text.addElement(new TextItem(
                                      "    +Deal: 5                                                                         \n"));
 
        text.addElement(new TextItem(
                                      "    +Deal: 6                                                                         \n"));
   
        text.addElement(new TextItem(
                                      "    +Deal: 7                                                                         \n"));
  
        text.addElement(new TextItem(
                                      "    +Deal: 8                                                                         \n"));
  
        text.addElement(new TextItem(
                                      "    +Deal: 9                                                                         \n"));
  
        text.addElement(new TextItem(
                                      "    +Deal: 10                                                                        \n"));
   
        text.addElement(new TextItem(
                                      "    +Deal: 11                                                                        \n"));
    
        text.addElement(new TextItem(
                                      "    +Deal: 12                                                                        \n"));

        
        text.addElement(new TextItem(
                                      "    +Deal: 13                                                                        \n"));

        
        text.addElement(new TextItem(
                                      "    +Deal: 14                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 15                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 16                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 17                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 18                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 19                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 20                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 21                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 22                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 23                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 24                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 25                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 26                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 27                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 28                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 29                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 30                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 31                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 32                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 33                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 34                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 35                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 36                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 37                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 38                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 39                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 40                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 41                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 42                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 43                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 44                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 45                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 46                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 47                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 48                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 49                                                                        \n"));
        
        text.addElement(new TextItem(
                                      "    +Deal: 50                                                                        \n"));

    
        // The caller gets a new vector each time, so changing it does not affect later calls.
        return text;
    }

    // Flips the expanded state of the section whose "more"/"less" link was clicked
    public static void toggleOption(final int paragraphId)
    {
        // Each id from 7601 to 7608 matches the id its link was built with and maps to exactly one
        // flag. Any other id, such as the 4201 results link, falls through every branch and
        // changes nothing. A flip shows only when the help text is built again, since the builders
        // read the flags when they run.
        if (paragraphId == 7601)
        {
            // Flipping twice restores the original value, and no other flag is touched by this
            // branch.
            if (showHighlightDetails)
                showHighlightDetails = false;
            else
                showHighlightDetails = true;
        }
        
        else if (paragraphId == 7602)
        {
            // Flips the general page's batch bid section. When expanded, the rebuilt text calls
            // addBatchBidHelp, which needs game to have been set by the same build.
            if (showBatchBidDetails)
                showBatchBidDetails = false;
            else
                showBatchBidDetails = true;
        }
        
        else if (paragraphId == 7603)
        {
            // Collapsing play results hides the three nested paragraphs, but their own flags are
            // left as they were.
            if (showPlayResultsDetails)
                showPlayResultsDetails = false;
            else
                showPlayResultsDetails = true;
        }
        
        else if (paragraphId == 7604)
        {
            // Controls whether addBatchStatsHelp appends addBadPlaysHelp or a single newline.
            if (showBadPlaysDetails)
                showBadPlaysDetails = false;
            else
                showBadPlaysDetails = true;
        }
        else if (paragraphId == 7605)
        {
            // Controls only whether addPlayDetailsHelp is appended; the newline after it is added
            // either way.
            if (showPlayListDetails)
                showPlayListDetails = false;
            else
                showPlayListDetails = true;
        }
        else if (paragraphId == 7606)
        {
            // The ids from 7606 to 7608 change nested flags. These have a visible effect only
            // while showPlayResultsDetails is true, but they can be flipped at any time.
            if (showChartHeaderDetails)
                showChartHeaderDetails = false;
            else
                showChartHeaderDetails = true;
        }
        else if (paragraphId == 7607)
        {
            // Controls whether addPlayingSituationHelp follows the legend paragraph.
            if (showLegendDetails)
                showLegendDetails = false;
            else
                showLegendDetails = true;
        }
        else if (paragraphId == 7608)
        {
            // Controls whether addChartCountsHelp ends the play results section.
            if (showCountsDetails)
                showCountsDetails = false;
            else
                showCountsDetails = true;
        }
        
    }
}
