/*
 * Runs several suspend-lambda bodies in one class, with the body chosen by caseIndex and the
 * owning object passed in as target. invoke never runs a body on the receiving instance: it builds
 * a fresh instance with the same caseIndex and target, stores the two call arguments in savedScope
 * and savedArgument, and starts invokeSuspend with Unit. invokeSuspend is a resumable state
 * machine keyed on label, and each suspension re-enters it with the awaited result in obj. Case 0
 * returns a map of ids to display labels. Cases 1–3 and 9 pick a flow and forward it with emitAll.
 * Cases 4–8 call the target block with unpacked arguments and emit what it returns.
 */
package unnamed

import android.os.Build
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

// One class serves several suspend lambdas; caseIndex selects the body that runs.
class LabelMapSuspendLambda(@JvmField val caseIndex: Int, @JvmField val target: Any?, continuation: CoroutineContinuation?) : SuspendLambdaBase(3, continuation), SuspendBinaryBlock {
  /**
   * Resume point: 0 on first entry, 1 after the first suspension, 2 after the emit in cases 4–8.
   * Any other value on resume reports an illegal state.
   */
  @JvmField var label = 0
  /**
   * Holds the first call argument until the body reads it. Flow cases clear it before suspending,
   * while case 0 and cases 4–8 keep what they still need after resuming.
   */
  @JvmField var savedScope: Any? = null
  @JvmField var savedArgument: Any? = null

