package game.ui;

/**
 * Source positions of the four tiles in each sheet, and their frames.
 */
public final class Assets {

  public static final int[] mainSrcX = {0, 16, 32, 48};

  public static final int[] mainSrcY = {0, 0, 0, 0};

  public static final int[] altSrcX = {64, 80, 96, 112};

  public static final int[] altSrcY = {16, 16, 16, 16};

  public static final int[] dataSrcX = {128, 144, 160, 176};

  public static final int[] dataSrcY = {32, 32, 32, 32};

  public static final int[] frames = {0, 1, 2, 3};
}
