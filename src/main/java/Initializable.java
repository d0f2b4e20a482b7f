/**
 * A window that is built after it is created.
 */
public interface Initializable {

    /**
     * Initialize the window.
     */
    void initWindow();
}
