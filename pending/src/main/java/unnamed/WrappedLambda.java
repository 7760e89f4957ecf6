/*
 * Holds one TriFunction as a Delegator and adds no behavior.
 */
package unnamed;

public final class WrappedLambda implements Delegator {
    public final TriFunction lambda;

    public WrappedLambda(TriFunction lambda) {
        this.lambda = lambda;
    }
}
