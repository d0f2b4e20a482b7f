/*
 * Builds and shows a read-only window of the DDS statistics gathered from the last batch run of
 * deal files. The constructor tallies every recorded card play once, into a 4 by 9 count table and
 * a list of bad plays. updateText later turns those tallies, plus DdsSettings.stats, into a list
 * of DdsTextItem entries, lays them out and pushes them into the text pane. Mouse clicks on the
 * pane reach toggleExpanded, which hit-tests the same textLines list and flips expand, list or
 * toggle flags on the stored file, deal and contract entries. updateText needs the pane and
 * scroller that initWindow creates, so initWindow must run first.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.SoftBevelBorder;

/**
 * The unqualified tables used below, such as SUIT_INDEX, FIRST_COLUMN, STRAIN_NAMES and
 * SEAT_NAMES, are not declared in this class and come through the implemented interfaces.
 */
public class DdsStatsFrame extends JFrame implements ClickToggler, TextReceiver, LayoutUpdater, Resettable,
    Initializable, Resizable, CloseListener, Titled, BaseConstants {

    /**
     * The panel.
     */
    private JPanel panel;

    /**
     * The text pane for the statistics.
     */
    private JTextPane textPane;

    /**
     * The scroller.
     */
    private JScrollPane scrollPane;

    /**
     * Window listener.
     */
    private WindowHandler windowListener;

    /**
     * Component listener.
     */
    private ComponentHandler componentListener;

    /**
     * True if the window size has been set.
     */
    private boolean sizeSet;

    /**
     * The lines of text for the pane.
     */
    private Vector<DdsTextItem> textLines;

    /**
     * The counts for the play results.
     */
    private int[][] resultCounts;

    /**
     * The bad plays.
     */
    private Vector<BadPlay> badPlays;

    /** A serial version UID. */
    public static final long serialVersionUID = 556743440L;

    /**
     * Constructor.
     */
    public DdsStatsFrame() {
        // The tallies are taken only here, so later changes to DdsSettings.stats do not reach
        // resultCounts or badPlays unless a new frame is built.
        computeStats();
    }

    /**
     * Initialize the window.
     */
    public void initWindow() {
        setTitle("DDS Statistics");
        this.windowListener = new WindowHandler(this, false);
        addWindowListener(this.windowListener);
        this.setIconImage(AppResources.appIcon.getImage());
        // Cleared so that buildLayout applies the stored or default size and position on this
        // first layout.
        this.sizeSet = false;
        buildLayout();
    }

    /**
     * Build the frame layout.
     */
    private void buildLayout() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        SoftBevelBorder border = new SoftBevelBorder(SoftBevelBorder.LOWERED);
        Font headerFont = DdsSettings.headerFont;
        Font textFont = DdsSettings.textFont;

        this.componentListener = new ComponentHandler(this);
        addComponentListener(this.componentListener);

        // Create the panel
        this.panel = new JPanel();
        this.panel.setForeground(ColorSettings.panelForeground);
        this.panel.setBackground(ColorSettings.panelBackground);
        getContentPane().add(this.panel);
        this.panel.setLayout(gridBag);
        this.panel.setBorder(border);

        this.textPane = new JTextPane();
        this.textPane.setEditable(false);
        this.textPane.setFont(textFont);
        this.textPane.setForeground(ColorSettings.textForeground);
        this.textPane.setBackground(ColorSettings.textBackground);
        // A hidden caret and no focus keep the pane display-only, while the mouse handler, which
        // is given this frame, still receives clicks on it.
        this.textPane.getCaret().setVisible(false);
        this.textPane.setFocusable(false);
        this.textPane.addMouseListener(new TextPaneMouseHandler(this, this.textPane));

        this.scrollPane = new JScrollPane();
        // The pane is the viewport's view, so long statistics text scrolls inside the frame.
        this.scrollPane.getViewport().setView(this.textPane);
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        // A large weighty together with fill BOTH gives the scroller all of the panel's spare
        // height.
        gbc.weighty = 100;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(2, 2, 2, 2);
        // The constraints are stored on the layout first; the add below passes no constraints,
        // which GridBagLayout ignores, so these stay in effect.
        gridBag.addLayoutComponent(this.scrollPane, gbc);
        this.panel.add(this.scrollPane);

        // Packing comes before setSize, so the stored or default size replaces the packed
        // preferred size.
        pack();

        if (!this.sizeSet) {
            // Stored frame preferences take priority; 500 by 223 is used only when none are set.
            setSize(PrefUtil.orDefault(DdsSettings.prefs.frameWidth, 500),
                    PrefUtil.orDefault(DdsSettings.prefs.frameHeight, 223));
            // Centring runs after the resize, so the offset is computed from the final frame size.
            centerWindow();
            this.sizeSet = true;
        }

        setVisible(true);
    }

    /**
     * Update with the current DDS statistics.
     */
    public void updateText() {
        // A fresh vector on each call means nothing from the previous render remains;
        // toggleExpanded hit-tests this vector, so it has to match the text shown in the pane.
        this.textLines = new Vector<DdsTextItem>();

        this.textLines.addElement(new DdsTextItem(81920, 0));

        this.textLines.addElement(new DdsTextItem("DDS statistics from the last deal files batch run", 1600));

        // With no files, computeStats found nothing to count, so only a help message is shown,
        // worded by whether the solver check is already enabled.
        if (DdsSettings.stats.fileCount() == 0) {
            this.textLines.addElement(new DdsTextItem("\n\n"));
            this.textLines.addElement(new DdsTextItem(20480, 0));

            if (DdsSettings.prefs.ddsEnabled) {
                this.textLines.addElement(new DdsTextItem("There was no DDS statistical data. You have "));
                this.textLines.addElement(new DdsTextItem("Bo Haglund's Double Dummy Solver turned on. "));
                this.textLines.addElement(new DdsTextItem("You just need to batch run a deal file."));
            } else {
                this.textLines.addElement(new DdsTextItem("There was no DDS statistical data. You need "));
                this.textLines.addElement(new DdsTextItem("to batch run a deal file with Bo Haglund's "));
                this.textLines.addElement(new DdsTextItem("Double Dummy Solver turned on. To turn on DDS, "));
                this.textLines.addElement(new DdsTextItem("click on "));
                this.textLines.addElement(new DdsTextItem("\"Extras\" in the menu bar "));
                this.textLines.addElement(new DdsTextItem("and select "));
                this.textLines.addElement(new DdsTextItem(
                        "\"Use Bo Haglund's Double Dummy Solver to check play\""));
                this.textLines.addElement(new DdsTextItem(" from the pull-down sub-menu. Then, batch run "));
                this.textLines.addElement(new DdsTextItem("a deal file."));
            }
        } else {
            // The pool and memory figures are added only when pool statistics are enabled.
            if (DdsSettings.poolStatsEnabled) {
                this.textLines.addElement(new DdsTextItem("\n"));
                this.textLines.addElement(new DdsTextItem("max pool blocks = " + DdsSettings.stats.maxPoolBlocks));
                this.textLines.addElement(new DdsTextItem(" min memory used = " + DdsSettings.stats.minMemoryUsed));
                this.textLines.addElement(new DdsTextItem(" max memory used = " + DdsSettings.stats.maxMemoryUsed));
            }

            this.textLines.addElement(new DdsTextItem("\n\n"));
            this.textLines.addElement(new DdsTextItem(20480, 0));

            // The sections appear in this order: the result table, the grouped bad plays, and then
            // the full per-play listing.
            addPlayResults();

            this.textLines.addElement(new DdsTextItem("\n"));

            addBadPlays();

            this.textLines.addElement(
                    new DdsTextItem("List of plays by deal file, deal, contract, trick, card:", 320));
            this.textLines.addElement(new DdsTextItem("\n\n"));

            // The statistics object appends its own per-play listing to the same vector.
            DdsSettings.stats.appendTo(this.textLines);
        }

        // Layout runs over the complete list before any of it reaches the pane.
        DdsTextUtil.layoutText(this.textLines);

        // Scroll state is captured from the pane and the vertical bar before the text is replaced,
        // and is handed to the updater.
        ScrollState scrollState = new ScrollState(this.textPane, this.scrollPane,
                this.scrollPane.getVerticalScrollBar());

        // run is called directly, so the pane is updated on the calling thread before updateText
        // returns.
        new TextUpdater(this.textPane, this.textLines, "dds stats text", scrollState).run();
    }

    /**
     * Tallies the play results of every card by category (row) and result column, and collects the plays
     * for which no best card was chosen as bad plays.
     */
    private void computeStats() {
        // Rows are the categories 0 no choice, 1 all good, 2 one good and 3 some good, matching
        // the table header. Columns 0 to 8 are read by addPlayResults in groups of three (best,
        // good, bad) for lead, follow suit and discard.
        this.resultCounts = new int[4][9];
        // Java already zero-fills new int arrays, so this loop only restates the starting counts.
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 9; col++) {
                this.resultCounts[row][col] = 0;
            }
        }

        this.badPlays = new Vector<BadPlay>();

        // priorSuit carries the lead's suit across the four cards of a trick and is reset at each
        // lead.
        int priorSuit = -1;
        int playType = -1;
        int cardCount = 0;

        // An empty statistics object makes fileCount zero, and it also gives updateText a non-null
        // object to read later.
        if (DdsSettings.stats == null) {
            DdsSettings.stats = new DdsStatistics();
        }

        int fileCount = DdsSettings.stats.fileCount();

        for (int f = 0; f < fileCount; f++) {
            DdsFileEntry fileEntry = DdsSettings.stats.getFile(f);
            int dealCount = fileEntry.dealCount();

            for (int d = 0; d < dealCount; d++) {
                DdsDealEntry dealEntry = fileEntry.getDeal(d);
                int ctCount = dealEntry.contractCount();

                for (int c = 0; c < ctCount; c++) {
                    DdsContractEntry ctEntry = dealEntry.getContract(c);
                    // Every contract is walked as 12 tricks of 4 cards, in file, deal, contract,
                    // trick and card order.
                    for (int t = 0; t < 12; t++) {
                        for (int cd = 0; cd < 4; cd++) {
                            DdsCell cell = ctEntry.getCell(t, cd);
                            // Suit and rank are mapped through index tables so they compare with
                            // play.suits, play.ranks and SuitMasks.SUIT_BITS.
                            int suitIndex = SUIT_INDEX[cell.getSuit()];
                            int rankIndex = RANK_INDEX[cell.getRank()];

                            // 1 = lead, 2 = follow suit, 3 = discard
                            if (cd == 0) {
                                // The first card of each trick is the lead and fixes the suit;
                                // later cards of that suit follow suit, and any other card is a
                                // discard.
                                playType = 1;
                                priorSuit = suitIndex;
                            } else if (suitIndex == priorSuit) {
                                playType = 2;
                            } else {
                                playType = 3;
                            }

                            // play lists the candidate cards for this position, with scores[0]
                            // treated as the top score by the code below.
                            PlayRecord play = cell.play;

                            cardCount = play.cardCount;
                            int lastCard = cardCount - 1;
                            // The loop below stops at the first score lower than this, so only the
                            // leading run of top-scoring candidates is checked.
                            int maxScore = play.scores[0];
                            boolean good = false;

                            // A single candidate is a forced card: category 0, first column, and
                            // never recorded as bad.
                            if (cardCount == 1) {
                                cell.category = 0;
                                cell.column = FIRST_COLUMN[playType];
                            } else {
                                // Example: scores 9,8,8 give category 2 (only the first is best);
                                // 9,9,8 give 3, since the last is lower; 9,9,9 give 1, since every
                                // card is equal.
                                if (play.scores[1] < play.scores[0]) {
                                    cell.category = 2;
                                } else if (play.scores[lastCard] < play.scores[0]) {
                                    cell.category = 3;
                                } else {
                                    cell.category = 1;
                                }

                                // Starts in the bad column and changes only if the played card
                                // matches a top-scoring candidate.
                                cell.column = BASE_COLUMN[playType];

                                for (int p = 0; p < cardCount; p++) {
                                    if (play.scores[p] < maxScore) {
                                        break;
                                    }

                                    // A match needs the same suit and either the exact rank or a
                                    // rank set in the equals mask; >> binds tighter than &, so the
                                    // mask is shifted right by two before the rank bit is tested.
                                    if (suitIndex == play.suits[p]) {
                                        if (rankIndex == play.ranks[p]) {
                                            good = true;
                                        } else if (play.equals[p] > 0) {
                                            if ((play.equals[p] >> 2 & SuitMasks.SUIT_BITS[rankIndex]) > 0) {
                                                good = true;
                                            }
                                        }

                                        if (good) {
                                            // A match at the first candidate counts as best; a
                                            // match further down the top-scoring run goes to the
                                            // second column.
                                            if (p == 0) {
                                                cell.column = FIRST_COLUMN[playType];
                                            } else {
                                                cell.column = SECOND_COLUMN[playType];
                                            }

                                            break;
                                        }
                                    }
                                }

                                // Still in the bad column means no top-scoring match was found;
                                // bad plays are stored in visit order, which the grouping in
                                // addBadPlays depends on.
                                if (cell.column == BASE_COLUMN[playType]) {
                                    BadPlay badPlay = new BadPlay(fileEntry, dealEntry, ctEntry, t, cd);
                                    this.badPlays.addElement(badPlay);
                                }
                            }

                            // Each of the 48 cards per contract is counted exactly once, forced
                            // cards included.
                            this.resultCounts[cell.category][cell.column]++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the play results table to the text lines.
     */
    private void addPlayResults() {
        this.textLines.addElement(new DdsTextItem("Play results:", 320));
        this.textLines.addElement(new DdsTextItem("\n\n"));

        this.textLines.addElement(new DdsTextItem(
                "                 no choice  all good   one good  some good  total  (one + some)"));
        this.textLines.addElement(new DdsTextItem("\n"));
        this.textLines.addElement(new DdsTextItem("  lead"));
        this.textLines.addElement(new DdsTextItem("\n"));
        // Columns 0 to 2 hold lead results, 3 to 5 follow suit and 6 to 8 discards, each as best,
        // good, bad.
        addResultRow("    best           ", 0);
        addResultRow("    good           ", 1);
        addResultRow("    bad            ", 2);
        addTotalRow("    total          ", 0, 1, 2);
        this.textLines.addElement(new DdsTextItem("\n"));

        this.textLines.addElement(new DdsTextItem("  follow suit"));
        this.textLines.addElement(new DdsTextItem("\n"));
        addResultRow("    best           ", 3);
        addResultRow("    good           ", 4);
        addResultRow("    bad            ", 5);
        addTotalRow("    total          ", 3, 4, 5);
        this.textLines.addElement(new DdsTextItem("\n"));

        this.textLines.addElement(new DdsTextItem("  discard"));
        this.textLines.addElement(new DdsTextItem("\n"));
        addResultRow("    best           ", 6);
        addResultRow("    good           ", 7);
        addResultRow("    bad            ", 8);
        addTotalRow("    total          ", 6, 7, 8);
        this.textLines.addElement(new DdsTextItem("\n"));
        addGrandTotalRow("  total            ");
    }

    /**
     * Adds a result row with most of the columns.
     * 
     * @param line the line descriptive prefix
     * @param resColumn the result column
     */
    private void addResultRow(final String line, final int resColumn) {
        String row = line;
        // Example: column counts 2, 5, 1, 3 across rows 0 to 3 give oneOrSome 4 and total 11.
        int oneOrSome = this.resultCounts[2][resColumn] + this.resultCounts[3][resColumn];
        int total = this.resultCounts[0][resColumn] + this.resultCounts[1][resColumn] + oneOrSome;

        row += TextFormat.padLeft(this.resultCounts[0][resColumn], 5) + "     "
                + TextFormat.padLeft(this.resultCounts[1][resColumn], 5) + "     "
                + TextFormat.padLeft(this.resultCounts[2][resColumn], 5) + "     "
                + TextFormat.padLeft(this.resultCounts[3][resColumn], 5) + "      "
                + TextFormat.padLeft(total, 5) + "       " + TextFormat.padLeft(oneOrSome, 5);

        this.textLines.addElement(new DdsTextItem(row));
        this.textLines.addElement(new DdsTextItem("\n"));
    }

    /**
     * Adds a total row with most of the columns.
     * 
     * @param line the prefix
     * @param r1 the first result column
     * @param r2 the second result column
     * @param r3 the third result column
     */
    private void addTotalRow(final String line, final int r1, final int r2, final int r3) {
        String row = line;
        // Each category is summed over the three columns of one play type.
        int total0 = this.resultCounts[0][r1] + this.resultCounts[0][r2] + this.resultCounts[0][r3];
        int total1 = this.resultCounts[1][r1] + this.resultCounts[1][r2] + this.resultCounts[1][r3];
        int total2 = this.resultCounts[2][r1] + this.resultCounts[2][r2] + this.resultCounts[2][r3];
        int total3 = this.resultCounts[3][r1] + this.resultCounts[3][r2] + this.resultCounts[3][r3];
        int total = total0 + total1 + total2 + total3;
        int oneOrSome = total2 + total3;
        
        // num counts one-good and some-good plays in the best and good columns; den adds the bad
        // column. Example: 30 such plays not bad and 10 bad give 30 / 40 * 100 = 75.0.
        float num = this.resultCounts[2][r1] + this.resultCounts[2][r2] + this.resultCounts[3][r1]
            + this.resultCounts[3][r2];
        float den = num + (this.resultCounts[2][r3] + this.resultCounts[3][r3]);
        // When a play type has no one-good or some-good plays, den is 0, and 0f / 0f is NaN, so
        // Float.toString yields NaN for this text.
        String percent = TextFormat.truncate(Float.toString((num / den) * 100), 5).trim();

        // A four-character result such as 75.0 gets a trailing zero and becomes 75.00, keeping two
        // decimals.
        if (percent.length() == 4) {
            percent += "0";
        }

        row += TextFormat.padLeft(total0, 5) + "     " + TextFormat.padLeft(total1, 5) + "     "
                + TextFormat.padLeft(total2, 5) + "     " + TextFormat.padLeft(total3, 5) + "      "
                + TextFormat.padLeft(total, 5) + "       " + TextFormat.padLeft(oneOrSome, 5) + "  " + percent + "%";

        this.textLines.addElement(new DdsTextItem(row));
        this.textLines.addElement(new DdsTextItem("\n"));
    }

    /**
     * Adds a grand total row with most of the columns.
     * 
     * @param line the prefix
     */
    private void addGrandTotalRow(final String line) {
        String row = line;
        // Rows 0 and 1 are summed over all nine columns.
        int total0 = this.resultCounts[0][0] + this.resultCounts[0][1] + this.resultCounts[0][2]
            + this.resultCounts[0][3] + this.resultCounts[0][4] + this.resultCounts[0][5] + this.resultCounts[0][6]
            + this.resultCounts[0][7] + this.resultCounts[0][8];
        int total1 = this.resultCounts[1][0] + this.resultCounts[1][1] + this.resultCounts[1][2]
                + this.resultCounts[1][3] + this.resultCounts[1][4] + this.resultCounts[1][5] + this.resultCounts[1][6]
                + this.resultCounts[1][7] + this.resultCounts[1][8];
        // The "a" sums leave out columns 2, 5 and 8, the bad column of each play type; the "b"
        // sums hold only those columns.
        int total2a = this.resultCounts[2][0] + this.resultCounts[2][1] + this.resultCounts[2][3]
                + this.resultCounts[2][4] + this.resultCounts[2][6] + this.resultCounts[2][7];
        int total2b = this.resultCounts[2][2] + this.resultCounts[2][5] + this.resultCounts[2][8];
        int total3a = this.resultCounts[3][0] + this.resultCounts[3][1] + this.resultCounts[3][3]
                + this.resultCounts[3][4] + this.resultCounts[3][6] + this.resultCounts[3][7];
        int total3b = this.resultCounts[3][2] + this.resultCounts[3][5] + this.resultCounts[3][8];

        int total2 = total2a + total2b;
        int total3 = total3a + total3b;
        int total = total0 + total1 + total2 + total3;
        int oneOrSome = total2a + total2b + total3a + total3b;
        
        // The same percentage as addTotalRow, taken across all three play types together.
        float num = total2a + total3a;
        float den = num + (total2b + total3b);
        String percent = TextFormat.truncate(Float.toString((num / den) * 100), 5).trim();

        if (percent.length() == 4) {
            percent += "0";
        }

        row += TextFormat.padLeft(total0, 5) + "     " + TextFormat.padLeft(total1, 5) + "     "
                + TextFormat.padLeft(total2, 5) + "     " + TextFormat.padLeft(total3, 5) + "      "
                + TextFormat.padLeft(total, 5) + "       " + TextFormat.padLeft(oneOrSome, 5) + "  " + percent + "%";

        this.textLines.addElement(new DdsTextItem(row));
        this.textLines.addElement(new DdsTextItem("\n"));
    }

    /**
     * Appends the bad plays.
     */
    private void addBadPlays() {
        String line = "Bad plays: " + this.badPlays.size();
        DdsFileEntry priorFile;
        DdsDealEntry priorDeal;
        DdsContractEntry priorContract;
        int priorTrick;
        BadPlay badPlay;
        BadPlay priorBadPlay = null;

        this.textLines.addElement(new DdsTextItem(line, 320));
        this.textLines.addElement(new DdsTextItem("\n\n"));

        if (this.badPlays.size() == 0) {
            this.textLines.addElement(new DdsTextItem("  There were no bad plays made"));
            this.textLines.addElement(new DdsTextItem("\n"));
        } else {
            boolean linefeed = false;

            // Entries are in visit order, so plays that share a file, deal, contract or trick sit
            // next to each other; the comparisons below use reference identity.
            for (int b = 0; b < this.badPlays.size(); b++) {
                badPlay = this.badPlays.elementAt(b);

                if (priorBadPlay == null) {
                    // The first entry always opens with its file line, which cascades down through
                    // deal, contract, trick and card as far as the levels are expanded.
                    addFileLine(badPlay);
                } else {
                    priorFile = priorBadPlay.file;
                    priorDeal = priorBadPlay.deal;
                    priorContract = priorBadPlay.contract;
                    priorTrick = priorBadPlay.trick;

                    if (badPlay.file != priorFile || badPlay.deal != priorDeal
                            || badPlay.contract != priorContract || badPlay.trick != priorTrick) {
                        // Any change of key ends the prior trick line, but only when that chain
                        // was fully expanded; otherwise the last line written was a file, deal or
                        // contract line that already ended with its own newline.
                        if (priorFile.fileExpanded && priorDeal.dealExpanded && priorContract.contractExpanded) {
                            this.textLines.addElement(new DdsTextItem("\n"));
                        }
                    }

                    // The highest level that changed picks where the output starts, and each add
                    // method cascades down from there, so collapsed levels hide their deeper
                    // lines.
                    if (badPlay.file != priorFile) {
                        addFileLine(badPlay);
                    } else if (badPlay.deal != priorDeal && badPlay.file.fileExpanded) {
                        addDealLine(badPlay);
                    } else if (badPlay.contract != priorContract && badPlay.file.fileExpanded
                            && badPlay.deal.dealExpanded) {
                        addContractLine(badPlay);
                    } else if (badPlay.trick != priorTrick && badPlay.file.fileExpanded && badPlay.deal.dealExpanded
                            && badPlay.contract.contractExpanded) {
                        addTrickLine(badPlay);
                    } else if (badPlay.file.fileExpanded && badPlay.deal.dealExpanded
                            && badPlay.contract.contractExpanded) {
                        // Within the same trick, the card entry joins the open trick line without
                        // a newline.
                        addCardLine(badPlay);
                    }

                    // The last entry, when fully expanded, leaves its trick line open, so a
                    // closing newline is added after the loop.
                    if (b == this.badPlays.size() - 1) {
                        if (badPlay.file.fileExpanded && badPlay.deal.dealExpanded
                                && badPlay.contract.contractExpanded) {
                            linefeed = true;
                        }
                    }
                }
                priorBadPlay = badPlay;
            }

            if (linefeed) {
                this.textLines.addElement(new DdsTextItem("\n"));
            }
        }
        this.textLines.addElement(new DdsTextItem("\n"));
    }

    /**
     * Adds a file line.
     * 
     * @param badPlay the bad play
     */
    private void addFileLine(final BadPlay badPlay) {
        String line;

        // A minus sign marks an expanded level and a plus sign a collapsed one.
        if (badPlay.file.fileExpanded) {
            line = "  -File: " + badPlay.file.fileName;
        } else {
            line = "  +File: " + badPlay.file.fileName;
        }

        // Kind 5 with the file as target is what toggleExpanded flips when this line is clicked.
        this.textLines.addElement(new DdsTextItem(5, badPlay.file, line));
        this.textLines.addElement(new DdsTextItem("\n"));

        if (badPlay.file.fileExpanded) {
            addDealLine(badPlay);
        }
    }

    /**
     * Adds a deal line.
     * 
     * @param badPlay the bad play
     */
    private void addDealLine(final BadPlay badPlay) {
        String line;

        if (badPlay.deal.dealExpanded) {
            line = "    -Deal: " + badPlay.deal.dealName;
        } else {
            line = "    +Deal: " + badPlay.deal.dealName;
        }

        // Kind 6 with the deal as target is flipped by toggleExpanded.
        this.textLines.addElement(new DdsTextItem(6, badPlay.deal, line));
        this.textLines.addElement(new DdsTextItem("\n"));

        if (badPlay.deal.dealExpanded) {
            addContractLine(badPlay);
        }
    }

    /**
     * Adds a contract line.
     * 
     * @param badPlay the bad play
     */
    private void addContractLine(final BadPlay badPlay) {
        String line;

        if (badPlay.contract.contractExpanded) {
            // The contract is always shown at the one level, naming the strain and the declarer's
            // seat from the lookup tables.
            line = "      -Contract: 1 " + STRAIN_NAMES[badPlay.contract.strain] + " by "
                    + SEAT_NAMES[badPlay.contract.declarer];
        } else {
            line = "      +Contract: 1 " + STRAIN_NAMES[badPlay.contract.strain] + " by "
                    + SEAT_NAMES[badPlay.contract.declarer];
        }

        // Kind 7 with the contract as target is flipped by toggleExpanded.
        this.textLines.addElement(new DdsTextItem(7, badPlay.contract, line));
        this.textLines.addElement(new DdsTextItem("\n"));

        if (badPlay.contract.contractExpanded) {
            addTrickLine(badPlay);
        }
    }

    /**
     * Adds a trick line.
     * 
     * @param badPlay the bad play
     */
    private void addTrickLine(final BadPlay badPlay) {
        // The trick is shown one-based, so index 2 prints as Trick: 3; no newline is added, so
        // card entries continue on the same line.
        String line = "        Trick: " + (badPlay.trick + 1);

        this.textLines.addElement(new DdsTextItem(line));

        addCardLine(badPlay);
    }

    /**
     * Adds a card line.
     * 
     * @param badPlay the bad play
     */
    private void addCardLine(final BadPlay badPlay) {
        // The card position within the trick is shown one-based; the line is ended later by
        // addBadPlays.
        String line = "  Card: " + (badPlay.card + 1);

        this.textLines.addElement(new DdsTextItem(line));
    }

    /**
     * Handles a toggle.
     * 
     * @param pt the point
     * @param openPopup the popup flag (not used here)
     */
    @Override
    public void toggleExpanded(final Point pt, final boolean openPopup) {
        // The click point is mapped to an item in textLines; null means the click hit no item.
        DdsTextItem item = DdsTextUtil.hitTest(this.textPane, pt, this.textLines);

        if (item == null) {
            return;
        }

        // Kinds 5 to 7 match the file, deal and contract lines built above; kind -1 is inert;
        // kinds 0 to 4 flip listing and toggle flags on their targets.
        switch (item.kind) {
            case -1:
                break;
            case 0:
                DdsFileEntry listedFile = (DdsFileEntry) item.target;
                if (listedFile.fileListed) {
                    listedFile.fileListed = false;
                } else {
                    listedFile.fileListed = true;
                }
                break;
            case 1:
                DdsDealEntry listedDeal = (DdsDealEntry) item.target;
                if (listedDeal.dealListed) {
                    listedDeal.dealListed = false;
                } else {
                    listedDeal.dealListed = true;
                }
                break;
            case 2:
                DdsContractEntry listedContract = (DdsContractEntry) item.target;
                if (listedContract.contractListed) {
                    listedContract.contractListed = false;
                } else {
                    listedContract.contractListed = true;
                }
                break;
            case 3:
                DdsContractEntry contractTrick = (DdsContractEntry) item.target;
                // item.index selects the trick slot, and in case 4 item.subIndex also selects the
                // card slot.
                if (contractTrick.trickToggled[item.index]) {
                    contractTrick.trickToggled[item.index] = false;
                } else {
                    contractTrick.trickToggled[item.index] = true;
                }
                break;
            case 4:
                DdsContractEntry contractCard = (DdsContractEntry) item.target;
                if (contractCard.cardToggled[item.index][item.subIndex]) {
                    contractCard.cardToggled[item.index][item.subIndex] = false;
                } else {
                    contractCard.cardToggled[item.index][item.subIndex] = true;
                }
                break;
            case 5:
                DdsFileEntry file = (DdsFileEntry) item.target;
                if (file.fileExpanded) {
                    file.fileExpanded = false;
                } else {
                    file.fileExpanded = true;
                }
                break;
            case 6:
                DdsDealEntry deal = (DdsDealEntry) item.target;
                if (deal.dealExpanded) {
                    deal.dealExpanded = false;
                } else {
                    deal.dealExpanded = true;
                }
                break;
            case 7:
                DdsContractEntry contract = (DdsContractEntry) item.target;
                if (contract.contractExpanded) {
                    contract.contractExpanded = false;
                } else {
                    contract.contractExpanded = true;
                }
                break;
            default:
                // Unknown kinds are ignored, and they are printed only when debug logging is on.
                if (DdsSettings.debugLogging) {
                    System.out.println("Unknown ddscmnt action: " + item.kind);
                }
                break;
        }
    }

    /**
     * Center this window on the main frame unless a stored location is set.
     */
    private void centerWindow() {
        Rectangle parent = DdsSettings.mainFrame.getBounds();
        Dimension frame = getSize();
        // Example: a main frame at x 100 with width 800 and a frame 500 wide gives x = 100 + 400 -
        // 250 = 250.
        int x = parent.x + parent.width / 2 - frame.width / 2;
        // Clamping keeps the frame from starting off the left or top of the screen when the main
        // frame is near the edge.
        if (x < 0) x = 0;
        int y = parent.y + parent.height / 2 - frame.height / 2;
        if (y < 0) y = 0;
        // Stored frame coordinates take priority over the computed centre.
        setLocation(PrefUtil.orDefault(DdsSettings.prefs.frameX, x), PrefUtil.orDefault(DdsSettings.prefs.frameY, y));
    }

    /**
     * Set the text.
     * 
     * @param text the text lines
     */
    @Override
    public void setText(final Vector<DdsTextItem> text) {
    }
    
    /**
     * Called when the window is closing.
     */
    @Override
    public void onClose() {
        // Both listeners are removed before dispose so they stop getting events from this frame.
        removeWindowListener(this.windowListener);
        removeComponentListener(this.componentListener);
        super.dispose();

        // The shared reference is cleared only while it still points to this frame, so a newer
        // frame stored there is kept.
        if (DdsSettings.ddsFrame == this) {
            DdsSettings.ddsFrame = null;
        }
    }
}
