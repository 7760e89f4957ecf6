/*
 * Continuation that resumes StepRunner.suspendStep: invokeSuspend stores the resumed result in
 * value, sets the top bit of continuationLabel, and re-enters the owner with this object.
 */
package unnamed;

public final class CoroutineState extends Continuation2 {

    public final StepRunner owner;
    public int continuationLabel;

    public Object value;

    public CoroutineState(StepRunner owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.suspendStep(null, this);
    }
}
