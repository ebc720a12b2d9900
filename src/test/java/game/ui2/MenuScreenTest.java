/*
 * Drives a shown MenuScreen with paints, taps and keys, and compares what is printed on standard
 * output with what is expected. The stubbed Graphics prints what is drawn, and the tests expect a
 * fired command to print its label. All of the game state the screen reads is static, so each test
 * first resets it in showScreen. The helpers drain earlier output before acting and return only
 * what their own action printed.
 */
package game.ui2;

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
   /**
    * The rule swaps System.out for a buffer before each test and restores it afterwards, so take()
    * sees only this test's output.
    */
   @Rule
   public Output out = new Output();

   private MenuScreen screen;

   @Before
   public void showScreen() {
      // Reset to the plain state: no dialog, a hidden overlay, the small layout, no message box,
      // and an inactive soft menu with no right command.
      App.canvas = new Canvas();
      Game.activeDialog = null;
      Game.overlay.visible = false;
      Game.largeLayout = false;
      MessageBox.current = null;
      SoftMenu.getInstance().active = false;
      SoftMenu.getInstance().rightCommand = null;
      // resetOffset recomputes offsetY from largeLayout, so it must come after the largeLayout
      // reset.
      MenuScreen.resetOffset();
      screen = withCommands(new MenuScreen(), "Menu", "Select", "Back");
      screen.show();
   }

   private static MenuScreen withCommands(MenuScreen target, String left, String center, String right) {
      target.leftCommand = new SoftCommand(left);
      target.centerCommand = new SoftCommand(center);
      target.rightCommand = new SoftCommand(right);
      return target;
   }

   /**
    * Builds the expected output for one frame at the current bar height offsetY, with margin as
    * the slot width. For example, the centre label goes at x = (screenWidth - margin) >> 1.
    */
   private static String frame(String left, String center, String right) {
      return Output.frame(Game.screenWidth, Game.screenHeight, MenuScreen.offsetY, MenuScreen.margin, left, center, right);
   }

   private String paint() {
      out.take();
      screen.paint(new GameGraphics());
      return out.take();
   }

   private String tap(int x, int y) {
      out.take();
      Game.press(x, y);
      Game.release(x, y);
      // handleInput runs twice so that a single release is shown to fire its command only once.
      screen.handleInput();
      screen.handleInput();
      return out.take();
   }

   private String key(int flag) {
      out.take();
      Game.keyPressed[flag] = true;
      screen.handleInput();
      screen.handleInput();
      return out.take();
   }

   @Test
   public void startShowsTheScreenAndRunsAFrameForEachEvent() throws Exception {
      // Key 12 fires Menu and the release at (200, 310) fires Back. The expected string shows four
      // frames painted around these two labels.
      out.input("key 12\npress 200 310\nrelease 200 310\n");
      App.main(new String[0]);
      String frame = frame("Menu", "Select", "Back");
      assertEquals(frame + "Menu\n" + frame + frame + "Back\n" + frame, out.take());
      assertTrue(App.canvas.fullScreenMode);
   }

   @Test
   public void showClearsInputHidesTheOutgoingScreenAndShowsTheNewOne() {
      final StringBuilder hooks = new StringBuilder();
      // The outgoing screen logs its hooks: onShow runs when it is shown here, and onHide is
      // expected once screen replaces it.
      MenuScreen outgoing = new MenuScreen() {
         public void onShow() {
            hooks.append("show ");
         }

         public void onHide() {
            hooks.append("hide");
         }
      };
      outgoing.show();
      Game.keyPressed[5] = true;
      Game.press(1, 1);
      Game.release(1, 1);
      // A fresh Canvas starts with fullScreenMode false, so the last check proves that show sets
      // it again.
      App.canvas = new Canvas();

      screen.show();
      assertSame(screen, Game.currentScreen);
      assertEquals("show hide", hooks.toString());
      assertFalse(Game.keyPressed[5]);
      assertFalse(Game.pointerActive || Game.pointerReleased);
      assertTrue(App.canvas.fullScreenMode);
   }

   @Test
   public void paintDrawsTheBarThenOneSetOfCommands() {
      assertEquals(frame("Menu", "Select", "Back"), paint());

      // An active soft menu replaces the screen's three labels with its own.
      SoftMenu.getInstance().leftCommand = new SoftCommand("Yes");
      SoftMenu.getInstance().centerCommand = new SoftCommand("Pick");
      SoftMenu.getInstance().rightCommand = new SoftCommand("No");
      SoftMenu.getInstance().active = true;
      assertEquals(frame("Yes", "Pick", "No"), paint());

      // A current message box draws only its command, in the centre, even though the active soft
      // menu is still set.
      MessageBox.current = new MessageBox();
      MessageBox.current.command = new SoftCommand("OK");
      assertEquals(frame(null, "OK", null), paint());
   }

   @Test
   public void dialogOrVisibleOverlayHidesTheScreensCommands() {
      // The bar is still filled, but no labels are drawn.
      Game.overlay.visible = true;
      assertEquals(frame(null, null, null), paint());
      Game.overlay.visible = false;
      Game.activeDialog = new CommandDialog();
      assertEquals(frame(null, null, null), paint());
   }

   @Test
   public void eachKeyFiresItsSlotOnce() {
      // Key 5 maps to the centre slot, 12 to the left and 13 to the right.
      assertEquals("Select\n", key(5));
      assertEquals("Menu\n", key(12));
      assertEquals("Back\n", key(13));
   }

   @Test
   public void activeSoftMenuTakesTheLeftAndRightKeys() {
      SoftMenu.getInstance().leftCommand = new SoftCommand("Yes");
      SoftMenu.getInstance().active = true;
      // The active soft menu's right command is null, so key 13 fires nothing, while key 5 still
      // reaches the screen's centre command.
      assertEquals("Yes\n", key(12));
      assertEquals("", key(13));
      assertEquals("Select\n", key(5));
   }

   @Test
   public void tapReleasedInAZoneFiresItsCommandOnce() {
      int y = Game.screenHeight - 1;
      assertEquals("Menu\n", tap(1, y));
      assertEquals("Select\n", tap(Game.screenWidth / 2, y));
      assertEquals("Back\n", tap(Game.screenWidth - 1, y));
      // This point, offsetY plus 10 pixels above the bottom row, lies in no zone.
      assertEquals("", tap(Game.screenWidth / 2, y - MenuScreen.offsetY - 10));

      // A press that is never released fires nothing.
      Game.press(1, y);
      screen.handleInput();
      assertEquals("", out.take());
   }

   @Test
   public void commandWithItsOwnTouchBoxIgnoresItsZone() {
      // With a touch box set, only points from x 10 to 39 and y 20 to 59 fire the left command.
      // (39, 59) is the last point inside it, and x 40 is outside.
      screen.leftCommand.x = 10;
      screen.leftCommand.y = 20;
      screen.leftCommand.width = 30;
      screen.leftCommand.height = 40;
      assertEquals("", tap(1, Game.screenHeight - 1));
      assertEquals("Menu\n", tap(39, 59));
      assertEquals("", tap(40, 59));
   }

   @Test
   public void openDialogAnswersOnlyItsOwnCommandsAndTheSoftMenusRight() {
      int y = Game.screenHeight - 1;
      // While a dialog is active, the shown screen's zones fire nothing.
      Game.activeDialog = (CommandDialog) withCommands(new CommandDialog(), "Up", "Go", "Off");
      assertEquals("", tap(1, y));
      assertEquals("", tap(Game.screenWidth / 2, y));
      assertEquals("", tap(Game.screenWidth - 1, y));

      // The soft menu's right command still answers while a dialog is open.
      SoftMenu.getInstance().rightCommand = screen.rightCommand;
      assertEquals("Back\n", tap(Game.screenWidth - 1, y));

      // Once the dialog is the shown screen, its own three commands fire from their zones.
      screen = Game.activeDialog;
      screen.show();
      assertEquals("Up\n", tap(1, y));
      assertEquals("Go\n", tap(Game.screenWidth / 2, y));
      assertEquals("Off\n", tap(Game.screenWidth - 1, y));
   }

   @Test
   public void messageBoxLetsAnyCommandMatchTheCentreZone() {
      // The pointer is left released in the centre zone, where canSelect refuses the left command
      // until a message box is current.
      Game.press(Game.screenWidth / 2, Game.screenHeight - 1);
      Game.release(Game.screenWidth / 2, Game.screenHeight - 1);
      assertFalse(MenuScreen.canSelect(screen.leftCommand));
      MessageBox.current = new MessageBox();
      assertTrue(MenuScreen.canSelect(screen.leftCommand));
   }

   @Test
   public void largeLayoutMakesTheBarTaller() {
      // offsetY is expected to be 24 with the small layout and 26 with the large one, and frame()
      // reads whichever value is current.
      assertEquals(24, MenuScreen.offsetY);
      Game.largeLayout = true;
      MenuScreen.resetOffset();
      assertEquals(26, MenuScreen.offsetY);
      assertEquals(frame("Menu", "Select", "Back"), paint());
   }
}
