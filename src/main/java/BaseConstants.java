/**
 * The constants of the DDS statistics: how the cards that the DDS names map to the game's indexes, the chart
 * columns of each play type and the names of strains, seats and ranks.
 */
public interface BaseConstants {

    /**
     * The game's suit index (0 clubs to 3 spades) of each DDS suit (0 spades to 3 clubs).
     */
    int[] SUIT_INDEX = {3, 2, 1, 0};

    /**
     * The game's rank index (0 deuce to 12 ace) of each DDS rank (2 to 14).
     */
    int[] RANK_INDEX = {-1, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * The chart column of a best card, by play type (1 lead, 2 follow suit, 3 discard).
     */
    int[] FIRST_COLUMN = {-1, 0, 3, 6};

    /**
     * The chart column of a good card, by play type.
     */
    int[] SECOND_COLUMN = {-1, 1, 4, 7};

    /**
     * The chart column of a bad card, by play type.
     */
    int[] BASE_COLUMN = {-1, 2, 5, 8};

    /**
     * The names of the strains, by the game's suit index.
     */
    String[] STRAIN_NAMES = {"Clubs", "Diamonds", "Hearts", "Spades", "Notrump"};

    /**
     * The names of the seats, as the DDS numbers them.
     */
    String[] SEAT_NAMES = {"North", "East", "South", "West"};

    /**
     * The names of the ranks, by the game's rank index.
     */
    String[] RANK_NAMES = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "Jack", "Queen", "King", "Ace"};
}
