package unnamed;

/**
 * When the review prompt may show: enabled while the screen is started, visible while it is
 * resumed, blocked while the device is locked (HomeForms.rememberBalanceState).
 */
public final class BalanceState {
    public final boolean enabled;
    public final boolean visible;
    public final boolean blocked;

    public BalanceState(boolean enabled, boolean visible, boolean blocked) {
        this.enabled = enabled;
        this.visible = visible;
        this.blocked = blocked;
    }
}
