package device

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.memo4.ServiceLocator
import audio.opus.OpusEncoder
import backend.AccountEndpoints
import ble.WklDeviceProtocol
import com.oblanex.ai.main.ui.MainActivity
import com.oblanex.app.OblaNexApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ringsink.SinkRegistry
import standin.Backend
import standin.device.DeviceBackend
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * Issue 10 job 6 from the program's start: the memo tab installs the ring sink; a recorder ring (JYSR08) that holds a
 * recording comes up; after its on-connect health sync (HealthSyncDriver) the recording round takes the file
 * (0x0033 start, 0x0034 data, 0x0036 echo, 0x0040 stop) and it lands as a "ring" memo in the memo store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class RecordedAudioFromStartTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun ringRecordingLandsAsMemoAfterConnect() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val backend = Backend().add(DeviceBackend()).add(AccountEndpoints()).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
        val ring = StandInRing("C0:11:22:33:49:01", "JYSR08-91", battery = 70)
        // 2 s of a tone as the ring's 40-byte Opus packets
        val encoder = OpusEncoder()
        val pcm = ShortArray(320)
        val packets = (0 until 100).map { f ->
            for (i in 0 until 320) pcm[i] = (7000 * Math.sin(2 * Math.PI * 300 * (f * 320 + i) / 16000.0)).toInt().toShort()
            OpusEncoder.encodeFrame(encoder, pcm)
        }
        encoder.close()
        ring.audioFiles.add(StandInRing.AudioFile(1_700_000_000L, packets))
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(app)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)

        // the memo tab installs the ring sink
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(SinkRegistry.current)

        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null }
        assertEquals(true, linked)
        val repo = ServiceLocator.provideRepository(app)
        pumpUntil(60_000) { ring.cmds().contains(0x40) && runBlocking { repo.loadAll() }.any { it.getSource() == "ring" } }
        assertTrue("the ring deleted the taken file", ring.audioFiles.isEmpty())
        assertTrue(ring.cmds().toString(), ring.cmds().containsAll(listOf(StandInRing.RECORD_START, 0x36, 0x40)))
        val memo = runBlocking { repo.loadAll() }.first { it.getSource() == "ring" }
        assertEquals(2, memo.getDurationSec())
    }
}
