/*
 * Callback with four behaviours chosen by kind, each using two stored objects and a float amount.
 * Kind 0 draws with a translated and rotated transform, restoring the transform afterwards. Kind 1
 * feeds one animation frame into a scroll, clamped to the requested distance. Kind 2 places a
 * placeable at a horizontal offset. Kind 3 (default) advances a spring one frame and reports how
 * far it moved. The three-float constructor fixes kind 2, the spring constructor fixes kind 3, and
 * the general constructor takes the kind as given.
 */
package unnamed;

public final class StepAction implements Function1 {
    public final int kind;
    public final float amount;
    public final Object first;
    public final Object second;

    public StepAction(Placeable placeable, RenderNode renderNode, float f) {
        this.kind = 2;
        this.first = placeable;
        this.second = renderNode;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        float f = 0.0f;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        float f2 = this.amount;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CueInputController cueInputController = (CueInputController) first;
                CueTip cueTip = (CueTip) second;
                RenderScope renderScope = (RenderScope) obj;
                renderScope.beginFrame();
                OffsetMapping offsetMapping = renderScope.context.mapping;
                // The mark is taken before the translate and rotate, and the finally block
                // restores it, so those changes do not carry past this frame even when
                // Animations.run throws.
                long markTime = offsetMapping.markTime();
                offsetMapping.getClock().pause();
                try {
                    DrawTransform transform = (DrawTransform) offsetMapping.owner;
                    transform.translate(f2, 0.0f);
                    transform.rotate(45.0f, 0L);
                    Animations.run(renderScope, cueInputController, cueTip);
                } finally {
                    IdUtils.restore(offsetMapping, markTime);
                }
                return unit;
            }
            case 1: {
                FloatHolder consumed = (FloatHolder) first;
                ScrollSession scrollSession = (ScrollSession) second;
                AnimationStep animationStep = (AnimationStep) obj;
                // Clamp the animated value so it never goes past the requested distance.
                if (f2 > 0.0f) {
                    f = ((Number) animationStep.valueState.getValue()).floatValue();
                    if (f > f2) {
                        f = f2;
                    }
                } else if (f2 < 0.0f) {
                    f = ((Number) animationStep.valueState.getValue()).floatValue();
                    if (f < f2) {
                        f = f2;
                    }
                }
                // Only the part not already consumed is offered: for example, with amount 10, an
                // animated value of 12 is clamped to 10, and with 4 already consumed the delta is
                // 6.
                float delta = f - consumed.value;
                // Cancels the animation when the consumer takes less than offered or when clamping
                // changed the value, which means the requested distance has been reached.
                if (delta != ((ScrollConsumer) scrollSession.scope).consume(delta) || f != ((Number) animationStep.valueState.getValue()).floatValue()) {
                    animationStep.cancel();
                }
                // Adds the full delta, not the consumed amount, so the next frame's delta is
                // measured from the animated value.
                consumed.value += delta;
                return unit;
            }
            case 2: {
                Placeable placeable = (Placeable) first;
                RenderNode renderNode = (RenderNode) second;
                PlacementScope placementScope = (PlacementScope) obj;
                ObserverCallback observerCallback = renderNode.offsetX;
                // A live offsetX value takes precedence over the fixed amount; either is truncated
                // toward zero by the int cast, so 3.9 places at 3.
                PlacementScope.placeWithOffset(placementScope, placeable, observerCallback != null ? (int) ((Number) observerCallback.get()).floatValue() : (int) f2, 0);
                return unit;
            }
            default: {
                SpringState springState = (SpringState) first;
                Function1 function1 = (Function1) second;
                long longValue = (Long) obj;
                long j = springState.startTime;
                // Long.MIN_VALUE marks no frame seen yet; the first frame becomes the start time,
                // so it advances by zero ticks.
                if (j == Long.MIN_VALUE) {
                    springState.startTime = longValue;
                    j = longValue;
                }
                float position;
                Vec1 current = new Vec1(position = springState.position);
                Vec1 target = SpringState.zeroVector;
                long ticks;
                // With amount 0, ticks is the model's full duration from the current position, so
                // the spring completes in one frame; otherwise elapsed time is divided by amount
                // and rounded, for example 32 divided by 2 gives 16.
                if (f2 == 0.0f) {
                    ticks = springState.model.durationNanos(new Vec1(position), target, springState.velocity);
                } else {
                    double d = (longValue - j) / f2;
                    if (Double.isNaN(d)) {
                        Failures.requireFailed("Cannot round NaN value.");
                        return null;
                    }
                    ticks = Math.round(d);
                }
                float f3 = ((Vec1) springState.model.stepPosition(ticks, current, target, springState.velocity)).value;
                springState.velocity = (Vec1) springState.model.stepVelocity(ticks, current, target, springState.velocity);
                // The start time moves to this frame, so the next call measures only the time
                // since this one.
                springState.startTime = longValue;
                // The change in position is passed to the callback: for example, moving from 100
                // to 60 passes 40.
                float f4 = springState.position - f3;
                springState.position = f3;
                function1.invoke(f4);
                return unit;
            }
        }
    }

    public StepAction(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.amount = f;
        this.first = obj;
        this.second = obj2;
    }

    public StepAction(SpringState springState, float f, Function1 function1) {
        this.kind = 3;
        this.first = springState;
        this.amount = f;
        this.second = function1;
    }
}
