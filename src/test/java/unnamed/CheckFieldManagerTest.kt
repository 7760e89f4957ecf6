package unnamed

import android.content.Context
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The signed-in owner adds a custom check field and records an opening balance check.
 * The legacy SharedPreferences checks are imported into Room once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CheckFieldManagerTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication

    @Test
    fun ownerAddsFieldAndRecordsOpeningCheck() = runBlocking {
        app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
        app.authRepository.signIn("ama", "counter-2024")
        val checks = app.checkRepository

        val code = checks.addField("  Mobile Float ")
        assertTrue(code, code.startsWith("CUSTOM_"))
        val fields = app.database.checkFieldDao().getOrdered()
        assertEquals(8, fields.size)
        assertEquals("PHYSICAL_CASH", fields[0].code)
        assertEquals(code, fields[7].code)
        assertEquals("Mobile Float", fields[7].label)
        assertEquals(7, fields[7].sortOrder)

        val at = System.currentTimeMillis()
        val snapshotId = checks.saveCheck(
            WalletBalances(linkedMapOf(code to 12_500L, "PHYSICAL_CASH" to 50_000L)), "OPENING", at
        )
        assertTrue(snapshotId > 0)

        val identity = app.identityRepository.ensureLocalDevice()
        val checkDao = app.database.checkDao()
        assertEquals(at, checkDao.latestCheckAt(identity.businessId, identity.branchId, "OPENING"))
        assertEquals(1, app.database.transactionDao().findBySeller(identity.businessId, identity.branchId))
        val db = app.database.openHelper.readableDatabase
        db.query("SELECT type, balanceSubtotalMinor, accountPositionMinor FROM check_snapshots").use {
            assertTrue(it.moveToFirst())
            assertEquals("OPENING", it.getString(0))
            assertEquals(62_500L, it.getLong(1))
            assertEquals(62_500L, it.getLong(2))
        }
        // Lines follow the field order, each with the field's label at the time of the check.
        val lines = ArrayList<String>()
        db.query("SELECT accountCode, amountMinor, displayLabel FROM check_balances WHERE snapshotId = ? ORDER BY id", arrayOf<Any>(snapshotId)).use {
            while (it.moveToNext()) lines.add(it.getString(0) + "=" + it.getLong(1) + " " + it.getString(2))
        }
        assertEquals(listOf("PHYSICAL_CASH=50000 Physical Cash", "$code=12500 Mobile Float"), lines)
    }

    @Test
    fun legacyChecksAreImportedOnce() = runBlocking {
        val at = 1_700_000_000_000L
        val legacy = """[{"timestamp":$at,"type":"CLOSING","physicalCash":500.0,"mtnMomo":120.5,""" +
            """"debts":[{"name":"Kofi","amount":20.0,"impact":"ADD","note":"loan"}]}]"""
        app.getSharedPreferences("wonderstech_momo_checks", Context.MODE_PRIVATE).edit()
            .putString("snapshots_v1", legacy).commit()

        val result = app.legacyCheckImporter.migrate()
        assertEquals(MigrationResult(1, 1), result)
        val identity = app.identityRepository.ensureLocalDevice()
        assertEquals(at, app.database.checkDao().latestCheckAt(identity.businessId, identity.branchId, "CLOSING"))
        val db = app.database.openHelper.readableDatabase
        db.query("SELECT balanceSubtotalMinor, debtAdjustmentMinor, accountPositionMinor FROM check_snapshots").use {
            assertTrue(it.moveToFirst())
            assertEquals(62_050L, it.getLong(0))
            assertEquals(2_000L, it.getLong(1))
            assertEquals(64_050L, it.getLong(2))
        }
        db.query("SELECT name, signedImpactMinor, note FROM check_debt_snapshots").use {
            assertTrue(it.moveToFirst())
            assertEquals("Kofi", it.getString(0))
            assertEquals(2_000L, it.getLong(1))
            assertEquals("loan", it.getString(2))
        }
        // The latest snapshot's debt is also recorded as a ledger balance.
        assertEquals(1, app.debtRepository.fetchSettings())

        // The done-flag stops a second import.
        assertEquals(MigrationResult(0, 0), app.legacyCheckImporter.migrate())
        assertEquals(1, app.database.transactionDao().findBySeller(identity.businessId, identity.branchId))
    }
}
