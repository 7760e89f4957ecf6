/*
 * Runs the cleanup chosen by the mode given at construction. Only mode 2 has an effect, switching
 * SettingFlags.enabled off; modes 0, 1 and any other value do nothing.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int mode;

    public ActionRunnable(final int i) {
        this.mode = i;
    }

    private final void resetState() {
    }

    private final void attachListener() {
    }

    private final void clearState() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            case 2:
                SettingFlags.secondFlag.setValue(Boolean.FALSE);
                break;
            default:
                return;
        }
    }
}
