package game.ui;

/**
 * The game's graphics, with the character width that soft-key widths are multiplied by.
 */
public class Graphics extends lib.Graphics {

  public static int charWidth = 1;
}
