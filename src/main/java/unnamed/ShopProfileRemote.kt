package unnamed

/**
 * The business cloud's side of a business rename, as ShopProfileRepository.updateBusinessName
 * asks for it: true when the cloud took the new name (the local profile row is then left as it
 * is), false when this device has no cloud business to rename, so the local row is renamed.
 */
fun interface ShopProfileRemote {
    suspend fun renameBusiness(name: String): Boolean
}
