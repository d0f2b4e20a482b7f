import java.util.Vector;

/**
 * The contracts played with one deal of a deal file.
 */
public class DdsDealEntry {

    /**
     * The name of the deal: its number in the file.
     */
    public String dealName;

    /**
     * True if the deal is open under the bad plays.
     */
    public boolean dealExpanded;

    /**
     * True if the deal is open in the list of plays.
     */
    public boolean dealListed;

    /**
     * The contracts.
     */
    private Vector<DdsContractEntry> contracts = new Vector<DdsContractEntry>();

    /**
     * Constructor.
     * 
     * @param dealName the name of the deal
     */
    public DdsDealEntry(final String dealName) {
        this.dealName = dealName;
    }

    /**
     * Adds a contract.
     * 
     * @param strain the strain
     * @param declarer the declarer
     * @return the new contract
     */
    public DdsContractEntry addContract(final int strain, final int declarer) {
        DdsContractEntry contract = new DdsContractEntry(strain, declarer);
        this.contracts.addElement(contract);
        return contract;
    }

    /**
     * Gets the number of contracts.
     * 
     * @return the count
     */
    public int contractCount() {
        return this.contracts.size();
    }

    /**
     * Gets a contract.
     * 
     * @param c the index
     * @return the contract
     */
    public DdsContractEntry getContract(final int c) {
        return this.contracts.elementAt(c);
    }
}
