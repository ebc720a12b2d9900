/*
 * Checks that Settings.getInstance keeps returning one shared instance with maxLives 13 and speed
 * 11. It also checks that cinitclone replaces that instance with a new one holding the same
 * defaults.
 */
package game.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SettingsTest {

   @Test
   public void sharedInstanceIsReplacedByAFreshOneWithTheDefaults() {
      Settings shared = Settings.getInstance();
      assertSame(shared, Settings.getInstance());
      assertEquals(13, shared.maxLives);
      assertEquals(11, shared.speed);

      shared.maxLives = 1;
      Settings.cinitclone();
      assertNotSame(shared, Settings.getInstance());
      assertEquals(13, Settings.getInstance().maxLives);
   }
}
