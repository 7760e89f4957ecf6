/*
 * Starts BackupRunner for the stored controller inside the given composition scope. All three
 * branches of invoke do the same thing, and each passes changedFlags(1) instead of the caller's
 * changed value.
 */
package unnamed;

public final class DispatchFunction2 implements BinaryFunction {
    public final int mode;
    public final BackupController controller;
    public DispatchFunction2(BackupController controller, int unused, int mode) {
        this.mode = mode;
        this.controller = controller;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        switch(this.mode) {
            case 0: {
                int $changed = SpacerKt.changedFlags(1);
                BackupRunner.start(this.controller, scope, $changed);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int $changed = SpacerKt.changedFlags(1);
                BackupRunner.start(this.controller, scope, $changed);
                return UnitValue.INSTANCE;
            }
            default: {
                int $changed = SpacerKt.changedFlags(1);
                BackupRunner.start(this.controller, scope, $changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
