/*
 * Resolves a tile's source coordinates and frame id from Assets arrays. The constructor tests the
 * TileInfo kind in the order main, alt, data, and reads srcX and srcY from the matching arrays at
 * tileInfo.index. When no kind matches, both are set to table[0].
 */
package game.ui;

public final class TileFrame {

  int srcX;

  int srcY;

  int frameId;

  private static int[] table;

  static {
    Static.regClass(21);
    initStatics();
  }

  private static void initTable() {
    table = new int[1];
    table[0] = (148 + 8 - 112 + 105 ^ 75 + 96 - 64 + 45)
        & (0xED ^ 0x8A ^ (0 ^ 0x6A) ^ -" ".length());
  }

  public static void initStatics() {
    initTable();
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  public TileFrame(TileInfo tileInfo) {
    if (isNonZero(tileInfo.isMain() ? 1 : 0)) {
      this.srcX = Assets.mainSrcX[tileInfo.index];
      this.srcY = Assets.mainSrcY[tileInfo.index];
    } else if (isNonZero(tileInfo.isAlt()
        ? 1
        : 0)) {
      this.srcX = Assets.altSrcX[tileInfo.index];
      this.srcY = Assets.altSrcY[tileInfo.index];
    } else if (isNonZero(tileInfo.isData() ? 1 : 0)) {
      this.srcX = Assets.dataSrcX[tileInfo.index];
      this.srcY = Assets.dataSrcY[tileInfo.index];
    } else {
      // Even with no matching kind, the next line still indexes Assets.frames, so index must be in
      // range for that array.
      this.srcY = (this.srcX = table[0]);
    }
    this.frameId = Assets.frames[tileInfo.index];
  }

  public static void clears() {
  }
}
