/**
 * Helpers for the preferences.
 */
public final class PrefUtil {

    /**
     * Not to be created.
     */
    private PrefUtil() {
    }

    /**
     * Gets a preference, or a default while it is not set.
     * 
     * @param value the preference, null if not set
     * @param defaultValue the default
     * @return the value
     */
    public static int orDefault(final Integer value, final int defaultValue) {
        return value == null ? defaultValue : value;
    }
}
