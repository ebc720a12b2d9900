/*
 * Holds one shared, publicly writable set of game settings, built with fixed defaults when the
 * class initialises. getInstance returns that same object on every call.
 */
package app.ui3;

public final class Settings   
{
  private static Settings instance;
  public int musicVolume;
  public int sfxVolume;
  public int difficulty;
  public int lives;
  public int speed;
  public int score;
  public int level;
  public int timer;
  public int maxHealth;
  private static int[] constants;
  static {
    Static.regClass(101);
    Settings.initClass();
  }
  /**
   * Defaults from the table: music 0, sfx 13, difficulty 6, lives 4, speed 11, score 2, level 7,
   * timer 8, max health 15. A direct call builds a separate object, not the shared one.
   */
  public Settings() {
    this.musicVolume = Settings.constants[0];
    this.sfxVolume = Settings.constants[1];
    this.difficulty = Settings.constants[2];
    this.lives = Settings.constants[3];
    this.speed = Settings.constants[4];
    this.score = Settings.constants[5];
    this.level = Settings.constants[6];
    this.timer = Settings.constants[7];
    this.maxHealth = Settings.constants[8];
  }
  public static Settings getInstance() {
    return Settings.instance;
  }
  public static void initClass() {
    Settings.initConstants();
    // The constructor reads the table, so this must follow initConstants.
    Settings.instance = new Settings();
  }
  public static void clears() {
  }
  private static void initConstants() {
    constants = new int[9];
    constants[0] = 0;
    constants[1] = 13;
    constants[2] = 6;
    constants[3] = 4;
    constants[4] = 11;
    constants[5] = "  ".length();
    constants[6] = 7;
    constants[7] = 8;
    constants[8] = 15;
  }
}
