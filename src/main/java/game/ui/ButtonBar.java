package game.ui;

/**
 * A bar of buttons open over the menu: while it is GameCanvas.current, only its buttons answer
 * taps, first on the left, leftCommand in the middle and last on the right.
 */
public class ButtonBar extends Menu {

  public Button first;

  public Button last;
}
