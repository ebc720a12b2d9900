package game.ui;

/**
 * A labelled soft-key button. One with a non-zero width and height is tapped inside its own box at
 * x, y instead of its slot of the bar.
 */
public class Button {

  public String label;

  public int x;

  public int y;

  public int width;

  public int height;

  public Button(String label) {
    this.label = label;
  }

  public void press() {
    System.out.println(label);
  }

  public boolean isEnabled() {
    return GameCanvas.pointerDown && GameCanvas.pointerReleased
        && GameCanvas.inArea(x, y, width, height);
  }
}
