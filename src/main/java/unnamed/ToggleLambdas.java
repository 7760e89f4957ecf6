package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click lambdas of the settings screen over one saved dialog flag: case 22 closes the App updates
 * dialog; cases 23 to 29 open theirs (23 Business cloud, 24 Membership, 25 Counter rules, 26
 * Saved numbers, 27 Reviews & suggestions, 28 Transaction amount alerts, 29 Auto-lock).
 */
public final class ToggleLambdas implements Function0<Unit> {
   public final int kind;
   public final MutableState<Boolean> state;

   public ToggleLambdas(int kind, MutableState<Boolean> state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Unit invoke() {
      this.state.setValue(this.kind != 22);
      return Unit.INSTANCE;
   }
}
