import java.util.Vector;

/**
 * The deals of one deal file of a batch run.
 */
public class DdsFileEntry {

    /**
     * The name of the file.
     */
    public String fileName;

    /**
     * True if the file is open under the bad plays.
     */
    public boolean fileExpanded;

    /**
     * True if the file is open in the list of plays.
     */
    public boolean fileListed;

    /**
     * The deals.
     */
    private Vector<DdsDealEntry> deals = new Vector<DdsDealEntry>();

    /**
     * Constructor.
     * 
     * @param fileName the name of the file
     */
    public DdsFileEntry(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * Adds a deal.
     * 
     * @param dealName the name of the deal
     * @return the new deal
     */
    public DdsDealEntry addDeal(final String dealName) {
        DdsDealEntry deal = new DdsDealEntry(dealName);
        this.deals.addElement(deal);
        return deal;
    }

    /**
     * Gets the number of deals.
     * 
     * @return the count
     */
    public int dealCount() {
        return this.deals.size();
    }

    /**
     * Gets a deal.
     * 
     * @param d the index
     * @return the deal
     */
    public DdsDealEntry getDeal(final int d) {
        return this.deals.elementAt(d);
    }
}
