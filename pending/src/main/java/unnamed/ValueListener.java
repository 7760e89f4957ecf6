package unnamed;

public interface ValueListener extends Listener {
    void onChange(ValueSource source);

    /**
     * Optional; listeners that ignore resets need not override it.
     */
    default void onReset() {
    }
}
