/*
 * Draw node that runs action on the draw scope before drawing the content, so anything action
 * draws lies beneath it; action must be set first.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class ActionStep extends Modifier.Node implements DrawModifierNode {
    public Function1 action;

    @Override
    public final void draw(ContentDrawScope changeEvent) {
        this.action.invoke(changeEvent);
        changeEvent.drawContent();
    }
}
