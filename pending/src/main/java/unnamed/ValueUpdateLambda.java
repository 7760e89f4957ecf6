/*
 * A callback that updates a shared StateHolder: case 0 handles a selected FilterChipLabel, and
 * every other case passes its Long argument straight to update.
 */
package unnamed;

public final class ValueUpdateLambda implements ClickHandler {
    public final int caseIndex;
    public final StateHolder state;

    public ValueUpdateLambda(StateHolder fc, int i) {
        this.caseIndex = i;
        this.state = fc;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit;
        unit = Unit.INSTANCE;
        StateHolder holder = this.state;
        int cv = this.caseIndex;
        switch (cv) {
            case 0:
                FilterChipLabel anchorResult = (FilterChipLabel) p1;
                int anchorId = anchorResult.index;
                Number session = holder.current();
                // With a current value, it is used as a key into holder.source and the found
                // entry's id goes through update before the selection changes; with none, only the
                // selection is set.
                if (session != null) {
                    long anchorRid = session.longValue();
                    holder.update(holder.source.lookup(anchorRid).id);
                }
                holder.selection.setValue(anchorResult);
                return unit;
            default:
                holder.update((Long) p1);
                return unit;
        }
    }
}
