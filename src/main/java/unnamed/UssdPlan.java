package unnamed;

import java.util.List;

/**
 * What to dial for one counter action: the USSD code, the menu replies the accessibility service
 * types one per prompt, the note shown when automation hands the dialog back, whether PIN-like
 * prompts may be answered, whether the result is watched after the handoff, and the SHA-256 hex of
 * a voucher/token code whose result is to be matched (null if none).
 */
public final class UssdPlan {
    public final String ussdCode;
    public final List<String> steps;
    public final String handoffMessage;
    public final boolean allowSensitiveAutomation;
    public final boolean observeResultAfterHandoff;
    public final String resultTokenHash;

    public UssdPlan(String ussdCode, List<String> steps, String handoffMessage, boolean allowSensitiveAutomation,
            boolean observeResultAfterHandoff, String resultTokenHash) {
        this.ussdCode = ussdCode;
        this.steps = steps;
        this.handoffMessage = handoffMessage;
        this.allowSensitiveAutomation = allowSensitiveAutomation;
        this.observeResultAfterHandoff = observeResultAfterHandoff;
        this.resultTokenHash = resultTokenHash;
    }
}
