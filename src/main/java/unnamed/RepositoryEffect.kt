package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's LaunchedEffect keyed on the receipt records' syncKey: shows the current notice as
 * a Toast, then clears it. The completion argument (null) is unused; kind 1 is the only case here.
 */
class RepositoryEffect(
    private val repositoryState: State<*>,
    private val context: Context,
    private val records: Repository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (repositoryState.value as RepoState).message ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        records.clearMessage()
    }
}
