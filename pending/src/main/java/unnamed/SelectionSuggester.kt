/*
 * Asks a TextClassifier for a suggested selection around a packed start/end range and returns the
 * adjusted range. Below Android S, or when no classification comes back, the result goes to the
 * host's suggest. Otherwise the classification is stored in the host's selection state while
 * holding the host lock.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

private class SelectionSuggester(
    private val inputText: CharSequence,
    private val selectionRange: Long,
    private val suggestionHost: SuggestHost,
) {
    suspend fun suggest(textClassifier: TextClassifier): SelectionRange {
        val selection = textClassifier.suggestSelection(
            TextSelection.Request.Builder(
                inputText,
                SelectionRange.startOf(selectionRange),
                SelectionRange.endOf(selectionRange),
            ).setDefaultLocales(suggestionHost.locales())
                .also { request -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SelectionApi31.applyFlags(request) }
                .build(),
        )
        // The classifier's start and end are packed back into one Long, shadowing the constructor
        // value. This packed value is both stored and returned.
        val selectionRange = RangePacking.packTextRange(selection.selectionStartIndex, selection.selectionEndIndex)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || selection.textClassification == null) {
            suggestionHost.suggest(inputText, selectionRange, textClassifier)
        } else {
            suggestionHost.lock.withLock {
                suggestionHost.selectionState = SelectionState(inputText, selectionRange, selection.textClassification)
            }
        }
        return SelectionRange(selectionRange)
    }
}
