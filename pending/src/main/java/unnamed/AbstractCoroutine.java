/*
 * Base for a coroutine that is its own continuation and its own scope. Building one links it under
 * the job found in the parent context and adds it to that context. A result reaching resume is
 * stored once through completeOnce and then passed to afterResume. resumeWithValue later sends a
 * stored value to the onResumeException or onResumeValue hook. startWith launches the body block
 * in the way chosen by the start mode's ordinal.
 */
package unnamed;

public abstract class AbstractCoroutine extends ResultSink implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);

        // The parent link is made before context is assigned, from whatever object the parent
        // context holds under JOB_KEY.
        attachParent((ValueSource) parentContext.get(TransactionParser.JOB_KEY));

        // The coroutine's context is the parent's plus this object, so code running in it finds
        // this coroutine as an element.
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void dispatchCancel(HandlerException cause) {
        LedgerMath.reportException(context, cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void resume(Object result) {
        Throwable exception = ResultExtractor.exceptionOf(result);
        // A failed result is wrapped in CompletionFailure with the handled flag false; a plain
        // value is stored as it is.
        Object processedState = completeOnce(exception == null ? result : new CompletionFailure(exception, false));

        // PENDING from completeOnce means nothing more is to run here, so afterResume is skipped.
        if (processedState == StateSymbols.PENDING) return;

        afterResume(processedState);
    }

    @Override
    public final void resumeWithValue(Object value) {
        if (value instanceof CompletionFailure) {
            CompletionFailure failure = (CompletionFailure) value;
            // The handled flag is read as a volatile int at HANDLED_OFFSET, and any nonzero value
            // counts as true.
            onResumeException(failure.cause, UnsafeAccess.UNSAFE.getIntVolatile(failure, CompletionFailure.HANDLED_OFFSET) != 0);
        } else {
            onResumeValue(value);
        }
    }

    public void onResumeException(Throwable exception, boolean cancelled) {}

    public void onResumeValue(Object result) {}

    public final void startWith(StartMode start, AbstractCoroutine receiver, Function2 block) {
        Unit unit = Unit.INSTANCE;

        // Ordinal 0 dispatches the start through the interceptor, 1 does nothing, 2 resumes the
        // intercepted continuation directly, 3 runs the block at once on the calling thread, and
        // any other value goes to throwUnchecked2.
        switch (start.ordinal()) {
            case 0:
                try {
                    CounterScreens.dispatchResume(CoroutineStarter.intercepted(CoroutineStarter.create(receiver, this, block)), unit);
                } catch (Throwable t) {
                    // A failure while starting completes this coroutine with the error before the
                    // throwable is rethrown to the caller.
                    resume(new FailureResult(t));

                    throw t;
                }

                break;

            case 1:
                break;

            case 2:
                block.getClass();

                CoroutineStarter.intercepted(CoroutineStarter.create(receiver, this, block)).resume(unit);

                break;

            case 3: {
                Object result;
                try {
                    CoroutineContext context = this.context;
                    Object saved = SyncStatus.enter(context, null);

                    try {
                        if (block instanceof SuspendLambdaMarker) {
                            Channel.checkArity(2, block);

                            result = block.invoke(receiver, this);
                        } else {
                            result = CoroutineStarter.invokeWrapped(block, receiver, this);
                        }
                    } finally {
                        // Restore runs in finally, so the saved state comes back even when the
                        // block throws.
                        SyncStatus.restore(context, saved);
                    }
                } catch (Throwable e) {
                    resume(new FailureResult(e));

                    return;
                }

                // A suspended block resumes this coroutine itself later, so only an immediate
                // value is passed to resume here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resume(result);
                }

                break;
            }

            default:
                ColorTransferFunctions.throwUnchecked2();

                break;
        }
    }
}
