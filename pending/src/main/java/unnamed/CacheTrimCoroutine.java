/*
 * Runs a one-shot cache trim as a coroutine body. invoke builds a new copy bound to the given
 * CacheScope and runs its body at once, trimming that scope's store by the captured amount.
 */
package unnamed;

public final /* synthetic */ class CacheTrimCoroutine extends SuspendLambda implements CoroutineFunction {
    public final /* synthetic */ long amount;
    public /* synthetic */ Object owner;

    public CacheTrimCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.amount = j;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        ((CacheTrimCoroutine) create((Continuation) obj2, (CacheScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        CacheTrimCoroutine cacheTrimCoroutine = new CacheTrimCoroutine(this.amount, continuation);
        cacheTrimCoroutine.owner = obj;
        return cacheTrimCoroutine;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any trimming starts.
        ResultKt.throwOnFailure(obj);
        CacheStore cacheStore = ((CacheScope) this.owner).store;
        cacheStore.trim(cacheStore.entries, this.amount, 1);
        return Unit.INSTANCE;
    }
}
