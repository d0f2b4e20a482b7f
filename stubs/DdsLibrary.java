/*
 * Binds Bo Haglund's Double Dummy Solver: Debian's libdds0 (libdds.so.0), through JNA. Start the JVM with
 * LD_PRELOAD=libdds.so.0: the library loaded by dlopen alone crashes the JVM at exit.
 */
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

/**
 * The DDS library: it scores every card that the player to play may play.
 */
public final class DdsLibrary {

    /**
     * The DDS's number for notrump.
     */
    private static final int NOTRUMP = 4;

    /**
     * The functions of the library that are called.
     */
    private interface Dds extends Library {

        /**
         * Solves a position.
         * 
         * @param dl the position
         * @param target the tricks to look for, -1 for the most
         * @param solutions 3 for every card
         * @param mode 1 to search even when one card is left
         * @param futp the answer
         * @param threadIndex the thread
         * @return 1 on success, an error code below 1
         */
        int SolveBoard(Deal.ByValue dl, int target, int solutions, int mode, FutureTricks futp, int threadIndex);
    }

    /**
     * The DDS's deal: the strain, the leader of the trick, the cards played to it and the cards left.
     */
    @FieldOrder({"trump", "first", "currentTrickSuit", "currentTrickRank", "remainCards"})
    public static class Deal extends Structure {

        /** The strain. */
        public int trump;

        /** The seat that led to the trick. */
        public int first;

        /** The suits of the cards played to the trick. */
        public int[] currentTrickSuit = new int[3];

        /** The ranks of the cards played to the trick. */
        public int[] currentTrickRank = new int[3];

        /** The cards left, by seat and suit, a bit per rank. */
        public int[] remainCards = new int[16];

        /** The deal passed by value. */
        public static class ByValue extends Deal implements Structure.ByValue {
        }
    }

    /**
     * The DDS's answer: the distinct cards, best first, with their equal lower ranks and tricks.
     */
    @FieldOrder({"nodes", "cards", "suit", "rank", "equals", "score"})
    public static class FutureTricks extends Structure {

        /** The nodes searched. */
        public int nodes;

        /** The number of distinct cards. */
        public int cards;

        /** The suit of each card. */
        public int[] suit = new int[13];

        /** The rank of each card. */
        public int[] rank = new int[13];

        /** The equal lower ranks of each card. */
        public int[] equals = new int[13];

        /** The tricks of each card. */
        public int[] score = new int[13];
    }

    /**
     * The library.
     */
    private static final Dds DDS = Native.load("libdds.so.0", Dds.class);

    /**
     * Not to be created.
     */
    private DdsLibrary() {
    }

    /**
     * Asks the DDS for the tricks of every card that the player to play may play at notrump.
     * 
     * @param remainCards the cards left, by DDS seat and suit, a bit per rank
     * @param first the seat that led to the trick
     * @param trickSuits the DDS suits of the cards played to the trick
     * @param trickRanks the ranks of the cards played to the trick
     * @return the answer
     */
    public static PlayRecord solve(final int[][] remainCards, final int first, final int[] trickSuits,
            final int[] trickRanks) {
        Deal.ByValue dl = new Deal.ByValue();
        dl.trump = NOTRUMP;
        dl.first = first;
        System.arraycopy(trickSuits, 0, dl.currentTrickSuit, 0, 3);
        System.arraycopy(trickRanks, 0, dl.currentTrickRank, 0, 3);
        for (int seat = 0; seat < 4; seat++) {
            System.arraycopy(remainCards[seat], 0, dl.remainCards, seat * 4, 4);
        }

        FutureTricks fut = new FutureTricks();
        int result = DDS.SolveBoard(dl, -1, 3, 1, fut, 0);
        if (result != 1) {
            throw new IllegalStateException("DDS error " + result);
        }

        return new PlayRecord(fut.cards, fut.suit, fut.rank, fut.equals, fut.score);
    }
}
