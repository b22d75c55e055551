/*
 * Reads a connected device's firmware version through its WklDeviceProtocol link, decides whether
 * the backend upgrade check applies, and caches the resulting FirmwareStatus in states, keyed by
 * the MAC in upper case. checkFirmware holds one Mutex per MAC for the whole read-and-query
 * sequence, so two checks of the same device run one after the other while different devices
 * proceed in parallel. A failed device read returns null and keeps any earlier cached entry, and
 * exceptions from the backend call reach the caller.
 */
package app.firmware

import android.content.Context
import android.util.Log
import app.ble.data.DeviceCapabilityConfig
import app.ble.DeviceApi
import app.ble.connect.BleDeviceMatcher
import ble.WklDeviceProtocol
import app.ble.connect.BleDevice
import nd.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** 设备固件版本查询（缓存）。调用升级检查后端并记录最近一次状态。 */
object FirmwareCache {

    /**
     * Resolved only on first use; devices outside the upgrade whitelist return before the backend
     * call and never trigger the lookup.
     */
    private val clientLazy = lazy { ServiceLocator.get(DeviceApi::class.java) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * getOrPut creates a lock on demand, so concurrent callers for the same device share one
     * Mutex.
     */
    private val locks = ConcurrentHashMap<String, Mutex>()
    val states = ConcurrentHashMap<String, FirmwareStatus>()

    fun getCachedState(mac: String): FirmwareStatus? =
        states[mac.uppercase(Locale.ROOT)]

    /** 读取设备固件版本并查询后端升级信息，结果写入缓存。 */
    suspend fun checkFirmware(context: Context, device: BleDevice): FirmwareStatus? {
        // Locale.ROOT upper-casing makes "aa:bb" and "AA:BB" share one lock and one cache entry,
        // matching the key getCachedState uses.
        val mac = device.mac.uppercase(Locale.ROOT)
        val lock = locks.getOrPut(mac) { Mutex() }

        // withLock unlocks in a finally block, so the early returns below also release the mutex.
        lock.withLock {
            // A connection of any other type gives null without touching the cache.
            val wkl = device.connection as? WklDeviceProtocol
                ?: return null
            val wklInfo = wkl.requestFirmwareCheck(device, 3000L)
            if (wklInfo == null) {
                Log.w("BleLog", "[FwCheck] 读设备信息失败 mac=$mac")
                return null
            }
            val version = wklInfo.firmwareVersion
            // A version of 105 yields versionCode "105", which is sent to the backend, and display
            // text "V105".
            val versionCode = version.toString()
            val currentDisplay = "V$version"
            val bleName = device.info.name

            // 仅可升级白名单内的设备查询后端。
            val upgradeOk = DeviceCapabilityConfig.parseIds(
                context, "upgradable_bles_csv", DeviceCapabilityConfig.upgradableBlesCsv,
                DeviceCapabilityConfig.IDS_WITH_RECORDER
            )
            // Outside the whitelist the current version is still cached, but the backend is not
            // queried.
            if (!DeviceCapabilityConfig.matchesCapability(bleName, upgradeOk, BleDeviceMatcher.config.allowAll)) {
                Log.i("BleLog", "[FwCheck] $bleName 不在可升级白名单，仅记录当前版本 $currentDisplay")
                val idle = FirmwareStatus(versionCode, currentDisplay, true)
                states[mac] = idle
                return idle
            }

            val resp = clientLazy.value.upgradeFirmware(bleName, versionCode)
            val info = resp.data
            // A null success counts as a failed check.
            val checkOk = resp.success == true
            Log.i(
                "BleLog",
                "[FwCheck] 查后端 bleName=$bleName versionCode=$versionCode → success=${resp.success} " +
                    "err=${resp.error}/${resp.errorCode} needUpgrade=${info?.needUpgrade} " +
                    "latest=${info?.latestVersion} url=${info?.upgradeUrl} " +
                    "force=${info?.forceUpgrade} showPopup=${info?.showPopup} " +
                    "needFactoryReset=${info?.needFactoryReset}"
            )
            // An upgrade status needs success true, needUpgrade true and a non-empty URL. For
            // example, needUpgrade true with an empty URL falls through to the plain status
            // carrying checkOk, and null flags become false.
            val state = if (checkOk && info?.needUpgrade == true && !info.upgradeUrl.isNullOrEmpty()) {
                FirmwareStatus(
                    versionCode,
                    currentDisplay,
                    info.latestVersion,
                    info.upgradeUrl,
                    true,
                    info.forceUpgrade == true,
                    info.showPopup == true,
                    info.needFactoryReset == true,
                    info.releaseNotes
                )
            } else {
                FirmwareStatus(versionCode, currentDisplay, checkOk)
            }
            states[mac] = state
            Log.i("BleLog", "[FwCheck] mac=$mac current=$currentDisplay checkOk=$checkOk hasUpdate=${state.hasUpgradeUrl()}")
            return state
        }
    }
}
