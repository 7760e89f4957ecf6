/*
 * Layout lambda that measures one measurable with the given constraints. It passes the measured
 * index and offset as the first two layout arguments with no alignment lines, and places through a
 * ScrollToItemLambda that holds the measured result and the owner.
 */
package unnamed;

public final class ScrollToItemAction extends IndexedSerializable implements TriFunction {
    public final ListOwner owner;

    public ScrollToItemAction(ListOwner scrollToItemHandler) {
        super(3);
        this.owner = scrollToItemHandler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope2 measureScope = (MeasureScope2) scopeArg;
        DateTimeValue measured = ((MeasurableItem) measurableArg).measureItem(((ConstrainedLambda) constraintsArg).value);
        int index = measured.index;
        int offset = measured.offset;
        return measureScope.layout(index, offset, EmptyMap.INSTANCE, new ScrollToItemLambda(measured, 7, this.owner));
    }
}
