package app.ui;

/**
 * The message box on show, if any; it offers only its OK key.
 */
public class MessageBox {
   public static MessageBox current;

   public SoftKey okKey;
}
