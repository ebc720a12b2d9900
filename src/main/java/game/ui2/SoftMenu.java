package game.ui2;

/**
 * While active, its commands are shown, and run by the left and right keys, in place of the
 * screen's.
 */
public final class SoftMenu {
   private static final SoftMenu instance = new SoftMenu();
   public boolean active;
   public SoftCommand leftCommand;
   public SoftCommand centerCommand;
   public SoftCommand rightCommand;

   public static SoftMenu getInstance() {
      return instance;
   }
}
