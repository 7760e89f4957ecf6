package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial values for the settings screen's rememberSaveable slots: cases 0 to 9 a hidden dialog
 * or section flag (false), case 10 the selected tab (0), case 22 a scroll state at the top.
 */
public final class SaveableInitLambdas implements Function0<Object> {
   public final int kind;

   public SaveableInitLambdas(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 10:
            return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
         case 22:
            return new ScrollState(0);
         default:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      }
   }
}
