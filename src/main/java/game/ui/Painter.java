package game.ui;

/**
 * Paints the soft-key bar along the bottom of the screen and the labels of its three slots.
 */
public final class Painter {

  public static void paint(Graphics graphics) {
    graphics.fillRect(0, GameCanvas.height - Menu.offsetY,
        GameCanvas.width, Menu.offsetY);
  }

  public static void paint(Graphics graphics, Button left, Button middle,
      Button right) {
    paintButton(graphics, left, 0);
    paintButton(graphics, middle, (GameCanvas.width - Menu.offsetX) >> 1);
    paintButton(graphics, right, GameCanvas.width - Menu.offsetX);
  }

  private static void paintButton(Graphics graphics, Button button, int x) {
    if (button != null) {
      graphics.drawString(button.label, x, GameCanvas.height - Menu.offsetY);
    }
  }
}
