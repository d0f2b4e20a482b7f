import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The program's art.
 */
public final class AppResources {

    /**
     * The icon of the windows: a blank placeholder.
     */
    public static final ImageIcon appIcon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    /**
     * Not to be created.
     */
    private AppResources() {
    }
}
