package game.ui2;

public class Actor {
   public int type;
   // What the actor is doing: 1 walking, 2 running, 3 jumping, any other value none of these.
   public int motion;

   public boolean isWalking() {
      return this.motion == 1;
   }

   public boolean isRunning() {
      return this.motion == 2;
   }

   public boolean isJumping() {
      return this.motion == 3;
   }
}
