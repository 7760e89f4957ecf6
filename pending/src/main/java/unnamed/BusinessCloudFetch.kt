package unnamed

import com.ixratec.momo.MoMoApplication

/**
 * Mode 0 yields both values of the cloud result as a pair, any other mode only the first.
 */
class BusinessCloudFetch(
    private val app: MoMoApplication,
    private val mode: Int
) {
    /**
     * The return type depends on mode: a Pair for 0, otherwise the bare id.
     */
    suspend fun run(): Any =
        app.businessCloudClient.processOutbox()
            .let { r -> if (mode == 0) (r.id to r.name) else r.id }
}
