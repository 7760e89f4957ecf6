/*
 * Animates to the item using the limit and the density from the owner's ViewStateHolder state.
 */
package unnamed

class ValueCollectCoroutine(
    private val owner: AccountListOwner,
    private val limit: Int,
) {
    suspend fun collect(item: AccountItem?) {
        val dp = ItemScrollScope(item, 0, owner)
        val density = (owner.state.value as ViewStateHolder).density
        animateToItem(dp, limit, 100, density)
    }
}
