/*
 * Maps its fixed index to a new ReadyState over the same store on each call: index 0 passes 1 as
 * the second argument and any other index passes 0; the call's argument is ignored.
 */
package unnamed;

public final class ReadyStateFactory implements UnaryFunction {
    public final int index;
    public final ItemStore source;

    public ReadyStateFactory(ItemStore store, int index) {
        this.index = index;
        this.source = store;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemStore store = this.source;
        switch (this.index) {
            case 0:
                return new ReadyState(store, 1);
            default:
                return new ReadyState(store, 0);
        }
    }
}
