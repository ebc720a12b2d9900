package game.ui2;

/**
 * The message box on show, if any; it offers only its one command, in the centre.
 */
public class MessageBox {
   public static MessageBox current;
   public SoftCommand command;
}
