/*
 * Checks that GameState.getInstance returns one shared object whose fields match a new GameState,
 * and that initStatics replaces it with a fresh object holding the defaults.
 */
package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GameStateTest {

  @Test
  public void sharedInstanceIsReplacedByAFreshOneWithTheDefaults() {
    GameState shared = GameState.getInstance();
    GameState defaults = new GameState();
    assertSame(shared, GameState.getInstance());
    assertEquals(defaults.originX, shared.originX);
    assertEquals(defaults.gap, shared.gap);

    shared.width = defaults.width + 1;
    // Width was set one past the default just above, so a default width afterwards shows the
    // instance was rebuilt.
    GameState.initStatics();
    assertNotSame(shared, GameState.getInstance());
    assertEquals(defaults.width, GameState.getInstance().width);
  }
}
