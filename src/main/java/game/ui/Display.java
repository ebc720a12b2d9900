package game.ui;

import lib.Font;

/**
 * The phone's display, made at class load, with its normal font.
 */
public final class Display {

  public static final Display instance = new Display();

  private final Font font = new Font(12);

  public int getFontHeight() {
    return font.getHeight();
  }
}
