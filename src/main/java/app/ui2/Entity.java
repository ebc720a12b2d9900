package app.ui2;

public class Entity {
    public int type;
    /** Which of FrameTables' three categories the entity is in: 1, 2 or 3, any other value for none. */
    public int category;

    public boolean isPrimary() {
        return this.category == 1;
    }

    public boolean isSecondary() {
        return this.category == 2;
    }

    public boolean isTertiary() {
        return this.category == 3;
    }
}
