/*
 * Slot-table operation with a shared DEFAULT instance; execute schedules a ComposeLambda built
 * from the remember tracker and slot editor to run at the editor's current group.
 */
package unnamed;

public final class BoundsTransform extends BaseTransform {
    public static final BoundsTransform DEFAULT;
    
    static {
        DEFAULT = new BoundsTransform(0, 0, 3);
    }
    
    public BoundsTransform(int i, int i1, int i2) {
        super(i, i1, i2);
    }
    
    @Override
    public final void execute(final OperationArgs args, final NodeApplier applier, final SlotEditor slots, final RememberTracker remembered, final ErrorContext errorContext) {
        slots.runAtGroup(slots.currentGroup, new ComposeLambda(remembered, 9, slots));
    }
}
