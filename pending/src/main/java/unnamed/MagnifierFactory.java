/*
 * Builds Android Magnifier instances wrapped in qq1 and always reports support. Sizes and lengths
 * are first converted through the given density, and each optional setting is applied only when it
 * is given.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements nq1 {
    public static final MagnifierFactory INSTANCE;

    static {
        INSTANCE = new MagnifierFactory();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final mq1 createMagnifier(View view, boolean z, long j, float f, float f2, boolean z2, ef0 density, float f3) {
        // When z is set, a default Magnifier is built and every other argument is ignored.
        if (z) {
            return new qq1(new Magnifier(view));
        }

        long size = density.a0(j);
        float x = density.x(f);
        float x2 = density.x(f2);

        Magnifier.Builder builder = new Magnifier.Builder(view);
        // two packed NaN floats mark an unspecified size
        if (size != 9205357640488583168L) {
            // The packed size holds width in its high 32 bits and height in its low 32 bits, each
            // as float bits passed through CollectionBuilders.C.
            builder.setSize(CollectionBuilders.C(Float.intBitsToFloat((int) (size >> 32))), CollectionBuilders.C(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        // A NaN corner radius, elevation or zoom leaves the builder's default in place.
        if (!Float.isNaN(x)) builder.setCornerRadius(x);
        if (!Float.isNaN(x2)) builder.setElevation(x2);
        if (!Float.isNaN(f3)) builder.setInitialZoom(f3);

        // Clipping is always set from z2, even when nothing else is.
        builder.setClippingEnabled(z2);
        Magnifier magnifier = builder.build();
        return new qq1(magnifier);
    }
}
