package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Holds a press and adds no behaviour beyond the Interaction type (a press release).
 */
public final class DelegatingWrapper implements Interaction {
    public final PressInteraction.Press delegate;

    public DelegatingWrapper(PressInteraction.Press delegate) {
        this.delegate = delegate;
    }
}
