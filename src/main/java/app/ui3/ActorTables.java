package app.ui3;

/**
 * Source frames of the four actor types in each state, and their flags.
 */
public final class ActorTables
{
  public static final int[] standFrameX = {0, 32, 64, 96};
  public static final int[] standFrameY = {0, 0, 0, 0};
  public static final int[] walkFrameX = {128, 160, 192, 224};
  public static final int[] walkFrameY = {32, 32, 32, 32};
  public static final int[] jumpFrameX = {0, 32, 64, 96};
  public static final int[] jumpFrameY = {64, 64, 64, 64};
  public static final int[] frameFlags = {0, 1, 0, 1};
}
