package health

import android.app.Application
import android.content.Context
import android.os.Looper
import app.cache.AuthEvents
import app.health.sync.ApiServiceProvider
import app.health.sync.CloudApiProvider
import app.health.sync.DeviceSyncApi
import app.health.ui.saveMood
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.HealthModule
import standin.Backend
import standin.health.HealthBackend
import standin.ring.StandInRing
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.Calendar
import java.util.zip.GZIPOutputStream

/**
 * From the program's start: on a fresh install the Application's cloud-sync block waits for a login;
 * a LOGIN_SUCCESS (what LoginFlow emits) runs the install step, which restores the bound ring's rows that another
 * install uploaded (stand-in backend) into the local health database. A ring paired after the login
 * (/ble/connect) gets its rows back too, and a mood saved in the session reaches the server in the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class LoginRestoreFromStartTest {
    @Test
    fun loginRestoresUploadedRows() {
        val app = RuntimeEnvironment.getApplication() as Application
        val ring = "AA:BB:CC:DD:EE:81"
        val backend = Backend().add(HealthBackend())
        try {
            app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
            // what another install uploaded for this account
            val day = 86_400_000L
            val ts = (System.currentTimeMillis() / day - 2) * day + day / 2
            val api = ApiServiceProvider().invoke() as DeviceSyncApi
            // (and for a second ring, which this install pairs only after the login)
            val ring2 = StandInRing("C0:11:22:33:44:8A", "JYSR08-8A", battery = 70)
            for ((id, bpm) in listOf(ring to 59, ring2.mac to 62)) {
                val json = """{"client_batch_id":"b$bpm","ring_id":"$id","range_from":$ts,"range_to":$ts,"metrics":{"heart_rate":[{"ts":$ts,"bpm":$bpm}]}}"""
                val gz = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }.toByteArray()
                assertEquals(true, runBlocking { api.uploadDevice(gz.toRequestBody("application/json".toMediaType())) }.success)
            }
            assertEquals(null, runBlocking { HealthModule.vitals().database.getHeartRateDao().getByTime(ring, ts) })

            // the login: credentials and the bound ring stored, then LOGIN_SUCCESS
            app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit().putString("token", "token-9").putString("userId", "user-9").commit()
            app.getSharedPreferences("ble_prefs", 0).edit().putString("dev_macs", ring).commit()
            AuthEvents.events.tryEmit(AuthEvents.Event.LOGIN_SUCCESS)

            val end = System.currentTimeMillis() + 20_000
            while (runBlocking { HealthModule.vitals().database.getHeartRateDao().getByTime(ring, ts) } == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            val row = runBlocking { HealthModule.vitals().database.getHeartRateDao().getByTime(ring, ts) }
            assertNotNull("the uploaded row came back after the login", row)
            assertEquals(59, row!!.heartRate)

            // Pairing after the login (its link-up asks for a sync) restores that ring's rows
            DeviceTestEnv.standIn(ring2)
            DeviceTestEnv.connect(ring2)
            DeviceTestEnv.pumpUntil(60_000) { runBlocking { HealthModule.vitals().database.getHeartRateDao().getByTime(ring2.mac, ts) } != null }
            assertEquals(62, runBlocking { HealthModule.vitals().database.getHeartRateDao().getByTime(ring2.mac, ts) }?.heartRate)

            // The mood log's save (saveMood) is uploaded in the session
            val mood = saveMood(app, "calm", "after lunch", Calendar.getInstance())
            val manual = CloudApiProvider().invoke()!!
            fun serverMoods() = runBlocking { manual.downloadManualRecords() }.data?.getAsJsonArray("mood_records")?.map { it.asJsonObject.get("id").asString }
            DeviceTestEnv.pumpUntil(20_000) { serverMoods()?.contains(mood.id) == true }
            assertEquals(listOf(mood.id), serverMoods())
        } finally {
            StandInRing.byMac.clear()
            backend.shutdown()
        }
    }
}
