package unnamed;

import java.util.List;

/*
 * The rest of TransitionCoroutine (see src/main/java/unnamed/TransitionCoroutine.java): kinds 1
 * and 2, left out of the build because nothing in the tree constructs them and their types
 * (ScreenState as a 9-field data class with copy(state, list, filter, mask), Filter, ItemOrder)
 * exist nowhere (pending ScreenState.java is another class under the same name). Kind 1 copies a
 * ScreenState with the list ordered by ItemOrder(17); kind 2 copies it with a new filter.
 */
public final class TransitionCoroutine {
	public Object first;
	public Object second;

	// The invoke branches of kinds 1 and 2, as in the first commit.
	public final Object invoke(int i, final Object reportsState, Object map, final Object continuation) {
		switch(i){
			case 1: {
				ScreenState screenState = (ScreenState)reportsState;
				List list = (List)map;
				final TransitionCoroutine coroutine = new TransitionCoroutine(3, (ResumeHandle)
						continuation, 1);
				coroutine.first = screenState;
				coroutine.second = list;
				return coroutine.invokeSuspend(1, UnitValue.INSTANCE);
			}
			case 2: {
				ScreenState screenState = (ScreenState)reportsState;
				Filter filter = (Filter)map;
				final ResumeHandle transition = (ResumeHandle)continuation;
				final TransitionCoroutine coroutine = new TransitionCoroutine(3, transition, 2);
				coroutine.first = screenState;
				coroutine.second = filter;
				return coroutine.invokeSuspend(2, UnitValue.INSTANCE);
			}
		}
		return null;
	}

	// The invokeSuspend branches of kinds 1 and 2, as in the first commit.
	public final Object invokeSuspend(int kind, final Object outcome) {
		switch(kind){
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
		}
		return null;
	}
}
