package game.ui2;

/**
 * A screen shown as a dialog: while it is Game.activeDialog, only its commands answer taps.
 */
public class CommandDialog extends MenuScreen {
}
