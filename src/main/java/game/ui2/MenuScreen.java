/*
 * Drives the soft-key bar at the bottom of the screen. handleInput fires the center, left or right
 * command when its key flag (5, 12 or 13) is set or when canSelect sees a pointer release over its
 * area, and it routes left and right to SoftMenu while that menu is active. canSelect hit-tests
 * three bottom areas sized by the static margin and offsetY, and it records the hovered area in
 * the shared static direction. paint draws the bar from MessageBox, SoftMenu or the screen's own
 * commands, and show makes this instance Game.currentScreen.
 */
package game.ui2;

public class MenuScreen {
   public static int baseHeight;
   public SoftCommand leftCommand;
   public SoftCommand centerCommand;
   public SoftCommand rightCommand;
   public static int direction;
   public static int offsetY;
   public static int margin;
   private static int[] constants;

   public void onShow() {
   }

   public void onHide() {
   }

   /**
    * Each soft key fires once per press: its key flag and the pointer release are cleared before
    * the command runs, and direction returns to -1 (no key highlighted).
    */
   public void handleInput() {
      // canSelect is asked about Game.currentScreen's commands, while the command that fires is
      // this instance's; the center key is never routed to SoftMenu.
      if (Game.keyPressed[5] || canSelect(Game.currentScreen.centerCommand)) {
         Game.keyPressed[5] = false;
         direction = -1;
         Game.pointerReleased = false;
         if (null != this.centerCommand) {
            this.centerCommand.execute();
         }
      }

      if (Game.keyPressed[12] || canSelect(Game.currentScreen.leftCommand)) {
         Game.keyPressed[12] = false;
         direction = -1;
         Game.pointerReleased = false;
         if (SoftMenu.getInstance().active) {
            if (null != SoftMenu.getInstance().leftCommand) {
               SoftMenu.getInstance().leftCommand.execute();
            }
         } else if (null != this.leftCommand) {
            this.leftCommand.execute();
         }
      }

      if (Game.keyPressed[13] || canSelect(Game.currentScreen.rightCommand)) {
         Game.keyPressed[13] = false;
         direction = -1;
         Game.pointerReleased = false;
         if (SoftMenu.getInstance().active) {
            if (null != SoftMenu.getInstance().rightCommand) {
               SoftMenu.getInstance().rightCommand.execute();
            }
         } else if (null != this.rightCommand) {
            this.rightCommand.execute();
         }
      }

   }

   // Checks whether the pointer released the soft key area of the given command;
   // direction records which area (0 left, 1 center, 2 right) is under the pointer.
   public static boolean canSelect(SoftCommand cmd) {
      if (null == cmd) {
         return false;
      } else if (cmd.width != 0 && cmd.height != 0) {
         return cmd.isSelectable();
      } else {
         if (null != Game.activeDialog) {
            // Each area reaches from offsetY + 5 above the bottom edge to 5 below it, and the
            // center one starts at (screenWidth - margin) >> 1 because minus binds tighter than
            // shift; e.g. width 240, height 320, margin 70 and offsetY 24 give x 85, y 291 and a
            // 70 by 34 area.
            if (null != Game.activeDialog.centerCommand && Game.isPointerInRect(Game.screenWidth - margin >> 1, Game.screenHeight - offsetY - 5, margin, offsetY + 10)) {
               // direction is set on hover even without a release, and a later area that overlaps
               // an earlier one overwrites it.
               direction = 1;
               if (cmd == Game.activeDialog.centerCommand && Game.pointerActive && Game.pointerReleased) {
                  return true;
               }
            }

            if (null != Game.activeDialog.leftCommand && Game.isPointerInRect(0, Game.screenHeight - offsetY - 5, margin, offsetY + 10)) {
               direction = 0;
               if (cmd == Game.activeDialog.leftCommand && Game.pointerActive && Game.pointerReleased) {
                  return true;
               }
            }

            if (null != Game.activeDialog.rightCommand && Game.isPointerInRect(Game.screenWidth - margin, Game.screenHeight - offsetY - 5, margin, offsetY + 10)) {
               direction = 2;
               // In a dialog the right area also accepts SoftMenu's right command.
               if ((cmd == Game.activeDialog.rightCommand || cmd == SoftMenu.getInstance().rightCommand) && Game.pointerActive && Game.pointerReleased) {
                  return true;
               }
            }
         } else {
            if (cmd == Game.currentScreen.leftCommand && Game.isPointerInRect(0, Game.screenHeight - offsetY - 5, margin, offsetY + 10)) {
               direction = 0;
               if (Game.pointerActive && Game.pointerReleased) {
                  return true;
               }
            }

            if (cmd == Game.currentScreen.rightCommand && Game.isPointerInRect(Game.screenWidth - margin, Game.screenHeight - offsetY - 5, margin, offsetY + 10)) {
               direction = 2;
               if (Game.pointerActive && Game.pointerReleased) {
                  return true;
               }
            }

            // While a MessageBox is showing, a release in the center area selects any command
            // passed in.
            if ((cmd == Game.currentScreen.centerCommand || null != MessageBox.current) && Game.isPointerInRect(Game.screenWidth - margin >> 1, Game.screenHeight - offsetY - 5, margin, offsetY + 10)) {
               direction = 1;
               if (Game.pointerActive && Game.pointerReleased) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public static void clears() {
   }

   public void handleKey(int keyCode) {
   }

   public void paint(GameGraphics g) {
      // Undoes any translation left by earlier painting so the bar is drawn in screen coordinates.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight + 1);
      SoftKeyPainter.paintBackground(g);
      if (null != MessageBox.current) {
         SoftKeyPainter.paintCommands(g, null, MessageBox.current.command, null);
      } else if (SoftMenu.getInstance().active) {
         SoftKeyPainter.paintCommands(g, SoftMenu.getInstance().leftCommand, SoftMenu.getInstance().centerCommand, SoftMenu.getInstance().rightCommand);
      } else if (null == Game.activeDialog && !Game.overlay.visible) {
         SoftKeyPainter.paintCommands(g, this.leftCommand, this.centerCommand, this.rightCommand);
      }

   }

   public static void resetOffset() {
      if (Game.largeLayout) {
         // Large layouts get 26 and others 24, while cinitclone starts offsetY at 22.
         offsetY = constants[1];
      } else {
         offsetY = constants[2];
      }

   }

   public void show() {
      // Clearing keys and pointer first keeps the press that opened this screen from firing one of
      // its commands.
      Game.resetKeys();
      Game.resetPointer();
      if (null != Game.currentScreen) {
         // The old screen's onHide runs before currentScreen is reassigned, and this screen's
         // onShow runs after.
         Game.currentScreen.onHide();
      }

      Game.currentScreen = this;
      this.onShow();
      App.canvas.setFullScreenMode(true);
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = 1;
      constants[1] = 26;
      constants[2] = 24;
      constants[3] = 5;
      constants[4] = 0;
      constants[5] = -1;
      constants[6] = 12;
      constants[7] = 13;
      constants[8] = 10;
      constants[9] = 2;
      constants[10] = 8;
      constants[11] = 70;
      constants[12] = 22;
   }

   public static void cinitclone() {
      initConstants();
      // initConstants must run first because these lines read constants; e.g. at scale 2 margin is
      // 140.
      baseHeight = Fonts.defaultFont.getHeight() + constants[10];
      margin = constants[11] * GameGraphics.scale;
      offsetY = constants[12];
      direction = constants[5];
   }

   static {
      Static.regClass(50);
      cinitclone();
   }
}
