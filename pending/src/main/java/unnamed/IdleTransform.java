/*
 * Slot-table operation with a shared DEFAULT instance whose execute only calls applier.moveUp()
 * and ignores every other argument.
 */
package unnamed;

public final class IdleTransform extends BaseTransform {
    public static final IdleTransform DEFAULT;

    static {
        DEFAULT = new IdleTransform(0, 0, 3);
    }

    public IdleTransform(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(final OperationArgs args, final NodeApplier applier, final SlotEditor slots, final RememberTracker remembered, final ErrorContext errorContext) {
        applier.moveUp();
    }
}
