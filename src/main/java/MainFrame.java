import java.awt.Point;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * The main window: the Extras and Help menus, and a text pane that shows the chosen help page.
 */
public class MainFrame extends JFrame implements TextReceiver, ClickToggler, LayoutUpdater, CloseListener {

    /**
     * The help pages, in the order of the Help menu.
     */
    private static final String[] TOPICS = {"Background Information", "Caveats",
        "Using Bo Haglund's Double Dummy Solver", "DDS stats from a batch run"};

    /**
     * The page number of the sample report, after the pages of the Help menu.
     */
    private static final int SAMPLE_TOPIC = TOPICS.length;

    /** A serial version UID. */
    public static final long serialVersionUID = 1L;

    /**
     * The game.
     */
    private BridgeGame game;

    /**
     * The text pane for the help pages.
     */
    private JTextPane textPane;

    /**
     * The scroller.
     */
    private JScrollPane scrollPane;

    /**
     * The lines of text for the pane.
     */
    private Vector<DdsTextItem> textLines;

    /**
     * The page shown.
     */
    private int topic;

    /**
     * Constructor.
     * 
     * @param game the game
     */
    public MainFrame(final BridgeGame game) {
        super("Bridge");
        this.game = game;
        setIconImage(AppResources.appIcon.getImage());
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowHandler(this, true));

        JMenu extras = new JMenu("Extras");
        JCheckBoxMenuItem ddsItem = new JCheckBoxMenuItem("Use Bo Haglund's Double Dummy Solver to check play",
                DdsSettings.prefs.ddsEnabled);
        ddsItem.addActionListener(e -> {
            DdsSettings.prefs.ddsEnabled = ddsItem.isSelected();
            savePrefs();
        });
        extras.add(ddsItem);
        JMenuItem statsItem = new JMenuItem("Show the batch run stats");
        statsItem.addActionListener(e -> showStats());
        extras.add(statsItem);

        JMenu help = new JMenu("Help");
        for (int t = 0; t < TOPICS.length; t++) {
            final int page = t;
            JMenuItem item = new JMenuItem(TOPICS[t]);
            item.addActionListener(e -> {
                turnTo(page);
                updateText();
            });
            help.add(item);
        }

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(extras);
        menuBar.add(help);
        setJMenuBar(menuBar);

        this.textPane = new JTextPane();
        this.textPane.setEditable(false);
        this.textPane.setFont(DdsSettings.textFont);
        this.textPane.setForeground(ColorSettings.textForeground);
        this.textPane.setBackground(ColorSettings.textBackground);
        this.textPane.getCaret().setVisible(false);
        this.textPane.setFocusable(false);
        this.textPane.addMouseListener(new TextPaneMouseHandler(this, this.textPane));
        this.scrollPane = new JScrollPane(this.textPane);
        getContentPane().add(this.scrollPane);

        setSize(760, 560);
        updateText();
    }

    /**
     * Turns to the top of a help page.
     * 
     * @param page the page number
     */
    private void turnTo(final int page) {
        this.topic = page;
        this.scrollPane.getVerticalScrollBar().setValue(0);
    }

    /**
     * Opens the DDS Statistics window, or brings the open one to the front.
     */
    private void showStats() {
        if (DdsSettings.ddsFrame == null) {
            DdsStatsFrame frame = new DdsStatsFrame();
            frame.initWindow();
            frame.updateText();
            DdsSettings.ddsFrame = frame;
        } else {
            DdsSettings.ddsFrame.toFront();
        }
    }

    /**
     * Saves the preferences to the ini file.
     */
    private static void savePrefs() {
        try {
            DdsSettings.prefs.save(DdsSettings.iniFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rebuilds and shows the page.
     */
    @Override
    public void updateText() {
        Vector<DdsTextItem> text = new Vector<DdsTextItem>();
        Vector<TextItem> help = new Vector<TextItem>();

        switch (this.topic) {
            case 0:
                HelpTopics.addBackground(this.game, text);
                break;
            case 1:
                HelpTopics.addCaveats(this.game, text);
                break;
            case 2:
                DdsHelp.addGeneralHelp(this.game, help);
                break;
            case 3:
                DdsHelp.addBatchStatsHelp(this.game, help);
                break;
            default:
                help = this.game.getResource(Game.SAMPLE_REPORT);
                break;
        }

        text.addAll(help);
        setText(text);
    }

    /**
     * Shows the text.
     * 
     * @param text the text lines
     */
    @Override
    public void setText(final Vector<DdsTextItem> text) {
        this.textLines = text;
        DdsTextUtil.layoutText(this.textLines);
        ScrollState scrollState = new ScrollState(this.textPane, this.scrollPane,
                this.scrollPane.getVerticalScrollBar());
        new TextUpdater(this.textPane, this.textLines, "help text", scrollState).run();
    }

    /**
     * Opens or closes the section of a "more" or "less" link, or turns to the sample report.
     * 
     * @param pt the point
     * @param openPopup the popup flag (not used here)
     */
    @Override
    public void toggleExpanded(final Point pt, final boolean openPopup) {
        DdsTextItem item = DdsTextUtil.hitTest(this.textPane, pt, this.textLines);

        if (item == null) {
            return;
        }

        if (item.kind >= 7601 && item.kind <= 7608) {
            DdsHelp.toggleOption(item.kind);
        } else if (item.kind == 4201 || item.kind == 28) {
            turnTo(SAMPLE_TOPIC);
        }
    }

    /**
     * Saves the preferences when the window is closing.
     */
    @Override
    public void onClose() {
        savePrefs();
        dispose();
    }
}
