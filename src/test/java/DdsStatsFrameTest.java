/*
 * Checks the DDS statistics window against a hand-built contract whose good and bad plays are
 * known in advance. It covers the chart rows for leads, follows and discards, and the trees of bad
 * plays and of all plays that open and close on click. It also checks the message shown when there
 * are no statistics, which depends on whether DDS is turned on.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

class DdsStatsFrameTest extends WindowTest {

    /** A DDS answer: DDS suits (0 spades, 1 hearts), DDS ranks, equal lower ranks and tricks. */
    private static PlayRecord answer(final int[] suits, final int[] ranks, final int[] equals, final int[] scores) {
        // The card count comes from the scores array, so every array passed must be at least that
        // long.
        return new PlayRecord(scores.length, suits, ranks, equals, scores);
    }

    /**
     * One contract of 12 tricks, each: a spade lead with one good card (the ace, 7 tricks; the deuce is bad and
     * led in tricks 1 to 3), a follow with some good cards (the queen is good), a heart discard of the queen,
     * which the DDS counts equal to its best king, and a follow with no choice (even tricks) or all good (odd).
     */
    private static DdsStatistics handMadeStats() {
        DdsStatistics stats = new DdsStatistics();
        DdsContractEntry contract = stats.addFile("hand.pbn").addDeal("1").addContract(4, 0);
        for (int t = 0; t < 12; t++) {
            // The cells use DDS suits and ranks 2 to 14, as the answers do. Trick t starts with
            // player t % 4, so trick 1 is North leading the deuce of spades, worth 6 tricks where
            // the ace gives 7.
            contract.setCell(t, 0, new DdsCell(t % 4, 0, t < 3 ? 2 : 14,
                    answer(new int[] {0, 0}, new int[] {14, 2}, new int[2], new int[] {7, 6})));
            contract.setCell(t, 1, new DdsCell((t + 1) % 4, 0, 12,
                    answer(new int[] {0, 0, 0}, new int[] {13, 12, 3}, new int[3], new int[] {7, 7, 5})));
            // The king's equals carry bit 12, the queen, so the queen discarded counts as the best
            // card although the DDS does not list it apart.
            contract.setCell(t, 2, new DdsCell((t + 2) % 4, 1, 12,
                    answer(new int[] {1, 1, 1}, new int[] {13, 9, 4}, new int[] {1 << 12, 0, 0}, new int[] {6, 6, 4})));
            // Even tricks give one card to play. Odd tricks give the ten and a five of 5 tricks
            // each, so the ten played is never a bad play.
            contract.setCell(t, 3, new DdsCell((t + 3) % 4, 0, t % 2 == 0 ? 11 : 10, t % 2 == 0
                    ? answer(new int[] {0}, new int[] {11}, new int[1], new int[] {7})
                    : answer(new int[] {0, 0}, new int[] {10, 5}, new int[2], new int[] {5, 5})));
        }
        return stats;
    }

    @Test
    void chartBadPlaysAndListing() throws Exception {
        DdsSettings.stats = handMadeStats();
        menu(mainWindow(), "Show the batch run stats");
        DdsStatsFrame frame = DdsSettings.ddsFrame;

        String text = text(frame);
        // Three deuce leads out of twelve give the lead 75.00%. The overall 91.66% for 33 of 36
        // shows the share is cut to two decimals, not rounded.
        assertTrue(text.contains(" lead\n best 0 0 9 0 9 9\n good 0 0 0 0 0 0\n bad 0 0 3 0 3 3\n"
                + " total 0 0 12 0 12 12 75.00%\n"), text);
        assertTrue(text.contains(" follow suit\n best 6 6 0 0 12 0\n good 0 0 0 12 12 12\n bad 0 0 0 0 0 0\n"
                + " total 6 6 0 12 24 12 100.0%\n"), text);
        assertTrue(text.contains(" discard\n best 0 0 0 12 12 12\n good 0 0 0 0 0 0\n bad 0 0 0 0 0 0\n"
                + " total 0 0 0 12 12 12 100.0%\n\n total 6 6 12 24 48 36 91.66%\n"), text);
        // The bad plays start as one closed file node; a plus marks a closed node and a minus an
        // open one.
        assertTrue(text.contains("Bad plays: 3\n\n +File: hand.pbn\n\nList of plays"), text);

        click(frame, "Bad plays", "+File:");
        assertTrue(text(frame).contains("Bad plays: 3\n\n -File: hand.pbn\n +Deal: 1\n\nList of plays"));
        click(frame, "Bad plays", "+Deal: 1");
        click(frame, "Bad plays", "+Contract:");
        // The three bad plays are the first card of tricks 1 to 3, the deuce leads.
        assertTrue(text(frame).contains(" -Contract: 1 Notrump by North\n Trick: 1 Card: 1\n Trick: 2 Card: 1\n"
                + " Trick: 3 Card: 1\n\nList of plays"), text(frame));
        // Closing the file hides its opened deal and contract too, so the tree is back as it
        // started.
        click(frame, "Bad plays", "-File:");
        assertTrue(text(frame).contains("Bad plays: 3\n\n +File: hand.pbn\n\nList of plays"));

        // Each click opens one level, so the nodes must be opened from the file down, in this
        // order.
        for (String line : new String[] {"+File:", "+Deal: 1", "+Contract:", "+Trick 1:", "+Card 1:"}) {
            click(frame, "List of plays", line);
        }
        text = text(frame);
        // Only trick 1, card 1 is open; its DDS answer lists both cards best first, with no equals
        // since none were given.
        assertTrue(text.contains(" -Contract: 1 Notrump by North\n -Trick 1:\n -Card 1: North 2 of Spades\n"
                + " Results from Bo Haglund's DDS:\n card suit rank equals score\n 1 S A 7\n 2 S 2 6\n"
                + " +Card 2: East Queen of Spades\n +Card 3: South Queen of Hearts\n +Card 4: West Jack of Spades\n"
                + " +Trick 2:\n"), text);
        // The list ends at trick 12, one node per recorded trick.
        assertTrue(text.endsWith(" +Trick 12:\n"), text);
    }

    @Test
    void emptyDataMessagesFollowTheDdsSetting() throws Exception {
        DdsSettings.stats = new DdsStatistics();
        MainFrame main = mainWindow();
        menu(main, "Show the batch run stats");
        assertTrue(text(DdsSettings.ddsFrame).contains("You have Bo Haglund's Double Dummy Solver turned on."));

        // The window is closed on the event thread before the setting changes, so the next menu
        // choice shows the text for DDS turned off.
        edt(() -> {
            DdsSettings.ddsFrame.onClose();
            return null;
        });
        DdsSettings.prefs.ddsEnabled = false;
        menu(main, "Show the batch run stats");
        String text = text(DdsSettings.ddsFrame);
        assertTrue(text.contains("To turn on DDS, click on \"Extras\" in the menu bar"), text);
        assertFalse(text.contains("Play results:"), text);
    }
}
