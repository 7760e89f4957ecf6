package unnamed;

/**
 * Pairs a payload with the SessionManager it came from. Both are fixed at construction.
 */
public final class TaggedValue {
    public final Object payload;
    public final SessionManager source;

    public TaggedValue(SessionManager sessionManager, Object obj) {
        this.source = sessionManager;
        this.payload = obj;
    }
}
