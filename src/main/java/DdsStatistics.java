import java.util.Vector;

/**
 * The DDS statistics of a deal files batch run: the files, their deals, the contracts played and the DDS
 * answer for each of the first 48 plays of a contract.
 */
public class DdsStatistics implements BridgeConstants {

    /**
     * The most DDS memory pool blocks used.
     */
    public int maxPoolBlocks;

    /**
     * The least DDS memory used.
     */
    public int minMemoryUsed;

    /**
     * The most DDS memory used.
     */
    public int maxMemoryUsed;

    /**
     * The deal files.
     */
    private Vector<DdsFileEntry> files = new Vector<DdsFileEntry>();

    /**
     * Adds a deal file.
     * 
     * @param fileName the name of the file
     * @return the new file entry
     */
    public DdsFileEntry addFile(final String fileName) {
        DdsFileEntry file = new DdsFileEntry(fileName);
        this.files.addElement(file);
        return file;
    }

    /**
     * Gets the number of deal files.
     * 
     * @return the count
     */
    public int fileCount() {
        return this.files.size();
    }

    /**
     * Gets a deal file.
     * 
     * @param f the index
     * @return the file entry
     */
    public DdsFileEntry getFile(final int f) {
        return this.files.elementAt(f);
    }

    /**
     * Appends the list of plays by deal file, deal, contract, trick and card; each open line lists what is
     * under it.
     * 
     * @param text the text lines
     */
    public void appendTo(final Vector<DdsTextItem> text) {
        // The listing is a tree. A file's deals, a deal's contracts, a contract's tricks and a
        // card's results are added only while the line above them is open, so closed entries add
        // one line each.
        for (int f = 0; f < fileCount(); f++) {
            DdsFileEntry file = getFile(f);
            addLine(text, 0, file, (file.fileListed ? "  -File: " : "  +File: ") + file.fileName, 0, 0);

            for (int d = 0; file.fileListed && d < file.dealCount(); d++) {
                DdsDealEntry deal = file.getDeal(d);
                addLine(text, 1, deal, (deal.dealListed ? "    -Deal: " : "    +Deal: ") + deal.dealName, 0, 0);

                for (int c = 0; deal.dealListed && c < deal.contractCount(); c++) {
                    appendContract(text, deal.getContract(c));
                }
            }
        }
    }

    /**
     * Appends the lines of a contract.
     * 
     * @param text the text lines
     * @param contract the contract
     */
    private void appendContract(final Vector<DdsTextItem> text, final DdsContractEntry contract) {
        // The level is always 1. The strain is a game suit index, where 4 gives "Notrump".
        addLine(text, 2, contract, (contract.contractListed ? "      -Contract: 1 " : "      +Contract: 1 ")
                + STRAIN_NAMES[contract.strain] + " by " + SEAT_NAMES[contract.declarer], 0, 0);

        // Only the first 12 tricks are listed, the 48 plays kept per contract.
        for (int t = 0; contract.contractListed && t < 12; t++) {
            addLine(text, 3, contract, (contract.trickToggled[t] ? "        -Trick " : "        +Trick ")
                    + (t + 1) + ":", t, 0);

            for (int cd = 0; contract.trickToggled[t] && cd < 4; cd++) {
                DdsCell cell = contract.getCell(t, cd);
                // getRank() is a DDS rank from 2 to 14. RANK_INDEX maps it to 0 to 12, so 14 gives
                // "Ace". Ranks 0 and 1 map to -1 and would throw.
                addLine(text, 4, contract, (contract.cardToggled[t][cd] ? "          -Card " : "          +Card ")
                        + (cd + 1) + ": " + SEAT_NAMES[cell.player] + " " + RANK_NAMES[RANK_INDEX[cell.getRank()]]
                        + " of " + STRAIN_NAMES[SUIT_INDEX[cell.getSuit()]], t, cd);

                if (contract.cardToggled[t][cd]) {
                    appendResults(text, cell.play);
                }
            }
        }
    }

    /**
     * Appends the DDS answer for a play.
     * 
     * @param text the text lines
     * @param play the DDS answer
     */
    private void appendResults(final Vector<DdsTextItem> text, final PlayRecord play) {
        text.addElement(new DdsTextItem("            Results from Bo Haglund's DDS:\n"));
        text.addElement(new DdsTextItem("             card suit   rank   equals score\n"));

        for (int p = 0; p < play.cardCount; p++) {
            // A card with no equal lower ranks shows blank. Otherwise the raw bit mask is shown in
            // decimal: the ace with every lower heart equal shows 16380.
            String equals = play.equals[p] == 0 ? "" : Integer.toString(play.equals[p]);
            // PlayRecord already holds game indexes, so suits and ranks index suitCodes and
            // rankSymbolsAscending directly, with no SUIT_INDEX or RANK_INDEX step.
            text.addElement(new DdsTextItem(String.format("%17d %s      %s      %-7s%d\n", p + 1,
                    suitCodes[play.suits[p]], rankSymbolsAscending[play.ranks[p]], equals, play.scores[p])));
        }
    }

    /**
     * Adds a line that a click opens or closes.
     * 
     * @param text the text lines
     * @param kind the kind of line
     * @param target the entry it opens or closes
     * @param line the line
     * @param index the trick
     * @param subIndex the card
     */
    private static void addLine(final Vector<DdsTextItem> text, final int kind, final Object target,
            final String line, final int index, final int subIndex) {
        // Trick and card lines carry their trick and card here. File, deal and contract lines pass
        // 0 for both.
        DdsTextItem item = new DdsTextItem(kind, target, line);
        item.index = index;
        item.subIndex = subIndex;
        text.addElement(item);
        // The newline is its own plain item, so it is not part of the line that a click opens or
        // closes.
        text.addElement(new DdsTextItem("\n"));
    }
}
