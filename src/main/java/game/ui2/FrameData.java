package game.ui2;

public final class FrameData {
   int startX;
   int endX;
   int delay;
   private static int[] tables;

   public FrameData(Actor data) {
      // Walking wins over running, and running over jumping. Any other state gets a start and end
      // of 0.
      if (data.isWalking()) {
         this.startX = AnimTables.walkStart[data.type];
         this.endX = AnimTables.walkEnd[data.type];
      } else if (data.isRunning()) {
         this.startX = AnimTables.runStart[data.type];
         this.endX = AnimTables.runEnd[data.type];
      } else if (data.isJumping()) {
         this.startX = AnimTables.jumpStart[data.type];
         this.endX = AnimTables.jumpEnd[data.type];
      } else {
         this.startX = tables[0];
         this.endX = tables[0];
      }

      // The type must be a valid index into every AnimTables array used here.
      this.delay = AnimTables.frameDelay[data.type];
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
