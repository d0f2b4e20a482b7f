import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the windows as a user would: menus, clicks on text, and the text shown; each test starts from new
 * settings kept in a temporary ini file, with no statistics, and ends with every window closed.
 */
abstract class WindowTest {

    @TempDir
    Path dir;

    @BeforeEach
    void setUp() {
        // The settings are static and shared by every test, so each test starts from new ones.
        reset(this.dir);
    }

    @AfterEach
    void tearDown() throws Exception {
        closeAll();
    }

    /** Starts from new settings kept in a temporary ini file, with no statistics. */
    static void reset(final Path dir) {
        DdsSettings.prefs = new DdsPrefs();
        // A temporary ini file keeps the user's own file in the home folder untouched.
        DdsSettings.iniFile = dir.resolve("bridge.ini").toFile();
        DdsSettings.stats = null;
        // With no open frame recorded, the next menu choice opens a new statistics window.
        DdsSettings.ddsFrame = null;
    }

    /** Closes every window. */
    static void closeAll() throws Exception {
        edt(() -> {
            // Frame.getFrames() returns every frame the program has created, hidden ones too.
            for (Frame frame : Frame.getFrames()) {
                frame.dispose();
            }
            return null;
        });
    }

    /** Runs on the event thread and returns the result. */
    static <T> T edt(final Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        // invokeAndWait blocks until the call ends and throws an Error if called from the event
        // thread. It wraps anything the call throws, including the AssertionError thrown by menu,
        // in an InvocationTargetException, so the test still fails.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so they are wrapped.
                throw new IllegalStateException(e);
            }
        });
        return result.get();
    }

    /** Opens the main window as the start does. */
    static MainFrame mainWindow() throws Exception {
        return edt(() -> {
            MainFrame frame = new MainFrame(new BridgeGame());
            DdsSettings.mainFrame = frame;
            frame.setVisible(true);
            return frame;
        });
    }

    /** Chooses a menu entry of the main window. */
    static void menu(final JFrame frame, final String entry) throws Exception {
        edt(() -> {
            for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
                JMenu menu = frame.getJMenuBar().getMenu(m);
                for (int i = 0; i < menu.getItemCount(); i++) {
                    if (menu.getItem(i).getText().equals(entry)) {
                        menu.getItem(i).doClick();
                        return null;
                    }
                }
            }
            throw new AssertionError("no menu entry " + entry);
        });
    }

    /** The text pane of a window. */
    static JTextPane pane(final Container c) {
        for (Component child : c.getComponents()) {
            // The search is depth first and the first text pane found wins.
            JTextPane found = child instanceof JTextPane ? (JTextPane) child
                    : child instanceof Container ? pane((Container) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text a window shows, runs of spaces (unbreakable ones too) made one. */
    static String text(final JFrame frame) throws Exception {
        return edt(() -> {
            JTextPane pane = pane(frame);
            // Runs of spaces are made one so the assertions do not depend on padding.
            return pane.getDocument().getText(0, pane.getDocument().getLength()).replace('\u00a0', ' ').replaceAll(" +", " ");
        });
    }

    /** Clicks the first place that shows the text after the mark. */
    static void click(final JFrame frame, final String mark, final String text) throws Exception {
        edt(() -> {
            JTextPane pane = pane(frame);
            String shown = pane.getDocument().getText(0, pane.getDocument().getLength());
            // A missing mark gives -1, which indexOf treats as 0, so the search then starts at the
            // top.
            int at = shown.indexOf(text, shown.indexOf(mark));
            if (at < 0) {
                throw new AssertionError("not shown: " + text);
            }
            // The click aims at the middle character of the text, one pixel inside its left edge,
            // so it lands on that text.
            Rectangle r = pane.modelToView2D(at + text.length() / 2).getBounds();
            // Only a click event is sent, with no press or release, so only click listeners see
            // it. dispatchEvent runs them before returning.
            pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + r.height / 2, 1,
                    false, MouseEvent.BUTTON1));
            return null;
        });
    }
}
