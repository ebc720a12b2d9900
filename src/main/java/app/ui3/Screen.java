/*
 * Acts as the base for a screen that owns three soft key commands, draws the soft key bar, and
 * turns key presses or pointer releases on that bar into command runs. show makes an instance
 * Engine's current screen. paint and processKeys then weigh the popup, the message box and
 * CommandOverride to pick which commands are shown and run. The static offsets size the soft key
 * zones, and hitZone is shared between isValidTarget and processKeys. handleKey, onPause and
 * onResume are empty hooks here.
 */
package app.ui3;

public class Screen   
{
  /**
   * Height of the soft key bar. It is 22 at start, and adjustOffsetY later sets it to 24 or 26.
   */
  public static int offsetY;
  /**
   * 70 times Gfx.scale, used as the size of each soft key zone and as the inset of the right zone
   * from the right edge.
   */
  public static int offsetX;
  public Command leftCmd;
  public Command midCmd;
  public Command rightCmd;
  public static int baseHeight;
  /**
   * Zone the pointer is over: 0 left, 1 middle, 2 right, and -1 after a reset or once a command
   * has fired.
   */
  public static int hitZone;
  private static int[] constants;
  static {
    Static.regClass(50);
    Screen.initClass();
  }
  public void handleKey(int keyCode) {
  }
  public void onPause() {
  }
  public void onResume() {
  }
  /**
   * Clears any translation and clips to the screen plus one extra pixel of height. An open message
   * box shows only its command, in the middle slot. Otherwise an enabled CommandOverride wins.
   * Otherwise this screen's own commands are drawn, but only with no popup and the overlay hidden.
   */
  public void paint(Gfx g) {
    g.translate(-g.getTranslateX(), -g.getTranslateY());
    g.setClip(constants[4], constants[4], Engine.screenWidth, Engine.screenHeight + constants[0]);
    SoftkeyPainter.drawBackground(g);
    if (isNotNull(MessageBox.current)) {
      SoftkeyPainter.drawCommands(g, null, MessageBox.current.command, null);
    }
    else {
      if (isNonZero(CommandOverride.getInstance().enabled ? 1 : 0)) {
        SoftkeyPainter.drawCommands(g, CommandOverride.getInstance().leftCommand, CommandOverride.getInstance().middleCommand, CommandOverride.getInstance().rightCommand);
      }
      else if (isNull(Engine.popup)) {
        if (isZero(Engine.overlay.visible ? 1 : 0)) {
          SoftkeyPainter.drawCommands(g, this.leftCmd, this.midCmd, this.rightCmd);
        }
      }
    }
  }
  /**
   * Handles middle, left and right in turn, firing each when its key state (index 5, 12 or 13) is
   * set or isValidTarget reports a release on its zone. pointerPending is cleared before the
   * command runs, and the zone checks require it, so one release fires at most one command. Only
   * left and right follow an enabled CommandOverride.
   */
  public void processKeys() {
    if (!isZero(Engine.keyStates[constants[3]] ? 1 : 0) || isNonZero(Screen.isValidTarget(Engine.currentScreen.midCmd) ? 1 : 0)) {
      Engine.keyStates[constants[3]] = constants[4] != 0;
      Screen.hitZone = constants[5];
      Engine.pointerPending = constants[4] != 0;
      if (isNotNull(this.midCmd)) this.midCmd.execute();
    }
    if (!isZero(Engine.keyStates[constants[6]] ? 1 : 0) || isNonZero(Screen.isValidTarget(Engine.currentScreen.leftCmd) ? 1 : 0)) {
      Engine.keyStates[constants[6]] = constants[4] != 0;
      Screen.hitZone = constants[5];
      Engine.pointerPending = constants[4] != 0;
      if (isNonZero(CommandOverride.getInstance().enabled ? 1 : 0)) {
        if (isNotNull(CommandOverride.getInstance().leftCommand)) {
          CommandOverride.getInstance().leftCommand.execute();
        }
      }
      else if (isNotNull(this.leftCmd)) {
        this.leftCmd.execute();
      }
    }
    if (!isZero(Engine.keyStates[constants[7]] ? 1 : 0) || isNonZero(Screen.isValidTarget(Engine.currentScreen.rightCmd) ? 1 : 0)) {
      Engine.keyStates[constants[7]] = constants[4] != 0;
      Screen.hitZone = constants[5];
      Engine.pointerPending = constants[4] != 0;
      if (isNonZero(CommandOverride.getInstance().enabled ? 1 : 0)) {
        if (isNotNull(CommandOverride.getInstance().rightCommand)) {
          CommandOverride.getInstance().rightCommand.execute();
          return;
        }
      }
      else if (isNotNull(this.rightCmd)) {
        this.rightCmd.execute();
      }
    }
  }
  /**
   * Picks 26 with large soft keys and 24 otherwise, replacing the 22 set in initClass.
   */
  public static void adjustOffsetY() {
    if (isNonZero(Engine.largeSoftkeys ? 1 : 0)) {
      Screen.offsetY = constants[1];
    }
    else {
      Screen.offsetY = constants[2];
    }
  }
  /**
   * Input is reset so that a press begun on the previous screen is not seen here. currentScreen is
   * assigned before onResume, so the hook already sees this screen as current.
   */
  public void show() {
    Engine.resetKeys();
    Engine.resetPointer();
    if (isNotNull(Engine.currentScreen)) Engine.currentScreen.onPause();
    Engine.currentScreen = this;
    this.onResume();
    App.canvas.setFullScreenMode(constants[0] != 0);
  }
  // Checks whether the pointer was released over the soft key area that belongs to the given command.
  public static boolean isValidTarget(Command target) {
    // A missing command never matches.
    if (isNull(target)) {
      return constants[4] != 0;
    }
    // Only a command with both touchX and touchY non-zero uses its own isTouched test. Any other
    // is checked against the fixed soft key zones.
    if (!isNonZero(target.touchX) || !isNonZero(target.touchY)) {
      // With a popup open, the popup's commands own the zones. hitZone is set as soon as the
      // pointer is inside a zone, but true needs a release while pointerPending is set.
      if (isNotNull(Engine.popup)) {
        // Example: on a 240-wide screen at scale 1 the middle check passes (240 - 70) >> 1 = 85.
        // Every zone passes screenHeight - offsetY - 5 and offsetY + 10.
        if (isNotNull(Engine.popup.middleCommand) && isNonZero(Engine.isPointerIn((Engine.screenWidth - Screen.offsetX) >> constants[0], Engine.screenHeight - Screen.offsetY - constants[3], Screen.offsetX, Screen.offsetY + constants[8]) ? 1 : 0)) {
          Screen.hitZone = constants[0];
          if (isSame(target, Engine.popup.middleCommand) && isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
            return constants[0] != 0;
          }
        }
        if (isNotNull(Engine.popup.leftCommand) && isNonZero(Engine.isPointerIn(constants[4], Engine.screenHeight - Screen.offsetY - constants[3], Screen.offsetX, Screen.offsetY + constants[8]) ? 1 : 0)) {
          Screen.hitZone = constants[4];
          if (isSame(target, Engine.popup.leftCommand) && isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
            return constants[0] != 0;
          }
        }
        if (isNotNull(Engine.popup.rightCommand) && isNonZero(Engine.isPointerIn(Engine.screenWidth - Screen.offsetX, Engine.screenHeight - Screen.offsetY - constants[3], Screen.offsetX, Screen.offsetY + constants[8]) ? 1 : 0)) {
          Screen.hitZone = constants[9];
          // The right zone also accepts CommandOverride's right command.
          if ((!isNotSame(target, Engine.popup.rightCommand) || isSame(target, CommandOverride.getInstance().rightCommand)) && isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
            return constants[0] != 0;
          }
        }
      }
      else {
        if (isSame(target, Engine.currentScreen.leftCmd) && isNonZero(Engine.isPointerIn(constants[4], Engine.screenHeight - Screen.offsetY - constants[3], Screen.offsetX, Screen.offsetY + constants[8]) ? 1 : 0)) {
          Screen.hitZone = constants[4];
          if (isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
            return constants[0] != 0;
          }
        }
        if (isSame(target, Engine.currentScreen.rightCmd) && isNonZero(Engine.isPointerIn(Engine.screenWidth - Screen.offsetX, Engine.screenHeight - Screen.offsetY - constants[3], Screen.offsetX, Screen.offsetY + constants[8]) ? 1 : 0)) {
          Screen.hitZone = constants[9];
          if (isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
            return constants[0] != 0;
          }
        }
        // While a message box is shown, any target reaching this check matches the middle zone.
        if ((!isNotSame(target, Engine.currentScreen.midCmd) || isNotNull(MessageBox.current)) && isNonZero(Engine.isPointerIn((Engine.screenWidth - Screen.offsetX) >> constants[0], Engine.screenHeight - Screen.offsetY - constants[3], Screen.offsetX, Screen.offsetY + constants[8]) ? 1 : 0)) {
          Screen.hitZone = constants[0];
          if (isNonZero(Engine.pointerReleased ? 1 : 0) && isNonZero(Engine.pointerPending ? 1 : 0)) {
            return constants[0] != 0;
          }
        }
      }
    }
    else {
      return target.isTouched();
    }
    return constants[4] != 0;
  }
  public static void initClass() {
    // initConstants must run first because every following line reads the table.
    Screen.initConstants();
    // The base height is the font height plus 8.
    Screen.baseHeight = Fonts.defaultFont.getHeight() + constants[10];
    Screen.offsetX = constants[11] * Gfx.scale;
    Screen.offsetY = constants[12];
    Screen.hitZone = constants[5];
  }
  public static void clears() {
  }
  private static void initConstants() {
    constants = new int[13];
    constants[0] = " ".length();
    constants[1] = 26;
    constants[2] = 24;
    constants[3] = 5;
    constants[4] = 0;
    constants[5] = -" ".length();
    constants[6] = 12;
    constants[7] = 0x20 ^ 0x2D;
    constants[8] = 10;
    constants[9] = "  ".length();
    constants[10] = 8;
    constants[11] = 70;
    constants[12] = 22;
  }
  private static boolean isNotSame(Object object, Object object2) {
    return object != object2;
  }
  private static boolean isSame(Object object, Object object2) {
    return object == object2;
  }
  private static boolean isNonZero(int n) {
    return n != 0;
  }
  private static boolean isZero(int n) {
    return n == 0;
  }
  private static boolean isNull(Object object) {
    return object == null;
  }
  private static boolean isNotNull(Object object) {
    return object != null;
  }
}
