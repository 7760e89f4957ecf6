package unnamed

/**
 * One check read from the legacy SharedPreferences store, ready to be saved in Room.
 */
data class LegacySnapshot(
    @JvmField val timestamp: Long,
    @JvmField val type: String,
    @JvmField val wallets: WalletBalances,
    @JvmField val debts: List<RecordItem>,
)
