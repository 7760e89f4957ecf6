/*
 * Base for accessibility helpers that share one default view delegate, create a bridge bound to
 * themselves, and leave per-view node providers to subclasses.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityHelper {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = DEFAULT_DELEGATE;
    public final AccessibilityBridge helper = new AccessibilityBridge(this);

    public abstract NodeProvider getNodeProvider(View view);
}
