package app.ui2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import lib.Canvas;

/**
 * The start: shows one screen with three soft keys, then reads the phone's events from standard
 * input, one a line ("key N", "press X Y", "release X Y"), and runs one frame after each.
 */
public final class MainApp {
    public static Canvas canvas;

    public static void main(final String[] args) throws IOException {
        canvas = new Canvas();
        final Screen screen = new Screen();
        screen.leftButton = new MenuCommand("Menu");
        screen.middleButton = new MenuCommand("Select");
        screen.rightButton = new MenuCommand("Back");
        Screen.initOffset();
        screen.activate();
        screen.paint(new Painter());

        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            final String[] words = line.trim().split(" +");
            if (words[0].equals("key")) {
                Engine.keyStates[Integer.parseInt(words[1])] = true;
            }
            else if (words[0].equals("press")) {
                Engine.press(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            }
            else if (words[0].equals("release")) {
                Engine.release(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            }
            screen.update();
            screen.paint(new Painter());
        }
    }
}
