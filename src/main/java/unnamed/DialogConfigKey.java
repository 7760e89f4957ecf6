package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * True while the update dialog is showing (HomeForms.updateConfirm sets it), so the review prompt
 * waits instead of stacking a second dialog.
 */
public final class DialogConfigKey {
    public static final MutableStateFlow suppressedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private DialogConfigKey() {
    }
}
