/*
 * Holds a value animated through an ad, using a cn2 converter between values and fd vectors.
 * animateTo$default and snapTo both run their work through vg1.a with the same mutex. The
 * constructor picks bound vectors from s01 by the ad's vector type and starts both limits equal to
 * them. coerceToBounds clamps only when a limit differs from its bound. reset clears the vector,
 * sets the ad's h to Long.MIN_VALUE and marks flingInProgress false.
 */
package unnamed;

public final class AnimatedValueHolder {
    public final cn2 owner;
    public final Object initialValue;
    public final ad animatable;
    public final mn1 flingInProgress;
    public final mn1 valueState;
    public final vg1 mutex;
    public final fd lowerBound;
    public final fd upperBound;
    public final fd lowerLimit;
    public final fd upperLimit;

    public AnimatedValueHolder(Object obj, cn2 converter, Object obj2, int mask) {
        // When bit value 4 is set in mask, obj2 is dropped and null is stored instead.
        this(obj, converter, (mask & 4) != 0 ? null : obj2);
    }

    public static Object animateTo$default(AnimatedValueHolder holder, Object target, zc spec, vr0 block, vb2 continuation, int mask) {
        // The start velocity is the ad's g vector turned into a value through converter b, then
        // back into a vector through converter a for dd2. It is passed with the ad's h time into
        // the rb block; bit value 8 in mask drops block.
        Object startVelocity = holder.owner.b.j(holder.animatable.g);
        vr0 endBlock = (mask & 8) != 0 ? null : block;
        Object currentValue = holder.getValue();
        cn2 converter = holder.owner;
        dd2 animation = new dd2(spec, converter, currentValue, target, (fd) converter.a.j(startVelocity));
        long startTime = holder.animatable.h;
        return vg1.a(holder.mutex, new rb(holder, startVelocity, animation, startTime, endBlock, null), continuation);
    }

    public AnimatedValueHolder(Object obj, cn2 converter, Object obj2) {
        owner = converter;
        initialValue = obj2;
        animatable = new ad(converter, obj, null, 60);
        flingInProgress = kc0.H(Boolean.FALSE);
        valueState = kc0.H(obj);
        mutex = new vg1();
        new b92(obj2);
        fd vector = animatable.g;
        boolean oneDimensional = vector instanceof bd;
        // Each vector type takes its own pair from s01: bd uses e and a, cd uses f and b, dd uses
        // g and c, and anything else uses h and d.
        lowerBound = oneDimensional ? s01.e : vector instanceof cd ? s01.f : vector instanceof dd ? s01.g : s01.h;
        upperBound = oneDimensional ? s01.a : vector instanceof cd ? s01.b : vector instanceof dd ? s01.c : s01.d;
        this.lowerLimit = this.lowerBound;
        this.upperLimit = this.upperBound;
    }

    public final Object coerceToBounds(Object obj) {
        fd lowerLimit = this.lowerLimit;
        fd upperLimit = this.upperLimit;
        // The limits start equal to the bounds, so by default every value comes back unchanged.
        // Otherwise each component outside its limits is replaced by kc0.l of it and both limits,
        // and only a changed vector is converted back; if nothing changed, the original obj is
        // returned.
        if (!hz0.u(lowerLimit, lowerBound) || !hz0.u(upperLimit, upperBound)) {
            cn2 converter = owner;
            fd vector = (fd) converter.a.j(obj);
            boolean changed = false;
            int size = vector.b();
            for (int i = 0; i < size; i++) {
                if (vector.a(i) < lowerLimit.a(i) || vector.a(i) > upperLimit.a(i)) {
                    vector.e(kc0.l(vector.a(i), lowerLimit.a(i), upperLimit.a(i)), i);
                    changed = true;
                }
            }
            if (changed) {
                return converter.b.j(vector);
            }
        }
        return obj;
    }

    public final Object getValue() {
        return this.animatable.f.getValue();
    }

    public final Object snapTo(s50 continuation, Object obj) {
        sb snapBlock = new sb(this, obj, null);
        Object result = vg1.a(this.mutex, snapBlock, continuation);
        // COROUTINE_SUSPENDED is passed up as is so the caller suspends; otherwise co2.a is
        // returned after the sb block has run.
        if (result == b70.COROUTINE_SUSPENDED) {
            return result;
        }
        return co2.a;
    }

    public final void reset() {
        ad animationState = this.animatable;
        animationState.g.d();
        animationState.h = Long.MIN_VALUE;
        flingInProgress.setValue(Boolean.FALSE);
    }
}
