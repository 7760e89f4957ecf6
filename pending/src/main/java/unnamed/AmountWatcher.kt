/*
 * Runs as a three-argument suspending block: each invoke copies the captured scope, state and
 * listener into a fresh instance that holds the query and the packed span, then drives its state
 * machine. The first step launches a ValueTask for the amount before awaiting the query, so that
 * task runs while the wait is pending. Once the query yields a Boolean, a FlagTask is launched
 * with that value in the same scope.
 */
package unnamed

class AmountWatcher(
    val scope: CoroutineScope,
    val source: MutableState,
    val callback: Listener2,
    completion: Continuation<Unit>?
) : SuspendLambda(3, completion), Function3<BusinessDayQuery, DistanceMath, Continuation<Unit>, Any?> {
    var label = 0
    var query: BusinessDayQuery? = null
    var amount: Long = 0

    override fun invoke(
        zo: BusinessDayQuery,
        ze: DistanceMath,
        o: Continuation<Unit>
    ): Any? {
        val span = ze.packedValue
        val aa = AmountWatcher(scope, source, callback, o)
        aa.query = zo
        aa.amount = span
        return aa.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val first = query
                val tem = ValueTask(source, amount, callback, null, 4)
                CoroutineLauncher.launch(scope, null, tem, 3)
                // Set before awaiting, so a later resume enters step 1 and does not launch the
                // ValueTask a second time.
                label = 1
                result = first!!.await(this)
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(result)
            else -> {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val z = result as Boolean
        val k = FlagTask(source, z, callback, null)
        CoroutineLauncher.launch(scope, null, k, 3)
        return Unit
    }
}
