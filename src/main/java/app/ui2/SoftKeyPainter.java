package app.ui2;

/**
 * Paints the soft-key bar along the bottom of the screen and the labels of its three slots.
 */
public final class SoftKeyPainter {

    public static void drawBar(final Painter painter) {
        painter.fillRect(0, Engine.screenHeight - Screen.offsetY, Engine.screenWidth, Screen.offsetY);
    }

    public static void drawKeys(final Painter painter, final MenuCommand left, final MenuCommand center, final MenuCommand right) {
        drawKey(painter, left, 0);
        drawKey(painter, center, Engine.screenWidth - Screen.offsetX >> 1);
        drawKey(painter, right, Engine.screenWidth - Screen.offsetX);
    }

    private static void drawKey(final Painter painter, final MenuCommand command, final int x) {
        if (command != null) {
            painter.drawString(command.label, x, Engine.screenHeight - Screen.offsetY);
        }
    }
}
