package unnamed;

import java.util.List;

/**
 * In-memory part of the USSD automation session: the steps of a token cash-out are kept here only
 * (never written to the session preferences, as they carry the token).
 */
public final class UssdSessionState {
    public static volatile List<String> pendingSteps;

    private UssdSessionState() {
    }
}
