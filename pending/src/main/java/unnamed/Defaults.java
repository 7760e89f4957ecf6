/*
 * Holds one static LocalKey, created from 0 and NodeUpdater.DEFAULT when the class loads.
 */
package unnamed;

public abstract class Defaults {

    public static final LocalKey defaultColors;

    static {
        NodeUpdater factory = NodeUpdater.DEFAULT;
        defaultColors = new LocalKey(0, factory);
    }
}
