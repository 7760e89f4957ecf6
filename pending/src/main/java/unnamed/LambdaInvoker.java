package unnamed;

/**
 * Composable lambda. Mode 0 calls ConnectionHelper.show; any other mode calls
 * CounterScreens.WarningField, with the same title, subtitle and callback.
 */
public final class LambdaInvoker implements ao0 {
    public final int mode;
    public final String $title;
    public final String $subtitle;
    public final wn0 $onAction;

    public LambdaInvoker(String str, String str2, wn0 function1, int i, int i2) {
        mode = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.$onAction = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                ConnectionHelper.show(this.$title, this.$subtitle, this.$onAction, composer, i30.f0(1));
                return aj2.a;
            default:
                CounterScreens.WarningField(this.$title, this.$subtitle, this.$onAction, composer, i30.f0(7));
                return aj2.a;
        }
    }
}
