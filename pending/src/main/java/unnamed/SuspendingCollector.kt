/*
 * Wraps a suspending function that takes a ListHost so it can run as a coroutine body over a
 * CoroutineScope. invoke builds a fresh copy through create, stores the scope as its receiver,
 * then runs that copy. Step 0 builds a ListHost from the shared state and the receiver's context
 * and calls the function, passing on the suspension marker if the function suspends. Step 1 only
 * rethrows a failure on resume.
 */
package unnamed

class SuspendingCollector(
    val available: Function2<ListHost, Continuation<Unit>, Any?>,
    val scope: MutableState,
    completion: Continuation<Unit>?,
    val name: Int
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0
    var receiver: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2 as Continuation<*>, p1) as SuspendingCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        // Variants above 2 are all created as variant 3
        val aa = SuspendingCollector(available, scope, completion as Continuation<Unit>, if (name in 0..2) name else 3)
        aa.receiver = value
        return aa
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(o)
                val ss = receiver as CoroutineScope
                val son = ListHost(scope, ss.coroutineContext)
                label = 1
                return if (available.invoke(son, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    CoroutineSingletons.COROUTINE_SUSPENDED
                } else Unit
            }
            1 -> {
                Coroutines.throwOnFailure(o)
                return Unit
            }
            else -> Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return null
    }
}
