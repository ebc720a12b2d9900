package lib;

/**
 * Stands in for the phone's own font, which is not here: it only knows its height.
 */
public class Font {
   private final int height;

   public Font(int height) {
      this.height = height;
   }

   public int getHeight() {
      return height;
   }
}
