package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Multi-case lambda; kind picks the body. Kinds 5 and 6 (AppUpdateChecker, and the SHA-256
 * fingerprints of PinPromptDetector and OutboxDatabase) format one byte of a digest as two
 * lowercase hex digits, the form UpdateInfo's sha256 takes.
 */
public final class RequestFactory implements Function1 {
    public final int kind;

    public RequestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return String.format("%02x", (Byte) obj);
    }
}
