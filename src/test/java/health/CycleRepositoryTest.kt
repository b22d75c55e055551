package health

import app.cycle.CycleRecordData
import app.cycle.CycleRepository
import app.stats.DateKeys
import com.aleyn.router.LRouter
import com.oblanex.app.OblaNexApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The router's CycleRepository (RouteTable: app.health4.HealthSyncProvider, what the cycle screen asks
 * for): log a period start, set the lengths, read the summary (next start = start + cycle length), remove the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class CycleRepositoryTest {
    @Test
    fun logSetReadRemove() = runBlocking {
        val repo = LRouter.getByJava(CycleRepository::class.java)!!
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 3 * 86_400_000L))
        repo.fetchSummary(start)
        // The first value is the cycle length: HealthSyncProvider hands both on, in order, to the module's
        // updateSettings(cycleLength, periodLength), and CycleDetailScreen's cycle stepper passes the cycle length first.
        repo.fetchCycleData(30, 5)
        val summary = repo.getRemoteSource().first()
        assertEquals(30, summary.cycleLength)
        assertEquals(5, summary.periodLength)
        assertEquals(DateKeys.toMillis(start), summary.lastStartMs)
        assertEquals(DateKeys.toMillis(DateKeys.shiftDate(start, 30)!!), summary.nextStartMs)
        assertTrue(summary.records.any { (it as CycleRecordData).startDateKey == start && it.valid })

        repo.fetchRecords(start)
        assertEquals(null, repo.getRemoteSource().first().lastStartMs)
    }
}
