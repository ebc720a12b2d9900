/*
 * Checks that Settings.getInstance returns one shared object with 4 lives and a maxHealth of 15,
 * and that initClass replaces it with a fresh default one.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SettingsTest
{
  @Test
  public void sharedInstanceIsReplacedByAFreshOneWithTheDefaults() {
    Settings shared = Settings.getInstance();
    assertSame(shared, Settings.getInstance());
    assertEquals(4, shared.lives);
    assertEquals(15, shared.maxHealth);
    shared.lives = 1;
    // Lives were set to 1 just above, so 4 afterwards shows that the instance was rebuilt.
    Settings.initClass();
    assertNotSame(shared, Settings.getInstance());
    assertEquals(4, Settings.getInstance().lives);
  }
}
