/*
 * Runs a soft-key menu with left, middle and right commands. Static offsets describe a strip of
 * three pointer hit areas along the bottom of GameCanvas. update fires a command when its key flag
 * is set, or when canSelect reports a press and release inside that command's area. paint draws
 * the base layer plus whichever set of buttons applies. show makes this menu the one
 * GameCanvas.menu points to. initStatics must fill the table before any offset is read.
 */
package game.ui;

public class Menu {

  /**
   * Font height from Display.instance plus a table constant, set once when the class loads.
   */
  public static int baseHeight;

  /**
   * Width of each soft-key hit area: a table count times Graphics.charWidth. The right area starts
   * at GameCanvas.width minus this value, so it stays flush with the right edge.
   */
  public static int offsetX;

  /**
   * Soft-key area the pointer was last found over, written by canSelect on every area hit; update
   * resets it to table[5] whenever it handles a command.
   */
  public static int lastDirection;

  private static int[] table;

  public Button leftCommand;

  public Button middleCommand;

  public Button rightCommand;

  /**
   * Height of the hit strip measured up from the bottom edge; initStatics sets it and resetOffsetY
   * replaces it.
   */
  public static int offsetY;

  static {
    Static.regClass(50);
    initStatics();
  }

  /**
   * Reads GameCanvas.landscape only at call time, so offsetY reflects the orientation at the last
   * call, not the current one.
   */
  public static void resetOffsetY() {
    if (isNonZero(GameCanvas.landscape ? 1 : 0)) {
      offsetY = table[1];
    } else {
      offsetY = table[2];
    }
  }

  /**
   * Constants indexed by every other method. initStatics calls this first because baseHeight,
   * offsetX, offsetY and lastDirection all read it.
   */
  private static void initTable() {
    table = new int[13];
    table[0] = " ".length();
    table[1] = 0x56 ^ 0x4C;
    table[2] = 0x1B ^ 0x3;
    table[3] = 0xA1 ^ 0xA4;
    table[4] = (0x41 ^ 0xD ^ (0x46 ^ 0x51))
        & (0x77 ^ 0x5C ^ (0x18 ^ 0x68) ^ -" ".length());
    table[5] = -" ".length();
    table[6] = 0x9E ^ 0x83 ^ (0xD0 ^ 0xC1);
    table[7] = 0xB9 ^ 0x87 ^ (0xAB ^ 0x98);
    table[8] = 0xB5 ^ 0xBF;
    table[9] = "  ".length();
    table[10] = 0x47 ^ 0x4F;
    table[11] = 0x13 ^ 0x6B ^ (0x51 ^ 0x6F);
    table[12] = 0x58 ^ 0x4E;
  }

