package unnamed;

/**
 * Context element identified by the key given at construction. Lookup, removal and combining are
 * delegated to Coroutines.
 */
public abstract class KeyedElement implements ContextElement {
    public final ContextKey key;

    public KeyedElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public ContextElement n(ContextKey contextKey) {
        return Coroutines.findElement(this, contextKey);
    }

    @Override
    public m40 u(ContextKey contextKey) {
        return Coroutines.removeKey(this, contextKey);
    }

    @Override
    public final m40 k(m40 context) {
        return Coroutines.combine(this, context);
    }

    /**
     * The incoming value is passed first and this element second.
     */
    @Override
    public final Object q(ao0 operation, Object obj) {
        return operation.g(obj, this);
    }
}
