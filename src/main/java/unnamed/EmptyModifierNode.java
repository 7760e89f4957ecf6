package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The node that EmptyModifierElement creates: it holds no state and adds no behaviour.
 */
public final class EmptyModifierNode extends Modifier.Node {
}
