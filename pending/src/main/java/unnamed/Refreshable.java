package unnamed;

/**
 * A Listener that can also be asked to refresh.
 */
public interface Refreshable extends Listener {
    void refresh();
}
