package game.ui2;

/**
 * Drawn over the screen; while it is visible the screen's own commands are not painted.
 */
public class Overlay {
   public boolean visible;
}
