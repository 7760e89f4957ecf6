package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of one operator's SIM routing card. */
public final class SimRowLambda implements Function3 {
    private final SimRoute simSlot;
    private final UssdSimRouter resolver;
    private final MobileNetwork network;
    private final SimVerification checkResult;
    private final MutableState refreshCounter;

    public SimRowLambda(SimRoute simSlot, UssdSimRouter resolver, MobileNetwork network, SimVerification checkResult, MutableState refreshCounter) {
        this.simSlot = simSlot;
        this.resolver = resolver;
        this.network = network;
        this.checkResult = checkResult;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            CounterScreenParts.simRouteCard(simSlot, resolver, network, checkResult, refreshCounter, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
