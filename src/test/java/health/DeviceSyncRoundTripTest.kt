package health

import app.health.sync.ApiServiceProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import sd.ActiveMacRegistry
import standin.Backend
import standin.health.HealthBackend
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** Device data: a gzipped upload through DeviceSyncApi comes back in its summary and its download. */
class DeviceSyncRoundTripTest {
    @Test
    fun uploadThenSummaryAndDownload() = runBlocking {
        val backend = Backend().add(HealthBackend())
        ActiveMacRegistry.baseUrl = backend.start()
        try {
            val api = ApiServiceProvider().invoke()!!
            val json = """{"client_batch_id":"b1","ring_id":"AA:BB:CC:DD:EE:01","range_from":1765929600000,"range_to":1765933200000,""" +
                """"metrics":{"heart_rate":[{"ts":1765929600000,"bpm":61},{"ts":1765933200000,"bpm":64}]}}"""
            val gz = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }.toByteArray()
            val up = api.uploadDevice(gz.toRequestBody("application/json".toMediaType()))
            assertEquals(true, up.success)
            assertEquals(0, up.data!!.rejected)
            val summary = api.getDeviceSummary("AA:BB:CC:DD:EE:01").data!!
            assertEquals("2025-12", summary.months[0].month)
            assertEquals(2L, summary.months[0].count)
            val down = api.downloadDevice("2025-12-17", "2025-12-17", "AA:BB:CC:DD:EE:01").data!!
            assertEquals(64, down.rings[0].metrics.heartRate[1].bpm)
        } finally {
            backend.shutdown()
        }
    }
}
