/*
 * Drives Screen through Engine's static input: a test sets a key flag or calls press and release,
 * runs update, and reads the labels of fired MenuCommands from the Output rule. Painting is
 * compared with Output.frame, built from the screen size, Screen's offsets and three labels.
 * Engine, Popup and KeyOverride hold static state that is shared between tests, so setup resets it
 * and recomputes the offset.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Canvas;
import lib.Output;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ScreenTest {
    @Rule
    public Output out = new Output();

    private Screen screen;

    /**
     * initOffset runs after largeSoftKeys is cleared because the offset follows that flag: 24
     * normally and 26 when it is set.
     */
    @Before
    public void showScreen() {
        MainApp.canvas = new Canvas();
        Engine.activeMenu = null;
        Engine.overlay.visible = false;
        Engine.largeSoftKeys = false;
        Popup.current = null;
        KeyOverride.get().active = false;
        KeyOverride.get().right = null;
        Screen.initOffset();
        screen = new Screen();
        screen.leftButton = new MenuCommand("Menu");
        screen.middleButton = new MenuCommand("Select");
        screen.rightButton = new MenuCommand("Back");
        screen.activate();
    }

    /**
     * A null label stands for a slot that is left empty.
     */
    private static String frame(final String left, final String center, final String right) {
        return Output.frame(Engine.screenWidth, Engine.screenHeight, Screen.offsetY, Screen.offsetX, left, center, right);
    }

    /**
     * The first take discards earlier output, so the result holds only what this paint prints.
     */
    private String paint() {
        this.out.take();
        this.screen.paint(new Painter());
        return this.out.take();
    }

    /**
     * update runs twice after one press and release, so a tap that fired on both passes would
     * print its label twice.
     */
    private String tap(final int x, final int y) {
        this.out.take();
        Engine.press(x, y);
        Engine.release(x, y);
        this.screen.update();
        this.screen.update();
        return this.out.take();
    }

    /**
     * The flag stays set across both passes, so a single label in the result shows that a held key
     * fires only once.
     */
    private String key(final int flag) {
        this.out.take();
        Engine.keyStates[flag] = true;
        this.screen.update();
        this.screen.update();
        return this.out.take();
    }

    @Test
    public void startShowsTheScreenAndRunsAFrameForEachEvent() throws Exception {
        // After an initial frame, each event adds one frame: key 12 prints Menu, the release at
        // (100, 310) prints Select, and the release at (200, 310) prints Back, so five events give
        // six frames.
        this.out.input("key 12\npress 100 310\nrelease 100 310\npress 200 310\nrelease 200 310\n");
        MainApp.main(new String[0]);
        final String frame = frame("Menu", "Select", "Back");
        assertEquals(frame + "Menu\n" + frame + frame + "Select\n" + frame + frame + "Back\n" + frame, this.out.take());
        assertTrue(MainApp.canvas.fullScreenMode);
    }

    @Test
    public void activateClearsInputHidesTheOutgoingScreenAndShowsTheNewOne() {
        final StringBuilder hooks = new StringBuilder();
        // The hooks append to one string, so the expected "show hide" fixes onShow before onHide
        // across the two activates.
        final Screen outgoing = new Screen() {
            public void onShow() {
                hooks.append("show ");
            }
            
            public void onHide() {
                hooks.append("hide");
            }
        };
        outgoing.activate();
        Engine.keyStates[5] = true;
        Engine.press(1, 1);
        Engine.release(1, 1);
        // A new canvas ensures that the fullScreenMode checked below was set by this activate.
        MainApp.canvas = new Canvas();

        this.screen.activate();
        assertSame(this.screen, Engine.currentScreen);
        assertEquals("show hide", hooks.toString());
        assertFalse(Engine.keyStates[5]);
        assertFalse(Engine.pointerPending || Engine.pointerReleased);
        assertTrue(MainApp.canvas.fullScreenMode);
    }

    @Test
    public void paintDrawsTheBarThenOneSetOfKeys() {
        assertEquals(frame("Menu", "Select", "Back"), paint());

        KeyOverride.get().left = new MenuCommand("Yes");
        KeyOverride.get().center = new MenuCommand("Pick");
        KeyOverride.get().right = new MenuCommand("No");
        KeyOverride.get().active = true;
        assertEquals(frame("Yes", "Pick", "No"), paint());

        // With a popup up, only its command is drawn, in the centre slot, even while the override
        // is still active.
        Popup.current = new Popup();
        Popup.current.command = new MenuCommand("OK");
        assertEquals(frame(null, "OK", null), paint());
    }

    @Test
    public void menuOrVisibleOverlayHidesTheScreensKeys() {
        Engine.overlay.visible = true;
        assertEquals(frame(null, null, null), paint());
        Engine.overlay.visible = false;
        Engine.activeMenu = new Menu();
        assertEquals(frame(null, null, null), paint());
    }

    @Test
    public void eachKeyFiresItsSlotOnce() {
        assertEquals("Select\n", key(5));
        assertEquals("Menu\n", key(12));
        assertEquals("Back\n", key(13));
    }

    @Test
    public void activeOverrideTakesTheLeftAndRightKeys() {
        KeyOverride.get().left = new MenuCommand("Yes");
        KeyOverride.get().active = true;
        // The override's right command is still null from setup, so key 13 fires nothing rather
        // than Back, while key 5 still fires the screen's Select.
        assertEquals("Yes\n", key(12));
        assertEquals("", key(13));
        assertEquals("Select\n", key(5));
    }

    @Test
    public void tapReleasedInAZoneFiresItsCommandOnce() {
        final int y = Engine.screenHeight - 1;
        assertEquals("Menu\n", tap(1, y));
        assertEquals("Select\n", tap(Engine.screenWidth / 2, y));
        assertEquals("Back\n", tap(Engine.screenWidth - 1, y));
        // A tap placed the bar's offset plus ten pixels above the bottom row falls in no zone.
        assertEquals("", tap(Engine.screenWidth / 2, y - Screen.offsetY - 10));

        Engine.press(1, y);
        this.screen.update();
        assertEquals("", this.out.take());
    }

    @Test
    public void openMenuAnswersOnlyItsOwnCommandsAndTheOverridesRight() {
        final int y = Engine.screenHeight - 1;
        final Menu menu = new Menu();
        menu.leftCommand = new MenuCommand("Up");
        menu.centerCommand = new MenuCommand("Go");
        menu.rightCommand = new MenuCommand("Off");
        Engine.activeMenu = menu;
        // While a menu is open, taps in the zones fire none of the screen's commands.
        assertEquals("", tap(1, y));
        assertEquals("", tap(Engine.screenWidth / 2, y));
        assertEquals("", tap(Engine.screenWidth - 1, y));

        // The override's right command answers here even though the override is inactive.
        KeyOverride.get().right = this.screen.rightButton;
        assertEquals("Back\n", tap(Engine.screenWidth - 1, y));

        // Putting the screen's commands into the menu's slots shows that the open menu's own
        // commands are the ones answered.
        menu.leftCommand = this.screen.leftButton;
        menu.centerCommand = this.screen.middleButton;
        menu.rightCommand = this.screen.rightButton;
        KeyOverride.get().right = null;
        assertEquals("Menu\n", tap(1, y));
        assertEquals("Select\n", tap(Engine.screenWidth / 2, y));
        assertEquals("Back\n", tap(Engine.screenWidth - 1, y));
    }

    @Test
    public void commandWithItsOwnTouchBoxIgnoresItsZone() {
        // The box covers x 10 to 39 and y 20 to 59, so (39, 59) fires Menu, (40, 59) is one past
        // the right edge, and the bottom-left zone stops answering.
        this.screen.leftButton.touchX = 10;
        this.screen.leftButton.touchY = 20;
        this.screen.leftButton.touchWidth = 30;
        this.screen.leftButton.touchHeight = 40;
        assertEquals("", tap(1, Engine.screenHeight - 1));
        assertEquals("Menu\n", tap(39, 59));
        assertEquals("", tap(40, 59));
    }

    @Test
    public void popupLetsAnyCommandMatchTheCentreZone() {
        Engine.press(Engine.screenWidth / 2, Engine.screenHeight - 1);
        Engine.release(Engine.screenWidth / 2, Engine.screenHeight - 1);
        // A release in the centre zone alone does not match the left command; a current popup
        // makes it match.
        assertFalse(Screen.canSelect(this.screen.leftButton));
        Popup.current = new Popup();
        assertTrue(Screen.canSelect(this.screen.leftButton));
    }

    @Test
    public void largeSoftKeysMakeTheBarTaller() {
        assertEquals(24, Screen.offsetY);
        Engine.largeSoftKeys = true;
        Screen.initOffset();
        assertEquals(26, Screen.offsetY);
        // frame reads the new offset, so the labels must still line up with the taller bar.
        assertEquals(frame("Menu", "Select", "Back"), paint());
    }
}
