/*
 * Runs a batch of deferred fixup operations against a separate insert table through its own
 * writer, then moves that finished table into the main writer at the table's anchor. If any
 * operation throws, the insert writer is closed with false and the error propagates, so the move
 * into the main writer is skipped.
 */
package unnamed;

public final class FixupInsertOp extends BaseTransform {
    public static final FixupInsertOp DEFAULT = new FixupInsertOp(0, 3, 1);

    public FixupInsertOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, ChangeObserver observer) {
        // The arguments are read from fixed object slots: 0 holds the anchor, 1 the insert table
        // and 2 the fixups.
        SlotStorage insertTable = (SlotStorage) args.getObject(1);
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        PendingFixups fixups = (PendingFixups) args.getObject(2);
        SlotTableWriter insertWriter = insertTable.openWriter();
        try {
            // An error context is created only when an observer is given; with no observer, null
            // is passed to the operations.
            OperationErrorContext errorContext = observer != null ? new OperationErrorContext(observer, writer) : null;
            // Leftover pending operations are reported before the realized operations run.
            if (!fixups.pendingOperations.isEmpty()) {
                RuntimeChecks.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAll(applier, insertWriter, rememberTracker, errorContext);
        } catch (Throwable e) {
            insertWriter.close(false);
            throw e;
        }
        // The writer is closed with true only after every operation succeeded, and before its
        // table is moved.
        insertWriter.close(true);
        // Move the finished insert table into the target writer at the anchor.
        writer.beginInsert();
        // The anchor is resolved to an index within the insert table, not within the target
        // writer.
        writer.moveFrom(insertTable, insertTable.anchorIndex(anchor));
        writer.endInsert();
    }
}
