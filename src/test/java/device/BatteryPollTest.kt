package device

import android.os.Looper
import backend.AccountEndpoints
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.pumpUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceBackend
import standin.ring.StandInRing
import java.time.Duration

/**
 * A connected ring is asked for its battery every 180 s (BleConnector.connect -> queryObservable);
 * each changed level shows on the device and is reported with POST accessory/battery/report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class BatteryPollTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun batteryPolledEvery180sAndReported() {
        val device = DeviceBackend()
        DeviceTestEnv.startBackend(AccountEndpoints(), device)
        val ring = StandInRing("C0:11:22:33:45:01", "JYSR08-01", battery = 80)
        DeviceTestEnv.standIn(ring)

        val (dev, linked) = DeviceTestEnv.connect(ring) { it.getStatus().battery >= 0 && device.batteryReports.isNotEmpty() }
        assertEquals(true, linked)
        assertEquals(80, dev.getStatus().battery)
        val polls = ring.cmds().count { it == StandInRing.VOLTAGE }

        // the ring drains; nothing asks before the next 180 s tick
        ring.battery = 55
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170))
        pumpUntil(300) { false }
        assertEquals(80, dev.getStatus().battery)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        pumpUntil(10_000) { dev.getStatus().battery == 55 && device.batteryReports.any { it.contains("\"battery\":55") } }
        assertEquals(polls + 1, ring.cmds().count { it == StandInRing.VOLTAGE })
        assertEquals(55, dev.getStatus().battery)
        assertTrue(device.batteryReports.toString(), device.batteryReports.any { it.contains("\"battery\":55") && it.contains(ring.mac) })
    }
}
