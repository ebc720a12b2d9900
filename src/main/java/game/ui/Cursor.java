package game.ui;

/**
 * Drawn over the menu; while it is visible the menu's own buttons are not painted.
 */
public class Cursor {

  public boolean visible;
}
