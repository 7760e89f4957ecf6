/*
 * Parked part of RepeatAction (src/main/java/unnamed/RepeatAction.java), moved out
 * because nothing in the tree constructs kind 1 and its types exist nowhere (PrefetchOwner,
 * Emitter - a nested-prefetch scope with a limit the real NestedPrefetchScope does not have -,
 * Scope, SpacerKt.currentScope/makeCurrent/restoreCurrent): the constructor fixing kind to 1, the
 * body of the kind-1 (default) branch of invoke() and the case 0 label (lines as they stood).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepeatAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                // (kind 0's body stands in RepeatAction.java, under the default label)
            default:
                Emitter emitter = (Emitter) obj;
                Scope scope = SpacerKt.currentScope();
                Function1 context = scope != null ? scope.getContext() : null;
                SpacerKt.restoreCurrent(scope, SpacerKt.makeCurrent(scope), context);
                int count = emitter.limit;
                // A limit of -1 emits two values. Values count up from the base: a base of 5 with
                // a limit of 3 emits 5, 6 and 7.
                if (count == -1) {
                    count = 2;
                }
                for (int i3 = 0; i3 < count; i3++) {
                    emitter.emit(value + i3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The owner argument is not kept.
     */
    public RepeatAction(PrefetchOwner owner, int i) {
        this.kind = 1;
        this.value = i;
    }
}
