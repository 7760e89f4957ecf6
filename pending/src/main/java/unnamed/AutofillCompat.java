/*
 * Thin static wrappers over Android autofill and bitmap calls; each method makes one forwarded
 * call or cast with fixed arguments and keeps no state of its own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

public abstract class AutofillCompat {
    public static void setImportantForAutofill(final HostView autofill) {
        // 1 = IMPORTANT_FOR_AUTOFILL_YES
        autofill.setImportantForAutofill(1);
    }

    public static void setInputType(final ViewStructure viewStructure) {
        // 129 = text class with password variation
        viewStructure.setInputType(129);
    }

    public static AutofillHolder createAutofillHolder() {
        return new AutofillHolder();
    }

    public static AutofillManager.AutofillCallback asCallback(final Object o) {
        // Unchecked cast: a non-callback object throws ClassCastException here, while null passes
        // through as null.
        return (AutofillManager.AutofillCallback) o;
    }

    public static Bitmap createBitmap(final int width, final int height, final Bitmap.Config bitmapConfig, final ColorSpace colorSpace) {
        // No DisplayMetrics is passed and hasAlpha is true, so the bitmap gets an alpha channel in
        // the given color space.
        return Bitmap.createBitmap(null, width, height, bitmapConfig, true, colorSpace);
    }
}
