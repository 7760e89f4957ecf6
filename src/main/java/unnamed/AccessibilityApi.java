/*
 * Gathers newer Android accessibility and text-layout framework calls behind static methods, so
 * callers reach them through one class. Each method forwards directly to the framework object it
 * receives. The one exception is getRangeForRect, which first builds a segment finder and then
 * asks the layout for the covered text range.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.selection.Api34SegmentFinder;
import androidx.compose.ui.text.android.selection.WordSegmentFinder;
import kotlin.jvm.functions.Function2;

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
     * The int argument picks the segment granularity: only 1 selects word segments, and any other
     * value selects grapheme clusters. For example, 0 or 2 both take the grapheme branch.
     */
    public static int[] getRangeForRect(TextLayout layoutHolder, RectF rectF, int i, final Function2<RectF, RectF, Boolean> predicate) {
        SegmentFinder segmentFinder;
        if (i != 1) {
            CharSequence text = layoutHolder.getLayout().getText();
            TextPaint paint = layoutHolder.getTextPaint();
            segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
        } else {
            // Builds a word finder from the layout text and its word iterator, then converts it to
            // a platform SegmentFinder.
            segmentFinder = Api34SegmentFinder.INSTANCE.toAndroidSegmentFinder$ui_text_release(new WordSegmentFinder(layoutHolder.getLayout().getText(), layoutHolder.getWordIterator()));
        }
        // The lambda adapts the Kotlin predicate to the platform callback, passing each segment's
        // bounds and the query area in that order.
        return layoutHolder.getLayout().getRangeForRect(rectF, segmentFinder, (segmentBounds, area) -> predicate.invoke(segmentBounds, area));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    /**
     * Marks the event rather than the node, so event dispatch carries the same sensitivity flag.
     */
    public static void setEventAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }
}
