/*
 * Checks that FrameInfo takes its frame index from FrameTables by entity type alone and picks its
 * width and height from the primary, secondary or tertiary tables according to the entity's
 * category.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FrameInfoTest {

    /**
     * Every lookup uses type 3, so only the category changes between calls, and the frame index is
     * checked on each of them.
     */
    private static FrameInfo lookUp(final int category) {
        final Entity entity = new Entity();
        entity.type = 3;
        entity.category = category;
        final FrameInfo info = new FrameInfo(entity);
        assertEquals(FrameTables.frameIndices[3], info.frameIndex);
        return info;
    }

    @Test
    public void eachCategoryGivesItsOwnSizeAndNoCategoryGivesZero() {
        assertEquals(FrameTables.primaryWidths[3], lookUp(1).width);
        assertEquals(FrameTables.primaryHeights[3], lookUp(1).height);
        assertEquals(FrameTables.secondaryWidths[3], lookUp(2).width);
        assertEquals(FrameTables.secondaryHeights[3], lookUp(2).height);
        assertEquals(FrameTables.tertiaryWidths[3], lookUp(3).width);
        assertEquals(FrameTables.tertiaryHeights[3], lookUp(3).height);
        // Category 0 selects no table, which leaves both sizes at zero.
        assertEquals(0, lookUp(0).width);
        assertEquals(0, lookUp(0).height);
    }
}
