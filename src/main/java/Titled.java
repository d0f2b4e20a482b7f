/**
 * A window with a title.
 */
public interface Titled {

    /**
     * Sets the title.
     * 
     * @param title the title
     */
    void setTitle(String title);
}