  // Records which soft-key area the pointer is over and reports whether
  // the given button was activated through it.
  public static boolean canSelect(Button button) {
    // A null button returns at once, before any area test, so lastDirection is left unchanged.
    if (isNull(button)) {
      return table[4] != 0;
    }
    // A button with both width and height non-zero skips the pointer test. Its own isEnabled
    // decides.
    if (isNonZero(button.width) && isNonZero(button.height)) {
      return button.isEnabled();
    }
    // With a current GameCanvas screen, its left, first and last commands are tested; otherwise
    // this branch falls to the menu's left, right and middle commands.
    if (isNotNull(GameCanvas.current)) {
      if (isNotNull(
          GameCanvas.current.leftCommand)) {
        // Every area shares y = height - offsetY - table[3], width offsetX and height offsetY +
        // table[8]; only x differs: (width - offsetX) shifted right by table[0], table[4], or
        // width - offsetX.
        if (isNonZero(GameCanvas.inArea(
            (GameCanvas.width - Menu.offsetX) >> table[0],
            GameCanvas.height - Menu.offsetY - table[3],
            Menu.offsetX,
            Menu.offsetY + table[8]) ? 1 : 0)) {
          // The direction is recorded whenever the pointer lies in the area, even if button is
          // some other command, so later area tests in the same call can overwrite it.
          Menu.lastDirection = table[0];
          if (isSame(button, GameCanvas.current.leftCommand)
              && isNonZero(GameCanvas.pointerDown ? 1 : 0)
              && isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
            return table[0] != 0;
          }
        }
      }
      // The cast requires GameCanvas.current to be a ButtonBar; any other type throws
      // ClassCastException here.
      if (isNotNull(
          ((ButtonBar) GameCanvas.current).first)) {
        if (isNonZero(GameCanvas.inArea(
            table[4],
            GameCanvas.height - Menu.offsetY - table[3],
            Menu.offsetX,
            Menu.offsetY + table[8]) ? 1 : 0)) {
          Menu.lastDirection = table[4];
          if (isSame(button,
              ((ButtonBar) GameCanvas.current).first)
              && isNonZero(GameCanvas.pointerDown ? 1 : 0)
              && isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
            return table[0] != 0;
          }
        }
      }
      if (isNotNull(
          ((ButtonBar) GameCanvas.current).last)) {
        if (isNonZero(GameCanvas.inArea(
            GameCanvas.width - Menu.offsetX,
            GameCanvas.height - Menu.offsetY - table[3],
            Menu.offsetX,
            Menu.offsetY + table[8]) ? 1 : 0)) {
          Menu.lastDirection = table[9];
          // The right-hand area also accepts Selection's alternate button, not only the bar's last
          // command, provided the pointer was pressed and released.
          if (!isNotSame(button,
              ((ButtonBar) GameCanvas.current).last)
              || isSame(button, Selection.getInstance().alternate)) {
            if (isNonZero(GameCanvas.pointerDown ? 1 : 0)
                && isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
              return table[0] != 0;
            }
          }
        }
      }
    } else {
      // Here button identity is tested before the area, so lastDirection is written only when
      // button is the left command and the pointer is in its area.
      if (isSame(button, GameCanvas.menu.leftCommand)
          && isNonZero(GameCanvas.inArea(
              table[4],
              GameCanvas.height - Menu.offsetY - table[3],
              Menu.offsetX,
              Menu.offsetY + table[8]) ? 1 : 0)) {
        Menu.lastDirection = table[4];
        if (isNonZero(GameCanvas.pointerDown ? 1 : 0)
            && isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
          return table[0] != 0;
        }
      }
      if (isSame(button,
          GameCanvas.menu.rightCommand)) {
        if (isNonZero(GameCanvas.inArea(
            GameCanvas.width - Menu.offsetX,
            GameCanvas.height - Menu.offsetY - table[3],
            Menu.offsetX,
            Menu.offsetY + table[8]) ? 1 : 0)) {
          Menu.lastDirection = table[9];
          if (isNonZero(GameCanvas.pointerDown ? 1 : 0)
              && isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
            return table[0] != 0;
          }
        }
      }
      // While an Overlay is current, the middle area accepts any button, not only middleCommand.
      if (!isNotSame(button,
          GameCanvas.menu.middleCommand)
          || isNotNull(Overlay.current)) {
        if (isNonZero(GameCanvas.inArea(
            (GameCanvas.width - Menu.offsetX) >> table[0],
            GameCanvas.height - Menu.offsetY - table[3],
            Menu.offsetX,
            Menu.offsetY + table[8]) ? 1 : 0)) {
          Menu.lastDirection = table[0];
          if (isNonZero(GameCanvas.pointerDown ? 1 : 0)
              && isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
            return table[0] != 0;
          }
        }
      }
    }
    // Reached when no area saw both pointerDown and pointerReleased for this button, including
    // when the pointer lies outside every area.
    return table[4] != 0;
  }

  public void handleKey(int n) {
  }

  public static void initStatics() {
    initTable();
    // Display.instance must already exist when this class loads, because the static block reaches
    // this line through initStatics.
    Menu.baseHeight = Display.instance.getFontHeight()
        + table[10];
    Menu.offsetX = table[11] * Graphics.charWidth;
    Menu.offsetY = table[12];
    // Starts at table[5], the same value update writes after handling a command.
    Menu.lastDirection = table[5];
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }

  public void onResize() {
  }

  private static boolean isNotSame(Object object, Object object2) {
    return object != object2;
  }

