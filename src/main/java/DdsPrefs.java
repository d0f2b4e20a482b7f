import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Properties;

/**
 * The preferences that the ini file keeps: the DDS setting and the size and place of the DDS Statistics
 * window.
 */
public class DdsPrefs {

    /**
     * True if Bo Haglund's Double Dummy Solver checks the play.
     */
    public boolean ddsEnabled = true;

    /**
     * The left of the DDS Statistics window, null until set.
     */
    public Integer frameX;

    /**
     * The top of the DDS Statistics window, null until set.
     */
    public Integer frameY;

    /**
     * The width of the DDS Statistics window, null until set.
     */
    public Integer frameWidth;

    /**
     * The height of the DDS Statistics window, null until set.
     */
    public Integer frameHeight;

    /**
     * Loads the preferences from an ini file; a missing file leaves them as they are.
     * 
     * @param file the ini file
     * @throws IOException if the file cannot be read
     */
    public void load(final File file) throws IOException {
        if (!file.exists()) {
            return;
        }

        Properties ini = new Properties();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            ini.load(reader);
        }

        this.ddsEnabled = Boolean.parseBoolean(ini.getProperty("ddsEnabled", "true"));
        this.frameX = toInteger(ini.getProperty("frameX"));
        this.frameY = toInteger(ini.getProperty("frameY"));
        this.frameWidth = toInteger(ini.getProperty("frameWidth"));
        this.frameHeight = toInteger(ini.getProperty("frameHeight"));
    }

    /**
     * Saves the preferences to an ini file.
     * 
     * @param file the ini file
     * @throws IOException if the file cannot be written
     */
    public void save(final File file) throws IOException {
        Properties ini = new Properties();
        ini.setProperty("ddsEnabled", Boolean.toString(this.ddsEnabled));
        putInteger(ini, "frameX", this.frameX);
        putInteger(ini, "frameY", this.frameY);
        putInteger(ini, "frameWidth", this.frameWidth);
        putInteger(ini, "frameHeight", this.frameHeight);

        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            ini.store(writer, "Bridge game settings");
        }
    }

    /**
     * Reads a number.
     * 
     * @param value the value in the ini file, or null
     * @return the number, or null
     */
    private static Integer toInteger(final String value) {
        return value == null ? null : Integer.valueOf(value.trim());
    }

    /**
     * Writes a number that is set.
     * 
     * @param ini the ini file's entries
     * @param key the key
     * @param value the number, or null
     */
    private static void putInteger(final Properties ini, final String key, final Integer value) {
        if (value != null) {
            ini.setProperty(key, value.toString());
        }
    }
}
