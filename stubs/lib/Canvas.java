package lib;

/**
 * Stands in for the phone's own canvas, which is not here: it only keeps the full-screen mode.
 */
public class Canvas {
   public boolean fullScreenMode;

   public void setFullScreenMode(boolean mode) {
      fullScreenMode = mode;
   }
}
