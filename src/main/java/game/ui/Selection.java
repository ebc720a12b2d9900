package game.ui;

/**
 * While locked, its buttons are shown, and pressed by the left and right keys, in place of the
 * menu's.
 */
public final class Selection {

  private static final Selection instance = new Selection();

  public boolean locked;

  public Button focused;

  public Button other;

  public Button alternate;

  public static Selection getInstance() {
    return instance;
  }
}
