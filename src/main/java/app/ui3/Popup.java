package app.ui3;

/**
 * A popup open over the screen: while it is Engine.popup, only its commands answer taps.
 */
public class Popup
{
  public Command leftCommand;
  public Command middleCommand;
  public Command rightCommand;
}
