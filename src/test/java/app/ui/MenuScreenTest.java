/*
 * Drives MenuScreen through Engine's static input: a test sets a key flag or calls press and
 * release, runs handleInput, and reads the labels of fired soft keys from the Output rule.
 * Painting is compared with Output.frame, built from the screen size, MenuScreen's margins and
 * three labels. Engine, MessageBox and SoftKeyOverride state is static and shared between tests,
 * so it is reset before each one.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Canvas;
import lib.Output;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class MenuScreenTest {
   @Rule
   public Output out = new Output();

   private MenuScreen screen;

   /**
    * initMargins runs after tallSoftKeys is cleared because the margin depends on that flag, as
    * the last test shows.
    */
   @Before
   public void showScreen() {
      GameApp.canvas = new Canvas();
      Engine.dialog = null;
      Engine.overlay.visible = false;
      Engine.tallSoftKeys = false;
      MessageBox.current = null;
      SoftKeyOverride.getInstance().enabled = false;
      SoftKeyOverride.getInstance().rightKey = null;
      MenuScreen.initMargins();
      screen = withKeys(new MenuScreen(), "Menu", "Select", "Back");
      screen.show();
   }

   private static MenuScreen withKeys(MenuScreen target, String left, String center, String right) {
      target.leftKey = new SoftKey(left);
      target.centerKey = new SoftKey(center);
      target.rightKey = new SoftKey(right);
      return target;
   }

   /**
    * A null label stands for a slot that is left empty.
    */
   private static String frame(String left, String center, String right) {
      return Output.frame(Engine.screenWidth, Engine.screenHeight, MenuScreen.marginY, MenuScreen.marginX, left, center, right);
   }

   /**
    * The first take discards earlier output, so the result holds only what this paint prints.
    */
   private String paint() {
      out.take();
      screen.paint(new Gfx());
      return out.take();
   }

   /**
    * handleInput runs twice after one press and release, so a tap that fired on both passes would
    * print its label twice.
    */
   private String tap(int x, int y) {
      out.take();
      Engine.press(x, y);
      Engine.release(x, y);
      screen.handleInput();
      screen.handleInput();
      return out.take();
   }

   /**
    * The flag stays set across both passes, so a single label in the result shows that a held key
    * fires only once.
    */
   private String key(int flag) {
      out.take();
      Engine.keyStates[flag] = true;
      screen.handleInput();
      screen.handleInput();
      return out.take();
   }

   @Test
   public void startShowsTheScreenAndRunsAFrameForEachEvent() throws Exception {
      // After an initial frame, each of the five events adds one frame: key 12 prints Menu, the
      // release at (100, 310) prints Select, and the tap at (5, 5) prints nothing, giving six
      // frames in all.
      out.input("key 12\npress 100 310\nrelease 100 310\npress 5 5\nrelease 5 5\n");
      GameApp.main(new String[0]);
      String frame = frame("Menu", "Select", "Back");
      assertEquals(frame + "Menu\n" + frame + frame + "Select\n" + frame + frame + frame, out.take());
      assertTrue(GameApp.canvas.fullScreenMode);
   }

   @Test
   public void showClearsInputAndPausesTheOutgoingScreen() {
      // The one-element array lets the anonymous subclass record the call, because captured locals
      // must be effectively final.
      final boolean[] paused = {false};
      MenuScreen outgoing = new MenuScreen() {
         public void onPause() {
            paused[0] = true;
         }
      };
      outgoing.show();
      Engine.keyStates[5] = true;
      Engine.press(1, 1);
      Engine.release(1, 1);
      // A new canvas ensures that the fullScreenMode checked below was set by this show.
      GameApp.canvas = new Canvas();

      screen.show();
      assertSame(screen, Engine.currentScreen);
      assertTrue(paused[0]);
      assertFalse(Engine.keyStates[5]);
      assertFalse(Engine.pointerPending || Engine.pointerReleased);
      assertTrue(GameApp.canvas.fullScreenMode);
   }

   @Test
   public void paintDrawsTheBarThenOneSetOfKeys() {
      assertEquals(frame("Menu", "Select", "Back"), paint());

      SoftKeyOverride.getInstance().leftKey = new SoftKey("Yes");
      SoftKeyOverride.getInstance().centerKey = new SoftKey("Pick");
      SoftKeyOverride.getInstance().rightKey = new SoftKey("No");
      SoftKeyOverride.getInstance().enabled = true;
      assertEquals(frame("Yes", "Pick", "No"), paint());

      // With a message box up, only its OK key is drawn, in the centre slot, even while the
      // override is still enabled.
      MessageBox.current = new MessageBox();
      MessageBox.current.okKey = new SoftKey("OK");
      assertEquals(frame(null, "OK", null), paint());
   }

   @Test
   public void dialogOrVisibleOverlayHidesTheScreensKeys() {
      Engine.overlay.visible = true;
      assertEquals(frame(null, null, null), paint());
      Engine.overlay.visible = false;
      Engine.dialog = new Dialog();
      assertEquals(frame(null, null, null), paint());
   }

   @Test
   public void eachKeyFiresItsSlotOnce() {
      assertEquals("Select\n", key(5));
      assertEquals("Menu\n", key(12));
      assertEquals("Back\n", key(13));
   }

   @Test
   public void enabledOverrideTakesTheLeftAndRightKeys() {
      SoftKeyOverride.getInstance().leftKey = new SoftKey("Yes");
      SoftKeyOverride.getInstance().rightKey = null;
      SoftKeyOverride.getInstance().enabled = true;
      // The override's null right key makes key 13 fire nothing rather than fall back to Back,
      // while key 5 still reaches the screen's centre key.
      assertEquals("Yes\n", key(12));
      assertEquals("", key(13));
      assertEquals("Select\n", key(5));
   }

   @Test
   public void tapReleasedInAZoneFiresItsKeyOnce() {
      int y = Engine.screenHeight - 1;
      assertEquals("Menu\n", tap(1, y));
      assertEquals("Select\n", tap(Engine.screenWidth / 2, y));
      assertEquals("Back\n", tap(Engine.screenWidth - 1, y));
      assertEquals("", tap(Engine.screenWidth / 2, y - MenuScreen.marginY - 10));

      Engine.press(1, y);
      screen.handleInput();
      assertEquals("", out.take());
   }

   @Test
   public void keyWithItsOwnTouchBoxIgnoresItsZone() {
      // The box covers x 10 to 39 and y 20 to 59, so (39, 59) fires Menu, (40, 59) is one past the
      // right edge, and the bottom-left zone stops answering.
      screen.leftKey.touchX = 10;
      screen.leftKey.touchY = 20;
      screen.leftKey.touchWidth = 30;
      screen.leftKey.touchHeight = 40;
      assertEquals("", tap(1, Engine.screenHeight - 1));
      assertEquals("Menu\n", tap(39, 59));
      assertEquals("", tap(40, 59));
   }

   @Test
   public void openDialogAnswersOnlyItsOwnKeysAndTheOverridesRight() {
      int y = Engine.screenHeight - 1;
      // The cast is needed because withKeys returns MenuScreen; while the dialog is open, the
      // screen's zones fire nothing.
      Engine.dialog = (Dialog) withKeys(new Dialog(), "Up", "Go", "Off");
      assertEquals("", tap(1, y));
      assertEquals("", tap(Engine.screenWidth / 2, y));
      assertEquals("", tap(Engine.screenWidth - 1, y));

      // The override's right key answers here even though the override is not enabled.
      SoftKeyOverride.getInstance().rightKey = screen.rightKey;
      assertEquals("Back\n", tap(Engine.screenWidth - 1, y));

      screen = Engine.dialog;
      screen.show();
      assertEquals("Up\n", tap(1, y));
      assertEquals("Go\n", tap(Engine.screenWidth / 2, y));
      assertEquals("Off\n", tap(Engine.screenWidth - 1, y));
   }

   @Test
   public void messageBoxLetsAnyKeyMatchTheCentreZone() {
      Engine.press(Engine.screenWidth / 2, Engine.screenHeight - 1);
      Engine.release(Engine.screenWidth / 2, Engine.screenHeight - 1);
      // A release in the centre zone alone does not match the left key; a current message box
      // makes it match.
      assertFalse(MenuScreen.canSelect(screen.leftKey));
      MessageBox.current = new MessageBox();
      assertTrue(MenuScreen.canSelect(screen.leftKey));
   }

   @Test
   public void tallSoftKeysMakeTheBarTaller() {
      int normal = MenuScreen.marginY;
      Engine.tallSoftKeys = true;
      MenuScreen.initMargins();
      assertTrue(MenuScreen.marginY > normal);
      assertEquals(frame("Menu", "Select", "Back"), paint());
   }
}
