/*
 * Composable content lambda that wraps contentLambda and label in a remembered composable. It
 * hands that composable to s01.i, together with the stored slot, modifier and enabled flag.
 */
package unnamed;

public final class ActionButtonContent implements CoroutineFunction {
    public final ContentSlot contentSlot;
    public final uc1 modifier;
    public final boolean enabled;
    public final ContentLambda contentLambda;
    public final String label;

    public ActionButtonContent(ContentSlot contentSlot, uc1 modifier, boolean z, ContentLambda contentLambda, String str) {
        this.contentSlot = contentSlot;
        this.modifier = modifier;
        this.enabled = z;
        this.contentLambda = contentLambda;
        this.label = str;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // obj2 is the change-flags word, where (flags & 3) == 2 means nothing changed. Together
        // with bit 0, it lets shouldSkip decide whether the body runs or the group is skipped.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldSkip(i, z)) {
            // The fixed key keeps one lambda instance across recompositions.
            t10 rememberComposableLambda = AsyncLauncher.rememberComposableLambda(-1301085432, new ActionLabelContent(2, this.contentLambda, this.label, false), composer2);
            s01.i(this.contentSlot, this.modifier, this.enabled, null, null, rememberComposableLambda, composer2, 1572864, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
