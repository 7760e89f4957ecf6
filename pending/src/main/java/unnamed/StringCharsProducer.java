/*
 * A two-argument suspend lambda that turns its text into a RulesState through
 * RulesState.fromChars. invoke makes a fresh copy bound to the given continuation and runs its
 * invokeSuspend with unit straight away. All three variants take the same path and give the same
 * result, and nothing here suspends.
 */
package unnamed;

public final class StringCharsProducer extends SuspendLambda implements Function2 {
    public final int variant;
    public final String text;

    public StringCharsProducer(String str, Continuation continuation, int variant) {
        // An arity of 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                // create takes the continuation first and does not use the scope argument.
                return ((StringCharsProducer) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((StringCharsProducer) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((StringCharsProducer) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps this instance's text and variant, so each invocation runs on its own
        // object.
        switch (this.variant) {
            case 0:
                return new StringCharsProducer(this.text, continuation, 0);
            case 1:
                return new StringCharsProducer(this.text, continuation, 1);
            default:
                return new StringCharsProducer(this.text, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failure, so the conversion
                // runs only on success; toCharArray builds a new array on each run.
                ResultKt.throwOnFailure(obj);
                char[] charArray = this.text.toCharArray();
                return RulesState.fromChars(charArray);
            case 1:
                ResultKt.throwOnFailure(obj);
                char[] charArray2 = this.text.toCharArray();
                return RulesState.fromChars(charArray2);
            default:
                ResultKt.throwOnFailure(obj);
                char[] charArray3 = this.text.toCharArray();
                return RulesState.fromChars(charArray3);
        }
    }
}
