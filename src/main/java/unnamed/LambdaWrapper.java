package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 4: the notification list's row key: a notification's id. */
public final class LambdaWrapper implements Function1 {
    public final int kind;

    public LambdaWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((InboxItem) item).getId();
    }
}
