package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The business cloud's side of a business rename (ShopProfileRepository's ShopProfileRemote):
 * with an Owner signed in to the business cloud, BusinessNameUpdater renames the business there
 * and keeps the name the cloud returned; without one there is no cloud business to rename and
 * the local profile row is renamed instead.
 */
class CloudBusinessRename(private val client: ApiClient) : ShopProfileRemote {
    override suspend fun renameBusiness(name: String): Boolean {
        if (!client.isBaseUrlConfigured || !client.localStore.read().has("ownerToken")) return false
        BusinessNameUpdater(client, name, 1).invoke(CoroutineScope(coroutineContext))
        return true
    }
}
