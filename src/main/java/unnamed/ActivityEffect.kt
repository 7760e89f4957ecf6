package unnamed

import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The login screen's effect, a suspend block over MainActivity (the action of the login shell's
 * "Business cloud sign-in" dialog): it asks the business cloud whether it takes e-mail and
 * password sign-in, on the auth view model, so a refusal shows as the screen's message; an
 * identifier with "@" then signs in through the cloud (MainActivity.onLogin). The continuation
 * argument is the one a compiled suspend lambda's constructor takes; MainActivity passes null.
 */
class ActivityEffect(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = (activity.application as MoMoApplication).businessCloudClient
        activity.authViewModel.start {
            withContext(Dispatchers.IO) { client.checkPasswordLoginSupport() }
        }
    }
}
