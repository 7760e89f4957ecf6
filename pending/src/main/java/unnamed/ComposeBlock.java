/*
 * Dispatches on variant to one of twenty three-argument bodies, each casting the captured object
 * to the type it needs. Most variants take the second argument as an o30 composer and the third as
 * Integer flags. When composer.S accepts those flags they build labels or rows from the captured
 * object; otherwise they call composer.V, and either way they return co2.a. Variant 8 moves a
 * selection range and returns a Boolean. Variants 15, 17 and 18 return a uc1 built from values
 * kept through composer.P and composer.m0, and variant 18 attaches a new ComposeBlock with variant
 * 19, which measures against the size cache it shares with variant 18.
 */
package unnamed;

import com.ixratec.momo.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class ComposeBlock implements as0 {
    /**
     * Selects the body in f: values 0 to 19 each have a case, and every other value, negative ones
     * included, runs the default CarrierNetwork body.
     */
    public final int variant;
    /**
     * Each variant reads this with a different cast, so it must have the type that variant expects
     * or the cast in f throws ClassCastException.
     */
    public final Object captured;

    public ComposeBlock(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Always yields variant 11; the marker argument is not stored, so only the mutex reaches f.
     */
    public ComposeBlock(yg1 mutex, xg1 marker) {
        this.variant = 11;
        this.captured = mutex;
    }

    /**
     * The meaning of first, second and third changes per case. The result is co2.a except in
     * variant 8 (a Boolean), variants 15, 17 and 18 (a uc1) and variant 19 (whatever
     * measureScope.f0 returns).
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        int variant = this.variant;
        rc1 baseModifier = rc1.a;
        g30 empty = h30.a;
        // Only variant 8 uses this: it starts true, so the in-range, changed-selection path
        // returns true without setting it.
        boolean handled = true;
        co2 unit = co2.a;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                AccountKey accountKey = (AccountKey) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                // Every composer-based case uses this gate: composer.S gets the lowest flag bit
                // and whether bits 0 and 4 together differ from exactly 16. So flags 16 pass false
                // as the second argument, and flags 17 or 0 pass true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    uc1 padded = hz0.P(baseModifier, 16.0F);
                    d00 measurePolicy = b00.a(ld0.d, q4.r, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    qp1 locals = composer.l();
                    uc1 materialized = za1.a0(composer, padded);
                    d30.c.getClass();
                    b40 factory = c30.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    h92.y(composer, c30.f, measurePolicy);
                    h92.y(composer, c30.e, locals);
                    h92.q(composer, compositeKey, c30.g);
                    h92.w(composer, c30.h);
                    h92.y(composer, c30.d, materialized);
                    jg2.b("Record ownership", null, 0L, 0L, lq0.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    t82.a(composer, w62.f(baseModifier, 8.0F));
                    String actor = "Initializing…";
                    String value;
                    // Business, branch and device each fall back to the placeholder when
                    // accountKey is null or that field is null; the assignment inside the
                    // condition means a non-null field is used directly.
                    if (accountKey == null || (value = accountKey.business) == null) {
                        value = "Initializing…";
                    }
                    DashboardBuilder.labeledRow("Business", value, composer, 6);
                    if (accountKey == null || (value = accountKey.branch) == null) {
                        value = "Initializing…";
                    }
                    DashboardBuilder.labeledRow("Branch", value, composer, 6);
                    if (accountKey == null || (value = accountKey.device) == null) {
                        value = "Initializing…";
                    }
                    DashboardBuilder.labeledRow("Device", value, composer, 6);
                    // Actor keeps its own variable, preset to the placeholder, and takes the field
                    // only when accountKey and its actor are both non-null, giving the same
                    // fallback as the rows above.
                    if (accountKey != null && (value = accountKey.actor) != null) {
                        actor = value;
                    }
                    DashboardBuilder.labeledRow("Actor", actor, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                ShopInfo shopInfo = (ShopInfo) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Enabled shops get the label DISABLE and disabled ones get ENABLE.
                    jg2.b(shopInfo.enabled ? "DISABLE" : "ENABLE", null, 0L, ba2.n(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String value;
                    // A null entry and a null value both give "Use result"; a value that is not a
                    // String would throw ClassCastException at this cast.
                    if (entry == null || (value = (String) entry.getValue()) == null) {
                        value = "Use result";
                    }
                    jg2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                HistoryEntry historyEntry = (HistoryEntry) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Joins hz0.K of the expression and hz0.K of the result around " = ", so the
                    // text reads expression = result.
                    jg2.b(StringUtils.concat3(hz0.K(historyEntry.expression), " = ", hz0.K(historyEntry.result)), null, 0L, 0L, null, hc2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262014);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                o continuation = (o) captured;
                Throwable cause = (Throwable) first;
                // Here only the first argument is used: it is cast to Throwable and handed
                // unchanged to j on the captured continuation.
                continuation.j(cause);
                return unit;
            }
            case 5: {
                CheckFieldDefinition checkFieldDefinition = (CheckFieldDefinition) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the ic_delete_outline drawable and passes "Remove " plus the field's
                    // name as the second argument; for example, a field named Amount gives "Remove
                    // Amount".
                    jv0.b(b10.M(R.drawable.ic_delete_outline, composer), StringUtils.concat("Remove ", checkFieldDefinition.name), null, ((qz) composer.j(sz.a)).w, composer, 8, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                TransactionSummary transactionSummary = (TransactionSummary) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jv0.b(b10.M(R.drawable.ic_nav_reconcile, composer), null, w62.m(baseModifier, 20.0F), 0L, composer, 440, 8);
                    t82.a(composer, w62.q(10.0F));
                    // Passes the number of saved history entries, with the prefix and suffix, to
                    // StringUtils.withCount; an empty history gives a count of zero.
                    jg2.b(StringUtils.withCount(transactionSummary.history.size(), "Check history · ", " saved"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                LabeledAction labeledAction = (LabeledAction) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The label is passed as stored, with no fallback text.
                    jg2.b(labeledAction.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                m60 delegate = (m60) captured;
                // Here the arguments are a start offset, an end offset and a flag; when
                // relativeToOriginal is false, both offsets are first mapped through delegate.z.n
                // before any check.
                int start = ((Integer) first).intValue();
                int end = ((Integer) second).intValue();
                boolean relativeToOriginal = ((Boolean) third).booleanValue();
                if (!relativeToOriginal) {
                    start = delegate.z.n(start);
                }
                if (!relativeToOriginal) {
                    end = delegate.z.n(end);
                }
                // When delegate.x is false, nothing is changed and the result is false.
                if (delegate.x) {
                    long selection = delegate.v.b;
                    // The current start is compared with the high 32 bits of delegate.v.b and the
                    // end with the low 32 bits. For example, high 3 and low 7 match a request for
                    // 3..7, and that same-range request returns false without touching anything.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        wt0 none = wt0.None;
                        // The range must lie within the text: the smaller offset must be at least
                        // 0 and the larger at most the length of delegate.v.a.f. For a 5-character
                        // text, 2..5 passes while 2..6 and -1..3 fail.
                        if (min >= 0 && Math.max(start, end) <= delegate.v.a.f.length()) {
                            // A non-empty range given in mapped offsets calls delegate.A.e(true).
                            // A collapsed range, or one relative to the original, calls u(false)
                            // and r(None) on the same manager instead.
                            if (!relativeToOriginal && start != end) {
                                delegate.A.e(true);
                            } else {
                                rf2 manager = delegate.A;
                                manager.u(false);
                                manager.r(none);
                            }
                            w50 sink = delegate.w.v;
                            kd text = delegate.v.a;
                            // The new start and end go through f92.d and, together with the
                            // current delegate.v.a text, into a yf2 handed to the sink; only this
                            // path returns true.
                            long range = f92.d(start, end);
                            sink.j(new yf2(text, range, null));
                        } else {
                            // Out-of-range requests still make the same u(false) and r(None) calls
                            // on the manager, but send nothing to the sink and return false.
                            rf2 manager = delegate.A;
                            manager.u(false);
                            manager.r(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Autoboxed to Boolean, since f returns Object.
                return handled;
            }
            case 9: {
                x81 target = (x81) captured;
                tr1 current = (tr1) second;
                long position = current.c;
                // Only the second argument is used: its c value is passed to target.f.a together
                // with xh1.n.
                target.f.a(position, xh1.n);
                return unit;
            }
            case 10: {
                AccessStatus accessStatus = (AccessStatus) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // There are three outcomes: active with hz0.u matching the plan to TRIAL,
                    // active with any other plan, or inactive. The times are given to
                    // java.util.Date, so they are milliseconds since the epoch, and they are
                    // formatted with the default locale's date-time format.
                    long trialUntil = accessStatus.trialUntil;
                    boolean active = accessStatus.active;
                    String text;
                    if (active && hz0.u(accessStatus.plan, "TRIAL")) {
                        String trialEnd = DateFormat.getDateTimeInstance().format(new Date(trialUntil));
                        long paidUntil = accessStatus.paidUntil;
                        // The subscription sentence is added only when paidUntil is later than
                        // trialUntil: trialUntil 1000 with paidUntil 2000 appends it, while equal
                        // values append an empty string.
                        text = StringUtils.concat3("Free trial until ", trialEnd,
                                paidUntil > trialUntil
                                ? StringUtils.concat3(". Subscription continues until ",
                                DateFormat.getDateTimeInstance().format(new Date(paidUntil)), ".") : "");
                    } else if (active) {
                        long activeUntil = accessStatus.activeUntil;
                        text = StringUtils.concat("Active until ", DateFormat.getDateTimeInstance().format(new Date(activeUntil)));
                    } else {
                        text = "No active access confirmed. Check membership online. Records and backups stay available.";
                    }
                    ej0 typographyLocal = tn2.a;
                    bh2 style = ((rn2) composer.j(typographyLocal)).h;
                    // Both texts take a style from the rn2 that composer.j returns for tn2.a:
                    // field h for this status line and field l for the fixed sign-up note.
                    jg2.b(text, null, 0L, 0L, lq0.i, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    jg2.b("New businesses: 7 days free after verified sign-up. No automatic charges.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((rn2) composer.j(typographyLocal)).l, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                yg1 mutex = (yg1) captured;
                // The arguments of f are ignored: the mutex's yg1.m slot is set to null, and then
                // mutex.b(null) is called.
                yg1.m.set(mutex, null);
                mutex.b(null);
                return unit;
            }
            case 12: {
                ArrayList arrayList = (ArrayList) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Passes the list's size to StringUtils.withCount with "Complete (" and ")";
                    // an empty list gives zero.
                    jg2.b(StringUtils.withCount(arrayList.size(), "Complete (", ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                ReviewListState reviewListState = (ReviewListState) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Shows "Show all" when hz0.u matches the filter to ATTENTION, and the
                    // all-dates label for any other filter.
                    jg2.b(hz0.u(reviewListState.filter, "ATTENTION") ? "Show all" : "Profit reviews (all dates)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                ReconcileState reconcileState = (ReconcileState) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // isReviewPending decides whether the label also mentions finishing the
                    // review.
                    jg2.b(reconcileState.isReviewPending() ? "Save profit / finish review" : "Save profit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                h42 manager = (h42) captured;
                uc1 modifier = (uc1) first;
                o30 composer = (o30) second;
                // Here first is the incoming uc1 and second the composer, and the work runs
                // between composer.b0 with a fixed key and composer.p(false). Each value below
                // follows one pattern: take composer.P(), and if it is the empty value h30.a, or
                // the listed input check returned true, build a new value and pass it to
                // composer.m0.
                composer.b0(-1914520728);
                ef0 density = (ef0) composer.j(c40.h);
                Object rememberedState = composer.P();
                if (rememberedState == empty) {
                    // The state starts from an ry0 holding 0L and depends on no input, so it is
                    // rebuilt only when composer.P gives the empty value.
                    rememberedState = kc0.H(new ry0(0L));
                    composer.m0(rememberedState);
                }
                jg1 state = (jg1) rememberedState;
                boolean managerChanged = composer.h(manager);
                Object rememberedProvider = composer.P();
                // The provider captures both manager and state, so it is rebuilt when composer.h
                // returns true for manager; the callback below likewise follows composer.f for
                // density.
                if (managerChanged || rememberedProvider == empty) {
                    rememberedProvider = new x2(manager, 25, state);
                    composer.m0(rememberedProvider);
                }
                kr0 provider = (kr0) rememberedProvider;
                boolean densityChanged = composer.f(density);
                Object rememberedCallback = composer.P();
                if (densityChanged || rememberedCallback == empty) {
                    rememberedCallback = new j42(density, state, 0);
                    composer.m0(rememberedCallback);
                }
                vr0 callback = (vr0) rememberedCallback;
                cd node = d42.a;
                // The kept provider and callback are wrapped in an fe and joined to the incoming
                // modifier through za1.M; that result, not co2.a, is returned.
                uc1 result = za1.M(modifier, new fe(provider, 9, callback));
                composer.p(false);
                return result;
            }
            case 16: {
                f52 target = (f52) captured;
                target.c();
                return unit;
            }
            case 17: {
                rf2 manager = (rf2) captured;
                uc1 modifier = (uc1) first;
                o30 composer = (o30) second;
                // Follows the same steps as variant 15, but with an rf2 manager, its own b0 key,
                // and 27 and 2 in place of 25 and 0 as the x2 and j42 arguments.
                composer.b0(1980580247);
                ef0 density = (ef0) composer.j(c40.h);
                Object rememberedState = composer.P();
                if (rememberedState == empty) {
                    rememberedState = kc0.H(new ry0(0L));
                    composer.m0(rememberedState);
                }
                jg1 state = (jg1) rememberedState;
                boolean managerChanged = composer.h(manager);
                Object rememberedProvider = composer.P();
                if (managerChanged || rememberedProvider == empty) {
                    rememberedProvider = new x2(manager, 27, state);
                    composer.m0(rememberedProvider);
                }
                kr0 provider = (kr0) rememberedProvider;
                boolean densityChanged = composer.f(density);
                Object rememberedCallback = composer.P();
                if (densityChanged || rememberedCallback == empty) {
                    rememberedCallback = new j42(density, state, 2);
                    composer.m0(rememberedCallback);
                }
                vr0 callback = (vr0) rememberedCallback;
                cd node = d42.a;
                uc1 result = za1.M(modifier, new fe(provider, 9, callback));
                composer.p(false);
                return result;
            }
            case 18: {
                bh2 style = (bh2) captured;
                o30 composer = (o30) second;
                // Turns a bh2 style into a modifier: it resolves the style against the layout
                // direction, looks up a typeface, keeps a vf2 size cache current and attaches a
                // variant 19 ComposeBlock that measures with that cache.
                composer.b0(1582736677);
                ef0 density = (ef0) composer.j(c40.h);
                vp0 fontResolver = (vp0) composer.j(c40.k);
                p11 layoutDirection = (p11) composer.j(c40.n);
                // Uses | rather than ||, so both checks always run; x92.k is rerun when either
                // returns true or composer.P gives the empty value.
                boolean styleChanged = composer.f(style) | composer.d(layoutDirection.ordinal());
                Object rememberedStyle = composer.P();
                if (styleChanged || rememberedStyle == empty) {
                    rememberedStyle = x92.k(style, layoutDirection);
                    composer.m0(rememberedStyle);
                }
                bh2 resolvedStyle = (bh2) rememberedStyle;
                boolean fontChanged = composer.f(fontResolver) | composer.f(resolvedStyle);
                Object rememberedFont = composer.P();
                if (fontChanged || rememberedFont == empty) {
                    u82 spanStyle = resolvedStyle.a;
                    hc2 family = spanStyle.f;
                    lq0 weight = spanStyle.c;
                    // Missing span values get defaults before the font lookup: weight lq0.g, style
                    // value 0 and synthesis 65535.
                    if (weight == null) {
                        weight = lq0.g;
                    }
                    jq0 fontStyle = spanStyle.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    kq0 synthesis = spanStyle.e;
                    rememberedFont = ((wp0) fontResolver).b(family, weight, styleValue, synthesis != null ? synthesis.a : 65535);
                    composer.m0(rememberedFont);
                }
                m92 typeface = (m92) rememberedFont;
                Object rememberedCache = composer.P();
                // The cache is built only when composer.P gives the empty value; later changes
                // update that same vf2 in place rather than replacing it.
                if (rememberedCache == empty) {
                    Object value = typeface.getValue();
                    vf2 sizeCache = new vf2();
                    sizeCache.a = layoutDirection;
                    sizeCache.b = density;
                    sizeCache.c = fontResolver;
                    sizeCache.d = style;
                    sizeCache.e = value;
                    sizeCache.f = re2.b(style, density, fontResolver);
                    rememberedCache = sizeCache;
                    composer.m0(rememberedCache);
                }
                vf2 sizeCache = (vf2) rememberedCache;
                Object value = typeface.getValue();
                // Any difference in direction, density, font resolver, resolved style or typeface
                // value rewrites all six fields and recomputes f with re2.b from the resolved
                // style. Direction is compared by reference and the rest through hz0.u.
                if (layoutDirection != sizeCache.a || !hz0.u(density, sizeCache.b) || !hz0.u(fontResolver, sizeCache.c) || !hz0.u(resolvedStyle, sizeCache.d) || !hz0.u(value, sizeCache.e)) {
                    sizeCache.a = layoutDirection;
                    sizeCache.b = density;
                    sizeCache.c = fontResolver;
                    sizeCache.d = resolvedStyle;
                    sizeCache.e = value;
                    sizeCache.f = re2.b(resolvedStyle, density, fontResolver);
                }
                boolean cacheChanged = composer.h(sizeCache);
                Object rememberedMeasure = composer.P();
                if (cacheChanged || rememberedMeasure == empty) {
                    // The measuring block captures the cache object itself, so in-place updates to
                    // f reach it without building a new block.
                    rememberedMeasure = new ComposeBlock(19, sizeCache);
                    composer.m0(rememberedMeasure);
                }
                uc1 result = gz0.J(baseModifier, (as0) rememberedMeasure);
                composer.p(false);
                return result;
            }
            case 19: {
                vf2 sizeCache = (vf2) captured;
                nb1 measureScope = (nb1) first;
                gb1 measurable = (gb1) second;
                w40 constraints = (w40) third;
                // Here first is the measure scope, second the measurable and third the
                // constraints. sizeCache.f holds a width in its high 32 bits and a height in its
                // low 32 bits, so (120L << 32) | 48 gives 120 and 48.
                long minSize = sizeCache.f;
                long constraintsValue = constraints.a;
                int minWidth = w40.j(constraintsValue);
                int minSizeWidth = (int) (minSize >> 32);
                // Each cached size goes through kc0.m with the constraint values from w40.j and
                // w40.h (w40.i and w40.g for height), and both results are passed to w40.a with
                // the original constraints before measuring.
                int coercedWidth = kc0.m(minSizeWidth, minWidth, w40.h(constraintsValue));
                int minHeight = w40.i(constraintsValue);
                int minSizeHeight = (int) (minSize & 0xffffffffL);
                gq1 placeable = measurable.e(w40.a(constraintsValue, coercedWidth, 0, kc0.m(minSizeHeight, minHeight, w40.g(constraintsValue)), 0, 10));
                int width = placeable.e;
                int height = placeable.f;
                tk placement = new tk(placeable, 8);
                // The reported size is the placeable's own width and height, passed to
                // measureScope.f0 with pk0.e and a tk wrapping the placeable.
                return measureScope.f0(width, height, pk0.e, placement);
            }
            // Every variant not listed above lands here, so captured must be a CarrierNetwork. The
            // label is "Continue to " followed by its name, and String.concat throws
            // NullPointerException if the name is null.
            default: {
                CarrierNetwork carrierNetwork = (CarrierNetwork) captured;
                o30 composer = (o30) second;
                int intValue = ((Integer) third).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jg2.b("Continue to ".concat(carrierNetwork.name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
