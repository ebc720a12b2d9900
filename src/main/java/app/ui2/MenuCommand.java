package app.ui2;

/**
 * A labelled soft-key command. One with a non-zero touchWidth and touchHeight is tapped inside its
 * own box at touchX, touchY instead of its slot of the bar.
 */
public class MenuCommand {
    public String label;
    public int touchX;
    public int touchY;
    public int touchWidth;
    public int touchHeight;

    public MenuCommand(final String label) {
        this.label = label;
    }

    public void execute() {
        System.out.println(this.label);
    }

    public boolean isTouched() {
        return Engine.pointerReleased && Engine.pointerPending && Engine.isPointerInside(this.touchX, this.touchY, this.touchWidth, this.touchHeight);
    }
}
