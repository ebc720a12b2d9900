package app.ui2;

/**
 * Frame sizes of the four entity types in each category, and their frame indices.
 */
public final class FrameTables {
    public static final int[] primaryWidths = {16, 16, 24, 32};
    public static final int[] primaryHeights = {16, 24, 24, 32};
    public static final int[] secondaryWidths = {8, 12, 12, 16};
    public static final int[] secondaryHeights = {8, 8, 12, 16};
    public static final int[] tertiaryWidths = {40, 48, 56, 64};
    public static final int[] tertiaryHeights = {20, 24, 28, 32};
    public static final int[] frameIndices = {0, 4, 8, 12};
}
