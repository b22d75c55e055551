package travel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import sd.ActiveMacRegistry
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 出行自动采样。
 */
object TravelSampler {
    private const val TAG = "TravelSampler"
    private const val SAMPLE_INTERVAL_MS = 3 * 60_000L
    private const val PROBE_TIMEOUT_MS = 5_000L
    // GPS 只走 GPS_PROVIDER
    private const val GPS_TIMEOUT_MS = 20_000L
    private const val GPS_MAX_AGE_MS = 60_000L

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField
    var job: Job? = null
    var sampling: Boolean = false
        private set
    val stateFlow by lazy { MutableStateFlow(false) }

    @JvmField
    var enabled = false

    @JvmStatic
    fun start(context: Context) {
        if (!enabled) return
        // Keeps a second loop from starting while one is running.
        if (job?.isActive == true) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        Log.i(TAG, "进前台，开始出行采样")
        job = scope.launch {
            // The first sample is taken right away, without waiting.
            var lastSampleAt = SystemClock.elapsedRealtime()
            collectSample(context)
            while (true) {
                val elapsed = SystemClock.elapsedRealtime() - lastSampleAt
                // The interval counts from the start of the previous round. A 20 s round waits 160
                // s, and a round over 3 min starts the next one at once.
                val wait = (SAMPLE_INTERVAL_MS - elapsed).coerceAtLeast(0L)
                delay(wait)
                lastSampleAt = SystemClock.elapsedRealtime()
                collectSample(context)
            }
        }
    }

    suspend fun probeInternet(): Boolean {
        val url = ActiveMacRegistry.getBaseUrl() + "ip/ipjudgment"
        val reachable = withTimeoutOrNull(PROBE_TIMEOUT_MS) {
            withContext(Dispatchers.IO) {
                // Any failure to connect or read counts as unreachable.
                runCatching {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        connection.responseCode == HttpURLConnection.HTTP_OK
                    } finally {
                        connection.disconnect()
                    }
                }.getOrDefault(false)
            }
        }
        if (reachable == null) {
            Log.i(TAG, "联网探测超时 timeoutMs=$PROBE_TIMEOUT_MS，本轮记不通（有网时按弱网判）")
        }
        // A timeout counts as unreachable.
        return reachable ?: false
    }

    suspend fun fetchGpsLocation(context: Context, startNanos: Long): Location? {
        val manager = ContextCompat.getSystemService(context, LocationManager::class.java) ?: return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return null
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.i(TAG, "系统定位 / GPS 未开，本轮不带定位")
            return null
        }
        val signal = CancellationSignal()
        val location = withTimeoutOrNull(GPS_TIMEOUT_MS) {
            suspendCancellableCoroutine<Location?> { continuation ->
                LocationManagerCompat.getCurrentLocation(
                    manager,
                    LocationManager.GPS_PROVIDER,
                    signal,
                    ContextCompat.getMainExecutor(context),
                ) { continuation.resume(it) }
                // Cancels the system request on timeout or job cancel so the GPS request is not
                // left running.
                continuation.invokeOnCancellation { signal.cancel() }
            }
        }
        if (location == null) {
            Log.i(TAG, "GPS 没等到卫星定位 timeoutMs=$GPS_TIMEOUT_MS，本轮按无 GPS 记")
            return null
        }
        // 定位时间相对本轮开始的时刻
        val ageMs = (startNanos - location.elapsedRealtimeNanos) / 1_000_000L
        if (ageMs > GPS_MAX_AGE_MS) {
            Log.i(TAG, "GPS 交回的是旧定位 ageMs=$ageMs，本轮按无 GPS 记")
            return null
        }
        return location
    }

    suspend fun collectSample(context: Context) {
        val startNanos = SystemClock.elapsedRealtimeNanos()
        val capturedAt = System.currentTimeMillis()
        // The offset is for the capture instant, so it includes daylight saving.
        val tzOffsetMs = TimeZone.getDefault().getOffset(capturedAt)

        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        val networkAvailable = cm?.run {
            val network = activeNetwork ?: return@run false
            // Missing capabilities count as available, and so does a missing ConnectivityManager.
            val caps = getNetworkCapabilities(network) ?: return@run true
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: true
        val airplaneMode = Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

        // 中途被打断时，已读到的结果仍然保留
        var pressureHpaBox: Double? = null
        var locationBox: Location? = null
        var probeOkBox: Boolean? = null

        var writeDone = false
        var pendingPending: Throwable? = null

        try {
            coroutineScope {
                // With no network or with airplane mode on, there is no probe and
                // internetReachable stays null, not false.
                val probe = if (networkAvailable && !airplaneMode) async { probeInternet() } else null
                launch { pressureHpaBox = PressureReader.readHpa(context) }
                locationBox = fetchGpsLocation(context, startNanos)
                // Awaited after GPS, which can take up to 20 s. The probe itself is capped at 5 s.
                probeOkBox = probe?.await()
            }
            writeDone = true
        } catch (t: Throwable) {
            pendingPending = t
        }

        val pressureHpa = pressureHpaBox
        val location = locationBox
        // A round is dropped only when it was interrupted and neither pressure nor location
        // arrived. A finished round is stored even if all values are null, and a probe result
        // alone does not keep it.
        val timeoutHit = !writeDone && pressureHpa == null && location == null
        if (timeoutHit) {
            Log.i(TAG, "本轮被中途打断且什么都没读到，丢弃")
        } else {
            val sample = buildSample(
                capturedAt = capturedAt,
                tzOffsetMs = tzOffsetMs,
                location = location,
                pressureHpa = pressureHpa,
                networkAvailable = networkAvailable,
                airplaneMode = airplaneMode,
                internetReachable = probeOkBox,
            )

            // 写入不随协程取消而中断
            withContext(NonCancellable + Dispatchers.IO) {
                TravelStore.append(context, sample)
                Log.i(
                    TAG,
                    "已记录出行样本 complete=$writeDone gps=${location != null} pressureHpa=$pressureHpa " +
                        "network=$networkAvailable airplane=$airplaneMode"
                )
            }
        }

        // The error is rethrown only after the partial sample is stored, so a cancellation still
        // stops the loop in start.
        pendingPending?.let { throw it }
    }

    fun buildSample(
        capturedAt: Long,
        tzOffsetMs: Int,
        location: Location?,
        pressureHpa: Double?,
        networkAvailable: Boolean,
        airplaneMode: Boolean,
        internetReachable: Boolean?,
    ): TravelSample {
        val altitude = location?.let {
            when {
                // Mean sea level altitude is used when available on API 34+. Otherwise the plain
                // altitude is used.
                Build.VERSION.SDK_INT >= 34 && it.hasMslAltitude() -> it.mslAltitudeMeters
                it.hasAltitude() -> it.altitude
                else -> null
            }
        }
        // Converts m/s to km/h, for example 10 m/s becomes 36 km/h.
        val speedKmh = location?.takeIf { it.hasSpeed() }?.let { it.speed * 3.6 }
        val accuracy = location?.takeIf { it.hasAccuracy() }?.accuracy?.toDouble()

        return TravelSample(
            capturedAt,
            tzOffsetMs,
            location?.latitude,
            location?.longitude,
            altitude,
            speedKmh,
            accuracy,
            pressureHpa,
            networkAvailable,
            airplaneMode,
            internetReachable,
        )
    }
}
