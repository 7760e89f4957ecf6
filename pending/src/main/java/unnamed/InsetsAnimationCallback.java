/*
 * Bridges platform WindowInsetsAnimation callbacks to an InsetsHost. One AnimationState per
 * platform animation lives in animationStates from the first callback that sees it until onEnd
 * removes it. onProgress refills a reused list of states and passes the host a read-only view of
 * it along with wrapped insets. onStart converts the host's returned bounds back to platform
 * bounds.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Unmodifiable view over animationList, created once. Later onProgress calls clear and refill
     * the same backing list, so its contents change under any caller that keeps it.
     */
    public List animations;
    public final HashMap animationStates = new HashMap();
    public ArrayList animationList;
    public final InsetsHost host;

    public InsetsAnimationCallback(InsetsHost host) {
        super(host.dispatchMode);
        this.host = host;
    }

    public final AnimationState getOrCreateState(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationStates;
        AnimationState animationState = (AnimationState) hashMap.get(windowInsetsAnimation);
        if (animationState != null) {
            return animationState;
        }
        // On API 30 and above the state's transition wraps the platform animation, which lets
        // onProgress mirror its fraction.
        AnimationState animationState2 = new AnimationState(0, null, 0L);
        if (Build.VERSION.SDK_INT >= 30) {
            animationState2.transition = new WindowInsetsAnimationWrapper(windowInsetsAnimation);
        }
        hashMap.put(windowInsetsAnimation, animationState2);
        return animationState2;
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The state is fetched, or created if never seen, before removal, so the host always
        // receives one. Removing it afterwards stops ended animations from accumulating in the
        // map.
        this.host.onAnimationEnd(getOrCreateState(windowInsetsAnimation));
        this.animationStates.remove(windowInsetsAnimation);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        getOrCreateState(windowInsetsAnimation);
        this.host.onAnimationPrepare();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        if (this.animationList == null) {
            ArrayList arrayList = new ArrayList(list.size());
            this.animationList = arrayList;
            this.animations = Collections.unmodifiableList(arrayList);
        } else {
            this.animationList.clear();
        }
        // Iterates from the last animation to the first, so the host sees them in reverse platform
        // order. Each state's progress is updated before it is added.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            AnimationState orCreateState = getOrCreateState(windowInsetsAnimation);
            orCreateState.transition.setProgress(windowInsetsAnimation.getFraction());
            this.animationList.add(orCreateState);
        }
        InsetsHost insetsHost = this.host;
        InsetsCompat insetsCompatWrap = InsetsCompat.wrap(windowInsets, null);
        List list2 = this.animations;
        return insetsHost.onProgress(insetsCompatWrap, list2).toWindowInsets();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationBounds startBounds = this.host.onStart(getOrCreateState(windowInsetsAnimation), new AnimationBounds(bounds));
        // A null result from the host throws NullPointerException here.
        startBounds.getClass();
        InsetsUtilsKt.initialize();
        // The host's lower and upper inset values become the platform bounds' lower and upper
        // insets.
        InsetValues insets = (InsetValues) startBounds.lower;
        InsetValues insets2 = (InsetValues) startBounds.upper;
        return InsetsUtilsKt.toBounds(insets.toPlatformInsets(), insets2.toPlatformInsets());
    }
}
