/**
 * A play for which no best or good card was chosen.
 */
public class BadPlay {

    /**
     * The deal file.
     */
    public DdsFileEntry file;

    /**
     * The deal.
     */
    public DdsDealEntry deal;

    /**
     * The contract.
     */
    public DdsContractEntry contract;

    /**
     * The trick, from 0.
     */
    public int trick;

    /**
     * The card of the trick, from 0.
     */
    public int card;

    /**
     * Constructor.
     * 
     * @param file the deal file
     * @param deal the deal
     * @param contract the contract
     * @param trick the trick
     * @param card the card
     */
    public BadPlay(final DdsFileEntry file, final DdsDealEntry deal, final DdsContractEntry contract,
            final int trick, final int card) {
        this.file = file;
        this.deal = deal;
        this.contract = contract;
        this.trick = trick;
        this.card = card;
    }
}
