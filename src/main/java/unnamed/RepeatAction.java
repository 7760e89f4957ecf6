package unnamed;

import kotlin.jvm.functions.Function1;

public final class RepeatAction implements Function1 {
    public final int kind;
    public final int value;

    public RepeatAction(int i) {
        this.kind = 0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            // Parked in pending/src/main/java/unnamed/RepeatAction.2.java: the kind-1 body and the
            // constructor fixing kind to 1 (nothing in the tree constructs it), with the case 0 label;
            // kind 0, the only kind built here, runs under the default label.
            default:
                ((Integer) obj).getClass();
                // Kind 0 only checks that its argument is non-null and always returns the fixed
                // value.
                return value;
        }
    }
}
