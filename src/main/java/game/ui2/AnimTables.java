package game.ui2;

/**
 * Animation frame ranges of the four actor types for each motion, and their frame delays.
 */
public final class AnimTables {
   public static final int[] walkStart = {0, 8, 16, 24};
   public static final int[] walkEnd = {3, 11, 19, 27};
   public static final int[] runStart = {4, 12, 20, 28};
   public static final int[] runEnd = {7, 15, 23, 31};
   public static final int[] jumpStart = {32, 36, 40, 44};
   public static final int[] jumpEnd = {35, 39, 43, 47};
   public static final int[] frameDelay = {2, 2, 3, 4};
}
