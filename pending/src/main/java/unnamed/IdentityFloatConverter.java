/*
 * Returns every float exactly as given, so NaN and the infinities pass through unchanged as well.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatConverter {
    @Override // unnamed.FloatConverter
    public final float convert(float f) {
        return f;
    }
}
