package game.ui2;

/**
 * The game's graphics, with the scale that soft-key widths are multiplied by.
 */
public class GameGraphics extends lib.Graphics {
   public static int scale = 1;
}