  /**
   * A fresh instance per call keeps label and the saved fields from being shared between calls. A
   * mismatched argument type fails with ClassCastException here, before any body runs.
   */
  override fun invoke(scope: Any?, argument: Any?, continuation: Any?): Any? {
    val unit = UnitValue.INSTANCE
    val owner = this.target
    return when (this.caseIndex) {
      0 -> {
        val list = scope as List<*>
        val session = argument as ActiveSession?
        val lambda = LabelMapSuspendLambda(0, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = list
        lambda.savedArgument = session
        lambda.invokeSuspend(unit)
      }
      1 -> {
        val emitter = scope as FlowEmitter
        val lambda = LabelMapSuspendLambda(1, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = argument
        lambda.invokeSuspend(unit)
      }
      2 -> {
        val emitter = scope as FlowEmitter
        val lambda = LabelMapSuspendLambda(2, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = argument
        lambda.invokeSuspend(unit)
      }
      3 -> {
        val emitter = scope as FlowEmitter
        val lambda = LabelMapSuspendLambda(3, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = argument
        lambda.invokeSuspend(unit)
      }
      4 -> {
        val emitter = scope as FlowEmitter
        val lambda = LabelMapSuspendLambda(4, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = argument
        lambda.invokeSuspend(unit)
      }
      5 -> {
        val emitter = scope as FlowEmitter
        val args = argument as Array<Any?>
        val lambda = LabelMapSuspendLambda(5, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = args
        lambda.invokeSuspend(unit)
      }
      6 -> {
        val emitter = scope as FlowEmitter
        val args = argument as Array<Any?>
        val lambda = LabelMapSuspendLambda(6, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = args
        lambda.invokeSuspend(unit)
      }
      7 -> {
        val emitter = scope as FlowEmitter
        val args = argument as Array<Any?>
        val lambda = LabelMapSuspendLambda(7, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = args
        lambda.invokeSuspend(unit)
      }
      8 -> {
        val emitter = scope as FlowEmitter
        val args = argument as Array<Any?>
        val lambda = LabelMapSuspendLambda(8, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = args
        lambda.invokeSuspend(unit)
      }
      else -> {
        val emitter = scope as FlowEmitter
        val lambda = LabelMapSuspendLambda(9, owner, continuation as CoroutineContinuation?)
        lambda.savedScope = emitter
        lambda.savedArgument = argument
        lambda.invokeSuspend(unit)
      }
    }
  }

  /**
   * obj carries the result of the last suspension, and throwOnFailure rethrows it if it holds a
   * failure. When a body suspends, it returns COROUTINE_SUSPENDED to its caller.
   */
  override fun invokeSuspend(obj: Any?): Any? {
    val unit = UnitValue.INSTANCE
    val emptyList = EmptyValueList.INSTANCE
    var result: Any? = unit
    val owner = this.target
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    when (this.caseIndex) {
      0 -> {
        // These are read on every entry, so on resume they hold the values stored just before
        // loadNames suspended.
        val actors = this.savedScope as List<ActorRecord>
        val session = this.savedArgument as ActiveSession?
        // A failed lookup of the names is kept as a failure value and replaced by empty names below.
        val namesResult: Any = if (this.label != 0) {
          if (this.label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, a failure in obj or a result of the wrong type becomes a ResultFailure
          // instead of propagating.
          try {
            CoroutineSupport.throwOnFailure(obj)
            obj as BusinessBranchNames
          } catch (error: Throwable) {
            ResultFailure(error)
          }
        } else {
          // On first entry a failure in obj is thrown here, outside the try, so it is not
          // converted into a ResultFailure.
          CoroutineSupport.throwOnFailure(obj)
          val repository = owner as DirectoryRepository
          try {
            val source = repository.namesSource
            // Stored again because label 1 re-enters this body and rereads both fields at its top.
            this.savedScope = actors
            this.savedArgument = session
            this.label = 1
            val loaded = source.loadNames(this)
            if (loaded == suspended) {
              return suspended
            }
            loaded as BusinessBranchNames
          } catch (error: Throwable) {
            ResultFailure(error)
          }
        }
        // Blank fallback names make the business and branch labels fall back to "This business"
        // and "This branch".
        val fallback = BusinessBranchNames("", "")
        val names = (if (namesResult is ResultFailure) fallback else namesResult) as BusinessBranchNames
        val labels = LabelMapBuilder()
        for (actor in actors) {
          // Example: displayName "Shop Admin" with handle "admin" gives the label "Shop Admin
          // (@admin)".
          labels.put(TextSupport.prefixed("actor:", actor.id), actor.displayName + " (@" + actor.handle + ")")
        }
        // With no session, the map holds only actor labels and the four fixed LOCAL entries.
        if (session != null) {
          val businessKey = TextSupport.prefixed("business:", session.businessId)
          val businessName = names.businessName as CharSequence
          labels.put(businessKey, if (TextChecks.isBlankText(businessName)) "This business" else businessName)
          val branchKey = TextSupport.prefixed("branch:", session.branchId)
          val branchName = names.branchName as CharSequence
          labels.put(branchKey, if (TextChecks.isBlankText(branchName)) "This branch" else branchName)
          // The device label names the hardware this code runs on, taken from Build.MANUFACTURER
          // and Build.MODEL.
          labels.put(TextSupport.prefixed("device:", session.deviceId), Build.MANUFACTURER + " " + Build.MODEL + " (this phone)")
        }
        // These fixed entries are added on every call, whether or not a session exists.
        labels.put("business:LOCAL_BUSINESS", "Local business")
        labels.put("branch:LOCAL_BRANCH", "Local branch")
        labels.put("actor:LOCAL_ACTOR", "Earlier local user")
        labels.put("device:LOCAL_DEVICE", "Original local phone")
        return labels.build()
      }
      1 -> {
        val repository = owner as BalanceRepository
        if (this.label != 0) {
          if (this.label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoroutineSupport.throwOnFailure(obj)
        } else {
          CoroutineSupport.throwOnFailure(obj)
          val emitter = this.savedScope as FlowEmitter
          val session = this.savedArgument as ActiveSession?
          val flow: DataFlow
          // With no session, the collector gets a single empty list.
          if (session == null) {
            flow = SingleValueFlow(0, emptyList)
          } else {
            val dao = repository.balanceDao
            val businessId = session.businessId
            val branchId = session.branchId
            // The query is bound to the session's business and branch and is given three table
            // names.
            val queryFlow = QueryFlows.createFlow(dao.database, true, arrayOf("check_balances", "check_debt_snapshots", "check_snapshots"), BalanceQuery(businessId, branchId, dao, 0))
            flow = BalanceFlow(queryFlow, repository, 1)
          }
          // The fields are cleared because resuming at label 1 only checks obj for failure and
          // returns Unit.
          this.savedScope = null
          this.savedArgument = null
          this.label = 1
          if (CoroutineSupport.emitAll(emitter, flow, this) == suspended) {
            return suspended
          }
        }
        return result
      }
      2 -> {
        val repository = owner as SnapshotRepository
        if (this.label != 0) {
          if (this.label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoroutineSupport.throwOnFailure(obj)
        } else {
          CoroutineSupport.throwOnFailure(obj)
          val emitter = this.savedScope as FlowEmitter
          val snapshots = this.savedArgument as List<SnapshotRecord>
          // Keep only the snapshots taken today.
          val todays = ArrayList<SnapshotRecord>()
          // A snapshot is kept when its yyyyMMdd string, formatted with Locale.US, matches the
          // string for the current time.
          for (snapshot in snapshots) {
            val timestamp = snapshot.timestamp
            val currentTimeMillis = System.currentTimeMillis()
            val locale = Locale.US
            val day = TextSupport.formatWith(timestamp, SimpleDateFormat("yyyyMMdd", locale))
            val today = SimpleDateFormat("yyyyMMdd", locale).format(Date(currentTimeMillis))
            if (day == today) {
              todays.add(snapshot)
            }
          }
          // Pick the latest of today's snapshots.
          var best: SnapshotRecord? = todays.firstOrNull()
          // The comparison is strict, so ties keep the earlier entry. For example, timestamps 100,
          // 300, 300 select the first 300.
          if (best != null) {
            var latestTime = best.timestamp
            for (candidate in todays.drop(1)) {
              val candidateTime = candidate.timestamp
              if (latestTime < candidateTime) {
                best = candidate
                latestTime = candidateTime
              }
            }
          }
          val latest = best
          val flow: DataFlow
          // With no snapshot from today, one triple is emitted: all snapshots plus two empty
          // lists.
          if (latest == null) {
            val empty = ValueTriple(snapshots, emptyList, emptyList)
            flow = SingleValueFlow(0, empty)
          } else {
            val movements = repository.movementRepository
            // The window runs from the latest snapshot's timestamp to one day (Calendar field 6,
            // DAY_OF_YEAR) after TimeNormalizer.normalize of that timestamp.
            val start = latest.timestamp
            val instance = Calendar.getInstance()
            instance.setTimeInMillis(TimeNormalizer.normalize(start))
            instance.add(6, 1)
            val timeInMillis = instance.getTimeInMillis()
            val query = MovementRangeQuery(movements, start, timeInMillis, 0)
            // The movement query runs on the movement repository's io dispatcher.
            val movementFlow = FlowFactory.create(movements.dispatchers.io(), MovementRangeLambda(null, query, movements))
            val debts = repository.debtRepository
            val debtStart = latest.timestamp
            val instance1 = Calendar.getInstance()
            instance1.setTimeInMillis(TimeNormalizer.normalize(debtStart))
            instance1.add(6, 1)
            val timeInMillis1 = instance1.getTimeInMillis()
            val debtFlow = FlowFactory.create(debts.dispatchers.io(), DebtRangeLambda(null, debts, debtStart, timeInMillis1, 1))
            // The merge lambda receives the full snapshot list and combines it with the movement
            // and debt flows.
            val merge = SnapshotMergeLambda(snapshots, null)
            flow = CombinedFlow(movementFlow, debtFlow, merge)
          }
          this.savedScope = null
          this.savedArgument = null
          this.label = 1
          if (CoroutineSupport.emitAll(emitter, flow, this) == suspended) {
            return suspended
          }
        }
        return result
      }
      3 -> {
        val repository = owner as DebtRepository
        if (this.label != 0) {
          // Unlike cases 1 and 2, this case sets result instead of returning early. An illegal
          // label therefore returns null through the shared return.
          if (this.label == 1) {
            CoroutineSupport.throwOnFailure(obj)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          CoroutineSupport.throwOnFailure(obj)
          val emitter = this.savedScope as FlowEmitter
          val session = this.savedArgument as ActiveSession?
          val flow: DataFlow
          if (session == null) {
            flow = SingleValueFlow(0, emptyList)
          } else {
            val dao = repository.debtDao
            val businessId = session.businessId
            val branchId = session.branchId
            // The debt query is bound to the session's business and branch and watches
            // "debt_movements" and "debtors".
            val queryFlow = QueryFlows.createFlow(dao.database, false, arrayOf("debt_movements", "debtors"), DebtQuery(5, businessId, branchId))
            flow = DebtFlow(queryFlow, repository, 0)
          }
          this.savedScope = null
          this.savedArgument = null
          this.label = 1
          if (CoroutineSupport.emitAll(emitter, flow, this) == suspended) {
            result = suspended
          }
        }
        return result
      }
      4, 5, 6, 7, 8 -> {
        val emitter: FlowEmitter
        val value: Any?
        if (this.label != 0) {
          if (this.label != 1) {
            if (this.label == 2) {
              CoroutineSupport.throwOnFailure(obj)
              return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // At label 1, obj is the block's result after it suspended, and the emitter comes from
          // savedScope.
          emitter = this.savedScope as FlowEmitter
          CoroutineSupport.throwOnFailure(obj)
          value = obj
        } else {
          CoroutineSupport.throwOnFailure(obj)
          emitter = this.savedScope as FlowEmitter
          val argument = this.savedArgument
          // Only the multi-argument blocks receive their arguments as an array.
          val args = if (this.caseIndex != 4) argument as Array<Any?> else null
          // The emitter stays in savedScope because the block may suspend, and the emit after it
          // resumes still needs the emitter.
          this.savedScope = emitter
          this.label = 1
          value = when (this.caseIndex) {
            4 -> (owner as SuspendUnaryBlock).invoke(argument, this)
            5 -> (owner as SuspendTernaryBlock).invoke(args!![0], args[1], args[2], this)
            6 -> (owner as SuspendQuaternaryBlock).invoke(args!![0], args[1], args[2], args[3], this)
            7 -> (owner as SuspendQuinaryBlock).invoke(args!![0], args[1], args[2], args[3], args[4], this)
            else -> (owner as SuspendBinaryBlock).invoke(args!![0], args[1], this)
          }
          if (value == suspended) {
            return suspended
          }
        }
        // Label 2 marks the emit. Resuming after it only checks obj and returns Unit.
        this.savedScope = null
        this.label = 2
        if (emitter.emit(value, this) != suspended) {
          return result
        }
        return suspended
      }
      else -> {
        if (this.label != 0) {
          if (this.label == 1) {
            CoroutineSupport.throwOnFailure(obj)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          CoroutineSupport.throwOnFailure(obj)
          val emitter = this.savedScope as FlowEmitter
          // Case 9 takes a numeric start time and streams movements from it to one day after its
          // normalized value.
          val longValue = (this.savedArgument as Number).toLong()
          val repository = owner as MovementRepository
          val instance = Calendar.getInstance()
          instance.setTimeInMillis(TimeNormalizer.normalize(longValue))
          instance.add(6, 1)
          val timeInMillis = instance.getTimeInMillis()
          // This query passes 1 as its last argument, where case 2 passes 0.
          val query = MovementRangeQuery(repository, longValue, timeInMillis, 1)
          val flow = FlowFactory.create(repository.dispatchers.io(), MovementRangeLambda(null, query, repository))
          this.savedScope = null
          this.savedArgument = null
          this.label = 1
          if (CoroutineSupport.emitAll(emitter, flow, this) == suspended) {
            result = suspended
          }
        }
        return result
      }
    }
  }
}
