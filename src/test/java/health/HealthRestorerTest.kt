package health

import app.health.dao.DeviceSyncDaoImpl
import app.health.sync.ApiServiceProvider
import app.health.sync.CloudAccount
import app.health.sync.CloudRing
import app.health.sync.DeviceSyncApi
import app.health.sync.HealthRestorer
import app.health.sync.RestoreRangeStore
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sd.ActiveMacRegistry
import services.HealthModule
import standin.Backend
import standin.health.HealthBackend
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Restore on a fresh install: rows another install uploaded come back from the stand-in backend
 * through HealthRestorer (summary, month chunks, HealthSyncer) into the local health database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class HealthRestorerTest {
    private val ring = "AA:BB:CC:DD:EE:04"

    @Test
    fun uploadedRowsAreRestoredIntoAFreshDatabase() = runBlocking {
        val backend = Backend().add(HealthBackend())
        ActiveMacRegistry.baseUrl = backend.start()
        try {
            val day = 86_400_000L
            val ts = (System.currentTimeMillis() / day - 2) * day + day / 2
            val api = ApiServiceProvider().invoke() as DeviceSyncApi
            val json = """{"client_batch_id":"b1","ring_id":"$ring","range_from":$ts,"range_to":${ts + 60_000},""" +
                """"metrics":{"heart_rate":[{"ts":$ts,"bpm":61},{"ts":${ts + 60_000},"bpm":250}]}}"""
            val gz = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }.toByteArray()
            assertEquals(true, api.uploadDevice(gz.toRequestBody("application/json".toMediaType())).success)

            val context = RuntimeEnvironment.getApplication()
            HealthModule.context = context
            val repository = HealthModule.vitals()
            val creds = CloudAccount("user-1", "token-1")
            HealthRestorer(context, api, repository).restoreRing(creds, CloudRing(ring, ring))

            val heart = repository.database.getHeartRateDao().getByTime(ring, ts)
            assertNotNull("the uploaded heart rate is back in the local database", heart)
            assertEquals(61, heart!!.heartRate)
            assertNull("an out-of-range value is not restored", repository.database.getHeartRateDao().getByTime(ring, ts + 60_000))
            val range = RestoreRangeStore(context).getRestoreRange("user-1", ring)
            assertTrue("the backward pass reached the earliest day", range!!.backfillDone)
        } finally {
            // The health database outlives one test (HealthModule keeps it): leave no row behind.
            DeviceSyncDaoImpl(HealthModule.vitals().database).purgeTables(ring)
            backend.shutdown()
        }
    }
}
