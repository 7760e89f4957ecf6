/*
 * Stateless singleton label whose toString always returns Active.
 */
package unnamed;

public final class ActiveState implements StateLabel {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
