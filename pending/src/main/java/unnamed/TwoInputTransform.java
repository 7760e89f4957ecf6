/*
 * Transform that calls target.apply with the first two objects of the argument container and
 * leaves the slot editor, remember tracker and input batch untouched; SCALE_PAIR is the shared
 * instance.
 */
package unnamed;

public final class TwoInputTransform extends BaseTransform {
    public static final TwoInputTransform SCALE_PAIR = new TwoInputTransform(2, 0, 2);

    @Override
    public final void transform(ArgumentContainer arguments, TransformTarget target, SlotEditor slotEditor, RememberTracker rememberTracker, InputBatch inputBatch) {
        target.apply(arguments.getObject(0), arguments.getObject(1));
    }

    public TwoInputTransform(int first, int second, int third) {
        super(first, second, third);
    }
}
