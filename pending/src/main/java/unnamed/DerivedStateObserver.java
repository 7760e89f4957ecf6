/*
 * Single-argument callback whose mode picks one of three jobs over the same three stored objects
 * and int: recording state reads for a derived-state calculation, placing one child scrolled
 * horizontally, or placing an array of children at given positions. The stored objects are cast to
 * different types in each mode, so the objects passed to the constructor must match the mode.
 */
package unnamed;

public final class DerivedStateObserver implements Function1 {
    public final int mode;
    public final Object source;
    public final Object state;
    public final Object extra;
    public final int index;

    /**
     * Placement constructor: always mode 2, with placeables, resolver and positions array.
     */
    public DerivedStateObserver(Placeable[] placeables, SizeResolver sizeResolver, int i, int[] iArr) {
        this.mode = 2;
        this.source = placeables;
        this.state = sizeResolver;
        this.index = i;
        this.extra = iArr;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        int i3 = this.index;
        Object obj3 = this.state;
        Object obj4 = this.source;
        switch (i) {
            case 0:
                DerivedState derivedState = (DerivedState) obj4;
                SnapshotRecord snapshotRecord = (SnapshotRecord) obj3;
                DependencyMap dependencyMap = (DependencyMap) obj2;
                // Reading the derived state itself during its own calculation is an error; other
                // reads that are not a StateObject are ignored.
                if (obj != derivedState) {
                    if (obj instanceof StateObject) {
                        // Stores the smaller of snapshotId minus index and any count already held.
                        // For example, snapshotId 10, index 3 and an existing 5 keep 5, while a
                        // new object, treated as Integer.MAX_VALUE, stores 7.
                        int i4 = snapshotRecord.snapshotId - i3;
                        int indexOf = dependencyMap.indexOf(obj);
                        dependencyMap.put(Math.min(i4, indexOf >= 0 ? dependencyMap.counts[indexOf] : Integer.MAX_VALUE), obj);
                        return unit;
                    }
                } else {
                    Logger.throwIllegalStateMessage("A derived state calculation cannot read itself");
                    return null;
                }
                return unit;
            case 1:
                LayoutArgs layoutArgs = (LayoutArgs) obj4;
                MeasureScope measureScope = (MeasureScope) obj3;
                Placeable placeable = (Placeable) obj2;
                PlacementScope placementScope = (PlacementScope) obj;
                int i5 = layoutArgs.startOffset;
                ScrollController scrollController = layoutArgs.scrollController;
                TransformedText transformedText = layoutArgs.text;
                LayoutResult layoutResult = (LayoutResult) layoutArgs.layoutSupplier.get();
                TextLayoutResult textLayoutResult = layoutResult != null ? layoutResult.layout : null;
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                LayoutDirection layoutDirection2 = LayoutDirection.Rtl;
                // Right-to-left layout is passed as a flag, along with the start offset, the text,
                // the current layout and the child's cross size.
                LayoutRegion computeRegion = ContentHost.computeRegion(placementScope, i5, transformedText, textLayoutResult, layoutDirection == layoutDirection2, placeable.crossSize);
                Orientation orientation = Orientation.Horizontal;
                int i6 = placeable.crossSize;
                scrollController.apply(orientation, computeRegion, i3, i6);
                float value = scrollController.animatable.getValue();
                // Places the child at minus the scroll value, rounded to whole pixels: 12.6 gives
                // x = -13.
                PlacementScope.placeRelative(placementScope, placeable, Math.round(-value), 0);
                return unit;
            default:
                Placeable[] placeableArr = (Placeable[]) obj4;
                SizeResolver sizeResolver = (SizeResolver) obj3;
                int[] iArr = (int[]) obj2;
                PlacementScope placementScope2 = (PlacementScope) obj;
                int length = placeableArr.length;
                int i7 = 0;
                // i2 walks the array and i7 mirrors it to index the positions array, so positions
                // must have at least as many entries as placeables.
                while (i2 < length) {
                    Placeable placeable2 = placeableArr[i2];
                    int i8 = i7 + 1;
                    Object parentData = placeable2.getParentData();
                    ParentDataHolder parentDataHolder = parentData instanceof ParentDataHolder ? (ParentDataHolder) parentData : null;
                    ChildAlignment arrangement = parentDataHolder != null ? parentDataHolder.arrangement : null;
                    int offset;
                    // A child's own parent-data alignment wins; otherwise the resolver's shared
                    // strategy computes the offset from the child's main size and the stored int.
                    if (arrangement != null) {
                        int i9 = placeable2.mainSize;
                        LayoutDirection ltr = LayoutDirection.Ltr;
                        offset = arrangement.arranger.arrange(i9, i3, ltr);
                    } else {
                        offset = sizeResolver.strategy.resolve(placeable2.mainSize, i3);
                    }
                    PlacementScope.placeAt(placementScope2, placeable2, iArr[i7], offset);
                    i2++;
                    i7 = i8;
                }
                return unit;
        }
    }

    /**
     * General constructor whose last argument is the mode: 0 and 1 select the first two jobs, and
     * any other value selects the placement loop.
     */
    public DerivedStateObserver(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.mode = i2;
        this.source = obj;
        this.state = obj2;
        this.extra = obj3;
        this.index = i;
    }
}
