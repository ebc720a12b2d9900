package game.ui2;

/**
 * A labelled soft-key command. One with a non-zero width and height is tapped inside its own box
 * at x, y instead of its slot of the bar.
 */
public class SoftCommand {
   public String label;
   public int x;
   public int y;
   public int width;
   public int height;

   public SoftCommand(String label) {
      this.label = label;
   }

   public void execute() {
      System.out.println(this.label);
   }

   public boolean isSelectable() {
      return Game.pointerActive && Game.pointerReleased && Game.isPointerInRect(this.x, this.y, this.width, this.height);
   }
}
