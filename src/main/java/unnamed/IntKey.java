package unnamed;

/**
 * A library-internal value the code keeps in two unused static fields (SettingsUiKt.KEY_ZERO and
 * KEY_ONE); its library class is not in the Compose 1.8.2 libraries. It holds just what its
 * constructor is given.
 */
public final class IntKey {
    public final int value;
    public final Object extra;

    public IntKey(int value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
