package game.ui;

/**
 * The overlay on show, if any; it offers only its content button, in the middle.
 */
public class Overlay {

  public static Overlay current;

  public Button content;
}
