/*
 * Base screen that draws a soft-key bar along the bottom and turns key presses, or pointer
 * releases over the bar, into activations of left, center or right soft keys. show makes a screen
 * current after pausing the previous one. paint draws one key set, preferring a message box, then
 * an enabled soft-key override, then the screen's own keys. handleInput checks key flags and
 * canSelect for each slot. canSelect tests the pointer against three bottom regions sized by
 * marginX and marginY, and updates the shared direction field as the pointer moves over them.
 */
package app.ui;

public class MenuScreen {
   private static int[] constants;

   public SoftKey centerKey;
   public SoftKey leftKey;
   public SoftKey rightKey;

   // soft key under the pointer: 0 left, 1 center, 2 right, -1 none
   public static int direction;

   public static int baseHeight;
   public static int marginX;
   public static int marginY;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public static void initMargins() {
      // marginY is reassigned only here and in cinitclone, and canSelect builds its hit boxes from
      // it, so the boxes follow the tall-soft-key setting only once this has run.
      if (isNonZero(Engine.tallSoftKeys ? 1 : 0)) {
         marginY = constants[1];
      } else {
         marginY = constants[2];
      }
   }

   public void show() {
      // Resets held keys and pointer state so input from the previous screen cannot trigger keys
      // on this one.
      Engine.resetKeys();
      Engine.resetPointer();

      // The outgoing screen gets onPause before the engine's current screen is replaced.
      if (isNotNull(Engine.currentScreen)) {
         Engine.currentScreen.onPause();
      }

      Engine.currentScreen = this;

      GameApp.canvas.setFullScreenMode(constants[0] != 0);
   }

   public void onPause() {
   }

   public void paint(Gfx g) {
      // Undoes any translation left by earlier drawing so the clip and the bar use absolute screen
      // coordinates.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      g.setClip(constants[4], constants[4], Engine.screenWidth, Engine.screenHeight + constants[0]);

      SoftKeyBar.drawBar(g);

      // Only one key set is drawn. A message box shows just its OK key in the center slot. The
      // screen's own keys are drawn only when there is no dialog and the overlay is hidden;
      // otherwise no key labels go on the bar.
      if (isNotNull(MessageBox.current)) {
         SoftKeyBar.draw(g, null, MessageBox.current.okKey, null);
      } else if (isNonZero(SoftKeyOverride.getInstance().enabled ? 1 : 0)) {
         SoftKeyBar.draw(g, SoftKeyOverride.getInstance().leftKey, SoftKeyOverride.getInstance().centerKey, SoftKeyOverride.getInstance().rightKey);
      } else if (isNull(Engine.dialog) && isZero(Engine.overlay.visible ? 1 : 0)) {
         SoftKeyBar.draw(g, leftKey, centerKey, rightKey);
      }
   }

   public void onKey(int keyCode) {
   }

   public void update() {
   }

   public void handleInput() {
      // Each slot fires on either its key flag or a tap on its region. canSelect is given the
      // current screen's keys, not this screen's. The flag, direction and pointerPending are reset
      // to fixed values before the key acts, so one press or tap is handled once.
      if (!isZero(Engine.keyStates[constants[3]] ? 1 : 0) || isNonZero(canSelect(Engine.currentScreen.centerKey) ? 1 : 0)) {
         Engine.keyStates[constants[3]] = constants[4] != 0;
         direction = constants[5];
         Engine.pointerPending = constants[4] != 0;

         // The center slot activates this screen's own centerKey even when an override is enabled,
         // unlike the left and right slots.
         if (isNotNull(centerKey)) {
            centerKey.activate();
         }
      }
      if (!isZero(Engine.keyStates[constants[6]] ? 1 : 0) || isNonZero(canSelect(Engine.currentScreen.leftKey) ? 1 : 0)) {
         Engine.keyStates[constants[6]] = constants[4] != 0;
         direction = constants[5];
         Engine.pointerPending = constants[4] != 0;

         // With an override enabled, only the override key is activated, and nothing happens if it
         // is null. This screen's leftKey is then ignored.
         if (isNonZero(SoftKeyOverride.getInstance().enabled ? 1 : 0)) {
            if (isNotNull(SoftKeyOverride.getInstance().leftKey)) {
               SoftKeyOverride.getInstance().leftKey.activate();
            }
         } else if (isNotNull(leftKey)) {
            leftKey.activate();
         }
      }
      if (!isZero(Engine.keyStates[constants[7]] ? 1 : 0) || isNonZero(canSelect(Engine.currentScreen.rightKey) ? 1 : 0)) {
         Engine.keyStates[constants[7]] = constants[4] != 0;
         direction = constants[5];
         Engine.pointerPending = constants[4] != 0;

         if (isNonZero(SoftKeyOverride.getInstance().enabled ? 1 : 0)) {
            if (isNotNull(SoftKeyOverride.getInstance().rightKey)) {
               SoftKeyOverride.getInstance().rightKey.activate();
            }
         } else if (isNotNull(rightKey)) {
            rightKey.activate();
         }
      }
   }

