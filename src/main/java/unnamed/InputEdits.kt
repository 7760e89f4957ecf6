package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Reads a TextFieldValue's selection for Java callers (TextRange is a value class, its getter is
 * not callable from Java), packed like TextRange: start in the high 32 bits, end in the low 32;
 * and builds one from text and such a packed selection, with no composition.
 */
object InputEdits {
    @JvmStatic
    fun of(text: String, selection: Long): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

    @JvmStatic
    fun selection(edit: TextFieldValue): Long =
        (edit.selection.start.toLong() shl 32) or (edit.selection.end.toLong() and 0xFFFFFFFFL)
}
