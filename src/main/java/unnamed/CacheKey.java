/*
 * Key made of a Context, a DensityInfo, a timeout and a CacheTag, with equals and hashCode
 * covering all four fields.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final Context context;
    public final Density source;
    public final long timeoutMillis;
    public final PaddingValues key;

    public CacheKey(Context context, Density source, long timeoutMillis, PaddingValues key) {
        this.context = context;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.key = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Requires the exact class, so a subclass instance never compares equal; a null
            // argument gives a null type and returns false.
            Class type = object != null ? object.getClass() : null;
            if (CacheKey.class.equals(type)) {
                CacheKey other = (CacheKey) object;
                if (Intrinsics.areEqual(this.context, other.context)
                        && Intrinsics.areEqual(this.source, other.source)) {
                    long otherTimeout = other.timeoutMillis;
                    int marker = PackedUnit.marker;
                    // The timeout is compared through PackedLongs.same, not with ==, and the key
                    // only after context and source match.
                    if (PackedLongs.same(this.timeoutMillis, otherTimeout) && this.key.equals(other.key)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with the multiplier 31 in the same order equals checks them, so equal
        // keys hash alike. context, source and key must be non-null here.
        int result = this.context.hashCode() * 31;
        int combined = (this.source.hashCode() + result) * 31;
        int marker = PackedUnit.marker;
        int mixed = HashMix.mix(combined, 31, this.timeoutMillis);
        return this.key.hashCode() + mixed;
    }
}
