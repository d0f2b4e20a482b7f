import java.util.Vector;

/**
 * The game object that the help pages are given: it hands them the game's resources.
 */
public class Game {

    /**
     * The resource number of the sample report of a batch run.
     */
    public static final int SAMPLE_REPORT = 30;

    /**
     * Gets a resource.
     * 
     * @param id the resource number
     * @return the text of the resource, or null if the game has no such resource
     */
    public Vector<TextItem> getResource(final int id) {
        return id == SAMPLE_REPORT ? DdsHelp.createBatchStatsText() : null;
    }
}
