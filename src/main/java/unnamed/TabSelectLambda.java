package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tab selection callback: case 10 stores the chosen index in the settings screen's saved tab
 * state.
 */
public final class TabSelectLambda implements Function1<Integer, Unit> {
   public final int kind;
   public final MutableState<Integer> state;

   public TabSelectLambda(int kind, MutableState<Integer> state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Unit invoke(Integer index) {
      this.state.setValue(index);
      return Unit.INSTANCE;
   }
}
