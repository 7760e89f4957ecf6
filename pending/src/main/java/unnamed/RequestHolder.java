package unnamed;

/**
 * job is not set by the constructor and stays null until assigned. position is mutable; left and
 * right are fixed.
 */
public final class RequestHolder {
    public final Object left;
    public ComposableFunction job;
    public int position;
    public final RequestFactory parent;
    public final Object right;

    public RequestHolder(RequestFactory requestFactory, int i, Object obj, Object obj2) {
        this.parent = requestFactory;
        this.left = obj;
        this.right = obj2;
        this.position = i;
    }
}
