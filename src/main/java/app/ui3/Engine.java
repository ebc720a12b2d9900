package app.ui3;

import java.util.Arrays;

/**
 * The engine's shared state: screen size, key flags, the pointer, and what is shown.
 */
public final class Engine
{
  public static int screenWidth = 240;
  public static int screenHeight = 320;
  public static boolean[] keyStates = new boolean[14];
  public static int pointerX;
  public static int pointerY;
  // Set by a press and cleared when a key fires.
  public static boolean pointerPending;
  public static boolean pointerReleased;
  public static Popup popup;
  public static Screen currentScreen;
  public static Overlay overlay = new Overlay();
  public static boolean largeSoftkeys;
  public static void resetKeys() {
    Arrays.fill(keyStates, false);
  }
  public static void resetPointer() {
    pointerPending = false;
    pointerReleased = false;
  }
  public static void press(int x, int y) {
    pointerX = x;
    pointerY = y;
    pointerPending = true;
    pointerReleased = false;
  }
  public static void release(int x, int y) {
    pointerX = x;
    pointerY = y;
    pointerReleased = true;
  }
  public static boolean isPointerIn(int x, int y, int width, int height) {
    return x <= pointerX && pointerX < x + width && y <= pointerY && pointerY < y + height;
  }
}
