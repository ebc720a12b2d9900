/*
 * Checks that TileFrame takes its frame id from Assets.frames at the tile's index. It also takes
 * its source point, at that same index, from the table that the tile's kind picks.
 */
package game.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileFrameTest {

  private static TileFrame lookUp(int kind) {
    TileInfo tile = new TileInfo();
    tile.index = 3;
    tile.kind = kind;
    TileFrame frame = new TileFrame(tile);
    assertEquals(Assets.frames[3], frame.frameId);
    return frame;
  }

  @Test
  public void eachKindGivesItsOwnSourceAndNoKindGivesZero() {
    assertEquals(Assets.mainSrcX[3], lookUp(1).srcX);
    assertEquals(Assets.mainSrcY[3], lookUp(1).srcY);
    assertEquals(Assets.altSrcX[3], lookUp(2).srcX);
    assertEquals(Assets.altSrcY[3], lookUp(2).srcY);
    assertEquals(Assets.dataSrcX[3], lookUp(3).srcX);
    assertEquals(Assets.dataSrcY[3], lookUp(3).srcY);
    // Kind 0 picks none of the three tables, so both source coordinates are expected to stay 0.
    assertEquals(0, lookUp(0).srcX);
    assertEquals(0, lookUp(0).srcY);
  }
}
