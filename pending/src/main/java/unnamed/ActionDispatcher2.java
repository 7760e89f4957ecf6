/*
 * Runs one of seventeen behaviours, chosen by the kind fixed at construction, against the stored
 * target and the argument. Kinds 0 to 15 each have a branch, and every other kind falls to the
 * default, which refreshes a NodeRefresher. Each branch casts target and argument to the types it
 * needs, so a kind paired with the wrong target fails with ClassCastException on the first call.
 * Some branches change the target's state and return UnitValue.INSTANCE. Others compute and return
 * a Float, Boolean, DistanceMath or DateFilterState. No state is kept between calls beyond what
 * the target holds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher2 implements UnaryFunction {
    /**
     * Selects the branch of invoke; any value outside 0 to 15 takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * Fixes kind at 14, so invoke forwards menu data found on traversed nodes to the wrapped
     * dispatcher.
     */
    public ActionDispatcher2(ActionDispatcher2 target, ConstructorMarker marker) {
        this.kind = 14;
        this.target = target;
    }

    public ActionDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CompositionRunner runner = (CompositionRunner) this.target;
                Throwable cause = (Throwable) obj;
                // Wraps the completion cause so the runner's job is cancelled with a
                // CancellationException that still carries the original failure; on normal
                // completion the cause is null.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // The runnerJob check and the state change happen under stateLock, so other code
                // holding that lock sees either the old state or the whole transition.
                synchronized (runner.stateLock) {
                    TaskJob runnerJob = runner.runnerJob;
                    // With a live job the runner only moves to ShuttingDown and the job is
                    // cancelled; the callback given to invokeOnCompletion runs once that job has
                    // finished.
                    if (runnerJob != null) {
                        Tracker tracker = runner.stateTracker;
                        RunnerState shuttingDown = RunnerState.ShuttingDown;
                        tracker.getClass();
                        tracker.updateState(null, shuttingDown);
                        runnerJob.cancel(cancellationException);
                        runner.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CarrierRecordLookup(runner, 6, cause));
                    } else {
                        // No job is running, so the cause is kept in closeCause and the state goes
                        // straight to ShutDown.
                        runner.closeCause = cancellationException;
                        Tracker tracker2 = runner.stateTracker;
                        RunnerState shutDown = RunnerState.ShutDown;
                        tracker2.getClass();
                        tracker2.updateState(null, shutDown);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                ((EventReceiver) this.target).onEvent((EventData) obj);
                return UnitValue.INSTANCE;
            case 2:
                DateNavigator navigator = (DateNavigator) this.target;
                DateFilterState filterState = (DateFilterState) obj;
                filterState.getClass();
                long dateMillis = filterState.dateMillis;
                navigator.getClass();
                // Shifts the filter's date one day forward. The start of that day is then compared
                // with the start of the current day, and both are built by zeroing Calendar fields
                // 11 and 12 (hour of day and minute) and passing 13 and 14 on to
                // clearFieldsAndGetTime.
                long shiftedMillis = DateNavigator.shiftDays(1, dateMillis);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(shiftedMillis);
                calendar.set(11, 0);
                calendar.set(12, 0);
                long shiftedDayStart = Messages.clearFieldsAndGetTime(calendar, 13, 0, 14, 0);
                // The reference day is read from the system clock on each call, so the same filter
                // can be moved forward on one day and refused on an earlier one.
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(currentTimeMillis);
                calendar2.set(11, 0);
                calendar2.set(12, 0);
                // Moves one day forward only while that day does not lie after today.
                return shiftedDayStart <= Messages.clearFieldsAndGetTime(calendar2, 13, 0, 14, 0) ? DateFilterState.copy(filterState, shiftedMillis, 0, null, null, null, null, null, 0, 510) : filterState;
            case 3:
                ContentHolder holder = (ContentHolder) this.target;
                ContentValue content = (ContentValue) obj;
                content.getClass();
                // The getClass call above makes a null argument fail with NullPointerException
                // before the held content is replaced.
                holder.content = content;
                return UnitValue.INSTANCE;
            case 4:
                ValueRegistry registry = ((BundleBackedMap) this.target).parentRegistry;
                // Without a parent registry every value counts as registered; otherwise the parent
                // decides.
                return Boolean.valueOf(registry != null ? registry.isRegistered(obj) : true);
            case 5:
                ScrollPosition scrollPosition = (ScrollPosition) this.target;
                float floatValue = ((Float) obj).floatValue();
                IntState positionState = scrollPosition.position;
                // Adds the fraction left over from earlier calls, so sub-pixel deltas are not lost
                // to rounding.
                float requested = positionState.getIntValue() + floatValue + scrollPosition.accumulator;
                float clamped = ContentHost.coerceIn(requested, 0.0f, scrollPosition.maxPosition.getIntValue());
                // Example: position 10, accumulator 0.3, delta 2.4 and max 100 give requested
                // 12.7, which stays unclamped. Consumed 2.7 rounds to 3, the position becomes 13,
                // the accumulator -0.3, and 2.4 is returned.
                boolean unclamped = requested == clamped;
                float consumed = clamped - positionState.getIntValue();
                int round = Math.round(consumed);
                positionState.setIntValue(positionState.getIntValue() + round);
                scrollPosition.accumulator = consumed - round;
                // When clamped, only the distance actually moved is reported: position 98, max
                // 100, delta 5 and accumulator 0 give consumed 2, position 100 and a return of 2.
                if (!unclamped) {
                    floatValue = consumed;
                }
                return Float.valueOf(floatValue);
            case 6:
                OffsetCalculator calculator = (OffsetCalculator) this.target;
                DistanceMath distance = (DistanceMath) obj;
                // Combines the calculator's axis and direction with the argument's packed value,
                // and wraps the result in a new DistanceMath.
                long computed = calculator.compute(calculator.axis, distance.packedValue, calculator.direction);
                return new DistanceMath(computed);
            case 7:
                TextDragHandler dragHandler = (TextDragHandler) this.target;
                PointerChange pointerChange = (PointerChange) obj;
                long pointerPosition = pointerChange.position;
                TextFieldModel fieldModel = (TextFieldModel) dragHandler.fieldState;
                LayoutHolder layoutHolder;
                boolean handled = true;
                // Selection follows the pointer only when the field has focus, its text is
                // non-empty and a layout exists; otherwise the change is left unconsumed for other
                // handlers.
                if (fieldModel.hasFocus() && fieldModel.currentValue().annotatedText.text.length() != 0 && (layoutHolder = fieldModel.layoutHolder) != null && layoutHolder.getLayout() != null) {
                    dragHandler.updateSelection(fieldModel.currentValue(), pointerPosition, false, ColorScheme2.defaultAdjustment);
                } else {
                    handled = false;
                }
                if (handled) {
                    pointerChange.consume();
                }
                return UnitValue.INSTANCE;
            case 8:
                ArrayList children = (ArrayList) this.target;
                LayoutPlacer placer = (LayoutPlacer) obj;
                int size = children.size();
                for (int index = 0; index < size; index++) {
                    // Places each child at offset 0,0 in list order, so all children share the
                    // same origin.
                    LayoutPlacer.place(placer, (LayoutChild) children.get(index), 0, 0);
                }
                return UnitValue.INSTANCE;
            case 9:
                RemovalSet removalSet = (RemovalSet) this.target;
                // A Releasable value is released before it is recorded in the removal set; any
                // other value is only recorded.
                if (obj instanceof Releasable) {
                    ((Releasable) obj).release(4);
                }
                removalSet.add(obj);
                return UnitValue.INSTANCE;
            case 10:
                StateObserver observer = (StateObserver) this.target;
                // Looking up and lazily creating the per-scope read map under observer.lock keeps
                // currentReads and scopeToReads consistent with each other.
                synchronized (observer.lock) {
                    ScopeMap scopeMap = observer.currentScopeMap;
                    scopeMap.getClass();
                    Object scope = scopeMap.currentScope;
                    // Fails with NullPointerException when no scope is current, so reads can only
                    // be recorded while a scope is active.
                    scope.getClass();
                    int token = scopeMap.currentToken;
                    ReadCountMap reads = scopeMap.currentReads;
                    // The first read in a scope creates its ReadCountMap and registers it under
                    // that scope; later reads reuse it through currentReads.
                    if (reads == null) {
                        reads = new ReadCountMap();
                        scopeMap.currentReads = reads;
                        scopeMap.scopeToReads.put(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return UnitValue.INSTANCE;
            case 11:
                BinaryFunction callback = (BinaryFunction) this.target;
                ValueConverter converter = PaddingModifiers.vectorConverter;
                AnimationFrame frame = (AnimationFrame) obj;
                // Passes the frame's current value together with its vector, converted back
                // through vectorConverter.
                callback.invoke(frame.valueState.getValue(), converter.fromVector.invoke(frame.vector));
                return UnitValue.INSTANCE;
            case 12:
                Drawable drawable = (Drawable) this.target;
                DrawingScope drawingScope = (DrawingScope) obj;
                CanvasWrapper canvasWrapper = drawingScope.drawContext().getCanvas();
                // size() packs the width into the high 32 bits and the height into the low 32 bits
                // as float bits. Each is truncated to int, so 100.7 by 50.2 gives bounds
                // 0,0,100,50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.size() >> 32)), (int) Float.intBitsToFloat((int) (drawingScope.size() & 4294967295L)));
                drawable.draw(CanvasAdapter.nativeCanvas(canvasWrapper));
                return UnitValue.INSTANCE;
            case 13:
                ReceiverScope receiverScope = (ReceiverScope) this.target;
                ((UnaryFunction) obj).invoke(receiverScope);
                return UnitValue.INSTANCE;
            case 14:
                ActionDispatcher2 dispatcher = (ActionDispatcher2) this.target;
                TraversableNode node = (TraversableNode) obj;
                // Only a MenuDataNode may carry this traversal key; any other node is reported
                // through throwIllegalStateMessage.
                if (!(node instanceof MenuDataNode)) {
                    ColorTransferFunctions.throwIllegalStateMessage("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
                // Hands the node's menuData to the wrapped dispatcher, then returns TRUE.
                dispatcher.invoke(((MenuDataNode) node).menuData);
                return Boolean.TRUE;
            case 15:
                ScrollRange range = (ScrollRange) this.target;
                float floatValue2 = ((Float) obj).floatValue();
                FloatState offset = range.offset;
                // Clamps the delta so the offset stays between 0 and maxOffset. Offset 30, max 50
                // and delta 25 give 20 and an offset of 50; delta -40 gives -30 and an offset of
                // 0. The delta actually applied is returned.
                float requested2 = offset.getFloatValue() + floatValue2;
                FloatState maxOffset = range.maxOffset;
                if (requested2 > maxOffset.getFloatValue()) {
                    floatValue2 = maxOffset.getFloatValue() - offset.getFloatValue();
                } else if (requested2 < 0.0f) {
                    floatValue2 = -offset.getFloatValue();
                }
                offset.setFloatValue(offset.getFloatValue() + floatValue2);
                return Float.valueOf(floatValue2);
            default:
                // The RefreshTrigger argument is only null-checked; the refresh does not use it.
                NodeRefresher refresher = (NodeRefresher) this.target;
                ((RefreshTrigger) obj).getClass();
                NodeRefresher.refresh(refresher);
                return UnitValue.INSTANCE;
        }
    }
}
