/*
 * Checks that TileInfo takes its flags from TileTable by tile type alone and picks its source
 * coordinates by the tile's set.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileInfoTest {

   /**
    * Every lookup uses type 2, so only the set changes between calls, and the flags check runs on
    * each of them.
    */
   private static TileInfo lookUp(int set) {
      Tile tile = new Tile();
      tile.type = 2;
      tile.set = set;
      TileInfo info = new TileInfo(tile);
      assertEquals(TileTable.flags[2], info.flags);
      return info;
   }

   @Test
   public void eachSetGivesItsOwnSourceAndNoSetGivesZero() {
      assertEquals(TileTable.firstSrcX[2], lookUp(1).srcX);
      assertEquals(TileTable.firstSrcY[2], lookUp(1).srcY);
      assertEquals(TileTable.secondSrcX[2], lookUp(2).srcX);
      assertEquals(TileTable.secondSrcY[2], lookUp(2).srcY);
      assertEquals(TileTable.thirdSrcX[2], lookUp(3).srcX);
      assertEquals(TileTable.thirdSrcY[2], lookUp(3).srcY);
      // Set 0 selects none of the three tables, which leaves both coordinates at zero.
      assertEquals(0, lookUp(0).srcX);
      assertEquals(0, lookUp(0).srcY);
   }
}
