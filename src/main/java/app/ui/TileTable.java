package app.ui;

/**
 * Source positions of the four tile types in each set, and their flags.
 */
public final class TileTable {
   public static final int[] firstSrcX = {0, 16, 32, 48};
   public static final int[] firstSrcY = {0, 0, 0, 0};
   public static final int[] secondSrcX = {128, 144, 160, 176};
   public static final int[] secondSrcY = {16, 16, 16, 16};
   public static final int[] thirdSrcX = {64, 80, 96, 112};
   public static final int[] thirdSrcY = {32, 32, 32, 32};
   public static final int[] flags = {0, 1, 2, 3};
}
