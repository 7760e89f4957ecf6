package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click lambdas of the settings screen that open, close or flip one of its saved dialog flags.
 * Case 0 opens Appearance and case 1 App updates; case 2 flips the monitoring section; the other
 * cases close their dialog (3 Appearance, 4 Auto-lock, 5 Saved numbers, 6 Reviews & suggestions,
 * 7 Transaction amount alerts, 8 Business cloud, 10 Counter rules, 11 Membership).
 */
public final class DismissLambdas implements Function0<Unit> {
   public final int kind;
   public final MutableState<Boolean> state;

   public DismissLambdas(int kind, MutableState<Boolean> state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Unit invoke() {
      switch (this.kind) {
         case 0:
         case 1:
            this.state.setValue(Boolean.TRUE);
            break;
         case 2:
            this.state.setValue(!this.state.getValue());
            break;
         default:
            this.state.setValue(Boolean.FALSE);
            break;
      }
      return Unit.INSTANCE;
   }
}
