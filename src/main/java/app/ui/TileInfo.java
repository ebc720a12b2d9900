package app.ui;

/**
 * Source position and flags of one tile, looked up by tile type.
 */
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

   /**
    * The three sets are tested in order and the first match wins. flags is read for every type, so
    * type must index TileTable.flags even when no set matches.
    */
   public TileInfo(Tile tileA) {
      if (isNonZero(tileA.inFirstSet() ? 1 : 0)) {
         srcX = TileTable.firstSrcX[tileA.type];
         srcY = TileTable.firstSrcY[tileA.type];
      } else if (isNonZero(tileA.inSecondSet() ? 1 : 0)) {
         srcX = TileTable.secondSrcX[tileA.type];
         srcY = TileTable.secondSrcY[tileA.type];
      } else if (isNonZero(tileA.inThirdSet() ? 1 : 0)) {
         srcX = TileTable.thirdSrcX[tileA.type];
         srcY = TileTable.thirdSrcY[tileA.type];
      } else {
         // When a tile is in no set, both coordinates fall back to one shared constant.
         srcX = srcY = constants[0];
      }

      flags = TileTable.flags[tileA.type];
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
