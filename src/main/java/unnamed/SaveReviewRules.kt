/*
 * Validates and saves reminder rules entered in Compose state: a threshold from 1 to 100 and three
 * HH:MM times. The opening, normal check and closing times must be in strictly increasing order.
 * save sets isSaving and clears the error, then sends the enabled flag and time texts to
 * businessCloudClient. After that it stores the threshold under review_threshold in
 * prefsStore.prefs.
 */
package unnamed

import com.ixratec.momo.MoMoApplication
import androidx.compose.runtime.MutableState
import java.util.regex.Pattern

class SaveReviewRules(
	private val isSaving: MutableState<Boolean>,
	private val errorMessage: MutableState<String>,
	private val application: MoMoApplication,
	private val prefsStore: CounterRuleScheduler,
	private val thresholdInput: MutableState<String>,
	private val openingTimeInput: MutableState<String>,
	private val normalTimeInput: MutableState<String>,
	private val closingTimeInput: MutableState<String>,
	private val enabledInput: MutableState<Boolean>,
	private val onSavedCallback: () -> Unit
) {
	suspend fun save() {
		isSaving.value = true
		errorMessage.value = ""
		val result = runCatching {
			val pendingCount =
				thresholdInput.value.toIntOrNull() ?: throw IllegalStateException("Enter a reminder threshold from 1 to 100.")
			require(pendingCount in 1..100) { "Choose 1 to 100 awaiting records." }
			require(
				parseMinutes(openingTimeInput.value) < parseMinutes(normalTimeInput.value) &&
					parseMinutes(normalTimeInput.value) < parseMinutes(closingTimeInput.value)
			) {
				"Opening must be before normal check, and normal check before closing."
			}
			// Registration runs before the local write, so if it fails the stored threshold stays
			// unchanged.
			application.businessCloudClient.registerBranchSettings(
				enabled = enabledInput.value,
				openingTimeText = openingTimeInput.value,
				normalCheckTimeText = normalTimeInput.value,
				closingTimeText = closingTimeInput.value
			)
			require(pendingCount in 1..100) { "Choose 1 to 100 awaiting records." }
			prefsStore.prefs.edit().putInt("review_threshold", pendingCount).apply()
		}
		result.onSuccess { onSavedCallback() }
		// Validation and parse errors show their own message, and an exception with no message
		// gets the fallback text.
		result.exceptionOrNull()?.let { throwable ->
			errorMessage.value = throwable.message ?: "Could not save your rules. Please retry."
		}
		isSaving.value = false
	}
	
	companion object {
		@JvmStatic
		fun parseMinutes(rawValue: String): Int {
			val matcher = Pattern.compile("(?:[01][0-9]|2[0-3]):[0-5][0-9]").matcher(rawValue)
			return if (matcher.matches()) {
				// For example, "08:30" gives 8 * 60 + 30 = 510. The whole string must match, so
				// "8:30" and "24:00" both throw.
				rawValue.substring(0, 2).toInt() * 60 + rawValue.takeLast(2).toInt()
			} else {
				throw IllegalArgumentException("Use 24-hour times, for example 08:00.")
			}
		}
	}
}
