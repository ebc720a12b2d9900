package app.ui;

import java.util.Arrays;

/**
 * The engine's shared state: screen size, key flags, the pointer, and what is shown.
 */
public final class Engine {
   public static int screenWidth = 240;
   public static int screenHeight = 320;

   public static boolean[] keyStates = new boolean[14];

   public static int pointerX;
   public static int pointerY;
   // set by a press and cleared when a key fires
   public static boolean pointerPending;
   public static boolean pointerReleased;

   public static Dialog dialog;
   public static MenuScreen currentScreen;
   public static Overlay overlay = new Overlay();
   public static boolean tallSoftKeys;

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
