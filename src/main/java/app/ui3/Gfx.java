package app.ui3;

/**
 * The game's graphics, with the scale that soft-key widths are multiplied by.
 */
public class Gfx extends lib.Graphics
{
  public static int scale = 1;
}
