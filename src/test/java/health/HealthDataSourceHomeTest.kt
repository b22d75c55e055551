package health

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.health.ui2.ConnectionState
import app.health.ui2.HealthViewModel2
import app.health2.LocalClock
import com.oblanex.app.OblaNexApplication
import health.entity.HeartRateEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.HealthModule

/**
 * A heart-rate row of today in the health database reaches the health tab's state through the
 * router's HealthDataSource (RouteTable: app.health4.HealthRepository) from the program's start.
 * Needs app/health4/HealthRepository in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class)
class HealthDataSourceHomeTest {
    @Test
    fun todaysHeartRateShowsOnTheHomeTab() {
        val app = RuntimeEnvironment.getApplication() as Application
        val mac = "AA:BB:CC:DD:EE:61"
        // A bound ring (PairedDeviceStore's "ble_prefs"/"dev_macs"), so the tab queries the data source.
        app.getSharedPreferences("ble_prefs", 0).edit().putString("dev_macs", mac).commit()
        val at = LocalClock.nowLocalMillis() - 60_000L
        runBlocking { HealthModule.vitals().database.getHeartRateDao().insert(HeartRateEntity(mac, at, 63, "", 0L)) }

        val vm = HealthViewModel2(app)
        vm.viewModelScope.launch { vm.state.collect {} }
        idleUntil(20_000) { (vm.state.value as? ConnectionState.Connected)?.home?.metrics?.firstOrNull { it.key == "heart" }?.value == "63" }
        val state = vm.state.value
        assertTrue("a bound ring with data: connected, was $state", state is ConnectionState.Connected)
        val heart = (state as ConnectionState.Connected).home.metrics.first { it.key == "heart" }
        assertEquals("63", heart.value)
    }

    private fun idleUntil(ms: Long, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
