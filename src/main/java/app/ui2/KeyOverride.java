package app.ui2;

/**
 * While active, its commands are shown, and run by the left and right keys, in place of the
 * screen's.
 */
public final class KeyOverride {
    private static final KeyOverride instance = new KeyOverride();
    public boolean active;
    public MenuCommand left;
    public MenuCommand center;
    public MenuCommand right;

    public static KeyOverride get() {
        return instance;
    }
}
