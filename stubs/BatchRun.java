/*
 * Stands in for the game's batch run (its Deal Files editor, its chart of contracts and its playing rules):
 * it plays each deal of PBN deal files at 1 Notrump with each player as declarer, every player playing its
 * lowest legal card, and asks the DDS for the score of every card before each of the first 48 plays.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The batch run of deal files.
 */
public final class BatchRun {

    /**
     * A PBN deal tag: the seat of the first hand, then the hands, clockwise.
     */
    private static final Pattern DEAL_TAG = Pattern.compile("\\[Deal \"([NESW]):([^\"]*)\"\\]");

    /**
     * The game's number of the notrump strain.
     */
    private static final int NOTRUMP = 4;

    /**
     * Not to be created.
     */
    private BatchRun() {
    }

    /**
     * Batch runs deal files.
     * 
     * @param paths the deal files
     * @return the DDS statistics of the run
     * @throws IOException if a file cannot be read
     */
    public static DdsStatistics run(final String[] paths) throws IOException {
        DdsStatistics stats = new DdsStatistics();

        for (String path : paths) {
            DdsFileEntry file = stats.addFile(path);
            Matcher tag = DEAL_TAG.matcher(Files.readString(Path.of(path)));

            for (int number = 1; tag.find(); number++) {
                int[][] hands = readHands("NESW".indexOf(tag.group(1)), tag.group(2).trim().split("\\s+"));
                DdsDealEntry deal = file.addDeal(Integer.toString(number));

                for (int declarer = 0; declarer < 4; declarer++) {
                    play(hands, deal.addContract(NOTRUMP, declarer));
                }
            }
        }

        return stats;
    }

    /**
     * Reads the hands of a PBN deal: each hand is its spades, hearts, diamonds and clubs, split by dots.
     * 
     * @param firstSeat the seat of the first hand
     * @param hands the hands, clockwise
     * @return the cards by DDS seat and suit, a bit per rank
     */
    private static int[][] readHands(final int firstSeat, final String[] hands) {
        int[][] cards = new int[4][4];

        for (int h = 0; h < 4; h++) {
            String[] suits = hands[h].split("\\.", -1);
            for (int suit = 0; suit < 4; suit++) {
                for (char symbol : suits[suit].toCharArray()) {
                    cards[(firstSeat + h) % 4][suit] |= 1 << ("23456789TJQKA".indexOf(symbol) + 2);
                }
            }
        }

        return cards;
    }

    /**
     * Plays the first 12 tricks of a contract and records each play with the DDS answer for it: declarer's
     * left-hand opponent leads, each player plays its lowest legal card and the highest card of the suit led
     * wins the trick and leads the next.
     * 
     * @param hands the cards by DDS seat and suit
     * @param contract the contract
     */
    private static void play(final int[][] hands, final DdsContractEntry contract) {
        int[][] remain = new int[4][];
        for (int seat = 0; seat < 4; seat++) {
            remain[seat] = hands[seat].clone();
        }

        int leader = (contract.declarer + 1) % 4;

        for (int t = 0; t < 12; t++) {
            int[] trickSuits = new int[3];
            int[] trickRanks = new int[3];
            int winner = leader;
            int winningRank = 0;

            for (int cd = 0; cd < 4; cd++) {
                int player = (leader + cd) % 4;
                PlayRecord answer = DdsLibrary.solve(remain, leader, trickSuits, trickRanks);
                int suit = -1;
                int rank = 15;

                // clubs, diamonds, hearts, then spades: the DDS numbers them 3 down to 0
                for (int s = 3; s >= 0; s--) {
                    boolean legal = cd == 0 || s == trickSuits[0] || remain[player][trickSuits[0]] == 0;
                    int low = Integer.numberOfTrailingZeros(remain[player][s]);
                    if (legal && remain[player][s] != 0 && low < rank) {
                        suit = s;
                        rank = low;
                    }
                }

                contract.setCell(t, cd, new DdsCell(player, suit, rank, answer));
                remain[player][suit] &= ~(1 << rank);

                if (cd < 3) {
                    trickSuits[cd] = suit;
                    trickRanks[cd] = rank;
                }
                if (suit == trickSuits[0] && rank > winningRank) {
                    winner = player;
                    winningRank = rank;
                }
            }

            leader = winner;
        }
    }
}
