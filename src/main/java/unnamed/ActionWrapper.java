/*
 * Function1 that reads a fixed JSONObject payload and either pairs a key with its value or copies
 * fields from the payload into the JSONObject passed in.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * mode picks the action: 0 builds a Pair, 1 copies the reference, and any other value copies
 * the ledger flags.
 */
public final class ActionWrapper implements Function1 {

    public final int mode;
    public final JSONObject payload;

    public ActionWrapper(JSONObject payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JSONObject payload = this.payload;
            switch (mode) {
                case 0:
                    String key = (String) obj;
                    // optString gives an empty string for a missing key, so such a key is paired
                    // with "".
                    String optString = payload.optString(key);
                    return new Pair(key, optString);
                case 1:
                    ((JSONObject) obj).put("lastPaymentReference", payload.getString("reference"));
                    return Unit.INSTANCE;
                default:
                    ((JSONObject) obj).put("ledgerSync", payload.optBoolean("ledgerSync")).put("ledgerHistory", payload.optBoolean("ledgerHistory"));
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
