package app.ui;

/**
 * A screen shown as a dialog: while it is Engine.dialog, only its keys answer taps.
 */
public class Dialog extends MenuScreen {
}
