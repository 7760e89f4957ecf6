/*
 * Returns a starting value chosen by kind each time create is called. Most kinds wrap a constant
 * through Coroutines.wrap, and kind 3 returns ComposeUtils.INSTANCE. Kind 6 builds and starts a
 * new RequestHolder, kind 7 builds a ThemeTypography, and any kind outside 0 to 7 wraps 0.
 */
package unnamed;

public final class DefaultValueFactory implements ComposableFunctionValue {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return Coroutines.wrap("");
            case 1:
                return Coroutines.wrap("MTN");
            case 2:
                return Coroutines.wrap(Boolean.FALSE);
            case 3:
                return ComposeUtils.INSTANCE;
            case 4:
                return Coroutines.wrap(Boolean.FALSE);
            case 5:
                return Coroutines.wrap(null);
            case 6:
                // Each call builds a new holder and starts it before returning it.
                final RequestHolder requestHolder = new RequestHolder(new RequestFactory(3));
                requestHolder.start();
                return requestHolder;
            case 7:
                return new ThemeTypography(null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 32767);
            default:
                return Coroutines.wrap(0);
        }
    }
}
