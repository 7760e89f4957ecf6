/*
 * Renders one of two card layouts, chosen by which constructor built the instance. Kind 0 shows a
 * checks summary: opening and closing status, the number of saved checks and the summed volume.
 * Kind 1 shows a plan card with a name, a description and a monthly price. f receives the scope,
 * the composer and packed change flags, and either emits its node tree or lets the composer skip.
 * Every node is opened with f0, created with k or reused with p0, filled by NodeSetters in a fixed
 * order, given its children and closed with p(true), so each open needs a matching close.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChecksSummaryBlock implements TriFunction {
    /**
     * Branch selector for f: the list constructor sets 0 and the ContentSlot constructor sets 1;
     * any value other than 0 takes the plan branch.
     */
    public final int kind;

    /**
     * Holds the list of completed ReconcileState entries in kind 0 and the plan code string in
     * kind 1; f casts it to match, so a mismatched type fails with ClassCastException.
     */
    public final Serializable label;
    /**
     * The saved-checks list in kind 0, of which only the size is shown, or the ContentSlot handed
     * to FieldUtils.f in kind 1.
     */
    public final Object payload;
    public final boolean openingCompleted;
    public final boolean closingCompleted;

    /**
     * The argument order differs from the field order: payload receives the saved list and label
     * receives the completed list.
     */
    public ChecksSummaryBlock(boolean openingCompleted, ArrayList payload, ArrayList label, boolean closingCompleted) {
        this.kind = 0;
        this.openingCompleted = openingCompleted;
        this.payload = payload;
        this.label = label;
        this.closingCompleted = closingCompleted;
    }

    public ChecksSummaryBlock(boolean openingCompleted, ContentSlot payload, boolean closingCompleted, String label) {
        this.kind = 1;
        this.openingCompleted = openingCompleted;
        this.payload = payload;
        this.closingCompleted = closingCompleted;
        this.label = label;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        BuildScope markerScope = (BuildScope) o;
        i30 composer = (i30) o1;
        int value = ((Integer) o2).intValue();

        int i = this.kind;
        co2 unit = co2.a;
        SuccessContent successContent = SuccessContent.a;
        Serializable param = this.label;
        Object param2 = this.payload;

        switch (i) {
            case 0: {
                ArrayList list = (ArrayList) param2;
                ArrayList completed = (ArrayList) param;
                markerScope.getClass();
                // changed is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // 16 gives false, while 0, 1 and 17 give true. S also receives the low bit, and
                // when S declines, V is called instead of emitting.
                boolean changed = (value & 0x11) != 16;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.S(value & 1, changed)) {
                    uc1 modifier = hz0.P(successContent, 16.0f);
                    d00 painter = b00.a(IconSet.d, TransactionResultHelper.r, composer2, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer2.T);
                    qp1 alignment = composer2.l();
                    uc1 modifier2 = Layout2.a0(composer2, modifier);
                    ComposerHelper.c.getClass();
                    NodeUpdater k = NodeKeys.b;
                    // A new node is created through the k updater when the composer's S field is
                    // set, otherwise p0 is used; the setters that follow keep the same order for
                    // every node.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(k);
                    } else {
                        composer2.p0();
                    }

                    dc iconEmitter = NodeKeys.f;
                    NodeSetters.y(composer2, iconEmitter, painter);

                    dc alignmentEmitter = NodeKeys.e;
                    NodeSetters.y(composer2, alignmentEmitter, alignment);

                    dc hashEmitter = NodeKeys.g;
                    NodeSetters.q(composer2, currentCompositeKeyHash, hashEmitter);

                    g6 noOpEmitter = NodeKeys.h;
                    NodeSetters.w(composer2, noOpEmitter);

                    dc boxEmitter = NodeKeys.d;
                    NodeSetters.y(composer2, boxEmitter, modifier2);

                    ActionBarButton.b("Today", null, 0L, ba2.n(18), lq0.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262062);

                    UssdSessionHelper.a(composer2, DimensionUtils.f(successContent, 10.0f));

                    hz0.r("Opening check", openingCompleted ? "Completed" : "Not recorded", composer2, 6);

                    hz0.r("Checks saved", String.valueOf(list.size()), composer2, 6);
                    CurrencyType currencyType = CurrencyHolder.a;

                    // Sums field g over every completed entry into a long. For example, entries
                    // with g 1500 and 2500 give 4000, which CurrencyHolder.a formats; an empty
                    // list shows the formatted zero.
                    Iterator it = completed.iterator();
                    long total = 0;
                    while (it.hasNext()) {
                        Object element = it.next();
                        total += ((ReconcileState) element).g;
                    }

                    hz0.r("Completed volume", CurrencyHolder.a(total), composer2, 6);
                    hz0.r("Closing check", closingCompleted ? "Completed" : "Not recorded", composer2, 6);
                    // Closes the node opened by f0 in this branch.
                    composer2.p(true);
                } else {
                    // Taken when S declines; nothing is emitted, and unit is still returned.
                    composer2.V();
                }
                return unit;
            }

            default: {
                ContentSlot data = (ContentSlot) param2;
                String plan = (String) param;
                markerScope.getClass();
                boolean changed = (value & 0x11) != 16;
                Composer2 composer3 = (Composer2) composer;
                if (composer3.S(value & 1, changed)) {
                    uc1 modifier = hz0.P(DimensionUtils.d(successContent, 1.0f), 16.0f);
                    vl cardShape = TransactionResultHelper.p;
                    df shapeToken = new df(12.0f, new ze(0));
                    // The outer node gets a rounded shape built from a 12-unit corner token, where
                    // kind 0 sets a painter instead.
                    dz1 bgRoundedShape = cz1.a(shapeToken, cardShape, composer3, 54);

                    int currentCompositeKeyHash = Long.hashCode(composer3.T);
                    qp1 alignment = composer3.l();
                    uc1 modifier2 = Layout2.a0(composer3, modifier);

                    ComposerHelper.c.getClass();
                    NodeUpdater k = NodeKeys.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(k);
                    } else {
                        composer3.p0();
                    }

                    dc shapeEmitter = NodeKeys.f;
                    NodeSetters.y(composer3, shapeEmitter, bgRoundedShape);

                    dc alignEmitter = NodeKeys.e;
                    NodeSetters.y(composer3, alignEmitter, alignment);

                    dc hashEmitter = NodeKeys.g;
                    NodeSetters.q(composer3, currentCompositeKeyHash, hashEmitter);

                    g6 noOp = NodeKeys.h;
                    NodeSetters.w(composer3, noOp);

                    dc paddEmitter = NodeKeys.d;
                    NodeSetters.y(composer3, paddEmitter, modifier2);

                    // The outer node's children begin here, and that node stays open until the
                    // last p(true) of this branch.
                    FieldUtils.f(openingCompleted, data, null, closingCompleted, null, composer3, 0, 52);

                    // The inner node is built from a weighted modifier (weight 1.0, flag true)
                    // rather than from a plain one.
                    w21 weightedModifier = new w21(1.0f, true);

                    df iconSizeToken = new df(5.0f, new ze(0));
                    d00 d2 = b00.a(iconSizeToken, TransactionResultHelper.r, composer3, 6);

                    int currentCompositeKeyHash2 = Long.hashCode(composer3.T);
                    qp1 alignment2 = composer3.l();
                    uc1 modifier3 = Layout2.a0(composer3, weightedModifier);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(k);
                    } else {
                        composer3.p0();
                    }

                    dc e2Emit = NodeKeys.f;
                    NodeSetters.y(composer3, e2Emit, d2);

                    dc f2Emit = NodeKeys.e;
                    NodeSetters.y(composer3, f2Emit, alignment2);

                    dc g2Emit = NodeKeys.g;
                    // o5.s receives the hash together with the no-op emitter, standing where the
                    // outer node used separate q and w setter calls.
                    o5.s(currentCompositeKeyHash2, composer3, g2Emit, composer3, noOp);

                    dc h2Emit = NodeKeys.d;
                    NodeSetters.y(composer3, h2Emit, modifier3);

                    // Only the plan code BASIC selects Standard, the three-branch description and
                    // GHS 5; any other value selects the Unlimited texts and GHS 7.
                    String planName = hz0.u(plan, "BASIC") ? "Standard" : "Unlimited";
                    ej0 providedValue = ColorTokens.a;
                    // Text colors come from the theme provided under ColorTokens.a: h for the
                    // name, l for the description, g for the price and o for the period label.
                    bh2 clrPrim = ((rn2) composer3.j(providedValue)).h;
                    lq0 fontFam = lq0.j;

                    ActionBarButton.b(planName, null, 0L, 0L, fontFam, null, 0L, null, 0L, 0, false, 0, 0, clrPrim, composer3, 1572864, 0, 131006);

                    String desc = hz0.u(plan, "BASIC") ? "3 branches \u00b7 2 devices per branch" : "Unlimited branches and devices";
                    bh2 clrOn = ((rn2) composer3.j(providedValue)).l;
                    ActionBarButton.b(desc, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, clrOn, composer3, 0, 0, 131070);

                    // Closes the weighted inner node; the price node then opens as its sibling
                    // inside the outer node.
                    composer3.p(true);

                    ul iconColorAndSize = TransactionResultHelper.t;
                    d00 bellPainter = b00.a(IconSet.d, iconColorAndSize, composer3, 48);

                    int gotHash = Long.hashCode(composer3.T);

                    qp1 alignEl = composer3.l();

                    uc1 finalMod = Layout2.a0(composer3, successContent);

                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(k);
                    } else {
                        composer3.p0();
                    }

                    NodeSetters.y(composer3, e2Emit, bellPainter);
                    NodeSetters.y(composer3, f2Emit, alignEl);
                    o5.s(gotHash, composer3, g2Emit, composer3, noOp);
                    NodeSetters.y(composer3, h2Emit, finalMod);

                    String price = hz0.u(plan, "BASIC") ? "GHS 5" : "GHS 7";
                    ActionBarButton.b(price, null, 0L, 0L, fontFam, null, 0L, null, 0L, 0, false, 0, 0, ((rn2) composer3.j(providedValue)).g, composer3, 1572864, 0, 131006);

                    ActionBarButton.b("per month", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((rn2) composer3.j(providedValue)).o, composer3, 6, 0, 131070);

                    // The first close ends the price node, and the second ends the outer node
                    // opened at the start of this branch.
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
    }
}
