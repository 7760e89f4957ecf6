/*
 * Forwards requests for extra accessibility node data to the host's secondary object. It first
 * wraps the platform AccessibilityNodeInfo in a NodeInfoWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityExtraDataDelegate extends AccessibilityDelegateBase {
    public AccessibilityExtraDataDelegate(AppStateHolder appStateHolder) {
        super(appStateHolder);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo nodeInfo, String source, Bundle arguments) {
        // host.secondary must be an ExtraDataListener, or the cast below throws
        // ClassCastException.
        NodeInfoWrapper wrapper = new NodeInfoWrapper(nodeInfo);
        ((ExtraDataListener) this.host.secondary).addExtraData(virtualViewId, wrapper, source, arguments);
    }
}
