package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/**
 * The transaction report (TransactionStore over the real database) pages through a day's
 * records, filters them by type, and widens the period for the Owner only (ZoneDayUpdater); the
 * period picker's WEEK/MONTH ranges (PeriodRangeCalculator).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class TransactionReportTest {
    /** Runs the main looper (the view model's scope) until [probe] gives a value. */
    private fun <T> awaitMain(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for the report")
            Thread.sleep(20)
        }
    }

    @Test
    fun pagesFiltersAndPeriods() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val owner = runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        val today = ReportViewModel.noonAfterDays(0, System.currentTimeMillis())
        // 51 Cash In and one Cash Out today, two Cash In three days ago, one ten days ago.
        runBlocking {
            val identity = app.identityRepository.ensureLocalDevice()
            fun save(type: String, amount: Long, at: Long) = runBlocking {
                val request = SaveRequest(type, "CUSTOMER", "MTN_MOMO", amount, "", "", 0L)
                val key = StringSizes.counterpartyKey(type, request.counterparty, request.phoneNumber, amount)
                app.database.withTransaction(SaveTransactionAction(app.transactionRepository, at, null, request, key, "PENDING", identity))
            }
            repeat(51) { save("CASH_IN", 1_000L + it, today - it * 60_000L) }
            save("CASH_OUT", 5_000L, today)
            repeat(2) { save("CASH_IN", 2_000L, ReportViewModel.noonAfterDays(-3, today)) }
            save("CASH_IN", 3_000L, ReportViewModel.noonAfterDays(-10, today))
        }

        val report = TransactionStore(app.transactionRepository)
        val subscriber = CoroutineScope(Dispatchers.Default).launch { report.state.collect { } }
        fun shown(check: (ReportsUiState) -> Boolean) = awaitMain { report.state.value.takeIf(check) }

        // Today, 50 rows a page: page 1 holds the last two of 52, and there is no page 2.
        val first = shown { it.totalResults == 52 && it.filtered.size == 50 }
        assertEquals(1, first.pageCount())
        report.nextPage()
        val second = shown { it.query.page == 1 && it.filtered.size == 2 }
        assertEquals(51, second.pageCount())
        assertEquals(52, second.lastIndexOnPage())
        report.nextPage()
        assertEquals(1, report.filter.value.page)

        // A type filter goes back to page 0.
        report.setTypeFilter("CASH_OUT")
        val cashOut = shown { it.query.typeFilter == "CASH_OUT" && it.totalResults == 1 }
        assertEquals(0, cashOut.query.page)
        assertEquals(5_000L, (cashOut.filtered.single() as TransactionRecord).amountMinor)

        // The period: a Staff session is held to one day, the Owner widens it to seven.
        report.setTypeFilter("CASH_IN")
        val staff = owner.copy(role = "STAFF")
        ZoneDayUpdater(report, AuthUiState(false, false, listOf(staff), staff, emptyMap<Any, Any>(), emptySet<Any>(), null), 1).invoke(7)
        assertEquals(1, report.filter.value.rangeDays)
        ZoneDayUpdater(report, AuthUiState(false, false, listOf(owner), owner, emptyMap<Any, Any>(), emptySet<Any>(), null), 1).invoke(7)
        // The page, the count and the export rows come from separate queries: wait for all three.
        val week = shown { it.query.rangeDays == 7 && it.totalResults == 53 && it.exportRows.size == 53 }
        assertTrue(week.exportRows.all { (it as TransactionRecord).type == "CASH_IN" })
        subscriber.cancel()

        // The period picker: WEEK starts six days back, MONTH on the 1st (Accra), both end a day on.
        val now = System.currentTimeMillis()
        val picker = mutableStateOf<Any?>(false)
        val period = mutableStateOf<Any?>("TODAY")
        val start = mutableStateOf<Any?>(0L)
        val end = mutableStateOf<Any?>(0L)
        PeriodRangeCalculator("WEEK", now, picker, period, start, end).invoke()
        assertEquals("WEEK", period.value)
        assertEquals(now - 6 * 86_400_000L, start.value)
        assertEquals(now + 86_400_000L, end.value)
        PeriodRangeCalculator("MONTH", now, picker, period, start, end).invoke()
        val monthStart = Calendar.getInstance(TimeZone.getTimeZone("Africa/Accra")).apply { timeInMillis = start.value as Long }
        assertEquals(1, monthStart.get(Calendar.DAY_OF_MONTH))
        assertTrue(now - (start.value as Long) < 31 * 86_400_000L)
        PeriodRangeCalculator("CUSTOM", now, picker, period, start, end).invoke()
        assertEquals(true, picker.value)
        assertEquals("MONTH", period.value)
    }
}
