package unnamed

/**
 * Where ShopProfileRepository.ensureBusinessProfile reads the business name from; a blank name
 * leaves a stored shop name as it is.
 */
fun interface MonitoringSource {
    suspend fun fetchBusinessName(): String
}
