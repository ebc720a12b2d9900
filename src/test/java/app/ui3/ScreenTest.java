/*
 * Drives Screen through Engine's static input: a test sets a key flag or calls press and release,
 * runs processKeys, and reads the labels of fired commands from the Output rule. Painting is
 * compared with Output.frame, built from the screen size, Screen's offsets and three labels.
 * Engine, MessageBox and CommandOverride state is static and shared between tests, so setup resets
 * it before each one.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Canvas;
import lib.Output;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ScreenTest
{
  @Rule
  public Output out = new Output();
  private Screen screen;
  /**
   * adjustOffsetY runs after largeSoftkeys is cleared because the offset follows that flag: 24
   * normally and 26 when it is set.
   */
  @Before
  public void showScreen() {
    App.canvas = new Canvas();
    Engine.popup = null;
    Engine.overlay.visible = false;
    Engine.largeSoftkeys = false;
    MessageBox.current = null;
    CommandOverride.getInstance().enabled = false;
    CommandOverride.getInstance().rightCommand = null;
    Screen.adjustOffsetY();
    screen = new Screen();
    screen.leftCmd = new Command("Menu");
    screen.midCmd = new Command("Select");
    screen.rightCmd = new Command("Back");
    screen.show();
  }
  private static String frame(String left, String middle, String right) {
    return Output.frame(Engine.screenWidth, Engine.screenHeight, Screen.offsetY, Screen.offsetX, left, middle, right);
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
   * processKeys runs twice after one press and release, so a tap that fired on both passes would
   * print its label twice.
   */
  private String tap(int x, int y) {
    out.take();
    Engine.press(x, y);
    Engine.release(x, y);
    screen.processKeys();
    screen.processKeys();
    return out.take();
  }
  /**
   * The flag stays set across both passes, so a single label in the result shows that a held key
   * fires only once.
   */
  private String key(int flag) {
    out.take();
    Engine.keyStates[flag] = true;
    screen.processKeys();
    screen.processKeys();
    return out.take();
  }
  @Test
  public void startShowsTheScreenAndRunsAFrameForEachEvent() throws Exception {
    // After an initial frame, key 13 prints Back, the press adds only a frame, and the release at
    // (200, 310) prints Back again, giving four frames for three events.
    out.input("key 13\npress 200 310\nrelease 200 310\n");
    App.main(new String[0]);
    String frame = frame("Menu", "Select", "Back");
    assertEquals(frame + "Back\n" + frame + frame + "Back\n" + frame, out.take());
    assertTrue(App.canvas.fullScreenMode);
  }
  @Test
  public void showClearsInputPausesTheOutgoingScreenAndResumesTheNewOne() {
    final StringBuilder hooks = new StringBuilder();
    // The hooks append to one string, so the expected "resume pause" fixes onResume before onPause
    // across the two shows.
    Screen outgoing = new Screen() {
      public void onPause() {
        hooks.append("pause");
      }
      public void onResume() {
        hooks.append("resume ");
      }
    };
    outgoing.show();
    Engine.keyStates[5] = true;
    Engine.press(1, 1);
    Engine.release(1, 1);
    // A new canvas ensures that the fullScreenMode checked below was set by this show.
    App.canvas = new Canvas();
    screen.show();
    assertSame(screen, Engine.currentScreen);
    assertEquals("resume pause", hooks.toString());
    assertFalse(Engine.keyStates[5]);
    assertFalse(Engine.pointerPending || Engine.pointerReleased);
    assertTrue(App.canvas.fullScreenMode);
  }
  @Test
  public void paintDrawsTheBarThenOneSetOfCommands() {
    assertEquals(frame("Menu", "Select", "Back"), paint());
    CommandOverride.getInstance().leftCommand = new Command("Yes");
    CommandOverride.getInstance().middleCommand = new Command("Pick");
    CommandOverride.getInstance().rightCommand = new Command("No");
    CommandOverride.getInstance().enabled = true;
    assertEquals(frame("Yes", "Pick", "No"), paint());
    // With a message box up, only its command is drawn, in the middle slot, even while the
    // override is still enabled.
    MessageBox.current = new MessageBox();
    MessageBox.current.command = new Command("OK");
    assertEquals(frame(null, "OK", null), paint());
  }
  @Test
  public void popupOrVisibleOverlayHidesTheScreensCommands() {
    Engine.overlay.visible = true;
    assertEquals(frame(null, null, null), paint());
    Engine.overlay.visible = false;
    Engine.popup = new Popup();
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
    CommandOverride.getInstance().leftCommand = new Command("Yes");
    CommandOverride.getInstance().enabled = true;
    // The override's right command is still null from setup, so key 13 fires nothing rather than
    // Back, while key 5 still fires the screen's Select.
    assertEquals("Yes\n", key(12));
    assertEquals("", key(13));
    assertEquals("Select\n", key(5));
  }
  @Test
  public void tapReleasedInAZoneFiresItsCommandOnce() {
    int y = Engine.screenHeight - 1;
    assertEquals("Menu\n", tap(1, y));
    assertEquals("Select\n", tap(Engine.screenWidth / 2, y));
    assertEquals("Back\n", tap(Engine.screenWidth - 1, y));
    assertEquals("", tap(Engine.screenWidth / 2, y - Screen.offsetY - 10));
    Engine.press(1, y);
    screen.processKeys();
    assertEquals("", out.take());
  }
  @Test
  public void commandWithItsOwnTouchBoxIgnoresItsZone() {
    // The box covers x 10 to 39 and y 20 to 59, so (39, 59) fires Menu, (40, 59) is one past the
    // right edge, and the bottom-left zone stops answering.
    screen.leftCmd.touchX = 10;
    screen.leftCmd.touchY = 20;
    screen.leftCmd.touchWidth = 30;
    screen.leftCmd.touchHeight = 40;
    assertEquals("", tap(1, Engine.screenHeight - 1));
    assertEquals("Menu\n", tap(39, 59));
    assertEquals("", tap(40, 59));
  }
  @Test
  public void openPopupAnswersOnlyItsOwnCommandsAndTheOverridesRight() {
    int y = Engine.screenHeight - 1;
    Popup popup = new Popup();
    popup.leftCommand = new Command("Up");
    popup.middleCommand = new Command("Go");
    popup.rightCommand = new Command("Off");
    Engine.popup = popup;
    // While a popup is open, taps in the zones fire none of the screen's commands.
    assertEquals("", tap(1, y));
    assertEquals("", tap(Engine.screenWidth / 2, y));
    assertEquals("", tap(Engine.screenWidth - 1, y));
    // The override's right command answers here even though the override is not enabled.
    CommandOverride.getInstance().rightCommand = screen.rightCmd;
    assertEquals("Back\n", tap(Engine.screenWidth - 1, y));
    // Putting the screen's commands into the popup's slots shows that the popup's own commands are
    // the ones answered.
    popup.leftCommand = screen.leftCmd;
    popup.middleCommand = screen.midCmd;
    popup.rightCommand = screen.rightCmd;
    CommandOverride.getInstance().rightCommand = null;
    assertEquals("Menu\n", tap(1, y));
    assertEquals("Select\n", tap(Engine.screenWidth / 2, y));
    assertEquals("Back\n", tap(Engine.screenWidth - 1, y));
  }
  @Test
  public void messageBoxLetsAnyCommandMatchTheMiddleZone() {
    Engine.press(Engine.screenWidth / 2, Engine.screenHeight - 1);
    Engine.release(Engine.screenWidth / 2, Engine.screenHeight - 1);
    // A release in the middle zone alone is not a valid target for the left command; a current
    // message box makes it one.
    assertFalse(Screen.isValidTarget(screen.leftCmd));
    MessageBox.current = new MessageBox();
    assertTrue(Screen.isValidTarget(screen.leftCmd));
  }
  @Test
  public void largeSoftkeysMakeTheBarTaller() {
    assertEquals(24, Screen.offsetY);
    Engine.largeSoftkeys = true;
    Screen.adjustOffsetY();
    assertEquals(26, Screen.offsetY);
    assertEquals(frame("Menu", "Select", "Back"), paint());
  }
}
