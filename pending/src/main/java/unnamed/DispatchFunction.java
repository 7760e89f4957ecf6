/*
 * Implements a two-argument callback whose single invoke method runs one of thirty branches,
 * picked by the integer kind fixed at construction, against the object held in payload. Many
 * branches take a ComposeScope and an int of flags and emit text, icons or a column layout through
 * the Composer. Other branches merge or scan sets of changed objects, fold values into a count,
 * find matches in a CharSequence, split a width into three grid columns, or forward arguments to
 * the payload's own methods. Each branch casts payload and both arguments to the types it expects,
 * so the kind and payload passed to a constructor must agree. Any Throwable raised inside invoke,
 * checked ones included, is passed out unchanged through rethrow.
 */
package unnamed;

import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.ixratec.momo.MainActivity;
import com.ixratec.momo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Two-argument callback whose behaviour is selected by {@link #kind}; {@link #payload} holds the captured value.
 */
public final class DispatchFunction implements Function2 {
    /**
     * Picks the branch of invoke: 0 to 28 each have their own case, and any other value runs the
     * default case, which reads a TextClassification label.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a payload that does not match kind fails with a
     * ClassCastException, which then passes out through rethrow.
     */
    public final Object payload;

    /**
     * layoutSpec is ignored; fixing kind at 14 means this instance always runs the three-column
     * grid branch with gridPolicy.
     */
    public DispatchFunction(LayoutSpec layoutSpec, GridPolicy gridPolicy) {
        this.kind = 14;
        this.payload = gridPolicy;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The whole switch sits inside the try, so a checked exception such as the JSONException
        // that org.json's getString throws in case 26 reaches the caller without being wrapped.
        try {
            // Stays null unless a branch assigns it; cases 25, 27 and 28 return it as their "no
            // result" value, and cases 19 and 21 use it as a temporary.
            Object obj = null;
            switch (this.kind) {
                case 0: {
                    LedgerUpdate ledgerUpdate = (LedgerUpdate) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    // With the low two bits equal to 2 this is false; flags of 0, 1 or 3 make it
                    // true. The low bit and this flag go to model.S, and when it returns false the
                    // branch calls model.V instead of emitting content.
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        Modifier.Companion companion = Modifier.Companion.a;
                        // Builds the measure policy for a column from Arrangement.d and
                        // Alignment.r; cases 4 and 26 repeat this whole setup with their own
                        // modifier.
                        MeasurePolicy measurePolicy = ProvideKt.a(Arrangement.d, Alignment.r, model, 0);
                        int keyHash = Long.hashCode(model.T);
                        EmptyCoroutineContext localMap = model.l();
                        Modifier modifier = TransactionReportKt.R(model, companion);
                        TransactionParser transactionParser = ColumnLayoutKeys.b;
                        // The order is fixed: f0, then k(transactionParser) when the field model.S
                        // is true or p0 otherwise, then the five Updater calls, then the content,
                        // and finally p(true) after the content.
                        model.f0();
                        if (model.S) {
                            model.k(transactionParser);
                        } else {
                            model.p0();
                        }
                        // Stores the measure policy, local map, key hash and modifier under the
                        // ColumnLayoutKeys entries; keyHash comes from Long.hashCode, which XORs
                        // the two 32-bit halves of model.T.
                        Updater.t(model, ColumnLayoutKeys.e, measurePolicy);
                        Updater.t(model, ColumnLayoutKeys.d, localMap);
                        Updater.l(model, keyHash, ColumnLayoutKeys.f);
                        Updater.r(model, ColumnLayoutKeys.g);
                        Updater.t(model, ColumnLayoutKeys.c, modifier);
                        DebtorBalance debtorBalance = ledgerUpdate.a;
                        // The first line of the column is debtorBalance.b, passed with every other
                        // text argument left at its default.
                        TextComponent.b(debtorBalance.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                        String status = SyncStatus.M(debtorBalance);
                        Object currencyFormat = MoneyFormat.a;
                        // The second line is built by IdUtils.j from the status text, a " · "
                        // separator and MoneyFormat.b(debtorBalance.g), styled with the k style of
                        // the ThemeTypography read through model.j(ThemeColors.a).
                        TextComponent.b(IdUtils.j(status, " · ", MoneyFormat.b(debtorBalance.g)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) model.j(ThemeColors.a)).k, model, 0, 0, 131070);
                        model.p(true);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 1: {
                    RectMatcher rectMatcher = (RectMatcher) this.payload;
                    RectF rectF = (RectF) arg1;
                    RectF rectF2 = (RectF) arg2;
                    // Both rectangles are turned into LayoutRegion values by LedgerMath.g0 before
                    // being compared.
                    LayoutRegion region = LedgerMath.g0(rectF);
                    LayoutRegion region2 = LedgerMath.g0(rectF2);
                    boolean matches;
                    // A matcher whose e is 2 calls region.g(region2); any other value calls
                    // region2.a(region.b()), so the two modes use the rectangles in opposite
                    // roles.
                    switch (rectMatcher.e) {
                        case 2:
                            matches = region.g(region2);
                            break;
                        default:
                            matches = region2.a(region.b());
                            break;
                    }
                    return matches;
                }
                case 2: {
                    LedgerEvent ledgerEvent = (LedgerEvent) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        // Shows the text SyncStatus.H derives from ledgerEvent.c.
                        TextComponent.b(SyncStatus.H(ledgerEvent.c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 3: {
                    Modifier modifier = (Modifier) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    // Ignores arg2 and hands the modifier, the scope and Spacer.f0(1) to
                    // ModifierContent.a; cases 6, 13 and 20 follow the same pattern with their own
                    // payloads.
                    ModifierContent.a(modifier, scope, Spacer.f0(1));
                    return Unit.a;
                }
                case 4: {
                    CheckSnapshot checkSnapshot = (CheckSnapshot) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        Modifier.Companion companion = Modifier.Companion.a;
                        MeasurePolicy measurePolicy = ProvideKt.a(Arrangement.d, Alignment.r, model, 0);
                        int keyHash = Long.hashCode(model.T);
                        EmptyCoroutineContext localMap = model.l();
                        Modifier modifier = TransactionReportKt.R(model, companion);
                        TransactionParser transactionParser = ColumnLayoutKeys.b;
                        model.f0();
                        if (model.S) {
                            model.k(transactionParser);
                        } else {
                            model.p0();
                        }
                        Updater.t(model, ColumnLayoutKeys.e, measurePolicy);
                        Updater.t(model, ColumnLayoutKeys.d, localMap);
                        Updater.l(model, keyHash, ColumnLayoutKeys.f);
                        Updater.r(model, ColumnLayoutKeys.g);
                        Updater.t(model, ColumnLayoutKeys.c, modifier);
                        String str = checkSnapshot.d;
                        // Maps the snapshot kind: "OPENING" shows "Opening", "CLOSING" shows
                        // "Closing", and any other string shows "Check".
                        TextComponent.b(str.equals("OPENING") ? "Opening" : str.equals("CLOSING") ? "Closing" : "Check", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                        // Formats checkSnapshot.c with the "dd MMM yyyy • hh:mm a" pattern in the
                        // device's default locale.
                        String time = IdUtils.g(checkSnapshot.c, new SimpleDateFormat("dd MMM yyyy • hh:mm a", Locale.getDefault()));
                        long fontSize = UssdCounterKt.q(12);
                        // The time line uses a 12-unit font size and the s colour of the
                        // AppSettings read through LocalContentColor.a.
                        TextComponent.b(time, null, ((AppSettings) model.j(LocalContentColor.a)).s, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, model, 24576, 0, 262122);
                        model.p(true);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 5: {
                    SwitchTaskRunner switchTaskRunner = (SwitchTaskRunner) this.payload;
                    // The three instanceof checks are independent rather than else-if, so an
                    // object of more than one type runs each matching step in order, and an object
                    // of none of them is ignored.
                    if (arg2 instanceof RememberEntry) {
                        RememberEntry entry = (RememberEntry) arg2;
                        ResultSink resultSink = switchTaskRunner.h;
                        // The sink is created only on the first RememberEntry and kept in h, so
                        // later entries are added to the same sink; each entry is passed to k
                        // before it is passed to switchTaskRunner.f.b.
                        if (resultSink == null) {
                            resultSink = new ResultSink();
                            switchTaskRunner.h = resultSink;
                        }
                        resultSink.k(entry);
                        switchTaskRunner.f.b(entry);
                    }
                    if (arg2 instanceof PendingState) {
                        switchTaskRunner.e((PendingState) arg2);
                    }
                    if (arg2 instanceof LedgerBlock) {
                        ((LedgerBlock) arg2).c();
                    }
                    return Unit.a;
                }
                case 6: {
                    SpacerBox spacerBox = (SpacerBox) this.payload;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    BoxContent.i(spacerBox, composeScope, Spacer.f0(1));
                    return Unit.a;
                }
                case 7: {
                    TextHolder textHolder = (TextHolder) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        TextComponent.b(textHolder.f, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 8: {
                    LabelHolder labelHolder = (LabelHolder) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        TextComponent.b(labelHolder.f, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 9: {
                    DeleteRequest deleteRequest = (DeleteRequest) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        // Builds the prompt with IdUtils.j from "Delete ", deleteRequest.b and
                        // "?".
                        TextComponent.b(IdUtils.j("Delete ", deleteRequest.b, "?"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 10: {
                    // Returns the payload whatever the arguments are; the two PackedSize casts
                    // only check the argument types.
                    ReturnHolder collectionResult = (ReturnHolder) this.payload;
                    PackedSize first = (PackedSize) arg1;
                    PackedSize second = (PackedSize) arg2;
                    return collectionResult;
                }
                case 11: {
                    RangeSelector rangeSelector = (RangeSelector) this.payload;
                    Long start = (Long) arg1;
                    Long end = (Long) arg2;
                    // An IllegalArgumentException from rangeSelector.e is discarded and the branch
                    // still returns Unit.a; any other exception propagates.
                    try {
                        rangeSelector.e(start, end);
                    } catch (IllegalArgumentException ignored) {
                    }
                    return Unit.a;
                }
                case 12: {
                    NameHolder nameHolder = (NameHolder) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    Composer model = (Composer) scope;
                    // The name is read between b0(666084174) and p(false), and this branch returns
                    // a String rather than Unit.a.
                    model.b0(666084174);
                    String name = nameHolder.b;
                    model.p(false);
                    return name;
                }
                case 13: {
                    ContentHolder contentHolder = (ContentHolder) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    contentHolder.a(Spacer.f0(1), scope);
                    return Unit.a;
                }
                case 14: {
                    GridPolicy gridPolicy = (GridPolicy) this.payload;
                    ContentDensity density = (ContentDensity) arg1;
                    Constraints constraints = (Constraints) arg2;
                    // Calls Diagnostics.a with the message when the constraint width is
                    // Integer.MAX_VALUE, which is the case when the parent leaves the width
                    // unbounded.
                    if (Constraints.h(constraints.a) == Integer.MAX_VALUE) {
                        Diagnostics.a("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = Constraints.h(constraints.a);
                    // Takes twice the value density.Q gives for gridPolicy.a() off the width, once
                    // for each side.
                    int available = width - density.Q(gridPolicy.a()) * 2;
                    // With width 1000 and density.Q returning 16, available is 968, cellWidth is
                    // 322 and remainder is 2, so the columns are 323, 323 and 322.
                    int cellWidth = available / 3;
                    int remainder = available % 3;
                    // Three columns; the leftover pixels go to the first columns.
                    ArrayList arrayList = new ArrayList(3);
                    for (int i3 = 0; i3 < 3; i3++) {
                        arrayList.add(Integer.valueOf((i3 < remainder ? 1 : 0) + cellWidth));
                    }
                    // Copies the boxed widths into a plain int array of the same length, 3.
                    int size = arrayList.size();
                    int[] iArr = new int[size];
                    Iterator it = arrayList.iterator();
                    for (int i4 = 0; it.hasNext(); i4++) {
                        iArr[i4] = ((Number) it.next()).intValue();
                    }
                    int[] iArr2 = new int[size];
                    // iArr2 has the same length as the widths and is passed to gridPolicy.c with
                    // the width and a left-to-right direction; the returned BackupHost holds both
                    // arrays.
                    gridPolicy.c(density, width, iArr, LayoutDirection2.Ltr, iArr2);
                    return new BackupHost(iArr, iArr2);
                }
                case 15: {
                    SyncTarget syncTarget = (SyncTarget) this.payload;
                    PointerInputChange change = (PointerInputChange) arg1;
                    // Ignores the PointerInputChange and passes the a value of the DistanceMath to
                    // syncTarget.e.
                    syncTarget.e(((DistanceMath) arg2).a);
                    return Unit.a;
                }
                case 16:
                    // Forwards both strings, in order, to MainActivity.signIn on the held activity
                    // and returns whatever it returns.
                    return MainActivity.signIn((MainActivity) this.payload, (String) arg1, (String) arg2);
                case 17: {
                    NavTab navTab = (NavTab) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        int ordinal = navTab.ordinal();
                        int icon = R.drawable.ic_nav_more;
                        // Ordinals 0 to 3 select the home, transact, reconcile and reports icons;
                        // any other ordinal keeps the ic_nav_more default.
                        switch (ordinal) {
                            case 0:
                                icon = R.drawable.ic_nav_home;
                                break;
                            case 1:
                                icon = R.drawable.ic_nav_transact;
                                break;
                            case 2:
                                icon = R.drawable.ic_nav_reconcile;
                                break;
                            case 3:
                                icon = R.drawable.ic_nav_reports;
                                break;
                        }
                        // Draws the chosen icon at size 23 with navTab.f as its second argument.
                        IconKt.b(PainterResources.I(icon, model), navTab.f, SizeModifiers.o(Modifier.Companion.a, 23.0f), 0L, model, 392, 8);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 18: {
                    RemoteViewer remoteViewer = (RemoteViewer) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        // Puts remoteViewer.c in front of the fixed notice text.
                        TextComponent.b(remoteViewer.c + " will no longer be an authorized remote viewer once cloud monitoring is connected.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, model, 0, 0, 262142);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 19: {
                    SyncTargetHolder syncTargetHolder = (SyncTargetHolder) this.payload;
                    Set changedSet = (Set) arg1;
                    SnapshotRef snapshot = (SnapshotRef) arg2;
                    // Everything up to the call to y() runs while holding the lock on
                    // syncTargetHolder.c, so the pending sink h is never changed here without that
                    // lock.
                    synchronized (syncTargetHolder.c) {
                        // Changed objects are gathered only when the holder's state is Idle or
                        // later in ComposerState's ordering; otherwise obj stays null and nothing
                        // is resumed.
                        if (((ComposerState) syncTargetHolder.u.getValue()).compareTo(ComposerState.Idle) >= 0) {
                            ResultSink pending = syncTargetHolder.h;
                            // A ProbeSet is read straight from its packed storage; any other Set
                            // is iterated normally. Both paths apply the same filter to each item.
                            if (changedSet instanceof ProbeSet) {
                                // Walk the occupied slots of the set's packed metadata words.
                                ResultSink elements = ((ProbeSet) changedSet).e;
                                Object[] keys = elements.b;
                                long[] metadata = elements.a;
                                // Groups are indexed 0 to length - 2, so a metadata array shorter
                                // than 2 has no groups to walk and nothing is added.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // A group whose word matches this mask test is skipped as
                                        // a whole, with none of its eight slots read.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Slots are counted from group minus lastGroup: below
                                            // the last group the difference is negative, its
                                            // complement has a clear top bit and 8 slots are read;
                                            // at the last group the difference is 0, ~0 shifted
                                            // right by 31 is 1, and only 7 are read.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // Only a slot whose low byte is below 128 holds an
                                                // element; group 2, slot 5 reads keys[21].
                                                if ((word & 0xffL) < 128L) {
                                                    Object item = keys[(group << 3) + slot];
                                                    // Items that are not TrackedState are always added;
                                                    // a TrackedState is added only when its e(1) returns
                                                    // true.
                                                    if (!(item instanceof TrackedState) || ((TrackedState) item).e(1)) {
                                                        pending.a(item);
                                                    }
                                                }
                                                // Shifts the next slot's byte into the low eight
                                                // bits for the following test.
                                                word >>= 8;
                                            }
                                            // Only the last group reads fewer than 8 slots, so
                                            // this ends the walk after it.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object item : changedSet) {
                                    if (item instanceof TrackedState && !((TrackedState) item).e(1)) {
                                        continue;
                                    }
                                    pending.a(item);
                                }
                            }
                            // y() is called while still under the lock, and its result is resumed
                            // only after the lock has been released.
                            obj = syncTargetHolder.y();
                        }
                    }
                    // When a continuation was returned, it is resumed with Unit.a outside the
                    // synchronized block.
                    if (obj != null) {
                        ((CancellableContinuation) obj).f(Unit.a);
                    }
                    return Unit.a;
                }
                case 20: {
                    ArrayList list = (ArrayList) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    TransactionReportKt.x(list, scope, Spacer.f0(1));
                    return Unit.a;
                }
                case 21: {
                    CounterState counterState = (CounterState) this.payload;
                    // Works as one step of a fold: the running count comes in as arg1 and the
                    // step's result is returned as the new count.
                    int count = (Integer) arg1;
                    Element element = (Element) arg2;
                    Key key = element.getKey();
                    // Looks up the element held by counterState.i under the same key, so that the
                    // incoming element can be compared against it.
                    Element collectElement = counterState.i.n(key);
                    if (key == Alignment.Q) {
                        Job expected = (Job) collectElement;
                        Job job = (Job) element;
                        // Walks up from the incoming job through SignInContinuation parents and
                        // stops at the expected job or at the first job that is not a
                        // SignInContinuation; a missing parent handle ends the walk with null.
                        while (job != null) {
                            if (job == expected || !(job instanceof SignInContinuation)) {
                                obj = job;
                                break;
                            }
                            SignInContinuation continuation = (SignInContinuation) job;
                            // Reads the parent handle with a volatile read at the field offset
                            // ChannelCollector.e.
                            ParentHandle parentHandle = (ParentHandle) UnsafeAccess.a.getObjectVolatile(continuation, ChannelCollector.e);
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // If the walk did not end exactly at the expected job, for example when
                        // the element came from an unrelated coroutine, the branch throws with the
                        // message text.
                        if (obj != expected) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + obj + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // The count rises only when there is an expected job; when both are null
                        // the walk ends at null, the check passes and the count is unchanged.
                        if (expected != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // For any other key, an element that is not the same instance as the
                        // looked-up one forces the count to Integer.MIN_VALUE; a matching instance
                        // adds one.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
                case 22: {
                    PointerMoveCoroutine pointerMoveCoroutine = (PointerMoveCoroutine) this.payload;
                    float x = (Float) arg1;
                    float y = (Float) arg2;
                    // Starts a LedgerMathCoroutine for the x and y values on the scope from w0()
                    // through CoroutineLauncher.G, then returns Boolean.TRUE without waiting for
                    // it.
                    CoroutineLauncher.G(pointerMoveCoroutine.w0(), null, new LedgerMathCoroutine(pointerMoveCoroutine, x, y, null), 3);
                    return Boolean.TRUE;
                }
                case 23: {
                    NumbersCursor numbersCursor = (NumbersCursor) this.payload;
                    PointerInputChange change = (PointerInputChange) arg1;
                    DistanceMath offset = (DistanceMath) arg2;
                    // change.a() is called before offset.a is stored in numbersCursor.e.
                    change.a();
                    numbersCursor.e = offset.a;
                    return Unit.a;
                }
                case 24: {
                    ChannelHolder channelHolder = (ChannelHolderImpl) this.payload;
                    Set changedSet = (Set) arg1;
                    SnapshotRef snapshot = (SnapshotRef) arg2;
                    // Uses the same packed-slot walk as case 19 but with the e(4) test, and stops
                    // at the first item that passes.
                    if (changedSet instanceof ProbeSet) {
                        // Walk the occupied slots of the set's packed metadata words.
                        ResultSink elements = ((ProbeSet) changedSet).e;
                        Object[] keys = elements.b;
                        long[] metadata = elements.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object item = keys[(group << 3) + slot];
                                            if (!(item instanceof TrackedState) || ((TrackedState) item).e(4)) {
                                                // The first item that passes makes one call to s
                                                // with the whole changed set; an empty set, or one
                                                // where every item is a TrackedState failing e(4),
                                                // causes no call.
                                                channelHolder.s(changedSet);
                                                return Unit.a;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return Unit.a;
                    }
                    for (Object item : (Iterable) changedSet) {
                        if (!(item instanceof TrackedState) || ((TrackedState) item).e(4)) {
                            channelHolder.s(changedSet);
                            return Unit.a;
                        }
                    }
                    return Unit.a;
                }
                case 25: {
                    StateHolder stateHolder = (StateHolder) this.payload;
                    Set set = (Set) arg1;
                    SnapshotRef snapshot = (SnapshotRef) arg2;
                    // Merges the new set into the value held by the AtomicReference without
                    // locking, retrying until compareAndSet succeeds.
                    AtomicReference atomicReference = stateHolder.b;
                    retry:
                    while (true) {
                        Object value = atomicReference.get();
                        Collection updated;
                        // With nothing held yet, the new set itself is stored; a held Set is
                        // combined with it through CollectionUtils.x, and a held List through
                        // ListUtils.s0 with CollectionUtils.w(set).
                        if (value == null) {
                            updated = (Collection) set;
                        } else if (value instanceof Set) {
                            updated = CollectionUtils.x(new Set[]{(Set) value, set});
                        } else {
                            // Any other held type is logged as "Unexpected notification",
                            // ArrayListUtils.d is called, and the branch returns null.
                            if (!(value instanceof List)) {
                                Logger.b("Unexpected notification");
                                ArrayListUtils.d();
                                return obj;
                            }
                            updated = ListUtils.s0((Collection) value, CollectionUtils.w(set));
                        }
                        // If compareAndSet fails while the reference still holds the value read
                        // earlier, only the swap is tried again; if another thread stored
                        // something else, the merge is rebuilt from that new value.
                        while (!atomicReference.compareAndSet(value, updated)) {
                            if (atomicReference.get() != value) {
                                continue retry;
                            }
                        }
                        // Only after a successful swap, and only when stateHolder.b() returns
                        // true, is a DispatchRunnable of kind 24 passed to stateHolder.a.i.
                        if (stateHolder.b()) {
                            stateHolder.a.i(new DispatchRunnable(24, stateHolder));
                        }
                        return Unit.a;
                    }
                }
                case 26: {
                    JSONObject message2 = (JSONObject) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 3) != 2;
                    Composer model = (Composer) scope;
                    if (model.S(flags & 1, changed)) {
                        // Pads a full-width modifier by 12 before using it for the column.
                        Modifier padded = PaddingModifiers.D(SizeModifiers.e(Modifier.Companion.a, 1.0f), 12.0f);
                        MeasurePolicy measurePolicy = ProvideKt.a(Arrangement.d, Alignment.r, model, 0);
                        int keyHash = Long.hashCode(model.T);
                        EmptyCoroutineContext localMap = model.l();
                        Modifier modifier = TransactionReportKt.R(model, padded);
                        TransactionParser transactionParser = ColumnLayoutKeys.b;
                        model.f0();
                        if (model.S) {
                            model.k(transactionParser);
                        } else {
                            model.p0();
                        }
                        Updater.t(model, ColumnLayoutKeys.e, measurePolicy);
                        Updater.t(model, ColumnLayoutKeys.d, localMap);
                        Updater.l(model, keyHash, ColumnLayoutKeys.f);
                        Updater.r(model, ColumnLayoutKeys.g);
                        Updater.t(model, ColumnLayoutKeys.c, modifier);
                        // getString and getLong throw JSONException when a key is missing; the
                        // header joins the sender name and the formatted timestamp with " · ".
                        String header = message2.getString("sender_name") + " · " + IdUtils.g(message2.getLong("timestamp"), new SimpleDateFormat("dd MMM yyyy • hh:mm a", Locale.getDefault()));
                        CompositionKey typographyKey = ThemeColors.a;
                        TextComponent.b(header, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) model.j(typographyKey)).o, model, 0, 0, 131070);
                        String string = message2.getString("message");
                        TextComponent.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) model.j(typographyKey)).k, model, 0, 0, 131070);
                        // Only when Strings.p returns true for the direction and "STAFF" is a
                        // status line added.
                        if (Strings.p(message2.getString("direction"), "STAFF")) {
                            model.b0(555279041);
                            // The status is "Read" when read_at holds a value, otherwise
                            // "Delivered" when delivered_at does, and otherwise "Saved to cloud".
                            // isNull counts both a missing key and JSON null.
                            TextComponent.b(!message2.isNull("read_at") ? "Read" : !message2.isNull("delivered_at") ? "Delivered" : "Saved to cloud", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) model.j(typographyKey)).o, model, 0, 0, 131070);
                        } else {
                            // Both branches call b0 with their own key, so the single p(false)
                            // that follows pairs with either one.
                            model.b0(30004607);
                        }
                        model.p(false);
                        model.p(true);
                    } else {
                        model.V();
                    }
                    return Unit.a;
                }
                case 27: {
                    // Searches the text from startIndex for the first occurrence of any string in
                    // the list and returns a pair holding the position and the matched length, or
                    // null when none is found.
                    List list2 = (List) this.payload;
                    CharSequence charSequence = (CharSequence) arg1;
                    int startIndex = (Integer) arg2;
                    RoleOption match;
                    search:
                    {
                        // A list with one string uses StringUtils.j0; a negative result from it
                        // means there is no match.
                        if (list2.size() == 1) {
                            String single = (String) ListUtils.u0(list2);
                            int found = StringUtils.j0(charSequence, single, startIndex, false, 4);
                            if (found >= 0) {
                                match = new RoleOption(Integer.valueOf(found), single);
                            } else {
                                match = null;
                            }
                        } else {
                            // In the multi-string path a negative start is clamped to 0, so a
                            // start of -3 begins at 0.
                            if (startIndex < 0) {
                                startIndex = 0;
                            }
                            // The scan covers positions from startIndex up to the f value of this
                            // range; when startIndex is past it, nothing is scanned and the result
                            // is null.
                            int lastIndex = new NumberRange(startIndex, charSequence.length(), 1).f;
                            // A String is compared with String.regionMatches; any other
                            // CharSequence goes through StringUtils.o0 with the same arguments.
                            if (charSequence instanceof String) {
                                if (startIndex <= lastIndex) {
                                    while (true) {
                                        String hit = null;
                                        for (Object candidate : list2) {
                                            String str = (String) candidate;
                                            // At each position the candidates are tried in list
                                            // order, and the first one that matches there wins,
                                            // even if a later one is longer.
                                            if (str.regionMatches(0, (String) charSequence, startIndex, str.length())) {
                                                hit = str;
                                                break;
                                            }
                                        }
                                        if (hit != null) {
                                            // For the text "a,b;c" with the list [";", ","] and
                                            // start 0, position 1 matches "," first, giving (1,
                                            // ",").
                                            match = new RoleOption(Integer.valueOf(startIndex), hit);
                                            break search;
                                        }
                                        if (startIndex == lastIndex) {
                                            break;
                                        }
                                        startIndex++;
                                    }
                                }
                                match = null;
                            } else {
                                if (startIndex <= lastIndex) {
                                    while (true) {
                                        String hit = null;
                                        for (Object candidate : list2) {
                                            String str = (String) candidate;
                                            if (StringUtils.o0(str, 0, charSequence, startIndex, str.length(), false)) {
                                                hit = str;
                                                break;
                                            }
                                        }
                                        if (hit != null) {
                                            match = new RoleOption(Integer.valueOf(startIndex), hit);
                                            break search;
                                        }
                                        if (startIndex == lastIndex) {
                                            break;
                                        }
                                        startIndex++;
                                    }
                                }
                                match = null;
                            }
                        }
                    }
                    // The pair is rebuilt with the length of the matched string in place of the
                    // string, so the example above returns (1, 1).
                    if (match != null) {
                        obj = new RoleOption(match.e, Integer.valueOf(((String) match.f).length()));
                    }
                    return obj;
                }
                case 28: {
                    char[] delimiters = (char[]) this.payload;
                    CharSequence charSequence = (CharSequence) arg1;
                    int startIndex = (Integer) arg2;
                    // Finds the first of the delimiter characters at or after startIndex; every
                    // hit is a single character, so the pair's second value is 1.
                    int index = StringUtils.k0(charSequence, delimiters, startIndex, false);
                    if (index >= 0) {
                        obj = new RoleOption(Integer.valueOf(index), Integer.valueOf(1));
                    }
                    return obj;
                }
                default: {
                    TextClassification classification = (TextClassification) this.payload;
                    ComposeScope scope = (ComposeScope) arg1;
                    Composer model = (Composer) scope;
                    model.b0(950061013);
                    // String.valueOf turns a null label into the text "null" instead of throwing.
                    String label = String.valueOf(classification.getLabel());
                    model.p(false);
                    return label;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor: the caller picks the branch and supplies a payload of the type that
     * branch casts to.
     */
    public DispatchFunction(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    /**
     * The first int is not stored; only kind and payload decide what invoke does.
     */
    public DispatchFunction(int i, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no runtime check, so the original Throwable itself is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // accepts that the method never returns.
        throw (T) thrown;
    }
}
