/*
 * Singleton NotCompleted marker whose only own behavior is printing as "Active".
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveStatus implements NotCompleted {
   public static final ActiveStatus INSTANCE = new ActiveStatus();

   @Override
   public final String toString() {
      return "Active";
   }
}
