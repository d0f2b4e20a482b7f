/**
 * A window that is told when it is closing.
 */
public interface CloseListener {

    /**
     * Called when the window is closing.
     */
    void onClose();
}
