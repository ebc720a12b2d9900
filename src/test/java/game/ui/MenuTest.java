/*
 * Drives Menu through GameCanvas's static input: a test sets a key flag or calls press and
 * release, runs update, and reads the labels of pressed Buttons from the Output rule. Painting is
 * compared with Output.frame, built from the canvas size, Menu's offsets and three labels.
 * GameCanvas, Overlay and Selection state is static and shared between tests, so setup resets it
 * before each one.
 */
package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Canvas;
import lib.Output;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class MenuTest {

  @Rule
  public Output out = new Output();

  private Menu menu;

  /**
   * resetOffsetY runs after landscape is cleared because the offset depends on that flag, as the
   * last test shows.
   */
  @Before
  public void showMenu() {
    Host.canvas = new Canvas();
    GameCanvas.current = null;
    GameCanvas.cursor.visible = false;
    GameCanvas.landscape = false;
    Overlay.current = null;
    Selection.getInstance().locked = false;
    Selection.getInstance().alternate = null;
    Menu.resetOffsetY();
    menu = new Menu();
    menu.leftCommand = new Button("Menu");
    menu.middleCommand = new Button("Select");
    menu.rightCommand = new Button("Back");
    menu.show();
  }

  private static String frame(String left, String middle, String right) {
    return Output.frame(GameCanvas.width, GameCanvas.height, Menu.offsetY, Menu.offsetX, left, middle, right);
  }

  /**
   * The first take discards earlier output, so the result holds only what this paint prints.
   */
  private String paint() {
    out.take();
    menu.paint(new Graphics());
    return out.take();
  }

  /**
   * update runs twice after one press and release, so a tap that fired on both passes would print
   * its label twice.
   */
  private String tap(int x, int y) {
    out.take();
    GameCanvas.press(x, y);
    GameCanvas.release(x, y);
    menu.update();
    menu.update();
    return out.take();
  }

  /**
   * The flag stays set across both passes, so a single label in the result shows that a held key
   * presses its button only once.
   */
  private String key(int flag) {
    out.take();
    GameCanvas.keys[flag] = true;
    menu.update();
    menu.update();
    return out.take();
  }

  @Test
  public void startShowsTheMenuAndRunsAFrameForEachEvent() throws Exception {
    // After an initial frame, key 5 prints Select, the press adds only a frame, and the release at
    // (10, 310) prints Menu, giving four frames for three events.
    out.input("key 5\npress 10 310\nrelease 10 310\n");
    Host.main(new String[0]);
    String frame = frame("Menu", "Select", "Back");
    assertEquals(frame + "Select\n" + frame + frame + "Menu\n" + frame, out.take());
    assertTrue(Host.canvas.fullScreenMode);
  }

  @Test
  public void showReleasesInputAndResizesTheOutgoingMenu() {
    // The one-element array lets the anonymous subclass record the call, because captured locals
    // must be effectively final.
    final boolean[] resized = {false};
    Menu outgoing = new Menu() {
      public void onResize() {
        resized[0] = true;
      }
    };
    outgoing.show();
    GameCanvas.keys[5] = true;
    GameCanvas.press(1, 1);
    GameCanvas.release(1, 1);
    // A new canvas ensures that the fullScreenMode checked below was set by this show.
    Host.canvas = new Canvas();

    menu.show();
    assertSame(menu, GameCanvas.menu);
    assertTrue(resized[0]);
    assertFalse(GameCanvas.keys[5]);
    assertFalse(GameCanvas.pointerDown || GameCanvas.pointerReleased);
    assertTrue(Host.canvas.fullScreenMode);
  }

  @Test
  public void paintDrawsTheBarThenOneSetOfButtons() {
    assertEquals(frame("Menu", "Select", "Back"), paint());

    // A locked Selection draws focused, other and alternate in the left, middle and right slots
    // instead of the menu's buttons.
    Selection.getInstance().focused = new Button("Yes");
    Selection.getInstance().other = new Button("Pick");
    Selection.getInstance().alternate = new Button("No");
    Selection.getInstance().locked = true;
    assertEquals(frame("Yes", "Pick", "No"), paint());

    // With an overlay up, only its content button is drawn, in the middle slot, even while the
    // selection is still locked.
    Overlay.current = new Overlay();
    Overlay.current.content = new Button("OK");
    assertEquals(frame(null, "OK", null), paint());
  }

  @Test
  public void openBarOrVisibleCursorHidesTheMenusButtons() {
    GameCanvas.cursor.visible = true;
    assertEquals(frame(null, null, null), paint());
    GameCanvas.cursor.visible = false;
    GameCanvas.current = new ButtonBar();
    assertEquals(frame(null, null, null), paint());
  }

  @Test
  public void eachKeyPressesItsSlotOnce() {
    assertEquals("Select\n", key(5));
    assertEquals("Menu\n", key(12));
    assertEquals("Back\n", key(13));
  }

  @Test
  public void lockedSelectionTakesTheLeftAndRightKeys() {
    Selection.getInstance().focused = new Button("Yes");
    Selection.getInstance().locked = true;
    // The focused button takes key 12; alternate is null from setup, so key 13 presses nothing
    // rather than Back, while key 5 still reaches the menu's Select.
    assertEquals("Yes\n", key(12));
    assertEquals("", key(13));
    assertEquals("Select\n", key(5));
  }

  @Test
  public void tapReleasedInAZonePressesItsButtonOnce() {
    int y = GameCanvas.height - 1;
    assertEquals("Menu\n", tap(1, y));
    assertEquals("Select\n", tap(GameCanvas.width / 2, y));
    assertEquals("Back\n", tap(GameCanvas.width - 1, y));
    // A tap placed the bar's offset plus ten pixels above the bottom row falls in no zone.
    assertEquals("", tap(GameCanvas.width / 2, y - Menu.offsetY - 10));

    GameCanvas.press(1, y);
    menu.update();
    assertEquals("", out.take());
  }

  @Test
  public void buttonWithItsOwnTouchBoxIgnoresItsZone() {
    // The box covers x 10 to 39 and y 20 to 59, so (39, 59) presses Menu, (40, 59) is one past the
    // right edge, and the bottom-left zone stops answering.
    menu.leftCommand.x = 10;
    menu.leftCommand.y = 20;
    menu.leftCommand.width = 30;
    menu.leftCommand.height = 40;
    assertEquals("", tap(1, GameCanvas.height - 1));
    assertEquals("Menu\n", tap(39, 59));
    assertEquals("", tap(40, 59));
  }

  @Test
  public void openBarAnswersOnlyItsOwnButtonsAndTheAlternate() {
    int y = GameCanvas.height - 1;
    // The bar's first, leftCommand and last fill the left, middle and right zones in that order,
    // as the taps further down show.
    ButtonBar bar = new ButtonBar();
    bar.first = new Button("Up");
    bar.leftCommand = new Button("Go");
    bar.last = new Button("Off");
    GameCanvas.current = bar;
    assertEquals("", tap(1, y));
    assertEquals("", tap(GameCanvas.width / 2, y));
    assertEquals("", tap(GameCanvas.width - 1, y));

    // The selection's alternate answers the right zone even though the selection is not locked.
    Selection.getInstance().alternate = menu.rightCommand;
    assertEquals("Back\n", tap(GameCanvas.width - 1, y));

    bar.first = menu.leftCommand;
    bar.leftCommand = menu.middleCommand;
    bar.last = menu.rightCommand;
    Selection.getInstance().alternate = null;
    assertEquals("Menu\n", tap(1, y));
    assertEquals("Select\n", tap(GameCanvas.width / 2, y));
    assertEquals("Back\n", tap(GameCanvas.width - 1, y));
  }

  @Test
  public void overlayLetsAnyButtonMatchTheMiddleZone() {
    GameCanvas.press(GameCanvas.width / 2, GameCanvas.height - 1);
    GameCanvas.release(GameCanvas.width / 2, GameCanvas.height - 1);
    // A release in the middle zone alone does not match the left button; a current overlay makes
    // it match.
    assertFalse(Menu.canSelect(menu.leftCommand));
    Overlay.current = new Overlay();
    assertTrue(Menu.canSelect(menu.leftCommand));
  }

  @Test
  public void landscapeGivesTheBarItsOwnHeight() {
    int portrait = Menu.offsetY;
    GameCanvas.landscape = true;
    Menu.resetOffsetY();
    // frame reads the new offset, so the labels must still line up with the landscape bar.
    assertNotEquals(portrait, Menu.offsetY);
    assertEquals(frame("Menu", "Select", "Back"), paint());
  }
}
