/*
 * A single callback whose invoke acts as one of five unrelated handlers, chosen by caseIndex,
 * using up to three captured objects cast to whatever type that case needs. Cases 0 and 1 ignore
 * the argument and build or dispatch objects. Case 2 is a traversal visitor that records a
 * matching drag target, case 3 sets up a draw transform, and case 4 maps a direction to a packed
 * value. Every other index filters focus nodes. Captured values that do not match a case's casts
 * make invoke throw ClassCastException.
 */
package unnamed;

public final class SwitchLambda extends IndexedSerializable implements ClickHandler {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseIndex = i;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    @Override
    public final Object invoke(Object p1) {
        // The three captured fields are read once into locals; their meaning changes per case, so
        // the local names fit only some branches.
        int i = this.caseIndex;
        boolean z = false;
        Object targetScope = this.capturedC;
        Object recompositionHandle = this.capturedB;
        Object owner = this.capturedA;
        switch (i) {
            case 0:
                return new NodeRenderer((NodeFactory) owner, recompositionHandle, (Binding) targetScope, 0);
            case 1:
                ((Dispatcher) owner).dispatch((Target) recompositionHandle, (Handle) targetScope);
                return new CleanupAction(5, (Handle) targetScope);
            case 2: {
                TraversalNode traversalNode = (TraversalNode) p1;
                DragTarget dragTarget = (DragTarget) traversalNode;
                DropManager manager = (DropManager) ((HostView) ClientRecords.ownerOf((DragTarget) recompositionHandle)).getDragAndDropManager();
                // A node stops the search only if the owner's drag-and-drop manager already tracks
                // it and it matches the node from the captured holder; the match is stored in the
                // captured ValueRef before cancelling.
                if (manager.nodes.contains(dragTarget) && CommonUtils.matches(dragTarget, CursorUtil.asNode((NodeHolder) targetScope))) {
                    ((ValueRef) owner).value = traversalNode;
                    return TraversalResult.CancelTraversal;
                } else {
                    return TraversalResult.ContinueTraversal;
                }
            }
            case 3: {
                DrawTransformScope graphicsLayer = (DrawTransformScope) p1;
                ValueReader stateHolder = (ValueReader) recompositionHandle;
                ValueReader stateHolder2 = (ValueReader) owner;
                // The alpha and the scale fall back to 1.0 when their reader is null, and the
                // transform origin falls back to PackedValue.Unspecified. One scale reader sets
                // both axes.
                graphicsLayer.setAlpha(stateHolder2 != null ? ((Number) stateHolder2.getValue()).floatValue() : 1.0f);
                graphicsLayer.setScaleX(stateHolder != null ? ((Number) stateHolder.getValue()).floatValue() : 1.0f);
                graphicsLayer.setScaleY(stateHolder != null ? ((Number) stateHolder.getValue()).floatValue() : 1.0f);
                ValueReader stateHolder3 = (ValueReader) targetScope;
                graphicsLayer.setTransformOrigin(stateHolder3 != null ? ((PackedValue) stateHolder3.getValue()).packed : PackedValue.Unspecified);
                return Unit.INSTANCE;
            }
            case 4: {
                Direction direction = (Direction) p1;
                Config config = (Config) targetScope;
                int mode = direction.ordinal();
                PackedValue packedValue = null;
                // Ordinal 1 returns a copy of the captured packed value; ordinals 0 and 2 leave
                // packedValue null, so the result holds Unspecified; any other ordinal calls
                // Log2.fail and returns null.
                if (mode == 0) {
                    AnchorValue anchor = config.anchor;
                } else if (mode == 1) {
                    packedValue = (PackedValue) owner;
                } else if (mode == 2) {
                    AnchorValue anchor = config.anchor;
                } else {
                    Log2.fail();
                    return null;
                }
                long packed = packedValue != null ? packedValue.packed : PackedValue.Unspecified;
                return new PackedValue(packed);
            }
            default: {
                FocusNode node = (FocusNode) p1;
                // Reaching the captured node itself returns false without asking the handler;
                // reaching the tree root logs a warning and returns null; any other node returns
                // the captured handler's Boolean.
                if (!EqualityUtils.sameAs(node, (FocusNode) owner)) {
                    if (EqualityUtils.sameAs(node, ((FocusTree) recompositionHandle).root)) {
                        Log2.warn("Focus search landed at the root.");
                        return null;
                    }
                    z = (Boolean) ((ClickHandler) targetScope).invoke(node);
                }
                return z;
            }
        }
    }
}
