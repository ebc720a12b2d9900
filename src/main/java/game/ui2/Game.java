package game.ui2;

import java.util.Arrays;

/**
 * The engine's shared state: screen size, key flags, the pointer, and what is shown.
 */
public final class Game {
   public static int screenWidth = 240;
   public static int screenHeight = 320;
   public static boolean[] keyPressed = new boolean[14];
   public static int pointerX;
   public static int pointerY;
   public static boolean pointerActive;
   // Set by a release and cleared when a key fires.
   public static boolean pointerReleased;
   public static CommandDialog activeDialog;
   public static MenuScreen currentScreen;
   public static Overlay overlay = new Overlay();
   public static boolean largeLayout;

   public static void resetKeys() {
      Arrays.fill(keyPressed, false);
   }

   public static void resetPointer() {
      pointerActive = false;
      pointerReleased = false;
   }

   public static void press(int x, int y) {
      pointerX = x;
      pointerY = y;
      pointerActive = true;
      pointerReleased = false;
   }

   public static void release(int x, int y) {
      pointerX = x;
      pointerY = y;
      pointerReleased = true;
   }

   public static boolean isPointerInRect(int x, int y, int width, int height) {
      return x <= pointerX && pointerX < x + width && y <= pointerY && pointerY < y + height;
   }
}
