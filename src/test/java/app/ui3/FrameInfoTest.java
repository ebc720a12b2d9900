/*
 * Checks that FrameInfo takes its flags from ActorTables by actor type alone and picks its source
 * frame from the stand, walk or jump tables according to the actor's state.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FrameInfoTest
{
  /**
   * Every lookup uses type 1, so only the state changes between calls, and the flags are checked
   * on each of them.
   */
  private static FrameInfo lookUp(int state) {
    Actor actor = new Actor();
    actor.type = 1;
    actor.state = state;
    FrameInfo info = new FrameInfo(actor);
    assertEquals(ActorTables.frameFlags[1], info.flags);
    return info;
  }
  @Test
  public void eachStateGivesItsOwnFrameAndNoStateGivesZero() {
    assertEquals(ActorTables.standFrameX[1], lookUp(1).srcX);
    assertEquals(ActorTables.standFrameY[1], lookUp(1).srcY);
    assertEquals(ActorTables.walkFrameX[1], lookUp(2).srcX);
    assertEquals(ActorTables.walkFrameY[1], lookUp(2).srcY);
    assertEquals(ActorTables.jumpFrameX[1], lookUp(3).srcX);
    assertEquals(ActorTables.jumpFrameY[1], lookUp(3).srcY);
    // State 0 selects none of the frame tables, which leaves both coordinates at zero.
    assertEquals(0, lookUp(0).srcX);
    assertEquals(0, lookUp(0).srcY);
  }
}
