/**
 * Bit masks of the ranks within a suit.
 */
public final class SuitMasks {

    /**
     * The bit of each rank index (0 deuce to 12 ace).
     */
    public static final int[] SUIT_BITS = {
        1, 1 << 1, 1 << 2, 1 << 3, 1 << 4, 1 << 5, 1 << 6, 1 << 7, 1 << 8, 1 << 9, 1 << 10, 1 << 11, 1 << 12};

    /**
     * Not to be created.
     */
    private SuitMasks() {
    }
}
