/*
 * A transform whose place step only advances the slot editor by its first integer argument;
 * DEFAULT is one shared instance built with (1, 0, 2).
 */
package unnamed;

public final class HorizontalRowArrangement extends BaseTransform {
    public static final HorizontalRowArrangement DEFAULT = new HorizontalRowArrangement(1, 0, 2);

    @Override
    public final void place(OperationArgs args, TargetApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        slots.advanceBy(args.getInt(0));
    }

    public HorizontalRowArrangement(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
