package app.ui;

/**
 * Paints the soft-key bar along the bottom of the screen and the labels of its three slots.
 */
public final class SoftKeyBar {

   public static void drawBar(Gfx g) {
      g.fillRect(0, Engine.screenHeight - MenuScreen.marginY, Engine.screenWidth, MenuScreen.marginY);
   }

   public static void draw(Gfx g, SoftKey left, SoftKey center, SoftKey right) {
      drawKey(g, left, 0);
      drawKey(g, center, Engine.screenWidth - MenuScreen.marginX >> 1);
      drawKey(g, right, Engine.screenWidth - MenuScreen.marginX);
   }

   private static void drawKey(Gfx g, SoftKey key, int x) {
      if (key != null) {
         g.drawString(key.label, x, Engine.screenHeight - MenuScreen.marginY);
      }
   }
}
