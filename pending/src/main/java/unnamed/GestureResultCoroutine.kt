package unnamed

import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Drag when a change arrives within the timeout and the cursor has a position;
 * otherwise Up if the first pointer was released (consuming it), else Cancel.
 */
suspend fun AwaitPointerEventScope.gestureResult(
    timeoutMillis: Long,
    cursor: NumbersCursor,
): GestureResult {
    // A timeout yields null, so a slow or absent drag falls through to the release check.
    val change = withTimeoutOrNull(timeoutMillis) { awaitDragChange(cursor) }
    if (change != null && cursor.position.isSpecified) {
        return GestureResult.Drag
    }

    // Only the first pointer decides the outcome.
    val first = currentEvent.changes.first()
    return if (isPointerUp(first)) {
        first.consume()
        GestureResult.Up
    } else {
        GestureResult.Cancel
    }
}
