package health

import android.app.Application
import android.content.Context
import app.cycle.DeviceSupport
import app.health.dao.DeviceSyncDaoImpl
import app.health.sync.ApiServiceProvider
import app.health.sync.DeviceSyncApi
import app.health.sync.HealthRestorer
import app.health.sync.HealthUploader
import app.health.sync.UploadCursorStore
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.aleyn.router.LRouter
import health.entity.BloodOxygenEntity
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sd.ActiveMacRegistry
import services.HealthModule
import standin.Backend
import standin.health.HealthBackend

/**
 * Device data cloud sync: local rows go up through HealthUploader (gzipped batches) to the stand-in
 * backend, the local rows are purged, and HealthRestorer brings them back from the server. A plain Application:
 * OblaNexApplication's own cloud sync (SyncCoordinator.start runs an upload and a restore at once, reading the
 * credentials these tests write) would race their checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE, application = Application::class)
class HealthCloudRoundTripTest {
    private val mac = "AA:BB:CC:DD:EE:02"

    @Test
    fun localRowsReachTheServerAndComeBack() = runBlocking {
        val backend = Backend().add(HealthBackend())
        ActiveMacRegistry.baseUrl = backend.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit()
                .putString("token", "token-2").putString("userId", "user-2").commit()
            LRouter.service(DeviceSupport::class.java.name, OneRing::class.java.name)
            HealthModule.context = context
            val repository = HealthModule.vitals()
            val day = 86_400_000L
            val ts = (System.currentTimeMillis() / day - 2) * day + day / 2
            val dao = repository.database.getHeartRateDao()
            dao.insert(HeartRateEntity(mac, ts, 66, "", 1L))
            dao.insert(HeartRateEntity(mac, ts + 60_000, 68, "", 2L))
            val api = ApiServiceProvider().invoke() as DeviceSyncApi

            HealthUploader(context, api, repository).uploadAll()
            assertEquals(2L, api.getDeviceSummary(mac).data!!.months.sumOf { it.count })

            DeviceSyncDaoImpl(repository.database).purgeTables(mac)
            assertNull(dao.getByTime(mac, ts))
            HealthRestorer(context, api, repository).restoreAll()
            assertEquals(66, dao.getByTime(mac, ts)!!.heartRate)
            assertEquals(68, dao.getByTime(mac, ts + 60_000)!!.heartRate)
        } finally {
            DeviceSyncDaoImpl(HealthModule.vitals().database).purgeTables(mac)
            backend.shutdown()
        }
    }

    @Test
    fun aFailedUploadKeepsTheCursor() = runBlocking {
        val health = HealthBackend()
        val backend = Backend().add(health)
        ActiveMacRegistry.baseUrl = backend.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit()
                .putString("token", "token-3").putString("userId", "user-3").commit()
            LRouter.service(DeviceSupport::class.java.name, OneRing::class.java.name)
            HealthModule.context = context
            val repository = HealthModule.vitals()
            val ts = (System.currentTimeMillis() / 86_400_000L - 1) * 86_400_000L
            repository.database.getHeartRateDao().insert(HeartRateEntity(mac, ts, 70, "", 1L))
            val api = ApiServiceProvider().invoke() as DeviceSyncApi

            health.failing = true
            HealthUploader(context, api, repository).uploadAll()
            assertEquals("a failed upload does not move the cursor", 0L, UploadCursorStore(context).getUploadCursor("user-3", mac))
            health.failing = false
            assertEquals(0L, api.getDeviceSummary(mac).data!!.months.sumOf { it.count })
        } finally {
            // The health database outlives one test (HealthModule keeps it): leave no row behind.
            DeviceSyncDaoImpl(HealthModule.vitals().database).purgeTables(mac)
            backend.shutdown()
        }
    }

    @Test
    fun rowsStoredWhileABatchIsReadGoUpWithALaterOne() = runBlocking {
        val backend = Backend().add(HealthBackend())
        ActiveMacRegistry.baseUrl = backend.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit()
                .putString("token", "token-4").putString("userId", "user-4").commit()
            LRouter.service(DeviceSupport::class.java.name, OneRing::class.java.name)
            HealthModule.context = context
            val repository = HealthModule.vitals()
            val database = repository.database
            val ts = (System.currentTimeMillis() / 86_400_000L - 2) * 86_400_000L
            // Room runs each read and write as a task of ArchTaskExecutor's disk executor: here at once, on the
            // caller's thread. The upload reads the newest seq, then heart rate, SpO2, ...: after its SpO2 read
            // the connect round (on its own thread) stores a heart-rate, an SpO2 and an HRV row.
            var tasks = Int.MIN_VALUE
            ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
                override fun executeOnDiskIO(runnable: Runnable) {
                    runnable.run()
                    if (++tasks == 3) thread {
                        runBlocking {
                            database.getHeartRateDao().insert(HeartRateEntity(mac, ts + 60_000, 68, "", 3L))
                            database.getBloodOxygenDao().insert(BloodOxygenEntity(mac, ts + 60_000, 98, "", 4L))
                            database.getHrvDao().insert(HrvEntity(mac, ts + 60_000, 40, "", 5L))
                        }
                    }.join()
                }
                override fun postToMainThread(runnable: Runnable) = runnable.run()
                override fun isMainThread() = false
            })
            database.getHeartRateDao().insert(HeartRateEntity(mac, ts, 66, "", 1L))
            database.getBloodOxygenDao().insert(BloodOxygenEntity(mac, ts, 97, "", 2L))
            val api = ApiServiceProvider().invoke() as DeviceSyncApi

            tasks = 0
            HealthUploader(context, api, repository).uploadAll()
            // A new uploader has no cooldown stamp: the next upload goes on from the cursor the first one left.
            HealthUploader(context, api, repository).uploadAll()
            assertEquals("rows stored while a batch is read go up later", 5L, api.getDeviceSummary(mac).data!!.months.sumOf { it.count })
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
            DeviceSyncDaoImpl(HealthModule.vitals().database).purgeTables(mac)
            backend.shutdown()
        }
    }

    /** The bound ring list cloud sync reads through LRouter (DeviceSupport): one ring. */
    object OneRing : DeviceSupport {
        override fun getScannedDevices(context: Context) = arrayListOf<Any?>("AA:BB:CC:DD:EE:02")
        override fun getDeviceList(context: Context) = ArrayList<Any?>()
        override fun getDeviceName(context: Context) = ""
        override fun getDeviceType(context: Context) = 0
        override fun getDeviceId(context: Context) = ""
        override fun getSerialNumber(context: Context) = ""
        override fun getFirmwareVersion(context: Context) = ""
        override fun isBound(context: Context) = true
        override fun setDeviceName(context: Context, str: String) {}
        override fun isConnected(context: Context) = false
        override fun getScanner(): StateFlow<*> = throw UnsupportedOperationException()
        override fun isUpdating(context: Context) = false
        override fun isValidMac(mac: String) = true
        override fun getMacList(context: Context) = listOf("AA:BB:CC:DD:EE:02")
        override fun queryStatus(context: Context, mac: String, callback: Function1<in Boolean, Unit>) {}
        override fun isDeviceOnline(mac: String) = false
    }
}
