package unnamed;

import android.view.View;

/**
 * Receives a view's insets and returns the insets to apply or pass on.
 */
public interface InsetsListener {
    WindowInsetsValue onApplyInsets(View view, WindowInsetsValue insets);
}
