package app.ui2;

/**
 * The game's graphics, with the scale that soft-key widths are multiplied by.
 */
public class Painter extends lib.Graphics {
    public static int scale = 1;
}
