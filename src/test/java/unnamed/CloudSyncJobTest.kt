package unnamed

import android.app.job.JobParameters
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.cloud.CloudSyncService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Against the business cloud stand-in (stubs/business-cloud): the signed-in Owner
 * links this installation to the business's branch (BranchDeviceLinker), the scheduled sync job
 * (CloudSyncService: CloudSyncJob through ApiClient's syncRepository) uploads the queued records once, and a
 * backup snapshot is uploaded in parts (CloudBackupUploader).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CloudSyncJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    @Test
    fun linkedDeviceSyncsRecordsAndUploadsBackup() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        val email = "esi@shop.example"
        client.requestCode(email, true)
        val code = CloudStub.mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }

        // The sign-in keeps the owner's session (ApiClient.linkAccount) but no device or branch:
        // without a device token there is nothing to sync to.
        assertEquals(0, client.syncRepository.sync())

        val branch = runBlocking { client.loadBranches() }.single()
        runBlocking { BranchDeviceLinker(client, true, branch, "Counter phone").linkBusiness() }
        val state = client.localStore.read()
        assertEquals(branch.id, state.getString("branchId"))
        assertTrue(state.getString("deviceToken").matches(Regex("[a-f0-9]{64}")))
        val identity = runBlocking { app.identityRepository.ensureLocalDevice() }
        assertEquals(branch.id, identity.branchId)
        assertEquals(state.getString("deviceId"), identity.deviceId)

        // The scheduled sync job (CloudSyncService) uploads the account and branch records; the next sync has nothing new.
        val job = Robolectric.buildService(CloudSyncService::class.java).create().get()
        assertTrue(job.onStartJob(ReflectionHelpers.callConstructor(JobParameters::class.java)))
        repeat(100) { if (!shadowOf(job).isJobFinished) Thread.sleep(100) }
        assertFalse(shadowOf(job).isRescheduleNeeded)
        assertEquals(0, client.outboxDb.countPending())
        assertEquals(0, client.syncRepository.sync())
        assertTrue(client.localStore.read().getBoolean("lastSyncSuccess"))

        // A backup snapshot of more than one 64K part reaches the cloud whole.
        val snapshot = ByteArray(100_000) { (it % 251).toByte() }
        assertTrue(runBlocking { CloudBackupUploader(client).upload(snapshot) })
    }
}
