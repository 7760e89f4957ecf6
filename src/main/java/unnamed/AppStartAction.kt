package unnamed

import android.widget.Toast
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The cloud sync action MainActivity provides through CalculatorUi.LOCAL_CLOUD_SYNC (kind 17): a
 * suspend block that runs the business cloud client's sync once. A failure is shown on the
 * activity rather than ending the caller's scope. The continuation argument is the one a
 * compiled suspend lambda's constructor takes; MainActivity passes null.
 */
class AppStartAction(
    private val application: MoMoApplication,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            application.businessCloudClient.syncAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(activity, e.message ?: "Cloud sync failed.", Toast.LENGTH_SHORT).show()
        }
    }
}
