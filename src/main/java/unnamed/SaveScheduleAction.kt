package unnamed

import androidx.compose.runtime.MutableState
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reminder rules form's save (BalanceCheckScreenContent builds it as the keyboard action of
 * its last time field): saves the rules with SaveReviewRules in the form's coroutine scope, with
 * the form's states in the order it captures them; onSaved runs after a successful save.
 */
class SaveScheduleAction(
    private val scope: CoroutineScope,
    private val application: MoMoApplication,
    private val scheduler: CounterRuleScheduler,
    private val onSaved: Function0<*>,
    private val saving: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val threshold: MutableState<String>,
    private val opening: MutableState<String>,
    private val normal: MutableState<String>,
    private val closing: MutableState<String>,
    private val enabled: MutableState<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        scope.launch {
            SaveReviewRules(saving, message, application, scheduler, threshold, opening, normal, closing, enabled) {
                onSaved.invoke()
            }.save()
        }
    }
}
