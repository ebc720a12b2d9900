/*
 * Caches one tile's source-image position and flags, looked up in TileTable by the tile's type.
 * The constructor tries the first, second and third sets in that order, so a tile in several sets
 * takes the first match. When no set matches, both coordinates get one fixed value. Flags are read
 * whichever set matched.
 */
package app.ui;

public final class TileInfo {
   int srcX, srcY;
   int flags;
   private static int[] constants;

   static {
      Static.regClass(21);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];

      constants[0] = (148 + 8 - 112 + 105 ^ 75 + 96 - 64 + 45) & (0xED ^ 0x8A ^ (0 ^ 0x6A) ^ -" ".length());
   }

   public TileInfo(Tile tile) {
      if (isNonZero(tile.inFirstSet() ? 1 : 0)) {
         srcX = TileTable.firstSrcX[tile.type];
         srcY = TileTable.firstSrcY[tile.type];
      } else if (isNonZero(tile.inSecondSet() ? 1 : 0)) {
         srcX = TileTable.secondSrcX[tile.type];
         srcY = TileTable.secondSrcY[tile.type];
      } else if (isNonZero(tile.inThirdSet() ? 1 : 0)) {
         srcX = TileTable.thirdSrcX[tile.type];
         srcY = TileTable.thirdSrcY[tile.type];
      } else {
         srcX = srcY = constants[0];
      }

      flags = TileTable.flags[tile.type];
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
