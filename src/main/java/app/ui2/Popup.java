package app.ui2;

/**
 * The popup on show, if any; it offers only its one command, in the centre.
 */
public class Popup {
    public static Popup current;
    public MenuCommand command;
}
