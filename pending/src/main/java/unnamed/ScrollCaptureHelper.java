/*
 * Finds the last scroll-capture candidate gathered from a resolver and wraps it in a v20 callback.
 * It then hands the consumer an Android ScrollCaptureTarget built from that candidate's
 * coordinates and bounds. Nothing is delivered when no candidate is found.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper {
    /**
     * Built once from Boolean.FALSE through kc0.H; the helper itself is passed to every v20 it
     * creates.
     */
    public final mn1 stateFlag;

    public ScrollCaptureHelper() {
        Boolean initialValue = Boolean.FALSE;
        this.stateFlag = kc0.H(initialValue);
    }

    public final void startScrollCapture(o6 view, v42 resolver, q60 lock, Consumer consumer) {
        lg1 metadata = new lg1(new p12[16]);
        // Each candidate reported through resolver.a() is appended to metadata by the bound add
        // method, so metadata.g counts them and the sort covers only that filled prefix of
        // metadata.e.
        kc0.T(resolver.a(), 0, new n12(1, 8, lg1.class, metadata, "add", "add(Ljava/lang/Object;)Z"));
        vr0[] handlers = {c91.u, c91.v};
        u00 cmp = new u00(0, handlers);
        Arrays.sort(metadata.e, 0, metadata.g, cmp);

        int n = metadata.g;
        // The last candidate after sorting is the one that receives the capture.
        p12 scrollableAncestor = (p12) (n == 0 ? null : metadata.e[n - 1]);
        // With no candidates the method returns before the consumer is ever called.
        if (scrollableAncestor == null) {
            return;
        }

        oy0 safeBounds = scrollableAncestor.c;
        r50 statusBarManager = z20.a(lock);
        v20 scrollCapture = new v20(scrollableAncestor.a, safeBounds, statusBarManager, this, view);
        di1 currentNode = scrollableAncestor.d;
        kv1 viewInParentCoords = v00.s(currentNode).L(currentNode, true);
        long topLeft = safeBounds.c();
        Rect localVisibleRect = v00.Y(za1.j0(viewInParentCoords));
        // safeBounds.c() packs two ints into one long: the high 32 bits become x and the low 32
        // bits become y, so (3L << 32) | 7 gives Point(3, 7).
        Point parentTopLeft = new Point((int) (topLeft >> 32), (int) (topLeft & 0xFFFFFFFFL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, localVisibleRect, parentTopLeft, scrollCapture);
        target.setScrollBounds(v00.Y(safeBounds));
        consumer.accept(target);
    }
}
