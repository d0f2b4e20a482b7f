/**
 * A window that gives up its resources when done.
 */
public interface Resettable {

    /**
     * Releases the window.
     */
    void dispose();
}