   /**
    * Decides whether button was just tapped. A key with nonzero touch width and height uses its
    * own hit test. Otherwise, while a dialog is open, only the dialog's keys are matched against
    * the three bottom regions. Without a dialog, the current screen's keys are matched. Hovering a
    * region sets direction even when the result is false. A true result needs both pointerReleased
    * and pointerPending.
    */
   public static boolean canSelect(SoftKey button) {
      if (isNull(button)) {
         return constants[4] != 0;
      }

      if (isNonZero(button.touchWidth)) {
         if (isNonZero(button.touchHeight)) {
            return button.isTouched();
         }
      }

      if (isNotNull(Engine.dialog)) {
         if (isNotNull(Engine.dialog.centerKey)) {
            // The center box's x is (screenWidth - marginX) shifted right by constants[0], the
            // same placement used for the non-dialog center test below. The left box starts at x
            // constants[4], and the right box starts at screenWidth - marginX.
            if (isNonZero(Engine.isPointerIn(Engine.screenWidth - marginX >> constants[0], Engine.screenHeight - marginY - constants[3], marginX, marginY + constants[8]) ? 1 : 0)) {
               direction = constants[0];
               if (isSame(button, Engine.dialog.centerKey)) {
                  if(isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
                     return constants[0] != 0;
                  }
               }
            }
         }

         if (isNotNull(Engine.dialog.leftKey)) {
            if (isNonZero(Engine.isPointerIn(constants[4], Engine.screenHeight - marginY - constants[3], marginX, marginY + constants[8]) ? 1 : 0)) {
               direction = constants[4];
               if (isSame(button, Engine.dialog.leftKey)) {
                  if(isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
                     return constants[0] != 0;
                  }
               }
            }
         }

         if (isNotNull(Engine.dialog.rightKey)) {
            if (isNonZero(Engine.isPointerIn(Engine.screenWidth - marginX, Engine.screenHeight - marginY - constants[3], marginX, marginY + constants[8]) ? 1 : 0)) {
               direction = constants[9];
               // Unlike the left and center tests, this one also accepts the override's right key
               // while a dialog is open.
               if (!isNotSame(button, Engine.dialog.rightKey) || isSame(button, SoftKeyOverride.getInstance().rightKey)) {
                  if(isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
                     return constants[0] != 0;
                  }
               }
            }
         }

         // With a dialog open, the screen's own keys are never tested, so any miss returns the
         // same fixed value as a null button.
         return constants[4] != 0;
      }

      if (isSame(button, Engine.currentScreen.leftKey)) {
         if (isNonZero(Engine.isPointerIn(constants[4], Engine.screenHeight - marginY - constants[3], marginX, marginY + constants[8]) ? 1 : 0)) {
            direction = constants[4];
            if(isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
      }

      if (isSame(button, Engine.currentScreen.rightKey)) {
         if (isNonZero(Engine.isPointerIn(Engine.screenWidth - marginX, Engine.screenHeight - marginY - constants[3], marginX, marginY + constants[8]) ? 1 : 0)) {
            direction = constants[9];
            if(isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
      }

      // This branch also runs for any button while a message box is showing, so a tap on the
      // center region then selects whichever button was passed in.
      if (!isNotSame(button, Engine.currentScreen.centerKey) || isNotNull(MessageBox.current)) {
         if (isNonZero(Engine.isPointerIn(Engine.screenWidth - marginX >> constants[0], Engine.screenHeight - marginY - constants[3], marginX, marginY + constants[8]) ? 1 : 0)) {
            direction = constants[0];
            if(isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
      }

      return constants[4] != 0;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static void initConstants() {
      constants = new int[13];

      constants[0] = " ".length();
      constants[1] = 0x56 ^ 0x4C;
      constants[2] = 0x1B ^ 0x03;
      constants[3] = 0xA1 ^ 0xA4;
      constants[4] = (0x41 ^ 0x0D ^ (0x46 ^ 0x51)) & (0x77 ^ 0x5C ^ (0x18 ^ 0x68) ^ -" ".length());
      constants[5] = -" ".length();
      constants[6] = 0x9E ^ 0x83 ^ (0xD0 ^ 0xC1);
      constants[7] = 0xB9 ^ 0x87 ^ (0xAB ^ 0x98);
      constants[8] = 0xB5 ^ 0xBF;
      constants[9] = "  ".length();
      constants[10] = 0x47 ^ 0x4F;
      constants[11] = 0x13 ^ 0x6B ^ (0x51 ^ 0x6F);
      constants[12] = 0x58 ^ 0x4E;
   }

   public static void cinitclone() {
      initConstants();

      // baseHeight reads Fonts.normal, so that font must be ready before this class initializes.
      baseHeight = Fonts.normal.getHeight() + constants[10];

      // marginX scales with Gfx.scale, while marginY keeps this fixed value until initMargins
      // reassigns it.
      marginX = constants[11] * Gfx.scale;
      marginY = constants[12];
      direction = constants[5];
   }

   public static void clears() {
   }
}
