/*
 * Shared empty CheckList, plus a helper that appends a pointer-input element to a modifier, keyed
 * by one object and driven by the given handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final CheckList EMPTY_CHECK_LIST = new CheckList(EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerInputNodeElement(key, null, pointerInputEventHandler, 6));
    }
}
