/*
 * Captures where an actor's current sprite frame is taken from, and its draw flags, by looking up
 * the actor's type in the ActorTables arrays.
 */
package app.ui3;

public final class FrameInfo   
{
  int srcY;
  int srcX;
  int flags;
  private static int[] constants;
  static {
    Static.regClass(21);
    FrameInfo.initClass();
  }
  /**
   * States are tested in the order standing, walking, jumping, and an actor in none of them gets
   * source 0,0. Flags depend on the type alone, and type must be a valid index into every table
   * read here.
   */
  public FrameInfo(Actor entity) {
    if (isNonZero(entity.isStanding() ? 1 : 0)) {
      this.srcX = ActorTables.standFrameX[entity.type];
      this.srcY = ActorTables.standFrameY[entity.type];
    }
    else if (isNonZero(entity.isWalking() ? 1 : 0)) {
      this.srcX = ActorTables.walkFrameX[entity.type];
      this.srcY = ActorTables.walkFrameY[entity.type];
    }
    else if (isNonZero(entity.isJumping() ? 1 : 0)) {
      this.srcX = ActorTables.jumpFrameX[entity.type];
      this.srcY = ActorTables.jumpFrameY[entity.type];
    }
    else {
      this.srcY = (this.srcX = constants[0]);
    }
    this.flags = ActorTables.frameFlags[entity.type];
  }
  public static void initClass() {
    FrameInfo.initConstants();
  }
  public static void clears() {
  }
  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }
  private static boolean isNonZero(int n) {
    return n != 0;
  }
}
