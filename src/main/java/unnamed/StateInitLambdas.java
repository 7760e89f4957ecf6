package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of a saved dialog flag: case 29, the settings screen's App updates dialog,
 * starts hidden (false).
 */
public final class StateInitLambdas implements Function0<Object> {
   public final int kind;

   public StateInitLambdas(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   }
}
