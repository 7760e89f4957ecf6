package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Text of the revoke dialog (kind 18): the grant's name, user id and permissions. */
public final class MessageLambda implements Function2 {
    private final int kind;
    private final MonitoringGrantRecord grant;

    public MessageLambda(int kind, MonitoringGrantRecord grant) {
        this.kind = kind;
        this.grant = grant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            CounterScreenParts.grantDetails(grant, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
