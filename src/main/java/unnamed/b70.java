package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** b70.COROUTINE_SUSPENDED is kotlin's COROUTINE_SUSPENDED marker under another name. */
public final class b70 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private b70() {
    }
}
