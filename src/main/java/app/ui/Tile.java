package app.ui;

public class Tile {
   public int type;
   // which of TileTable's three sets the tile is in: 1, 2 or 3, any other value for none
   public int set;

   public boolean inFirstSet() {
      return set == 1;
   }

   public boolean inSecondSet() {
      return set == 2;
   }

   public boolean inThirdSet() {
      return set == 3;
   }
}
