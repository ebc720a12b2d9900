package game.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import lib.Canvas;

/**
 * The start: shows one menu with three soft keys, then reads the phone's events from standard
 * input, one a line ("key N", "press X Y", "release X Y"), and runs one frame after each.
 */
public final class Host {

  public static Canvas canvas;

  public static void main(String[] args) throws IOException {
    canvas = new Canvas();
    Menu menu = new Menu();
    menu.leftCommand = new Button("Menu");
    menu.middleCommand = new Button("Select");
    menu.rightCommand = new Button("Back");
    Menu.resetOffsetY();
    menu.show();
    menu.paint(new Graphics());

    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = in.readLine()) != null) {
      String[] words = line.trim().split(" +");
      if (words[0].equals("key")) {
        GameCanvas.keys[Integer.parseInt(words[1])] = true;
      } else if (words[0].equals("press")) {
        GameCanvas.press(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
      } else if (words[0].equals("release")) {
        GameCanvas.release(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
      }
      menu.update();
      menu.paint(new Graphics());
    }
  }
}
