package device

import app.memo.model.MemoRecord
import app.memo3.LiveTranscriber
import app.memo3.MemoRingSink
import app.memo4.ServiceLocator
import app.ring.RingRecordingDriver
import audio.opus.OpusEncoder
import device.DeviceTestEnv.pumpUntil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ringsink.SinkRegistry
import standin.ring.StandInRing
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A recording stored on the stand-in ring comes over BLE (start, 0x0034 data, 0x0036 completion, the app's 0x0036
 * echo and 0x0040 stop) through RingRecordingDriver/RingRecorder into MemoRingSink and lands as a memo; the ring
 * deletes the file. Needs libmxopus.so (as the memo part's RingSessionTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RingRecordingTransferTest {
    @After
    fun tearDown() {
        DeviceTestEnv.tearDown()
        SinkRegistry.current = null
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun recordedAudioLandsAsMemo() {
        val ctx = DeviceTestEnv.app
        val ring = StandInRing("C0:11:22:33:44:77", "JYSR08-77", battery = 70)
        // 3 s of a tone as the ring's 40-byte Opus packets, recorded at local wall-clock second 1_700_000_000
        val encoder = OpusEncoder()
        val pcm = ShortArray(320)
        val packets = (0 until 150).map { f ->
            for (i in 0 until 320) pcm[i] = (7000 * Math.sin(2 * Math.PI * 250 * (f * 320 + i) / 16000.0)).toInt().toShort()
            OpusEncoder.encodeFrame(encoder, pcm)
        }
        encoder.close()
        ring.audioFiles.add(StandInRing.AudioFile(1_700_000_000L, packets))

        val repo = ServiceLocator.provideRepository(ctx)
        val published = CopyOnWriteArrayList<MemoRecord>()
        SinkRegistry.current = MemoRingSink(ServiceLocator.provideFileStore(ctx), { record: Any? ->
            runBlocking { repo.saveArticle(record as MemoRecord) }
            published.add(record as MemoRecord)
            Unit
        }, LiveTranscriber.LiveTranscriberImpl(ctx))

        DeviceTestEnv.standIn(ring, bluetoothOn = false)
        val (device, linked) = DeviceTestEnv.connect(ring, stepMs = 0) { true }
        assertEquals(true, linked)

        val transfer = GlobalScope.async(Dispatchers.IO) { RingRecordingDriver.runTransfer(device, 1) }
        pumpUntil(30_000, stepMs = 0) { transfer.isCompleted }
        assertTrue(transfer.isCompleted)

        assertEquals(1, published.size)
        val memo = published[0]
        assertEquals("ring", memo.getSource())
        assertEquals(3, memo.getDurationSec())
        val stored = runBlocking { repo.findEntry(memo.getId()) }
        assertTrue(stored != null)
        // the app echoed 0x0036 (the ring deleted the file) and sent the 0x0040 stop
        assertTrue(ring.audioFiles.isEmpty())
        assertTrue(ring.cmds().toString(), ring.cmds().containsAll(listOf(StandInRing.RECORD_START, 0x36, 0x40)))
    }
}
