package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Multi-case lambda; kind picks the body. Kind 12 (PinPromptDetector.fingerprint) formats one
 * byte of a SHA-256 digest as two lowercase hex digits.
 */
public final class ElementFormatter implements Function1 {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return String.format("%02x", (Byte) obj);
    }
}
