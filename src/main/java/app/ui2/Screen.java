/*
 * Base for screens that show three soft-key commands and run them from keys or taps. activate
 * makes an instance Engine.currentScreen. paint draws the soft-key bar with the keys of a popup,
 * of KeyOverride or of the screen itself. update consumes key and tap state and executes the
 * matching command. canSelect hit-tests taps and records the touched area in the shared static
 * direction; offsetX and offsetY, set by cinitclone and initOffset, size the areas.
 */
package app.ui2;

public class Screen {
    private static int[] constants;
    public MenuCommand leftButton;
    public MenuCommand middleButton;
    public MenuCommand rightButton;
    /** Index of the soft key under the pointer, -1 when none. */
    public static int direction;
    /** Width of a soft key area. */
    public static int offsetX;
    /** Height of the soft key bar. */
    public static int offsetY;
    public static int baseHeight;

    private static void initConstants() {
        Screen.constants = new int[13];
        Screen.constants[0] = 1;
        Screen.constants[1] = 26;
        Screen.constants[2] = 24;
        Screen.constants[3] = 5;
        Screen.constants[4] = 0;
        Screen.constants[5] = -1;
        Screen.constants[6] = 12;
        Screen.constants[7] = 13;
        Screen.constants[8] = 10;
        Screen.constants[9] = 2;
        Screen.constants[10] = 8;
        Screen.constants[11] = 70;
        Screen.constants[12] = 22;
    }

    /**
     * Returns true only when the pointer lies in the command's soft-key area while
     * Engine.pointerReleased and Engine.pointerPending are both set; a null command gives false.
     * Whenever an area is tested and holds the pointer, direction becomes 0 for left, 1 for center
     * or 2 for right, even if false is returned.
     */
    public static boolean canSelect(final MenuCommand command) {
        if (command == null) {
            return Screen.constants[4] != 0;
        }
        // A command with its own nonzero touch size is tested by isTouched instead of the soft-key
        // areas.
        if (command.touchWidth != 0 && command.touchHeight != 0) {
            return command.isTouched();
        }
        if (Engine.activeMenu != null) {
            // With screenWidth 240, screenHeight 320, offsetX 70 and offsetY 24, the areas start
            // at 0, 85 ((240 - 70) >> 1) and 170, all at 291 (320 - 24 - 5), with extents 70 and
            // 34.
            if (Engine.activeMenu.centerCommand != null && Engine.isPointerInside(Engine.screenWidth - Screen.offsetX >> Screen.constants[0], Engine.screenHeight - Screen.offsetY - Screen.constants[3], Screen.offsetX, Screen.offsetY + Screen.constants[8])) {
                Screen.direction = Screen.constants[0];
                if (command == Engine.activeMenu.centerCommand && Engine.pointerReleased && Engine.pointerPending) {
                    return Screen.constants[0] != 0;
                }
            }
            if (Engine.activeMenu.leftCommand != null && Engine.isPointerInside(Screen.constants[4], Engine.screenHeight - Screen.offsetY - Screen.constants[3], Screen.offsetX, Screen.offsetY + Screen.constants[8])) {
                Screen.direction = Screen.constants[4];
                if (command == Engine.activeMenu.leftCommand && Engine.pointerReleased && Engine.pointerPending) {
                    return Screen.constants[0] != 0;
                }
            }
            if (Engine.activeMenu.rightCommand != null && Engine.isPointerInside(Engine.screenWidth - Screen.offsetX, Engine.screenHeight - Screen.offsetY - Screen.constants[3], Screen.offsetX, Screen.offsetY + Screen.constants[8])) {
                Screen.direction = Screen.constants[9];
                // The right area also accepts KeyOverride's right command while a menu is open.
                if ((command == Engine.activeMenu.rightCommand || command == KeyOverride.get().right) && Engine.pointerReleased && Engine.pointerPending) {
                    return Screen.constants[0] != 0;
                }
            }
        }
        else {
            if (command == Engine.currentScreen.leftButton && Engine.isPointerInside(Screen.constants[4], Engine.screenHeight - Screen.offsetY - Screen.constants[3], Screen.offsetX, Screen.offsetY + Screen.constants[8])) {
                Screen.direction = Screen.constants[4];
                if (Engine.pointerReleased && Engine.pointerPending) {
                    return Screen.constants[0] != 0;
                }
            }
            if (command == Engine.currentScreen.rightButton && Engine.isPointerInside(Engine.screenWidth - Screen.offsetX, Engine.screenHeight - Screen.offsetY - Screen.constants[3], Screen.offsetX, Screen.offsetY + Screen.constants[8])) {
                Screen.direction = Screen.constants[9];
                if (Engine.pointerReleased && Engine.pointerPending) {
                    return Screen.constants[0] != 0;
                }
            }
            // While a Popup is showing, the center area returns true for any non-null command
            // passed in, not only middleButton.
            if ((command == Engine.currentScreen.middleButton || Popup.current != null) && Engine.isPointerInside(Engine.screenWidth - Screen.offsetX >> Screen.constants[0], Engine.screenHeight - Screen.offsetY - Screen.constants[3], Screen.offsetX, Screen.offsetY + Screen.constants[8])) {
                Screen.direction = Screen.constants[0];
                if (Engine.pointerReleased && Engine.pointerPending) {
                    return Screen.constants[0] != 0;
                }
            }
        }
        return Screen.constants[4] != 0;
    }
    
