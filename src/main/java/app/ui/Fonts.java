/*
 * Holds one shared static font, built once when the class loads.
 */
package app.ui;

import lib.Font;

public final class Fonts {
   public static Font normal = new Font(12);
}
