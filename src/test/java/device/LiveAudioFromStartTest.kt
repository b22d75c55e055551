package device

import app.memo4.ServiceLocator
import app.ring.RingLiveRecordingDriver
import audio.opus.OpusEncoder
import backend.AccountEndpoints
import ble.FrameCodec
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
 * Live long-press audio: with the memo tab's sink installed and a ring connected, the audio frames the
 * ring streams while its button is held (outside any recording transfer) open a live session in the memo sink, each
 * 40-byte Opus packet goes in, and 2 s of silence after the press ends the session: it lands as a memo.
 * (The ring's notifications enter the app at WklDeviceProtocol.onDataReceived, as the notify subscription hands them on;
 * the stand-in ring has no button, so the test hands the frames in there. The live command code was blanked in the
 * source: the app takes any audio-shaped frame outside a transfer that is not one of FrameCodec.skipCommands.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class LiveAudioFromStartTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun longPressStreamLandsAsMemo() {
        DeviceTestEnv.startBackend(DeviceBackend(), AccountEndpoints())
        val ring = StandInRing("C0:11:22:33:4B:01", "JYSR08-B1", battery = 70)
        DeviceTestEnv.standIn(ring)

        // the memo tab installs the ring sink
        DeviceTestEnv.openMemoTab()
        assertNotNull(SinkRegistry.current)

        val (device, linked) = DeviceTestEnv.connect(ring, stepMs = 50) { true }
        assertEquals(true, linked)
        val repo = ServiceLocator.provideRepository(app)
        val before = runBlocking { repo.loadAll() }.size

        // 1.6 s held: 20 frames of 4 packets (20 ms each), one frame index missing
        val encoder = OpusEncoder()
        val pcm = ShortArray(320)
        var f = 0
        for (index in (1..21).filter { it != 7 }) {
            val payload = java.io.ByteArrayOutputStream()
            payload.write(byteArrayOf(0, 0, 0, 0))
            repeat(4) {
                for (i in 0 until 320) pcm[i] = (7000 * Math.sin(2 * Math.PI * 300 * (f * 320 + i) / 16000.0)).toInt().toShort()
                payload.write(OpusEncoder.encodeFrame(encoder, pcm)); f++
            }
            device.protocol!!.onDataReceived(device, FrameCodec.encode(LIVE_AUDIO, payload.toByteArray(), index, 0))
            // Real-time pacing: the silence watch counts real time, and idling the main looper here does not return
            // in 80 ms while the memo tab's live indicator (an infinite Compose animation) runs frame after frame.
            Thread.sleep(80)
        }
        encoder.close()
        val session = RingLiveRecordingDriver.sessions[ring.mac]
        assertNotNull("a live session is open while the ring streams", session)
        assertEquals(80L, session!!.packets)
        assertEquals(1, session.gaps)

        // the press ends: silence closes the session and the memo is saved
        pumpUntil(20_000, stepMs = 50) { RingLiveRecordingDriver.sessions.isEmpty() && runBlocking { repo.loadAll() }.size > before }
        assertTrue(RingLiveRecordingDriver.sessions.isEmpty())
        assertEquals(before + 1, runBlocking { repo.loadAll() }.size)
    }

    companion object {
        /** The stand-in's live-stream command (the source's value was blanked). */
        const val LIVE_AUDIO = 0x0037
    }
}
