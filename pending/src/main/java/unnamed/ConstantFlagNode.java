/*
 * A list node that is also its own NodeState, always reporting itself terminal and never
 * removable.
 */
package unnamed;

public final class ConstantFlagNode extends ListNode implements NodeState {
    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final ConstantFlagNode getSelf() {
        return this;
    }

    @Override
    public final boolean isRemovable() {
        return false;
    }
}
