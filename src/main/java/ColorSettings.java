import java.awt.Color;

/**
 * The colors of the windows.
 */
public final class ColorSettings {

    /**
     * The foreground of a panel.
     */
    public static Color panelForeground = Color.BLACK;

    /**
     * The background of a panel.
     */
    public static Color panelBackground = new Color(220, 220, 220);

    /**
     * The foreground of a text.
     */
    public static Color textForeground = Color.BLACK;

    /**
     * The background of a text.
     */
    public static Color textBackground = Color.WHITE;

    /**
     * Not to be created.
     */
    private ColorSettings() {
    }
}
