/**
 * One play of a contract: the card played, its player, the DDS answer for it and where the chart counts it.
 */
public class DdsCell {

    /**
     * The player of the card, as the DDS numbers seats (0 North to 3 West).
     */
    public int player;

    /**
     * The DDS suit of the card (0 spades to 3 clubs).
     */
    private int suit;

    /**
     * The DDS rank of the card (2 to 14).
     */
    private int rank;

    /**
     * The DDS answer for the play.
     */
    public PlayRecord play;

    /**
     * The chart row: 0 no choice, 1 all good, 2 one good, 3 some good.
     */
    public int category;

    /**
     * The chart column: lead, follow suit and discard, each best, good and bad.
     */
    public int column;

    /**
     * Constructor.
     * 
     * @param player the player of the card
     * @param suit the DDS suit of the card
     * @param rank the DDS rank of the card
     * @param play the DDS answer for the play
     */
    public DdsCell(final int player, final int suit, final int rank, final PlayRecord play) {
        // Suit and rank stay in DDS numbering and must go through SUIT_INDEX and RANK_INDEX before
        // use as game indexes: DDS suit 0 and rank 14 are the game's 3 and 12, the ace of spades.
        // Category and column start at 0 until set.
        this.player = player;
        this.suit = suit;
        this.rank = rank;
        this.play = play;
    }

    /**
     * Gets the DDS suit of the card.
     * 
     * @return the suit
     */
    public int getSuit() {
        return this.suit;
    }

    /**
     * Gets the DDS rank of the card.
     * 
     * @return the rank
     */
    public int getRank() {
        return this.rank;
    }
}
