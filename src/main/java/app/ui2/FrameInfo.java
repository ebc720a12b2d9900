/*
 * Gives an entity its frame width, height and frame index by looking its type up in per-category
 * tables, picked by whether it is primary, secondary or tertiary. An entity in none of these gets
 * width and height 0. The static block fills constants before any instance can be built.
 */
package app.ui2;

public final class FrameInfo {
    private static int[] constants;
    int width;
    int height;
    int frameIndex;
    
    private static void initConstants() {
        FrameInfo.constants = new int[1];
        FrameInfo.constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public FrameInfo(final Entity entity) {
        if (entity.isPrimary()) {
            this.height = FrameTables.primaryHeights[entity.type];
            this.width = FrameTables.primaryWidths[entity.type];
        }
        else if (entity.isSecondary()) {
            this.height = FrameTables.secondaryHeights[entity.type];
            this.width = FrameTables.secondaryWidths[entity.type];
        }
        else if (entity.isTertiary()) {
            this.height = FrameTables.tertiaryHeights[entity.type];
            this.width = FrameTables.tertiaryWidths[entity.type];
        }
        else {
            this.height = FrameInfo.constants[0];
            this.width = FrameInfo.constants[0];
        }
        // Read for every category, so entity.type must index frameIndices even when the size falls
        // back to 0.
        this.frameIndex = FrameTables.frameIndices[entity.type];
    }
    
    public static void clears() {
    }

    static {
        Static.regClass(21);
        cinitclone();
    }
}
