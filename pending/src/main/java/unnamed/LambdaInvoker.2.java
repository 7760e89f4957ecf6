package unnamed;

/**
 * The rest of LambdaInvoker (first commit): its mode 0 branch, which calls ConnectionHelper.show
 * (a composable taking title, subtitle and a callback that is not identified yet; nothing in the
 * tree creates a mode-0 LambdaInvoker). It goes back into LambdaInvoker.invoke as `case 0` once
 * ConnectionHelper.show is known.
 */
public final class LambdaInvoker {
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                ConnectionHelper.show(this.$title, this.$subtitle, this.$onAction, composer, i30.f0(1));
                return aj2.a;
        }
    }
}
