/*
 * Stores the arguments of one of two composables so the call can be replayed. Kind 0 calls
 * UssdScreenHost.show with a ScreenState payload, and kind 1 calls UssdFlowHelpers.ActionCard with
 * a String payload. Each passes fixed changed bits from changedBits.
 */
package unnamed;

public final class DeferredComposable implements CoroutineFunction {
    public final int kind;
    public final String tag;
    public final Object payload;
    public final int index;
    public final ContentSlot key;
    public final boolean enabled;
    public final Modifier style;

    public DeferredComposable(ContentSlot contentSlot, ScreenState screenState, String str, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 0;
        this.key = contentSlot;
        this.payload = screenState;
        this.tag = str;
        this.style = modifier;
        this.enabled = z;
        this.index = i2;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            // The Integer argument is only checked for null through getClass; a null value throws
            // before the composable runs.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UssdScreenHost.show(this.key, (ScreenState) payload, this.tag, this.style, this.enabled, composer, ComposeDateUtils.changedBits(1), this.index);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UssdFlowHelpers.ActionCard(this.tag, (String) payload, this.index, this.key, this.enabled, this.style, composer2, ComposeDateUtils.changedBits(55));
                return unit;
        }
    }

    /**
     * Fixes kind 1; the payload must be a String because the default branch of invoke casts it to
     * one.
     */
    public DeferredComposable(String str, String str2, int i, ContentSlot contentSlot, boolean z, Modifier modifier, int i2) {
        this.kind = 1;
        this.tag = str;
        this.payload = str2;
        this.index = i;
        this.key = contentSlot;
        this.enabled = z;
        this.style = modifier;
    }
}
