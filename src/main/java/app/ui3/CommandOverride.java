package app.ui3;

/**
 * While enabled, its commands are shown, and run by the left and right keys, in place of the
 * screen's.
 */
public final class CommandOverride
{
  private static final CommandOverride instance = new CommandOverride();
  public boolean enabled;
  public Command leftCommand;
  public Command middleCommand;
  public Command rightCommand;
  public static CommandOverride getInstance() {
    return instance;
  }
}
