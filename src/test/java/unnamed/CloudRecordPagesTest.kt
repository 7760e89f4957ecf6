package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The business cloud's record pages: the device sync (CloudSyncJob) reads this branch's
 * transactions through the first commit's SyncChangeFetcher and uploads each as a change record
 * named by its device and sync id; another business's row stays local.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CloudRecordPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    @Test
    fun syncUploadsThisBranchsTransactions() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = CloudStub.ownerLinked(app, "kofi@shop.example")
        val branch = runBlocking { client.loadBranches() }.single()
        val state = client.localStore.read()

        val db = client.database.openHelper.writableDatabase
        for ((business, syncId) in listOf(state.getString("accountId") to "tx-1", "OTHER_BUSINESS" to "tx-2")) {
            db.execSQL(
                "INSERT INTO transactions (timestamp, type, subtype, provider, amountMinor, physicalCashImpactMinor, " +
                    "providerBalanceImpactMinor, providerAccountCode, note, status, syncId, businessId, branchId, deviceId) " +
                    "VALUES (1000, 'CASH_IN', '', 'MTN', 5000, 5000, -5000, 'MTN', '', 'CONFIRMED', ?, ?, ?, 'phone-1')",
                arrayOf<Any>(syncId, business, branch.id),
            )
        }

        // The account and branch records, then the one transaction of this business and branch.
        assertEquals(3, client.syncRepository.sync())
        val ids = client.outboxDb.readableDatabase.rawQuery("SELECT id FROM outgoing ORDER BY id", null)
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
        assertEquals(listOf("ACCOUNT:${state.getString("accountId")}", "BRANCH:${branch.id}", "TRANSACTION:phone-1:tx-1"), ids)
    }
}
