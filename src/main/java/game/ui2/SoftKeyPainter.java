package game.ui2;

/**
 * Paints the soft-key bar along the bottom of the screen and the labels of its three slots.
 */
public final class SoftKeyPainter {

   public static void paintBackground(GameGraphics g) {
      g.fillRect(0, Game.screenHeight - MenuScreen.offsetY, Game.screenWidth, MenuScreen.offsetY);
   }

   public static void paintCommands(GameGraphics g, SoftCommand left, SoftCommand center, SoftCommand right) {
      paintCommand(g, left, 0);
      paintCommand(g, center, Game.screenWidth - MenuScreen.margin >> 1);
      paintCommand(g, right, Game.screenWidth - MenuScreen.margin);
   }

   private static void paintCommand(GameGraphics g, SoftCommand command, int x) {
      if (null != command) {
         g.drawString(command.label, x, Game.screenHeight - MenuScreen.offsetY);
      }
   }
}
