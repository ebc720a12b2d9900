/*
 * Holds one shared static font, built once when the class loads.
 */
package app.ui3;

import lib.Font;

public final class Fonts
{
  public static Font defaultFont = new Font(12);
}
