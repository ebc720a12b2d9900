package game.ui;

public class TileInfo {

  public int index;

  // Which of the Assets sheets the tile is in: 1 main, 2 alt, 3 data, any other value none.
  public int kind;

  public boolean isMain() {
    return kind == 1;
  }

  public boolean isAlt() {
    return kind == 2;
  }

  public boolean isData() {
    return kind == 3;
  }
}
