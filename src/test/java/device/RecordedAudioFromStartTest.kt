package device

import app.memo4.ServiceLocator
import audio.opus.OpusEncoder
import backend.AccountEndpoints
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ringsink.SinkRegistry
import standin.device.DeviceBackend
import standin.ring.StandInRing

/**
 * From the program's start: the memo tab installs the ring sink; a recorder ring (JYSR08) that holds a
 * recording comes up; after its on-connect health sync (HealthSyncDriver) the recording round takes the file
 * (0x0033 start, 0x0034 data, 0x0036 echo, 0x0040 stop) and it lands as a "ring" memo in the memo store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class RecordedAudioFromStartTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun ringRecordingLandsAsMemoAfterConnect() {
        DeviceTestEnv.startBackend(DeviceBackend(), AccountEndpoints())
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
        DeviceTestEnv.standIn(ring)

        // the memo tab installs the ring sink
        DeviceTestEnv.openMemoTab()
        assertNotNull(SinkRegistry.current)

        assertEquals(true, DeviceTestEnv.connect(ring, stepMs = 50) { true }.linked)
        val repo = ServiceLocator.provideRepository(app)
        pumpUntil(60_000, stepMs = 50) { ring.cmds().contains(0x40) && runBlocking { repo.loadAll() }.any { it.getSource() == "ring" } }
        assertTrue("the ring deleted the taken file", ring.audioFiles.isEmpty())
        assertTrue(ring.cmds().toString(), ring.cmds().containsAll(listOf(StandInRing.RECORD_START, 0x36, 0x40)))
        val memo = runBlocking { repo.loadAll() }.first { it.getSource() == "ring" }
        assertEquals(2, memo.getDurationSec())
    }
}
