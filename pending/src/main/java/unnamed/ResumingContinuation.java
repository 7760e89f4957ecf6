/*
 * Records the resumed result, sets the top bit of label and re-enters target.attempt with this
 * object, which carries the result and the saved fields.
 */
package unnamed;

public final class ResumingContinuation extends t50 {
    public ae job;
    public long timestamp;
    public Object result;
    public int label;
    public final AttemptSource target;

    public ResumingContinuation(AttemptSource target, s50 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.target.attempt(this);
    }
}
