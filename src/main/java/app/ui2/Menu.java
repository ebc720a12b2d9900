package app.ui2;

/**
 * A menu open over the screen: while it is Engine.activeMenu, only its commands answer taps.
 */
public class Menu {
    public MenuCommand leftCommand;
    public MenuCommand centerCommand;
    public MenuCommand rightCommand;
}
