/*
 * Holds the arguments of one ComposableHelper.render call so the call can run later: invoke casts
 * its first argument to the composer, ignores the second, forwards the stored values and returns
 * Unit.
 */
package unnamed;

public final class DeferredInvocation implements Function2 {
    public final Function2 source;
    public final long startTime;
    public final long endTime;
    public final float threshold;
    public final ComposableFunction config;
    public final int flags;

    public DeferredInvocation(Function2 source,
                              long startTime,
                              long endTime,
                              float threshold,
                              ComposableFunction config,
                              int flags) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.threshold = threshold;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposeScope composer = (ComposeScope) o;

        // flags is ORed with 1 before SpacerKt.updateChangedFlags is applied, so the lowest bit is
        // set even when flags is 0.
        ComposableHelper.render(source,
                startTime,
                endTime,
                threshold,
                config,
                composer, SpacerKt.updateChangedFlags(flags | 1));

        return Unit.INSTANCE;
    }
}
