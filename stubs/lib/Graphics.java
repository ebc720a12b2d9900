package lib;

/**
 * Stands in for the phone's own graphics, which is not here: it keeps the translation and the clip,
 * and prints what is drawn, one line each on standard output, in screen coordinates. A fill or a
 * string whose point lies outside the clip prints nothing.
 */
public class Graphics {
   private int translateX;
   private int translateY;
   private int clipX;
   private int clipY;
   private int clipWidth = Integer.MAX_VALUE;
   private int clipHeight = Integer.MAX_VALUE;

   public void translate(int dx, int dy) {
      translateX += dx;
      translateY += dy;
   }

   public int getTranslateX() {
      return translateX;
   }

   public int getTranslateY() {
      return translateY;
   }

   public void setClip(int x, int y, int width, int height) {
      clipX = x + translateX;
      clipY = y + translateY;
      clipWidth = width;
      clipHeight = height;
   }

   public void fillRect(int x, int y, int width, int height) {
      print("fillRect", x, y, " " + width + " " + height);
   }

   public void drawString(String text, int x, int y) {
      print("drawString " + text, x, y, "");
   }

   private void print(String what, int x, int y, String rest) {
      int screenX = x + translateX;
      int screenY = y + translateY;
      if (screenX >= clipX && screenY >= clipY && screenX - clipX < clipWidth && screenY - clipY < clipHeight) {
         System.out.println(what + " " + screenX + " " + screenY + rest);
      }
   }
}
