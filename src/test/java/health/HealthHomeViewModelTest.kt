package health

import android.app.Application
import app.health.ui2.ConnectionState
import app.health.ui2.HealthViewModel2
import com.oblanex.app.OblaNexApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The health tab's view model from the program's start (OblaNexApplication wires the router and MxStrings): with no
 * bound ring it shows the disconnected state (the "not connected" card), and pull-to-refresh runs the ring sync
 * (HealthPullSync through DeviceFilter) and clears its refreshing flag when that returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class)
class HealthHomeViewModelTest {
    @Test
    fun noRingShowsDisconnectedAndPullRefreshEnds() {
        val vm = HealthViewModel2(RuntimeEnvironment.getApplication() as Application)
        // A subscriber starts the WhileSubscribed state; its flows run on the main looper, which the test idles.
        vm.viewModelScope.launch { vm.state.collect {} }
        idleUntil(10_000) { vm.state.value !is ConnectionState.Loading }
        assertTrue("no bound ring: disconnected", vm.state.value is ConnectionState.Disconnected)

        vm.pullRefresh()
        assertEquals(true, vm.isRefreshing.value)
        idleUntil(40_000) { !vm.isRefreshing.value }
        assertEquals("the refresh ends", false, vm.isRefreshing.value)
    }

    private fun idleUntil(ms: Long, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
