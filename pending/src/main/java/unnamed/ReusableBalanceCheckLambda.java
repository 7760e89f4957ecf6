/*
 * Re-invokes a render composable with the captured modifier, content and flags whenever it is
 * called with a compose scope; the second argument is ignored.
 */
package unnamed;

public final class ReusableBalanceCheckLambda extends BaseFunction implements PairCallback {
    public final PairCallback content;
    public final int flags;
    public final UiModifier modifier;
    public final int changed;

    public ReusableBalanceCheckLambda(UiModifier modifier, PairCallback content, int flags, int changed) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Number) obj2).intValue();
        // Only flags gets bit 1 added and goes through updateChangedFlags; changed is forwarded
        // exactly as captured.
        int updatedFlags = RuntimeHelpers.updateChangedFlags(flags | 1);
        int i = changed;
        CoroutineLauncher.render(modifier, content, composeScope, updatedFlags, i);
        return UnitValue.INSTANCE;
    }
}
