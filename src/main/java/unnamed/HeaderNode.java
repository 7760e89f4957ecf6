/*
 * Modifier node that adds nothing but a fixed "<Head>" string form.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class HeaderNode extends Modifier.Node {
    @Override // androidx.compose.ui.Modifier.Node
    public final String toString() {
        return "<Head>";
    }
}
