/*
 * Drives the main window's help pages and its settings. A numbered help item opens on "more" and
 * closes on "less", and a link leads from the help to the batch run results. The DDS setting and
 * the moved statistics window come back unchanged after the windows close and the settings are
 * read again from the ini file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class MainFrameTest extends WindowTest {

    @Test
    void helpPageMoreLessAndResults() throws Exception {
        MainFrame main = mainWindow();
        menu(main, "Using Bo Haglund's Double Dummy Solver");
        assertFalse(text(main).contains("are highlighted in green"));

        // The hidden part of the item appears only after "more", and "less" takes it out again.
        click(main, "1. When", "more");
        String text = text(main);
        assertTrue(text.contains("1. When you are playing a deal, it highlights a player's cards. less\n"), text);
        assertTrue(text.contains("are highlighted in green, while cards"), text);

        click(main, "1. When", "less");
        assertFalse(text(main).contains("are highlighted in green"));

        menu(main, "DDS stats from a batch run");
        click(main, "Take a look", "results");
        assertTrue(text(main).contains("Bad plays: 37"));
    }

    @Test
    void ddsSettingAndStatsBoundsSurviveARestart() throws Exception {
        MainFrame main = mainWindow();
        menu(main, "Use Bo Haglund's Double Dummy Solver to check play");
        // A fresh DdsPrefs read from the ini file shows the setting was written before any window
        // closed.
        DdsPrefs saved = new DdsPrefs();
        saved.load(DdsSettings.iniFile);
        assertFalse(saved.ddsEnabled);

        menu(main, "Show the batch run stats");
        Rectangle moved = new Rectangle(40, 50, 600, 300);
        edt(() -> {
            DdsSettings.ddsFrame.setBounds(moved);
            return null;
        });
        // The bounds reach the settings some time after setBounds, so this waits up to 50 times
        // 100 ms for the width; equals on Integer.valueOf copes with a width that is still null.
        for (int wait = 0; wait < 50 && !Integer.valueOf(600).equals(DdsSettings.prefs.frameWidth); wait++) {
            Thread.sleep(100);
        }
        edt(() -> {
            main.onClose();
            return null;
        });
        closeAll();

        // Reset drops the settings, statistics and window, so only the ini file can bring back the
        // setting and bounds.
        reset(this.dir);
        DdsSettings.prefs.load(DdsSettings.iniFile);
        assertFalse(DdsSettings.prefs.ddsEnabled);
        menu(mainWindow(), "Show the batch run stats");
        assertEquals(moved, edt(() -> DdsSettings.ddsFrame.getBounds()));
    }
}
