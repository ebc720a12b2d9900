package app.ui3;

/**
 * The message box on show, if any; it offers only its one command, in the middle.
 */
public class MessageBox
{
  public static MessageBox current;
  public Command command;
}
