/*
 * Four shared operation objects that read their arguments from an OpContext and act on a Storage,
 * a writer and a Tracker, with the branch chosen by kind. Each constant's counts match the slots
 * its branch reads; for example, storeOp reads object slots 0 and 1 and int slot 0. Kinds 0 and 1
 * create or load a value at a resolved storage index and hand it to the writer, while kinds 2 and
 * 3 replace a slot's value and then deal with the value that was there before.
 */
package unnamed;

final public class StackOpCode extends BaseTransform {

    final public static StackOpCode storeOp = new StackOpCode(1, 2, 0);
    final public static StackOpCode loadOp = new StackOpCode(1, 1, 1);
    final public static StackOpCode updateOp = new StackOpCode(1, 2, 2);
    final public static StackOpCode deleteOp = new StackOpCode(1, 1, 3);
    public final int kind;

    public StackOpCode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount);
        this.kind = kind;
    }

    @Override
    public final void execute(final OpContext op, final OpWriter writer, final Storage container, final Tracker anchor, final Hooks hooks) {
        switch (kind) {
             case 0: {
                final ComposableFunctionValue value = (ComposableFunctionValue)op.get(0);
                final Object result = value.create();
                final StorageRef storedValue = (StorageRef)op.get(1);
                final int captured = op.getInt(0);
                // getClass() throws NullPointerException on a null reference, before any storage
                // is touched.
                storedValue.getClass();
                final int storeIndex = container.index(storedValue);
                container.put(storeIndex, result);
                // The created value goes to the writer's store at int slot 0 first and is pushed
                // after that.
                writer.store(captured, result);
                writer.push(result);
                 return;
             }
             case 1: {
                final StorageRef capturedValue = (StorageRef)op.get(0);
                final int captured2 = op.getInt(0);
                // The writer is cleared before the loaded value is set at int slot 0.
                writer.clear();
                capturedValue.getClass();
                final int captured3 = container.index(capturedValue);
                final Object loaded = container.load(captured3);
                writer.set(captured2, loaded);
                 return;
             }
             case 2: {
                final Object tracked = op.get(0);
                final StorageRef destination = (StorageRef)op.get(1);
                final int slotIndex = op.getInt(0);
                // A Tracked value about to be stored moves from anchor.owners to anchor.pending
                // before the update.
                if (tracked instanceof Tracked) {
                    final Tracked trackedValue = (Tracked)tracked;
                    anchor.owners.remove(trackedValue);
                    anchor.pending.add(trackedValue);
                }
                final int storeSlotIndex = container.index(destination);
                final Object current = container.update(storeSlotIndex, slotIndex, tracked);
                // container.update returns the value previously held in the slot: a Tracked one
                // goes to anchor.track, a ScopeUpdate is released, and anything else is ignored.
                if (current instanceof Tracked) {
                    anchor.track((Tracked)current);
                    return;
                }
                if (current instanceof ScopeUpdate) {
                    ((ScopeUpdate)current).release();
                    return;
                }
                return;
             }
             default: {
                final Object tracked = op.get(0);
                final int slotIndex = op.getInt(0);
                if (tracked instanceof Tracked) {
                    final Tracked trackedValue = (Tracked)tracked;
                    anchor.owners.remove(trackedValue);
                    anchor.pending.add(trackedValue);
                }
                // Same steps as kind 2, but container.top is used as the index instead of a
                // resolved reference; deleteOp and any kind above 2 end up here.
                final int storeSlotIndex = container.top;
                final Object current = container.update(storeSlotIndex, slotIndex, tracked);
                if (current instanceof Tracked) {
                    anchor.track((Tracked)current);
                    return;
                }
                if (current instanceof ScopeUpdate) {
                    ((ScopeUpdate)current).release();
                    return;
                }
                return;
             }
         }
     }

    @Override
    public StorageRef resolveResult(final OpContext op) {
        // Only kinds 0 and 1 report a result reference, the same one their execute branch used;
        // all other kinds defer to the base class.
        switch (kind) {
            case 0: {
                return (StorageRef)op.get(1);
            }
            case 1: {
                return (StorageRef)op.get(0);
            }
        }
        return super.resolveResult(op);
    }

}
