package game.ui2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import lib.Canvas;

/**
 * The start: shows one screen with three soft keys, then reads the phone's events from standard
 * input, one a line ("key N", "press X Y", "release X Y"), and runs one frame after each.
 */
public final class App {
   public static Canvas canvas;

   public static void main(String[] args) throws IOException {
      canvas = new Canvas();
      MenuScreen screen = new MenuScreen();
      screen.leftCommand = new SoftCommand("Menu");
      screen.centerCommand = new SoftCommand("Select");
      screen.rightCommand = new SoftCommand("Back");
      MenuScreen.resetOffset();
      screen.show();
      screen.paint(new GameGraphics());

      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      String line;
      while ((line = in.readLine()) != null) {
         String[] words = line.trim().split(" +");
         if (words[0].equals("key")) {
            Game.keyPressed[Integer.parseInt(words[1])] = true;
         } else if (words[0].equals("press")) {
            Game.press(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
         } else if (words[0].equals("release")) {
            Game.release(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
         }
         screen.handleInput();
         screen.paint(new GameGraphics());
      }
   }
}
