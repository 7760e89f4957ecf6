package unnamed;

// PARKED (H21): ChecksSummaryBlock's kind 1, the plan card ("Standard"/"Unlimited", the branch and
// device description, "GHS 5"/"GHS 7", "per month"): its constructor and invoke's default branch. Its
// types (ContentSlot, w21, df, ze, cz1, vl, rn2, ej0, ColorTokens, o5, bh2, ul) exist nowhere in the
// tree or the libraries under these names, and nothing in the tree constructs a ChecksSummaryBlock of
// this kind. ChecksSummaryBlock keeps its fields, the kind-0 constructor and case 0 (the dashboard's
// today card), which are not repeated here. First-commit lines below, in their place; not compiled.
final class ChecksSummaryBlock { // (frame only; the real header stands in ChecksSummaryBlock.java)
    public ChecksSummaryBlock(boolean openingCompleted, ContentSlot payload, boolean closingCompleted, String label) {
        this.kind = 1;
        this.openingCompleted = openingCompleted;
        this.payload = payload;
        this.closingCompleted = closingCompleted;
        this.label = label;
    }

    public final Object invoke(Object o, Object o1, Object o2) { // (frame: invoke's locals stand in ChecksSummaryBlock.java)
        switch (i) { // (frame)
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
