package unnamed;

/**
 * Holds one TrackedItem; toString prints it as Removed[item].
 */
public final class Removed {

    public final TrackedItem item;

    public Removed(TrackedItem item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
