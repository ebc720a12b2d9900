/*
 * Holds one shared set of game settings (difficulty, sound and music levels, speed, lives, score,
 * level limit, player speed, spawn rate), filled from a private integer table when the class
 * loads. The static block calls Static.regClass, then cinitclone builds the table and only after
 * that creates the single instance that getInstance returns.
 */
package app.ui;

public final class GameConfig {

    private static GameConfig instance;

    private static int[] constants;

    public int difficulty;

    /**
     * These initializers read constants whenever an instance is built, so the table must exist
     * before any constructor call; indexing a null array would throw NullPointerException.
     */
    public int soundLevel = constants[0];
    public int musicLevel = constants[1];

    public int gameSpeed;
    public int startLives;
    public int startScore;
    public int maxLevel;
    public int playerSpeed;
    public int spawnRate;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public GameConfig() {
        difficulty = constants[2];
        gameSpeed = constants[3];
        startLives = constants[4];
        startScore = constants[5];
        maxLevel = constants[6];
        playerSpeed = constants[7];
        spawnRate = constants[8];
    }

    public static GameConfig getInstance() {
        return instance;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (0x67 ^ 0x0B ^ (0x5D ^ 0x75)) & (0x93 ^ 0x88 ^ (0x62 ^ 0x3D) ^ -" ".length());
        constants[1] = 0xFD ^ 0x84 ^ (0x6F ^ 0x1B);
        constants[2] = 70 + 84 - 25 + 40 ^ 39 + 136 - 43 + 43;
        constants[3] = 126 + 150 - 274 + 182 ^ 78 + 176 - 136 + 70;
        constants[4] = 0x29 ^ 0x22;
        constants[5] = "  ".length();
        constants[6] = 0x1A ^ 0x1D;
        constants[7] = 107 + 5 - -8 + 49 ^ 141 + 117 - 240 + 143;
        constants[8] = 0x52 ^ 0x0A ^ (0x5E ^ 0x09);
    }

    public static void cinitclone() {
        initConstants();

        instance = new GameConfig();
    }

    public static void clears() {
    }
}