  /**
   * Clears any translation and clips to the canvas width and to GameCanvas.height plus table[0],
   * then draws the base layer. At most one set of buttons follows: the overlay content alone, then
   * Selection's buttons while it is locked, then this menu's commands, but only with no current
   * screen and a hidden cursor.
   */
  public void paint(Graphics graphics) {
    graphics.translate(-graphics.getTranslateX(),
        -graphics.getTranslateY());
    graphics.setClip(table[4], table[4],
        GameCanvas.width,
        GameCanvas.height + table[0]);
    Painter.paint(graphics);
    if (isNotNull(Overlay.current)) {
      Painter.paint(graphics, null,
          Overlay.current.content, null);
      return;
    }
    if (isNonZero(
        Selection.getInstance().locked ? 1 : 0)) {
      Painter.paint(graphics,
          Selection.getInstance().focused,
          Selection.getInstance().other,
          Selection.getInstance().alternate);
      return;
    }
    if (isNull(GameCanvas.current)) {
      if (isZero(
          GameCanvas.cursor.visible ? 1 : 0)) {
        Painter.paint(graphics, this.leftCommand,
            this.middleCommand, this.rightCommand);
        return;
      }
    }
  }

  /**
   * The outgoing menu gets onResize before GameCanvas.menu is overwritten; after the swap the call
   * would reach this menu instead.
   */
  public void show() {
    GameCanvas.releaseInput();
    GameCanvas.releaseFocus();
    if (isNotNull(GameCanvas.menu)) {
      GameCanvas.menu.onResize();
    }
    GameCanvas.menu = this;
    // Full-screen mode is requested with table[0] != 0 each time a menu is shown.
    Host.canvas.setFullScreenMode(table[0] != 0);
  }

  /**
   * Commands are checked middle, left, then right. Each key flag is cleared before its press, so
   * one key press fires only once. canSelect needs pointerDown and pointerReleased, so the
   * pointerReleased writes here affect the checks that follow in this same call.
   */
  public void update() {
    // canSelect is given GameCanvas.menu's commands, while the press goes to this menu's own;
    // after show these are the same objects.
    if (!isZero(GameCanvas.keys[table[3]] ? 1 : 0)
        || isNonZero(canSelect(
            GameCanvas.menu.middleCommand) ? 1
                : 0)) {
      GameCanvas.keys[table[3]] = table[4] != 0;
      Menu.lastDirection = table[5];
      GameCanvas.pointerReleased = table[4] != 0;
      if (isNotNull(this.middleCommand)) {
        this.middleCommand.press();
      }
    }
    if (!isZero(GameCanvas.keys[table[6]] ? 1 : 0)
        || isNonZero(
            canSelect(GameCanvas.menu.leftCommand) ? 1
                : 0)) {
      GameCanvas.keys[table[6]] = table[4] != 0;
      Menu.lastDirection = table[5];
      GameCanvas.pointerReleased = table[4] != 0;
      // While Selection is locked, the left input presses Selection's focused button instead of
      // leftCommand, and does nothing if focused is null.
      if (isNonZero(
          Selection.getInstance().locked ? 1 : 0)) {
        if (isNotNull(
            Selection.getInstance().focused)) {
          Selection.getInstance().focused.press();
        }
      } else if (isNotNull(this.leftCommand)) {
        this.leftCommand.press();
      }
    }
    if (!isZero(GameCanvas.keys[table[7]] ? 1 : 0)
        || isNonZero(canSelect(
            GameCanvas.menu.rightCommand) ? 1
                : 0)) {
      GameCanvas.keys[table[7]] = table[4] != 0;
      Menu.lastDirection = table[5];
      GameCanvas.pointerReleased = table[4] != 0;
      // While Selection is locked, the right input presses Selection's alternate button; otherwise
      // it presses rightCommand. Either press ends the call.
      if (isNonZero(
          Selection.getInstance().locked ? 1 : 0)) {
        if (isNotNull(
            Selection.getInstance().alternate)) {
          Selection.getInstance().alternate.press();
          return;
        }
      } else if (isNotNull(this.rightCommand)) {
        this.rightCommand.press();
        return;
      }
    }
  }

  public void hide() {
  }

  private static boolean isNull(Object object) {
    return object == null;
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  private static boolean isZero(int n) {
    return n == 0;
  }

  private static boolean isSame(Object object,
      Object object2) {
    return object == object2;
  }

  public Menu() {
  }

  public static void clears() {
  }
}
