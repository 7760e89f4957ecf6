package unnamed;

public final class WeightModifiers {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    public static a91 weight(WeightModifiers receiver, a91 modifier, float weight) {
        // The negated test also rejects NaN. Infinity is clamped to Float.MAX_VALUE below.
        if (!(weight > 0.0)) {
            et0.a("invalid weight; must be greater than zero");
        }

        return modifier.c(new vy0(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
