/*
 * Captures the arguments for a later call to EffectsKt.invokeEffect. invoke receives the composer
 * and an Integer that must be non-null. It forwards every stored value together with the composer.
 * changed has bit 0 forced on and is passed through updateChangedFlags before the call. The result
 * is always UnitValue.
 */
package unnamed;

public final class ParameterizedCall implements CoroutineFunction {
    public final EffectTarget target;
    public final long startTime;
    public final float threshold;
    public final long timeout;
    public final int flags;
    public final float velocity;
    public final int changed;
    public final int mask;

    public ParameterizedCall(EffectTarget target, long startTime, float threshold, long timeout, int flags, float velocity, int changed, int mask) {
        this.target = target;
        this.startTime = startTime;
        this.threshold = threshold;
        this.timeout = timeout;
        this.flags = flags;
        this.velocity = velocity;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object n, Object data) {
        ComposeState composer = (ComposeState) n;
        ((Integer) data).getClass();
        final int updateChangedFlags = CoroutinesKt.updateChangedFlags(this.changed | 0x1);
        EffectsKt.invokeEffect(this.target, this.startTime, this.threshold, this.timeout, this.flags, this.velocity, composer, updateChangedFlags, this.mask);
        return UnitValue.INSTANCE;
    }
}
