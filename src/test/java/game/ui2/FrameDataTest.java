/*
 * Checks that FrameData takes its delay from AnimTables.frameDelay at the actor's type. It takes
 * its start and end x, at that same type, from the walk, run or jump table that the actor's motion
 * picks.
 */
package game.ui2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FrameDataTest {

   private static FrameData lookUp(int motion) {
      Actor actor = new Actor();
      actor.type = 2;
      actor.motion = motion;
      FrameData data = new FrameData(actor);
      // Each lookUp also checks the delay, which is expected not to depend on motion.
      assertEquals(AnimTables.frameDelay[2], data.delay);
      return data;
   }

   @Test
   public void eachMotionGivesItsOwnRangeAndNoMotionGivesZero() {
      assertEquals(AnimTables.walkStart[2], lookUp(1).startX);
      assertEquals(AnimTables.walkEnd[2], lookUp(1).endX);
      assertEquals(AnimTables.runStart[2], lookUp(2).startX);
      assertEquals(AnimTables.runEnd[2], lookUp(2).endX);
      assertEquals(AnimTables.jumpStart[2], lookUp(3).startX);
      assertEquals(AnimTables.jumpEnd[2], lookUp(3).endX);
      assertEquals(0, lookUp(0).startX);
      assertEquals(0, lookUp(0).endX);
   }
}
