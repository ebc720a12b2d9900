package app.ui3;

/**
 * Paints the soft-key bar along the bottom of the screen and the labels of its three slots.
 */
public final class SoftkeyPainter
{
  public static void drawBackground(Gfx g) {
    g.fillRect(0, Engine.screenHeight - Screen.offsetY, Engine.screenWidth, Screen.offsetY);
  }
  public static void drawCommands(Gfx g, Command left, Command middle, Command right) {
    drawCommand(g, left, 0);
    drawCommand(g, middle, (Engine.screenWidth - Screen.offsetX) >> 1);
    drawCommand(g, right, Engine.screenWidth - Screen.offsetX);
  }
  private static void drawCommand(Gfx g, Command command, int x) {
    if (command != null) {
      g.drawString(command.label, x, Engine.screenHeight - Screen.offsetY);
    }
  }
}
