package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Thin wrappers so platform accessibility and text calls sit in one place. The callers must only
 * reach these on Android levels that provide them.
 */
public abstract class AccessibilityApi {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * A granularity of 1 selects word segments. Any other value selects grapheme clusters.
     */
    public static int[] getRangeForRect(TextLayoutHolder layoutHolder, RectF rectF, int i, final RectPredicate predicate) {
        SegmentFinder segmentFinder;
        if (i != 1) {
            CharSequence text = layoutHolder.layout.getText();
            TextPaint paint = layoutHolder.paint;
            segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
        } else {
            segmentFinder = new WordSegmentFinder(new WordSegmenter(layoutHolder.layout.getText(), 4, layoutHolder.wordIterator()));
        }
        // predicate decides per segment whether it counts as inside rectF. The platform result is
        // the matching character range, or null if no segment qualifies.
        return layoutHolder.layout.getRangeForRect(rectF, segmentFinder, (segmentBounds, area) -> predicate.test(segmentBounds, area));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    /**
     * This is the event variant. The node variant below takes an AccessibilityNodeInfo instead.
     */
    public static void setEventAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }
}
