/**
 * The plays of one contract of a deal, with the open and closed state of its lines.
 */
public class DdsContractEntry {

    /**
     * The strain, by the game's suit index (4 notrump).
     */
    public int strain;

    /**
     * The declarer, as the DDS numbers seats.
     */
    public int declarer;

    /**
     * True if the contract is open under the bad plays.
     */
    public boolean contractExpanded;

    /**
     * True if the contract is open in the list of plays.
     */
    public boolean contractListed;

    /**
     * True for each trick that is open in the list of plays.
     */
    public boolean[] trickToggled = new boolean[12];

    /**
     * True for each card that is open in the list of plays.
     */
    public boolean[][] cardToggled = new boolean[12][4];

    /**
     * The plays of the first 12 tricks.
     */
    private DdsCell[][] cells = new DdsCell[12][4];

    /**
     * Constructor.
     * 
     * @param strain the strain
     * @param declarer the declarer
     */
    public DdsContractEntry(final int strain, final int declarer) {
        this.strain = strain;
        this.declarer = declarer;
    }

    /**
     * Gets a play.
     * 
     * @param trick the trick, 0 to 11
     * @param card the card of the trick, 0 to 3
     * @return the play
     */
    public DdsCell getCell(final int trick, final int card) {
        return this.cells[trick][card];
    }

    /**
     * Records a play.
     * 
     * @param trick the trick, 0 to 11
     * @param card the card of the trick, 0 to 3
     * @param cell the play
     */
    public void setCell(final int trick, final int card, final DdsCell cell) {
        this.cells[trick][card] = cell;
    }
}
