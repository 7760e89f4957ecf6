package unnamed;

/**
 * Holds a WrappedValue and adds no behaviour beyond the Wrapper type.
 */
public final class DelegatingWrapper implements Wrapper {
    public final WrappedValue delegate;

    public DelegatingWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
