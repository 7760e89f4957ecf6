/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationImpl, reading each value live from the
 * wrapped object rather than from the fixed values given to the superclass.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationWrapper extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // unnamed.InsetsAnimationImpl
    public final float getWeight() {
        // getWeight returns the animation's alpha and getPriority returns its type mask, so
        // callers get those platform values under these names.
        return this.animation.getAlpha();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final int getPriority() {
        return this.animation.getTypeMask();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final void setProgress(float f) {
        // Writes straight through to the platform animation's fraction.
        this.animation.setFraction(f);
    }
}
