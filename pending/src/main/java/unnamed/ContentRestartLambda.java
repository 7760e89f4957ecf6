/*
 * Composable body with two modes chosen by kind. Kind 0 hands state and content to
 * StateFlowSupport.provideState, and any other kind hands them to Layout2.contentLayout. The
 * incoming int only has to be a non-null Integer; the flags that are passed on come from
 * changedFlags.
 */
package unnamed;

public final class ContentRestartLambda implements CoroutineFunction {
    public final int kind;
    public final ContentState state;
    public final ComposableSlot content;
    public final int changedFlags;

    public ContentRestartLambda(ContentState state, ComposableSlot content, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 always sets bit 0 before updateChangedFlags; for example, flags 0x6
                // become 0x7.
                StateFlowSupport.provideState(this.state, this.content, composer, ComposeDateUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitResult.INSTANCE;
            default:
                ComposerHandle composer2 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as kind 0; only the callee differs.
                Layout2.contentLayout(this.state, this.content, composer2, ComposeDateUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitResult.INSTANCE;
        }
    }
}
