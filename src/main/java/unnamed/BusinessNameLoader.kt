package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings screen's business-name load: the name the business cloud client keeps in its local
 * store ("businessName", saved by ApiClient.saveBusinessName), or "" when none is saved.
 */
class BusinessNameLoader(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = withContext(Dispatchers.IO) {
        (context.applicationContext as MoMoApplication).businessCloudClient.localStore.read().optString("businessName", "")
    }
}

/** The settings screen's LaunchedEffect block: runs the loader and puts its name into the remembered state. */
class LoadBusinessNameEffect(
    private val load: suspend (CoroutineScope) -> Any?,
    private val name: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        name.value = load(scope)
    }
}
