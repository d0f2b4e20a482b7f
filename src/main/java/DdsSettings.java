import java.awt.Font;
import java.io.File;

import javax.swing.JFrame;

/**
 * The settings and shared state of the DDS windows.
 */
public final class DdsSettings {

    /**
     * The font of titles and headings.
     */
    public static Font headerFont = new Font(Font.SANS_SERIF, Font.BOLD, 14);

    /**
     * The font of the text.
     */
    public static Font textFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

    /**
     * The ini file that keeps the preferences.
     */
    public static File iniFile = new File(System.getProperty("user.home"), "bridge.ini");

    /**
     * The preferences.
     */
    public static DdsPrefs prefs = new DdsPrefs();

    /**
     * The statistics from the last deal files batch run.
     */
    public static DdsStatistics stats;

    /**
     * True to show the DDS memory pool statistics.
     */
    public static boolean poolStatsEnabled;

    /**
     * True to log debugging messages.
     */
    public static boolean debugLogging;

    /**
     * The main window.
     */
    public static JFrame mainFrame;

    /**
     * The open DDS Statistics window, or null.
     */
    public static DdsStatsFrame ddsFrame;

    /**
     * Not to be created.
     */
    private DdsSettings() {
    }
}
