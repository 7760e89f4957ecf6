/*
 * Holds one string and a selector that picks which composable body g draws with it. Every case
 * reads the changed int from b and draws only when composer.S(changed & 1, (changed & 3) != 2) is
 * true, calling V otherwise, and every case returns co2.a. Cases 0, 2 and 3 differ only in the
 * LambdaWrapper id cached for the modifier. Case 1 draws the bare label. The default case lays out
 * the formatted number above its network name.
 */
package unnamed;

public final class ContentLambda2 implements zr0 {
    public final String label;
    public final int selector;

    public ContentLambda2(String str, int i) {
        this.selector = i;
        this.label = str;
    }

    @Override
    public final Object g(Object a, Object b) {
        int i = this.selector;
        g30 composerEmpty = h30.a;
        rc1 modifierCompanion = rc1.a;
        co2 unit = co2.a;
        switch (i) {
            case 0:
                {
                    o30 composer = (o30) a;
                    int changed = ((Number) b).intValue();
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object cachedSemantics = composer.P();
                        // The LambdaWrapper is created and stored in the slot only while the slot
                        // holds the empty marker h30.a; later passes reuse the stored instance, so
                        // p42.a sees the same object.
                        if (cachedSemantics == composerEmpty) {
                            cachedSemantics = new LambdaWrapper(21);
                            composer.m0(cachedSemantics);
                        }
                        uc1 modifier = p42.a(modifierCompanion, (vr0) cachedSemantics);
                        jg2.b(this.label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    o30 composer = (o30) a;
                    int changed = ((Number) b).intValue();
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // No modifier is built here, so nothing is read from or stored in the
                        // slot.
                        jg2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    o30 composer = (o30) a;
                    int changed = ((Number) b).intValue();
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object cachedSemantics = composer.P();
                        // Same caching as case 0, with LambdaWrapper id 28.
                        if (cachedSemantics == composerEmpty) {
                            cachedSemantics = new LambdaWrapper(28);
                            composer.m0(cachedSemantics);
                        }
                        uc1 modifier = p42.a(modifierCompanion, (vr0) cachedSemantics);
                        jg2.b(this.label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    o30 composer = (o30) a;
                    int changed = ((Number) b).intValue();
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object cachedSemantics = composer.P();
                        // Same caching as case 0, with LambdaWrapper id 29.
                        if (cachedSemantics == composerEmpty) {
                            cachedSemantics = new LambdaWrapper(29);
                            composer.m0(cachedSemantics);
                        }
                        uc1 modifier = p42.a(modifierCompanion, (vr0) cachedSemantics);
                        jg2.b(this.label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    o30 composer = (o30) a;
                    int changed = ((Number) b).intValue();
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Opens a node with the same f0, k or p0 and h92 bracket as
                        // UssdSessionHelper.emitCompositionContent, except that h92.q and h92.w
                        // run before the modifier write here.
                        d00 measurePolicy = b00.a(ld0.d, q4.r, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        qp1 localMap = composer.l();
                        uc1 modifier = za1.a0(composer, modifierCompanion);
                        b40 factory = c30.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        h92.y(composer, c30.f, measurePolicy);
                        h92.y(composer, c30.e, localMap);
                        h92.q(composer, compositeKeyHash, c30.g);
                        h92.w(composer, c30.h);
                        h92.y(composer, c30.d, modifier);
                        String number = this.label;
                        // The label is passed through q4.Q.e wrapped in a kd, and the f string of
                        // the resulting kd's a field is shown in the typography's h style.
                        String name = q4.Q.e(new kd(number)).a.f;
                        ej0 typography = tn2.a;
                        jg2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((rn2) composer.j(typography)).h, composer, 0, 0,
                                131070);
                        CarrierNetwork carrierNetwork = NumberNetworkResolver.resolve(number);
                        // The caption shows "Saved number" whenever NumberNetworkResolver.resolve
                        // returns null; it uses style o and color s from sz.a.
                        String networkName = carrierNetwork != null ? carrierNetwork.displayName : "Saved number";
                        bh2 style = ((rn2) composer.j(typography)).o;
                        jg2.b(networkName, null, ((qz) composer.j(sz.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131066);
                        // p(true) ends the bracket begun by f0, so both texts are drawn between
                        // the two calls.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
