/*
 * Stateless singleton label whose toString always returns Active.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
