import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class BatchRunTest extends WindowTest {

    @Test
    void eachPlayIsScoredByTheDds() throws Exception {
        // North holds every spade, East every heart, South every diamond, West every club
        Path deals = this.dir.resolve("suits.pbn");
        // The PBN hands run clockwise from North. Each hand is spades.hearts.diamonds.clubs, so
        // each seat holds a single suit.
        Files.writeString(deals, "[Deal \"N:AKQJT98765432... .AKQJT98765432.. ..AKQJT98765432. ...AKQJT98765432\"]\n");
        DdsSettings.stats = BatchRun.run(new String[] {deals.toString()});

        // at 1 Notrump by North, East leads his lowest heart: every heart wins, so the DDS sees one card, the
        // ace with all lower hearts equal to it, that takes all 13 tricks
        DdsCell lead = DdsSettings.stats.getFile(0).getDeal(0).getContract(0).getCell(0, 0);
        assertEquals(1, lead.player);
        // These are DDS numbers: suit 1 is hearts and rank 2 is the deuce.
        assertEquals(1, lead.getSuit());
        assertEquals(2, lead.getRank());
        assertEquals(1, lead.play.cardCount);
        // PlayRecord holds game indexes: suit 2 is hearts and rank 12 is the ace.
        assertEquals(2, lead.play.suits[0]);
        assertEquals(12, lead.play.ranks[0]);
        // Bits 2 to 13 are the deuce to the king: 16384 - 4 = 16380.
        assertEquals((1 << 14) - (1 << 2), lead.play.equals[0]);
        assertEquals(13, lead.play.scores[0]);

        // 4 contracts of 12 tricks: every play has no choice, each trick a lead and three discards
        menu(mainWindow(), "Show the batch run stats");
        String text = text(DdsSettings.ddsFrame);
        // The 4 declarers times 12 tricks give 48 leads and 3 × 48 = 144 discards.
        assertTrue(text.contains(" lead\n best 48 0 0 0 48 0\n"), text);
        assertTrue(text.contains(" discard\n best 144 0 0 0 144 0\n"), text);
        assertTrue(text.contains("Bad plays: 0\n\n There were no bad plays made\n"), text);
    }
}
