/*
 * Picks an actor's animation start and end x from per-type AnimTables arrays by movement state,
 * and takes its frame delay from AnimTables; static initialization fills a one-entry fallback
 * table.
 */
package game.ui2;

public final class FrameData {
   int startX;
   int endX;
   int delay;
   private static int[] tables;

   public FrameData(Actor actor) {
      // States are tested in the order walking, running, jumping, and the first true one wins.
      if (actor.isWalking()) {
         this.startX = AnimTables.walkStart[actor.type];
         this.endX = AnimTables.walkEnd[actor.type];
      } else if (actor.isRunning()) {
         this.startX = AnimTables.runStart[actor.type];
         this.endX = AnimTables.runEnd[actor.type];
      } else if (actor.isJumping()) {
         this.startX = AnimTables.jumpStart[actor.type];
         this.endX = AnimTables.jumpEnd[actor.type];
      } else {
         // Any other state gets start and end both 0 from the fallback entry.
         this.startX = tables[0];
         this.endX = tables[0];
      }

      this.delay = AnimTables.frameDelay[actor.type];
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
