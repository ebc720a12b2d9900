package app.ui;

/**
 * While enabled, its keys are shown, and fired by the left and right keys, in place of the screen's.
 */
public final class SoftKeyOverride {
   private static final SoftKeyOverride instance = new SoftKeyOverride();

   public boolean enabled;
   public SoftKey leftKey;
   public SoftKey centerKey;
   public SoftKey rightKey;

   public static SoftKeyOverride getInstance() {
      return instance;
   }
}
