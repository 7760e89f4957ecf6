/*
 * Lifecycle owner that also provides the dispatcher for back-press callbacks.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
