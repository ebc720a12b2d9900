package game.ui;

import java.util.Arrays;

/**
 * The engine's shared state: screen size, key flags, the pointer, and what is shown.
 */
public final class GameCanvas {

  public static int width = 240;

  public static int height = 320;

  public static boolean landscape = width > height;

  public static boolean[] keys = new boolean[14];

  public static int pointerX;

  public static int pointerY;

  public static boolean pointerDown;

  // Set by a release and cleared when a key fires.
  public static boolean pointerReleased;

  // The open ButtonBar, if any.
  public static Menu current;

  public static Menu menu;

  public static Cursor cursor = new Cursor();

  public static void releaseInput() {
    Arrays.fill(keys, false);
  }

  public static void releaseFocus() {
    pointerDown = false;
    pointerReleased = false;
  }

  public static void press(int x, int y) {
    pointerX = x;
    pointerY = y;
    pointerDown = true;
    pointerReleased = false;
  }

  public static void release(int x, int y) {
    pointerX = x;
    pointerY = y;
    pointerReleased = true;
  }

  public static boolean inArea(int x, int y, int w, int h) {
    return x <= pointerX && pointerX < x + w && y <= pointerY && pointerY < y + h;
  }
}
