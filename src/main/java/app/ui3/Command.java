package app.ui3;

/**
 * A labelled soft-key command. One with a non-zero touchX and touchY is tapped inside its own box,
 * touchWidth by touchHeight, instead of its slot of the bar.
 */
public class Command
{
  public String label;
  public int touchX;
  public int touchY;
  public int touchWidth;
  public int touchHeight;
  public Command(String label) {
    this.label = label;
  }
  public void execute() {
    System.out.println(this.label);
  }
  public boolean isTouched() {
    return Engine.pointerReleased && Engine.pointerPending && Engine.isPointerIn(this.touchX, this.touchY, this.touchWidth, this.touchHeight);
  }
}
