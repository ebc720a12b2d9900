package app.ui2;

/**
 * Drawn over the screen; while it is visible the screen's own soft keys are not painted.
 */
public class Overlay {
    public boolean visible;
}
