package game.ui2;

public final class FrameData {
   int startX;
   int endX;
   int delay;
   private static int[] tables;

   public FrameData(Actor data) {
      // Walking wins over running, and running over jumping. Any other state gets a start and end
      // of 0.
      if (((Actor) data).isWalking()) {
         this.startX = AnimTables.walkStart[((Actor) data).type];
         this.endX = AnimTables.walkEnd[((Actor) data).type];
      } else if (((Actor) data).isRunning()) {
         this.startX = AnimTables.runStart[((Actor) data).type];
         this.endX = AnimTables.runEnd[((Actor) data).type];
      } else if (((Actor) data).isJumping()) {
         this.startX = AnimTables.jumpStart[((Actor) data).type];
         this.endX = AnimTables.jumpEnd[((Actor) data).type];
      } else {
         this.startX = tables[0];
         this.endX = tables[0];
      }

      // The type must be a valid index into every AnimTables array used here.
      this.delay = AnimTables.frameDelay[((Actor) data).type];
   }

   private static void initTables() {
      tables = new int[1];
      tables[0] = 0;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      initTables();
   }

   static {
      Static.regClass(21);
      cinitclone();
   }
}
