package unnamed;

import java.util.List;
import java.util.Map;

/**
 * kind picks both the argument casts in invoke and the state built in invokeSuspend. Kinds 0 to 2
 * are explicit, and any other value behaves as 3.
 */
public final class TransitionCoroutine extends SuspendBlock implements BackupContext {
	public Object first;
	public Object second;

	public final int kind;

	public TransitionCoroutine(final int i, final ResumeHandle continuation, final int kind) {
		super(i, continuation);
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object reportsState, Object map, final Object continuation) {
		int i = kind;
		switch(i){
			case 0: {
				ReportsState state = (ReportsState)reportsState;
				Map map2 = (Map)map;
				final TransitionCoroutine coroutine = new TransitionCoroutine(3,
						(ResumeHandle)continuation, 0);
				coroutine.first = state;
				coroutine.second = map2;
				return coroutine.invokeSuspend(UnitValue.INSTANCE);
			}
			case 1: {
				ScreenState screenState = (ScreenState)reportsState;
				List list = (List)map;
				final TransitionCoroutine coroutine = new TransitionCoroutine(3, (ResumeHandle)
						continuation, 1);
				coroutine.first = screenState;
				coroutine.second = list;
				return coroutine.invokeSuspend(UnitValue.INSTANCE);
			}
			case 2: {
				ScreenState screenState = (ScreenState)reportsState;
				Filter filter = (Filter)map;
				final ResumeHandle transition = (ResumeHandle)continuation;
				final TransitionCoroutine coroutine = new TransitionCoroutine(3, transition, 2);
				coroutine.first = screenState;
				coroutine.second = filter;
				return coroutine.invokeSuspend(UnitValue.INSTANCE);
			}
		}
		// Kinds other than 0, 1 and 2 land here and always build a kind 3 coroutine.
		ReportsUiState uiState = (ReportsUiState)reportsState;
		Map map2 = (Map)map;
		final TransitionCoroutine coroutine = new TransitionCoroutine(3,
				(ResumeHandle)continuation, 3);
		coroutine.first = uiState;
		coroutine.second = map2;
		return coroutine.invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object outcome) {
		switch(kind){
			case 0: {
				ReportsState reportsState= (ReportsState)first;
				Map map2=(Map) second;
				// A failed outcome is rethrown before any new state is built.
				Results.throwOnFailure(outcome);
				// Every field is kept except the map, which is replaced wholesale.
				return new ReportsState(reportsState.summary,reportsState.items,reportsState.sections,
						reportsState.charts,reportsState.selectedIndex,map2);
			}
			case 1: {
				ScreenState screenState= (ScreenState)first;
				List list=(List) second;
				Results.throwOnFailure(outcome);
				// Copies screenState with the list ordered by ItemOrder(17).
				return ScreenState.copy(screenState,ListUtils.sortedWith(list,new ItemOrder(17)),null,383);
			}
			case 2: {
				ScreenState screenState= (ScreenState)first;
				Filter filter=(Filter) second;
				Results.throwOnFailure(outcome);
				return ScreenState.copy(screenState,null,filter,255);
			}
			default: {
				ReportsUiState reportsState= (ReportsUiState)first;
				Map map2=(Map) second;
				Results.throwOnFailure(outcome);
				return new ReportsUiState(reportsState.summary,reportsState.items,reportsState.sections,
						reportsState.charts,reportsState.selectedIndex,map2);
			}
		}
	}
}
