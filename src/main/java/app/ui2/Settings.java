/*
 * Holds the game's counters, such as score, lives, health and ammo, plus one shared instance built
 * during class initialization and returned by getInstance. Every new instance starts from the same
 * defaults in constants.
 */
package app.ui2;

public final class Settings {
    public int energy;
    public int ammo;
    public int level;
    public int coins;
    public int shield;
    public int timer;
    public int health;
    public int lives;
    public int score;
    private static Settings instance;
    private static int[] constants;
    
    public Settings() {
        // Defaults are taken by position: score 0, lives 13, health 6, ammo 4, level 11, coins 2,
        // energy 7, shield 8, timer 15.
        this.score = Settings.constants[0];
        this.lives = Settings.constants[1];
        this.health = Settings.constants[2];
        this.ammo = Settings.constants[3];
        this.level = Settings.constants[4];
        this.coins = Settings.constants[5];
        this.energy = Settings.constants[6];
        this.shield = Settings.constants[7];
        this.timer = Settings.constants[8];
    }
    
    public static Settings getInstance() {
        return Settings.instance;
    }
    
    private static void initConstants() {
        Settings.constants = new int[9];
        Settings.constants[0] = 0;
        Settings.constants[1] = 13;
        Settings.constants[2] = 6;
        Settings.constants[3] = 4;
        Settings.constants[4] = 11;
        Settings.constants[5] = 2;
        Settings.constants[6] = 7;
        Settings.constants[7] = 8;
        Settings.constants[8] = 15;
    }
    
    public static void cinitclone() {
        initConstants();
        // Must follow initConstants, because the constructor reads constants. Calling cinitclone
        // again replaces the shared instance with a fresh one at defaults.
        Settings.instance = new Settings();
    }

    public static void clears() {
    }

    static {
        Static.regClass(101);
        cinitclone();
    }
}
