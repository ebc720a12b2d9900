/*
 * Holds one shared Settings object whose fields start from a fixed defaults table; the static
 * initializer builds that table and then the instance, so getInstance returns it once the class is
 * initialized.
 */
package game.ui2;

public final class Settings {
   private static Settings instance;
   public int score;
   public int level;
   public int startLives;
   public int maxLives;
   public int health;
   public int difficulty;
   public int frame;
   public int speed;
   public int volume;
   private static int[] defaults;

   public static Settings getInstance() {
      return instance;
   }

   public Settings() {
      // Slots map to fields out of order, e.g. speed reads slot 4 (11) and frame reads slot 5 (2).
      this.startLives = defaults[0];
      this.maxLives = defaults[1];
      this.health = defaults[2];
      this.difficulty = defaults[3];
      this.speed = defaults[4];
      this.frame = defaults[5];
      this.volume = defaults[6];
      this.score = defaults[7];
      this.level = defaults[8];
   }

   private static void initDefaults() {
      defaults = new int[9];
      defaults[0] = 0;
      defaults[1] = 13;
      defaults[2] = 6;
      defaults[3] = 4;
      defaults[4] = 11;
      defaults[5] = 2;
      defaults[6] = 7;
      defaults[7] = 8;
      defaults[8] = 15;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      // Must come before the constructor call, which indexes defaults.
      initDefaults();
      instance = new Settings();
   }

   static {
      Static.regClass(101);
      cinitclone();
   }
}
