// BridgeConstants
public interface BridgeConstants extends BaseConstants {

  /**
   * Matches the thirteen entries in each of rankSymbolsDescending and rankSymbolsAscending.
   */
  public static final int CARDS_PER_SUIT = 13;
  public static final int TRICKS_PER_HALF = 6;

  // seat and player numbers
  public static final int SEAT_0 = 0;
  /**
   * Seat numbers run 0 to 3, the same range as the indexes of the four-entry arrays below such as
   * seatNamesFromMe and ordinalWords.
   */
  public static final int SEAT_1 = 1;
  public static final int SEAT_2 = 2;
  public static final int SEAT_3 = 3;

  // suit/strain numbers
  public static final int STRAIN_0 = 0;
  /**
   * Strain numbers 0 to 3 pick C, D, H and S from SUIT_LETTERS and suitCodes; index 4, the N
   * entry, has no strain constant here.
   */
  public static final int STRAIN_1 = 1;
  public static final int STRAIN_2 = 2;
  public static final int STRAIN_3 = 3;

  // special values for level/count
  public static final int LEVEL_0 = 0;
  public static final int LEVEL_1 = 1;
  public static final int LEVEL_2 = 2;
  public static final int LEVEL_3 = 3;
  public static final int LEVEL_4 = 4;
  public static final int LEVEL_5 = 5;

  // special values for rank
  public static final int RANK_0 = 0;
  /**
   * Rank values run 0 to 15, sixteen in all, the same count as the entries in letterCodes.
   */
  public static final int RANK_1 = 1;
  public static final int RANK_2 = 2;
  public static final int RANK_3 = 3;
  public static final int RANK_4 = 4;
  public static final int RANK_5 = 5;
  public static final int RANK_6 = 6;
  public static final int RANK_7 = 7;
  public static final int RANK_8 = 8;
  public static final int RANK_9 = 9;
  public static final int RANK_10 = 10;
  public static final int RANK_11 = 11;
  public static final int RANK_12 = 12;
  public static final int RANK_13 = 13;
  public static final int RANK_14 = 14;
  public static final int RANK_15 = 15;

  // special values for player
  public static final int PLAYER_0 = 0;
  /**
   * Player values step by four: 0, 4, 8 and 12.
   */
  public static final int PLAYER_4 = 4;
  public static final int PLAYER_8 = 8;
  public static final int PLAYER_12 = 12;

  // special values for FLAG
  public static final int FLAG_0 = 0;
  public static final int FLAG_1 = 1;

  // special values for phase
  public static final int PHASE_0 = 0;
  public static final int PHASE_1 = 1;
  public static final int PHASE_2 = 2;
  public static final int PHASE_3 = 3;

  // special values for vul
  public static final int VUL_0 = 0;
  public static final int VUL_1 = 1;
  public static final int VUL_2 = 2;

  // special values for deal
  public static final int DEAL_0 = 0;
  public static final int DEAL_1 = 1;

  // special values for order
  public static final int ORDER_0 = 0;
  public static final int ORDER_1 = 1;
  public static final int ORDER_2 = 2;
  public static final int ORDER_3 = 3;
  public static final int ORDER_4 = 4;
  public static final int ORDER_5 = 5;
  public static final int ORDER_6 = 6;
  public static final int ORDER_7 = 7;
  public static final int ORDER_8 = 8;
  public static final int ORDER_9 = 9;
  public static final int ORDER_10 = 10;

  // character strings for seats, strains, and p-codes
  public static final String COMPASS_LETTERS = "NESW";
  /**
   * Five letters, so valid indexes are 0 to 4; suitNames and suitCodes hold their entries in the
   * same order.
   */
  public static final String SUIT_LETTERS    = "CDHSN";
  /**
   * Each name is padded with spaces to eight characters, the length of Diamonds, so every entry
   * has the same width.
   */
  public static final String[] suitNames = { "Clubs   ", "Diamonds", "Hearts  ", "Spades  ", "Notrump " };
  public static final String[] suitCodes = { "C", "D", "H", "S", "N" };
  public static final String[] cardPropertyNames = { "card1st", "card2nd", "card3rd", "card4th" };
  public static final String[] ordinalWords = { "1st", "2nd", "3rd", "4th" };
  public static final String[] ordinalDigits = { "1", "2", "3", "4" };
  /**
   * The two arrays differ only in their first entry; the other three labels are shared.
   */
  public static final String[] seatNamesFromMe = { "me", "lho", "prt", "rho" };
  public static final String[] seatNamesFromYou = { "you", "lho", "prt", "rho" };
  public static final String yesLetter = "y";
  public static final String lowerLetterL = "l";
  public static final String lowerLetterP = "p";
  public static final String lowerLetterR = "r";
  /**
   * The first four letters equal yesLetter, lowerLetterL, lowerLetterP and lowerLetterR in that
   * order; x at index 4 has no separate constant.
   */
  public static final String[] flagLetters   = { "y", "l", "p", "r", "x" };
  public static final String[] rankSymbolsDescending = {
      "A", "K", "Q", "J", "T", "9", "8", "7", "6", "5", "4", "3", "2" };
  /**
   * Entry i here equals entry 12 - i of rankSymbolsDescending; for example, index 0 gives 2 here
   * and index 12 gives 2 there.
   */
  public static final String[] rankSymbolsAscending = {
      "2", "3", "4", "5", "6", "7", "8", "9", "T", "J", "Q", "K", "A" };
  /**
   * Ordered North, South, East, West, unlike the N, E, S, W order of COMPASS_LETTERS, so one index
   * does not name the same seat in both; East and West are padded to five characters.
   */
  public static final String[] compassNames = { "North", "South", "East ", "West " };
  /**
   * Fourteen entries, so valid indexes are 0 to 13.
   */
  public static final String[] hexDigits = {
      "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d" };
  /**
   * Four rows of four entries; final fixes only the reference, so the inner arrays stay writable
   * and any change to them is seen by every user of the constant.
   */
  public static final String[][] emptyGrid = {
      { "", "", "", "" }, { "", "", "", "" }, { "", "", "", "" }, { "", "", "", "" } };
  /**
   * Five labels here against four in passRangeLabels, so the two arrays take different index
   * ranges, 0 to 4 and 0 to 3.
   */
  public static final String[] bidRangeLabels = { "0", "1", "1+", "2", "2+" };
  public static final String[] passRangeLabels = { "0", "0+", "1", "1+" };
  public static final String[] letterCodes = {
      "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p" };


} // end of interface BridgeConstants
