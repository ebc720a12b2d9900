package app.ui3;

public class Actor
{
  public int type;
  // What the actor is doing: 1 standing, 2 walking, 3 jumping, any other value none of these.
  public int state;
  public boolean isStanding() {
    return this.state == 1;
  }
  public boolean isWalking() {
    return this.state == 2;
  }
  public boolean isJumping() {
    return this.state == 3;
  }
}
