/*
 * Implements one three-argument bo0 function, e, whose behaviour is chosen by kind, with payload
 * cast to the type that branch expects. Most branches take a scope, a composer and flags, test
 * b10.S on the flag bits, and then either emit one text or icon through gb2.b or kr0.b, or call V.
 * Other branches handle a throwable callback, an offset-pair update checked against a packed
 * selection, measure steps that return layout.g0, and two modifier builders that cache values in
 * composer cells. Kind 14 builds a kind 15 instance around its cached sa2 holder, so those two
 * branches work as a pair.
 */
package unnamed;

import com.ixratec.momo.R;

import java.util.ArrayList;

import org.json.JSONObject;

// Shared body for several three-argument lambdas; kind selects which one runs.
public final class DispatchLambda implements bo0 {
    /**
     * Selects the branch of e. Any value without its own case, including negatives and values
     * above 15, runs the default branch, which casts payload to MobileNetwork.
     */
    public final int kind;
    /**
     * Read only by e, which casts it to the type its kind expects; a payload of another type fails
     * with ClassCastException at that cast, not at construction.
     */
    public final Object payload;

    /**
     * Always builds kind 8; marker is accepted but never stored or read.
     */
    public DispatchLambda(vc1 mutex, uc1 marker) {
        this.kind = 8;
        this.payload = mutex;
    }

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns aj2.a for most kinds, a Boolean for kind 6, the layout.g0 result for kinds 12 and
     * 15, and a modifier for kinds 13 and 14.
     */
    @Override
    public final Object e(Object a, Object b, Object c) {
        int flags, tag;
        switch (this.kind) {
            case 10: {
                DashboardTabState dashboardTab = (DashboardTabState) this.payload;
                av1 rowScope = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                // The getClass result is discarded, so the call only makes a null scope throw
                // NullPointerException before anything is emitted.
                rowScope.getClass();
                // flags & 17 keeps bits 1 and 16, so the second argument is false only when bit 16
                // is set and bit 1 is clear: flags 16 gives (0, false), while 17 gives (1, true).
                // When S returns false, V is called instead of emitting text; the same test guards
                // kinds 0, 1, 2, 4, 5, 9 and the default.
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    // The label is "Show all" when hv0.p(filter, "ATTENTION") holds, and "Needs
                    // review (all dates)" otherwise.
                    gb2.b(hv0.p(dashboardTab.filter, "ATTENTION") ? "Show all" : "Needs review (all dates)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 0, 0, 262142);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 9: {
                ArrayList successes = (ArrayList) this.payload;
                av1 rowScope = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                rowScope.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    // The label is built from the list size, for example 3 with the "Complete ("
                    // prefix and ")" suffix.
                    gb2.b(Messages.wrap(successes.size(), "Complete (", ")"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 0, 0, 262142);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 8: {
                vc1 mutex = (vc1) this.payload;
                Throwable cause = (Throwable) a;
                aj2 value = (aj2) b;
                m40 context = (m40) c;
                // Clears the vc1.m entry for this mutex before calling b(null); the throwable,
                // value and context arguments are cast but not read.
                vc1.m.set(mutex, null);
                mutex.b(null);
                return aj2.a;
            }
            case 7: {
                z41 manager = (z41) this.payload;
                on1 prev = (on1) a;
                on1 act = (on1) b;
                ze1 gm = (ze1) c;
                // Only act.c is passed on with oj1.l; prev and gm are cast but otherwise unused.
                manager.f.d(act.c, oj1.l);
                return aj2.a;
            }
            case 6: {
                i40 pool = (i40) this.payload;
                int fromOffset = (Integer) a;
                int toOffset = (Integer) b;
                boolean isUntransformed = (Boolean) c;
                // Both offsets go through pool.z.n only when isUntransformed is false; with true
                // they are used unchanged.
                if (!isUntransformed) {
                    fromOffset = pool.z.n(fromOffset);
                }
                if (!isUntransformed) {
                    toOffset = pool.z.n(toOffset);
                }
                boolean changed = true;
                // When pool.x is false, the branch returns false without touching any state.
                if (pool.x) {
                    long selection = pool.v.b;
                    int rangeMarker = rb2.c;
                    // The selection long packs start in the high 32 bits and end in the low 32, so
                    // 0x0000000300000007 is start 3 and end 7; offsets equal to both leave state
                    // alone and return false.
                    if (fromOffset != (int) (selection >> 32) || toOffset != (int) (selection & 4294967295L)) {
                        xp0 none = xp0.None;
                        // Both offsets must lie in 0 to the text length inclusive; with length 5,
                        // the pair (2, 6) fails and takes the reset path below.
                        if (Math.min(fromOffset, toOffset) >= 0 && Math.max(fromOffset, toOffset) <= pool.v.a.f.length()) {
                            // A non-empty range from transformed offsets calls A.e(true), while an
                            // empty range or untransformed offsets call u(false) and r(None)
                            // instead.
                            if (!isUntransformed && fromOffset != toOffset) {
                                pool.A.e(true);
                            } else {
                                na2 state = pool.A;
                                state.u(false);
                                state.r(none);
                            }
                            // Posts a new va2 with the current pool.v.a and sb2.a(fromOffset,
                            // toOffset); fromOffset may be greater than toOffset, since only min
                            // and max were checked.
                            pool.w.v.i(new va2(pool.v.a, sb2.a(fromOffset, toOffset), null));
                        } else {
                            // Out-of-range offsets reset A the same way as an empty range but post
                            // nothing and return false.
                            na2 state = pool.A;
                            state.u(false);
                            state.r(none);
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                CardItem card = (CardItem) this.payload;
                av1 columnScope = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                columnScope.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    gb2.b(card.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 0, 0, 262142);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 4: {
                EntryItem row = (EntryItem) this.payload;
                av1 transCtx = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                transCtx.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    // The content description is "Remove " followed by row.name, and the tint is
                    // field w of the qx that composer.j(sx.a) returns.
                    kr0.b(g30.I(R.drawable.ic_delete_outline, (b10) composer), StringFormatting.concat("Remove ", row.name), null, ((qx) ((b10) composer).j(sx.a)).w, (b10) composer, 8, 4);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 3: {
                m worker = (m) this.payload;
                Throwable t = (Throwable) a;
                m40 context = (m40) c;
                // Only the throwable reaches worker.i; b is never cast or read, and c is cast but
                // unused.
                worker.i(t);
                return aj2.a;
            }
            case 2: {
                JSONObject historyJson = (JSONObject) this.payload;
                av1 columnScope = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                columnScope.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    // getString declares a checked exception; pass it on unchanged
                    try {
                        gb2.b(historyJson.getString("expression") + " = " + historyJson.getString("result"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 0, 0, 262142);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 1: {
                ResultUnit ussdTag = (ResultUnit) this.payload;
                av1 columnScope = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                columnScope.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    // Shows "DISABLE" while ussdTag.enabled is true and "ENABLE" otherwise,
                    // passing ec2.q(10) and the flag values 24576 and 262126 in place of the
                    // defaults the other labels use.
                    gb2.b(ussdTag.enabled ? "DISABLE" : "ENABLE", null, 0L, ec2.q(10), null, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 24576, 0, 262126);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 0: {
                ApiResponse screen = (ApiResponse) this.payload;
                fy rowScope = (fy) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                rowScope.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    a91 modifier = k71.D(x81.a, 16.0f);
                    ey cAlignment = cy.a(ta0.d, t4.r, (b10) composer, 0);
                    // Long.hashCode folds the long into an int as high XOR low, so 0x100000002
                    // gives 1 ^ 2 = 3.
                    int cDensity = Long.hashCode(((b10) composer).T);
                    ol1 cLayoutDirection = ((b10) composer).l();
                    a91 modifier2 = q02.R((b10) composer, modifier);
                    r00.c.getClass();
                    r10 materialized = q00.b;
                    ((b10) composer).f0();
                    // f0 always runs first; when S is true, k receives q00.b, and otherwise p0 is
                    // called, with p(true) closing after the last row.
                    if (((b10) composer).S) {
                        ((b10) composer).k(materialized);
                    } else {
                        ((b10) composer).p0();
                    }
                    // The ib2 calls pass cAlignment, cLayoutDirection, cDensity and modifier2
                    // under q00 keys e, d, f and c, plus g through ib2.r, in that order.
                    ib2.t((b10) composer, q00.e, cAlignment);
                    ib2.t((b10) composer, q00.d, cLayoutDirection);
                    ib2.l((b10) composer, cDensity, q00.f);
                    ib2.r((b10) composer, q00.g);
                    ib2.t((b10) composer, q00.c, modifier2);
                    gb2.b("Record ownership", null, 0L, 0L, qm0.i, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 1572870, 0, 262078);
                    i30.i((b10) composer, q12.g(x81.a, 8.0f));
                    String businessLine;
                    // Each row falls back to "Initializing…" when screen is null or that field is
                    // null, so a screen with a business but a null branch shows the business and
                    // one fallback.
                    if (screen == null || (businessLine = screen.business) == null) {
                        businessLine = "Initializing…";
                    }
                    DetailRows.labeledValue("Business", businessLine, (b10) composer, 6);
                    String branchLine;
                    if (screen == null || (branchLine = screen.branch) == null) {
                        branchLine = "Initializing…";
                    }
                    DetailRows.labeledValue("Branch", branchLine, (b10) composer, 6);
                    String storeLine;
                    if (screen == null || (storeLine = screen.device) == null) {
                        storeLine = "Initializing…";
                    }
                    DetailRows.labeledValue("Device", storeLine, (b10) composer, 6);
                    String posLine;
                    if (screen == null || (posLine = screen.actor) == null) {
                        posLine = "Initializing…";
                    }
                    DetailRows.labeledValue("Actor", posLine, (b10) composer, 6);
                    ((b10) composer).p(true);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
            case 11: {
                a02 owner = (a02) this.payload;
                Throwable caught = (Throwable) a;
                aj2 value = (aj2) b;
                m40 fallback = (m40) c;
                // Calls owner.c() whatever the throwable, value and context are.
                owner.c();
                return aj2.a;
            }
            case 12: {
                ln0 rightSpace = (ln0) this.payload;
                t71 layout = (t71) a;
                m71 anchor = (m71) b;
                p20 constraints = (p20) c;
                float rightDp = ((me0) rightSpace.a()).e;
                // When me0.b(rightDp, Float.NaN) holds, 0 is used in place of layout.Q(rightDp);
                // that value goes with constraints.a through q20.f to give availableRight.
                int availableRight = q20.f(me0.b(rightDp, Float.NaN) ? 0 : layout.Q(rightDp), constraints.a);
                em1 p = anchor.e(p20.a(constraints.a, 0, 0, availableRight, 0, 11));
                // The measured p supplies e and f to layout.g0, and tk wraps p with tag 6.
                return layout.g0(p.e, p.f, xh0.e, new tk(p, 6));
            }
            case 13: {
                na2 formatter = (na2) this.payload;
                a91 external = (a91) a;
                b10 combCtx = (b10) b;
                ((Integer) c).getClass();
                // The b0 call here is matched by p(false) just before the modifier is returned.
                combCtx.b0(1980580247);
                pc0 localDensity = (pc0) combCtx.j(s10.h);
                Object cell01 = combCtx.P();
                oj1 empty = u00.a;
                // Each P() result is compared with the u00.a sentinel, and a new value is stored
                // with m0 only when the cell holds the sentinel or, for the later two cells, when
                // h(formatter) or f(localDensity) reports a change.
                if (cell01 == empty) {
                    cell01 = q10.S(new ru0(0L));
                    combCtx.m0(cell01);
                }
                fc1 containerSizeState = (fc1) cell01;
                boolean changedFormatter = combCtx.h(formatter);
                Object cell2 = combCtx.P();
                if (changedFormatter || cell2 == empty) {
                    // containerSizeState is passed to both the xs1 and the ra2 built below, so
                    // they share one state object.
                    cell2 = new xs1(formatter, 2, containerSizeState);
                    combCtx.m0(cell2);
                }
                ln0 text = (ln0) cell2;
                boolean changedSize = combCtx.f(localDensity);
                Object cell3 = combCtx.P();
                if (changedSize || cell3 == empty) {
                    cell3 = new ra2(localDensity, containerSizeState, 0);
                    combCtx.m0(cell3);
                }
                wn0 onSizeChanged = (wn0) cell3;
                bd alignment = fz1.a;
                // q02.E combines external with an he built from text and onSizeChanged.
                a91 modifier3 = q02.E(external, new he(text, 5, onSizeChanged));
                combCtx.p(false);
                return modifier3;
            }
            case 14: {
                zb2 rawStyle = (zb2) this.payload;
                a91 external = (a91) a;
                b10 compCtx = (b10) b;
                ((Integer) c).getClass();
                compCtx.b0(1582736677);
                pc0 localDensity2 = (pc0) compCtx.j(s10.h);
                am0 localFontFamilyResolver = (am0) compCtx.j(s10.k);
                px0 localLayoutDirection = (px0) compCtx.j(s10.n);
                // The | operator, not ||, makes both f and d run even when the first returns true;
                // the ac2.i result is then cached in cell4.
                boolean changed = compCtx.f(rawStyle) | compCtx.d(localLayoutDirection.ordinal());
                Object cell4 = compCtx.P();
                oj1 empty2 = u00.a;
                if (changed || cell4 == empty2) {
                    cell4 = ac2.i(rawStyle, localLayoutDirection);
                    compCtx.m0(cell4);
                }
                zb2 style = (zb2) cell4;
                boolean changedStyle = compCtx.f(localFontFamilyResolver) | compCtx.f(style);
                Object cell5 = compCtx.P();
                if (changedStyle || cell5 == empty2) {
                    m32 spanStyle = style.a;
                    t62 fontFamily = spanStyle.f;
                    qm0 fontWeightInternal = spanStyle.c;
                    // Missing style parts get defaults before resolution: weight qm0.g, style tag
                    // 0 and synthesis 65535.
                    if (fontWeightInternal == null) {
                        fontWeightInternal = qm0.g;
                    }
                    om0 fontStyleInternal = spanStyle.d;
                    tag = fontStyleInternal != null ? fontStyleInternal.a : 0;
                    pm0 fontSynthesisInternal = spanStyle.e;
                    cell5 = ((bm0) localFontFamilyResolver).b(fontFamily, fontWeightInternal, tag, fontSynthesisInternal != null ? fontSynthesisInternal.a : 65535);
                    compCtx.m0(cell5);
                }
                a42 typefaceState = (a42) cell5;
                // The sa2 holder is created only once, when its cell still holds the sentinel, and
                // the same object is reused on later calls.
                Object holder = compCtx.P();
                if (holder == empty2) {
                    Object value = typefaceState.getValue();
                    sa2 newHolder = new sa2();
                    newHolder.a = localLayoutDirection;
                    newHolder.b = localDensity2;
                    newHolder.c = localFontFamilyResolver;
                    newHolder.d = rawStyle;
                    newHolder.e = value;
                    newHolder.f = m92.b(rawStyle, localDensity2, localFontFamilyResolver);
                    compCtx.m0(newHolder);
                    holder = newHolder;
                }
                sa2 cacheHolder = (sa2) holder;
                Object typefaceValue = typefaceState.getValue();
                // Layout direction is compared with != and the other four values with hv0.p; any
                // difference refreshes all five fields and recomputes f through m92.b.
                if (localLayoutDirection != cacheHolder.a || !hv0.p(localDensity2, cacheHolder.b) || !hv0.p(localFontFamilyResolver, cacheHolder.c) || !hv0.p(style, cacheHolder.d) || !hv0.p(typefaceValue, cacheHolder.e)) {
                    cacheHolder.a = localLayoutDirection;
                    cacheHolder.b = localDensity2;
                    cacheHolder.c = localFontFamilyResolver;
                    cacheHolder.d = style;
                    cacheHolder.e = typefaceValue;
                    cacheHolder.f = m92.b(style, localDensity2, localFontFamilyResolver);
                }
                boolean changedHolder = compCtx.h(cacheHolder);
                Object cell6 = compCtx.P();
                // The kind 15 lambda wraps this same holder and reads textHolder.f on each call,
                // so refreshed fields reach it; a new lambda is stored only when h(cacheHolder)
                // reports a change or the cell is empty.
                if (changedHolder || cell6 == empty2) {
                    cell6 = new DispatchLambda(15, cacheHolder);
                    compCtx.m0(cell6);
                }
                a91 modifier4 = hv0.L(x81.a, (bo0) cell6);
                compCtx.p(false);
                return modifier4;
            }
            case 15: {
                sa2 textHolder = (sa2) this.payload;
                t71 scope1 = (t71) a;
                m71 measurable1 = (m71) b;
                p20 constraints1 = (p20) c;
                // The holder's f packs two ints: the high 32 bits here and the low 32 bits below.
                int packedSize = (int) (textHolder.f >> 32);
                int maxWidth = p20.j(constraints1.a);
                int textWidth = p20.h(constraints1.a);
                int packedSize2 = (int) (textHolder.f & 4294967295L);
                // The high half is passed to c30.j with p20.j and p20.h of the constraints, and
                // the low half with p20.i and p20.g; p2 is then passed on to g0 as in kind 12,
                // with tk tag 7.
                em1 p2 = measurable1.e(p20.a(constraints1.a, c30.j(packedSize, maxWidth, textWidth), 0, c30.j(packedSize2, p20.i(constraints1.a), p20.g(constraints1.a)), 0, 10));
                return scope1.g0(p2.e, p2.f, xh0.e, new tk(p2, 7));
            }
            default: {
                MobileNetwork network = (MobileNetwork) this.payload;
                av1 columnScope = (av1) a;
                v00 composer = (v00) b;
                flags = (Integer) c;
                columnScope.getClass();
                if (((b10) composer).S(flags & 1, (flags & 17) != 16)) {
                    // The label is "Continue to " followed by network.label.
                    gb2.b("Continue to ".concat(network.label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (b10) composer, 0, 0, 262142);
                } else {
                    ((b10) composer).V();
                }
                return aj2.a;
            }
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is rethrown unwrapped.
     * The RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * sees the branch end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
