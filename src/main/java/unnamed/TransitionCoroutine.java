/*
 * Replaces the map in an immutable state object, packaged as a suspend lambda of two values.
 * invoke builds a fresh instance, puts the state in first and the map in second, then runs
 * invokeSuspend. invokeSuspend copies every other field into a new Pager or ReportsUiState. Kind 0
 * works on Pager, and every other kind takes the ReportsUiState path.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class TransitionCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public Object first;
	public Object second;

	public final int kind;

	public TransitionCoroutine(final int i, final Continuation continuation, final int kind) {
		super(i, continuation);
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object reportsState, Object map, final Object continuation) {
		int i = kind;
		switch(i){
			case 0: {
				Pager state = (Pager)reportsState;
				Map map2 = (Map)map;
				// A new instance per call leaves this one's first and second untouched, so this
				// one can be invoked again.
				final TransitionCoroutine coroutine = new TransitionCoroutine(3,
						(Continuation)continuation, 0);
				coroutine.first = state;
				coroutine.second = map2;
				return coroutine.invokeSuspend(Unit.INSTANCE);
			}
			// Kinds 1 and 2 (ScreenState copies) are parked in pending TransitionCoroutine.2.java.
		}
		// Every kind other than 0 reaches here and is rebuilt with kind 3, which invokeSuspend
		// handles in its default branch.
		ReportsUiState uiState = (ReportsUiState)reportsState;
		Map map2 = (Map)map;
		final TransitionCoroutine coroutine = new TransitionCoroutine(3,
				(Continuation)continuation, 3);
		coroutine.first = uiState;
		coroutine.second = map2;
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object outcome) {
		switch(kind){
			case 0: {
				Pager reportsState= (Pager)first;
				Map map2=(Map) second;
				ResultKt.throwOnFailure(outcome);
				return new Pager(reportsState.query,reportsState.allForDay,reportsState.filtered,
						reportsState.exportRows,reportsState.totalResults,map2);
			}
			// Kinds 1 and 2 (ScreenState copies) are parked in pending TransitionCoroutine.2.java.
			default: {
				ReportsUiState reportsState= (ReportsUiState)first;
				Map map2=(Map) second;
				ResultKt.throwOnFailure(outcome);
				return new ReportsUiState(reportsState.query,reportsState.allForDay,reportsState.filtered,
						reportsState.exportRows,reportsState.totalResults,map2);
			}
		}
	}
}
