package app.ui;

/**
 * A labelled soft key. A key with a non-zero touchWidth and touchHeight is tapped inside its own box
 * at touchX, touchY instead of its slot of the bar.
 */
public class SoftKey {
   public String label;
   public int touchX;
   public int touchY;
   public int touchWidth;
   public int touchHeight;

   public SoftKey(String label) {
      this.label = label;
   }

   public void activate() {
      System.out.println(label);
   }

   public boolean isTouched() {
      return Engine.pointerReleased && Engine.pointerPending && Engine.isPointerIn(touchX, touchY, touchWidth, touchHeight);
   }
}