    public void activate() {
        // Input state is reset first; onHide runs on the old screen before currentScreen changes,
        // and onShow runs on this one after.
        Engine.resetKeys();
        Engine.resetPointer();
        if (Engine.currentScreen != null) {
            Engine.currentScreen.onHide();
        }
        Engine.currentScreen = this;
        this.onShow();
        MainApp.canvas.setFullScreenMode(Screen.constants[0] != 0);
    }
    
    public void onShow() {
    }
    
    public void onHide() {
    }
    
    public void onKey(final int n) {
    }
    
    public void paint(final Painter painter) {
        // Undoes any leftover translation and clips to the whole screen plus one row, so the bar
        // is drawn in screen coordinates.
        painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
        painter.setClip(Screen.constants[4], Screen.constants[4], Engine.screenWidth, Engine.screenHeight + Screen.constants[0]);
        SoftKeyPainter.drawBar(painter);
        // Sources are tried in order: a popup shows only its command in the center, then an active
        // KeyOverride, and the screen's own buttons only when no menu is open and the overlay is
        // hidden.
        if (Popup.current != null) {
            SoftKeyPainter.drawKeys(painter, null, Popup.current.command, null);
            return;
        }
        if (KeyOverride.get().active) {
            SoftKeyPainter.drawKeys(painter, KeyOverride.get().left, KeyOverride.get().center, KeyOverride.get().right);
            return;
        }
        if (Engine.activeMenu == null && !Engine.overlay.visible) {
            SoftKeyPainter.drawKeys(painter, this.leftButton, this.middleButton, this.rightButton);
        }
    }
    
    /** Runs the command whose key was pressed or whose soft key was tapped. */
    public void update() {
        // Key index 5 or a tap triggers middleButton. middleButton ignores KeyOverride.
        if (Engine.keyStates[Screen.constants[3]] || canSelect(Engine.currentScreen.middleButton)) {
            // The key flag and pointerPending are cleared before execute, so the press is consumed
            // even when the command is null. The same tap also cannot match left or right later in
            // this call. canSelect tests Engine.currentScreen's buttons, while execute runs this
            // screen's.
            Engine.keyStates[Screen.constants[3]] = Screen.constants[4] != 0;
            Screen.direction = Screen.constants[5];
            Engine.pointerPending = (Screen.constants[4] != 0);
            if (this.middleButton != null) {
                this.middleButton.execute();
            }
        }
        // Key 12 and the left area work like the middle, but an active KeyOverride's left command
        // replaces leftButton.
        if (Engine.keyStates[Screen.constants[6]] || canSelect(Engine.currentScreen.leftButton)) {
            Engine.keyStates[Screen.constants[6]] = Screen.constants[4] != 0;
            Screen.direction = Screen.constants[5];
            Engine.pointerPending = (Screen.constants[4] != 0);
            if (!KeyOverride.get().active) {
                if (this.leftButton != null) {
                    this.leftButton.execute();
                }
            }
            else if (KeyOverride.get().left != null) {
                KeyOverride.get().left.execute();
            }
        }
        if (Engine.keyStates[Screen.constants[7]] || canSelect(Engine.currentScreen.rightButton)) {
            Engine.keyStates[Screen.constants[7]] = Screen.constants[4] != 0;
            Screen.direction = Screen.constants[5];
            Engine.pointerPending = (Screen.constants[4] != 0);
            // While the override is active, key 13 runs the override's right command instead of
            // rightButton.
            if (!KeyOverride.get().active) {
                if (this.rightButton != null) {
                    this.rightButton.execute();
                }
            }
            else if (KeyOverride.get().right != null) {
                KeyOverride.get().right.execute();
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
        // Runs during class initialization, so Fonts.normal must already be usable. baseHeight is
        // the font height plus 8, and offsetX is 70 per unit of Painter.scale, for example 140 at
        // scale 2.
        Screen.baseHeight = Fonts.normal.getHeight() + Screen.constants[10];
        Screen.offsetX = Screen.constants[11] * Painter.scale;
        Screen.offsetY = Screen.constants[12];
        Screen.direction = Screen.constants[5];
    }
    
    public static void initOffset() {
        // Sets the bar height to 26 for large soft keys and 24 otherwise, replacing the 22 from
        // class initialization.
        if (Engine.largeSoftKeys) {
            Screen.offsetY = Screen.constants[1];
        }
        else {
            Screen.offsetY = Screen.constants[2];
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(50);
        Screen.cinitclone();
    }
}
