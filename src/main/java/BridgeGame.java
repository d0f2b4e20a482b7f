import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * The bridge game: it loads the preferences, batch runs the deal files it is given and opens the main window.
 */
public class BridgeGame extends Game {

    /**
     * Gets the help topic that a link names.
     * 
     * @param id the link number
     * @return the topic, or null: the topics the links name are not part of this program
     */
    public Object getLink(final int id) {
        return null;
    }

    /**
     * Starts the game.
     * 
     * @param args the deal files to batch run
     * @throws IOException if the ini file or a deal file cannot be read
     */
    public static void main(final String[] args) throws IOException {
        DdsSettings.prefs.load(DdsSettings.iniFile);

        if (DdsSettings.prefs.ddsEnabled && args.length > 0) {
            DdsSettings.stats = BatchRun.run(args);
        }

        SwingUtilities.invokeLater(() -> {
            MainFrame frame = new MainFrame(new BridgeGame());
            DdsSettings.mainFrame = frame;
            frame.setVisible(true);
        });
    }
}
