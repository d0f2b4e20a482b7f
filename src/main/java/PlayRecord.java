import java.util.Arrays;

/**
 * One answer of Bo Haglund's DDS for one play: the distinct cards the player may play, best first, with the
 * tricks each takes.
 */
public class PlayRecord implements BaseConstants {

    /**
     * The number of distinct cards.
     */
    public int cardCount;

    /**
     * The suit index of each card (0 clubs to 3 spades).
     */
    public int[] suits;

    /**
     * The rank index of each card (0 deuce to 12 ace).
     */
    public int[] ranks;

    /**
     * The lower ranks of the same suit that are equal to each card, bit 2 for the deuce to bit 13 for the king.
     */
    public int[] equals;

    /**
     * The tricks that each card takes.
     */
    public int[] scores;

    /**
     * Constructor from the answer of the DDS.
     * 
     * @param cardCount the number of distinct cards
     * @param ddsSuits the DDS suit of each card (0 spades to 3 clubs)
     * @param ddsRanks the DDS rank of each card (2 to 14)
     * @param equals the equal lower ranks of each card
     * @param scores the tricks of each card
     */
    public PlayRecord(final int cardCount, final int[] ddsSuits, final int[] ddsRanks, final int[] equals,
            final int[] scores) {
        // The DDS numbering is changed to the game's: DDS suit 0 (spades) becomes 3, and DDS rank
        // 14 becomes 12. ddsSuits and ddsRanks need at least cardCount entries. A cardCount of 0
        // gives empty arrays.
        this.cardCount = cardCount;
        this.suits = new int[cardCount];
        this.ranks = new int[cardCount];
        for (int p = 0; p < cardCount; p++) {
            this.suits[p] = SUIT_INDEX[ddsSuits[p]];
            this.ranks[p] = RANK_INDEX[ddsRanks[p]];
        }
        // Equals keeps the DDS bit numbering (bit 2 for the deuce), unlike ranks. Equals and
        // scores are cut or padded with zeros to cardCount.
        this.equals = Arrays.copyOf(equals, cardCount);
        this.scores = Arrays.copyOf(scores, cardCount);
    }
}
