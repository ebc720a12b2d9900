/*
 * Checks that GameConfig.getInstance returns one shared object whose fields match a new
 * GameConfig, and that cinitclone replaces it with a fresh object holding the defaults.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GameConfigTest {

   @Test
   public void sharedInstanceIsReplacedByAFreshOneWithTheDefaults() {
      GameConfig shared = GameConfig.getInstance();
      GameConfig defaults = new GameConfig();
      assertSame(shared, GameConfig.getInstance());
      assertEquals(defaults.soundLevel, shared.soundLevel);
      assertEquals(defaults.spawnRate, shared.spawnRate);

      shared.difficulty = defaults.difficulty + 1;
      // Difficulty was set one past the default just above, so a default value afterwards shows
      // the instance was rebuilt.
      GameConfig.cinitclone();
      assertNotSame(shared, GameConfig.getInstance());
      assertEquals(defaults.difficulty, GameConfig.getInstance().difficulty);
   }
}
