/*
 * Holds one shared set of nine layout integers. The static block first builds a constant table,
 * then creates the instance that getInstance returns. The constructor copies each table entry into
 * a public field, so every instance starts from the same values, and callers may then overwrite
 * those fields.
 */
package game.ui;

public final class GameState {

  private static int[] table;

  public int originX;

  public int width;

  public int height;

  public int padding;

  public int gap;

  public int marginX;

  public int spacing;

  public int originY;

  public int marginY;

  private static GameState instance;

  static {
    Static.regClass(101);
    initStatics();
  }

  public GameState() {
    this.originX = table[0];
    this.originY = table[1];
    this.width = table[2];
    this.height = table[3];
    this.marginX = table[4];
    this.marginY = table[5];
    this.spacing = table[6];
    this.padding = table[7];
    this.gap = table[8];
  }

  public static GameState getInstance() {
    return instance;
  }

  public static void initStatics() {
    // The table must be filled before the constructor runs, because the constructor reads every
    // entry; swapping these two calls would dereference a null table.
    initTable();
    instance = new GameState();
  }

  private static void initTable() {
    table = new int[9];
    table[0] = (0x67 ^ 0xB ^ (0x5D ^ 0x75))
        & (0x93 ^ 0x88 ^ (0x62 ^ 0x3D) ^ -" ".length());
    table[1] = 0xFD ^ 0x84 ^ (0x6F ^ 0x1B);
    table[2] = 70 + 84 - 25 + 40 ^ 39 + 136 - 43 + 43;
    table[3] = 126 + 150 - 274 + 182
        ^ 78 + 176 - 136 + 70;
    table[4] = 0x29 ^ 0x22;
    table[5] = "  ".length();
    table[6] = 0x1A ^ 0x1D;
    table[7] = 107 + 5 - -8 + 49
        ^ 141 + 117 - 240 + 143;
    table[8] = 0x52 ^ 0xA ^ (0x5E ^ 0x9);
  }

  public static void clears() {
  }
}
