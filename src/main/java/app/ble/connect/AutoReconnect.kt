package app.ble.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Keeps connected rings connected: a ring whose link drops without the user asking is
 * reconnected (paired reconnect) with growing pauses while it stays tracked and Bluetooth is on.
 * The adapter-state receiver stops the attempts when Bluetooth goes off and restarts them when it
 * comes back.
 */
object AutoReconnect {
    /** MACs (upper case) that should be kept connected. */
    @JvmField
    val autoReconnectMacs: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    @JvmField
    val addresses = autoReconnectMacs
    @JvmField
    val trackedMacs = autoReconnectMacs

    private val jobs = ConcurrentHashMap<String, Job>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Pauses between attempts; the last one repeats. */
    private val delaysMs = longArrayOf(2_000L, 5_000L, 15_000L, 30_000L, 60_000L)

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null

    @JvmField
    var ready = false

    @JvmField
    val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_OFF -> {
                    Log.i("BleLog", "[AutoReconnect] Bluetooth off, attempts paused")
                    jobs.values.forEach { it.cancel() }
                    jobs.clear()
                }
                BluetoothAdapter.STATE_ON -> {
                    Log.i("BleLog", "[AutoReconnect] Bluetooth on, reconnecting ${autoReconnectMacs.size} ring(s)")
                    autoReconnectMacs.forEach { scheduleReconnect(it) }
                }
            }
        }
    }

    private fun key(mac: String) = mac.uppercase(Locale.ROOT)

    @JvmStatic
    fun startAutoReconnect(mac: String) {
        autoReconnectMacs.add(key(mac))
    }

    @JvmStatic
    fun stopAutoReconnect(mac: String) = removeMac(mac)

    @JvmStatic
    fun removeMac(mac: String) {
        val m = key(mac)
        autoReconnectMacs.remove(m)
        jobs.remove(m)?.cancel()
    }

    /** The firmware upgrade takes the link down on purpose: no reconnect until it is done. */
    @JvmStatic
    fun releaseForOta(mac: String) = removeMac(mac)

    @JvmStatic
    fun onUnexpectedDisconnect(mac: String) {
        if (key(mac) in autoReconnectMacs) scheduleReconnect(mac)
    }

    @JvmStatic
    fun scheduleReconnect(mac: String) {
        val m = key(mac)
        if (jobs[m]?.isActive == true) return
        jobs[m] = scope.launch {
            var round = 0
            try {
                while (m in autoReconnectMacs && !DeviceConnectController.isConnected(m)) {
                    awaitNextAttempt(m, delaysMs[minOf(round, delaysMs.size - 1)])
                    if (m !in autoReconnectMacs || DeviceConnectController.isConnected(m)) break
                    Log.i("BleLog", "[AutoReconnect] $m attempt ${round + 1}")
                    if (attemptOnce(m)) break
                    round++
                }
            } finally {
                jobs.remove(m)
            }
        }
    }

    /** One paired reconnect (scan, then direct connect); true once the ring is connected. */
    suspend fun attemptOnce(mac: String): Boolean {
        if (DeviceConnectController.isConnecting(mac) || DeviceConnectController.isInReconnectCooldown(mac)) return false
        return suspendCancellableCoroutine { cont ->
            DeviceConnectController.connectPaired(mac, { ok -> if (cont.isActive) cont.resume(ok) }, false)
        }
    }

    suspend fun awaitNextAttempt(mac: String, delayMs: Long) {
        delay(delayMs)
    }
}
