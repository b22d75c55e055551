/*
 * Decides device capabilities from a Bluetooth copyId and keeps two remote id-list rules in memory
 * and in SharedPreferences. warmUpCaches must run first in a coroutine: it stores the application
 * context, then fetches the two rules in turn, and each success updates its in-memory CSV and then
 * its SP key. parseIds turns a CSV, or the SP copy when no CSV is given, into a normalized id set
 * that callers can pass to matchesCapability. classifyTier is separate and tests the copyId
 * against the recorder ids held by BleDeviceMatcher.
 */
package app.ble.data

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import app.ble.DeviceApi
import app.ble.connect.BleDeviceMatcher
import device.DeviceVariant
import nd.ServiceLocator
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * 设备能力配置：从后台拉取 with_light_bles / upgradable_bles 两条规则并缓存到 SP，
 * 并提供按 copyId 判定设备档位的工具方法。
 *
 * 未匹配 RECORDER 的设备返回 STANDARD，调用方按标准设备走全量能力。
 */
object DeviceCapabilityConfig {

    private const val TAG = "DeviceCapability"

    // 持久化 key
    private const val PREFS_NAME = "device_capability_config"
    private const val KEY_WITH_LIGHT_BLES = "with_light_bles_csv"
    private const val KEY_UPGRADABLE_BLES = "upgradable_bles_csv"

    /** 最近一次从后台同步成功的 with_light_bles 原始 CSV。*/
    @Volatile
    var withLightBlesCsv: String? = null
        /**
         * Only warmUpCaches writes it, through the fetchAndCache callback, so it stays null until
         * a fetch succeeds in this process, even when SP already holds an older value.
         */
        private set

    /** 最近一次从后台同步成功的 upgradable_bles 原始 CSV。*/
    @Volatile
    var upgradableBlesCsv: String? = null
        private set

    /** 应用级 Context，由 [warmUpCaches] 注入。*/
    @SuppressLint("StaticFieldLeak")
    @JvmField
    @Volatile
    var appContext: Context? = null

    /**
     * Ids are stored in upper case because the matching methods upper-case copyId with Locale.ROOT
     * before comparing.
     */
    val ALWAYS_IDS: Set<String> = setOf(
        "JYSR08"
    )

    val IDS_WITH_RECORDER: Set<String> = setOf(
        "JYSR08",
        "JYSR101"
    )

    // ------------------------------------------------------------------
    // 判定入口
    // ------------------------------------------------------------------

    /**
     * copyId（去空白、转大写后）直接命中 [ids]，或以 [ids] 中某个同时属于 [prefixIds] 的 id 为前缀时视为命中。
     * 空 / 空白 copyId 一律不命中。
     */
    fun matchesCapability(copyId: String?, ids: Set<String>, prefixIds: Set<String>): Boolean {
        if (copyId.isNullOrBlank()) return false
        val normalized = copyId.trim().uppercase(Locale.ROOT)
        // An exact hit is checked first; otherwise an id counts as a prefix only if prefixIds also
        // lists it. Example: copyId " jysr101a " becomes JYSR101A, misses ids {JYSR101}, but
        // matches when prefixIds also holds JYSR101.
        return ids.contains(normalized) ||
            ids.any { it.isNotEmpty() && prefixIds.contains(it) && normalized.startsWith(it) }
    }

    /**
     * 解析逗号分隔的 id 列表（去空白、转大写、去空项）。
     * [csv] 为 null 时读取 SP 中 [prefKey] 的缓存值；解析结果为空时返回 [fallback]。
     */
    fun parseIds(context: Context, prefKey: String, csv: String?, fallback: Set<String>): Set<String> {
        // Any non-null csv is used as it is and SP is not read, even if it yields no ids; only a
        // null csv falls back to the cached value.
        val raw = csv ?: context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(prefKey, null)
        val ids = (raw ?: "").split(',')
            .map { it.trim().uppercase(Locale.ROOT) }
            .filter { it.isNotEmpty() }
            .toSet()
        // Example: " a, ,b " gives {A, B}, and a list of only commas and blanks gives the fallback
        // set.
        return ids.ifEmpty { fallback }
    }

    /**
     * 按 copyId 返回对应 [DeviceVariant]。
     *
     * @param copyId 蓝牙广播 copyId。
     * @return 以某个 RECORDER id 为前缀时返回 RECORDER，否则（含空 / 空白）返回 STANDARD。
     */
    fun classifyTier(copyId: String?): DeviceVariant {
        // Only prefixes count here, and the recorder ids are compared exactly as
        // BleDeviceMatcher.config gives them, without normalizing.
        val recorderIds = BleDeviceMatcher.config.recorderIds
        if (copyId.isNullOrBlank()) return DeviceVariant.STANDARD
        val normalized = copyId.trim().uppercase(Locale.ROOT)
        // Example: if recorderIds held JYSR08, copyId "jysr08x" would become JYSR08X and return
        // RECORDER.
        return if (recorderIds.any { it.isNotEmpty() && normalized.startsWith(it) }) {
            DeviceVariant.RECORDER
        } else {
            DeviceVariant.STANDARD
        }
    }

    // ------------------------------------------------------------------
    // 远端同步入口
    // ------------------------------------------------------------------

    /**
     * 依次从后台拉两条规则并写入缓存。
     * 任何一条失败独立处理（不影响另一条），失败时沿用上次缓存 + 兜底。
     */
    suspend fun warmUpCaches(context: Context) {
        // The context is stored before any network call, so appContext is set even if both fetches
        // fail.
        appContext = context.applicationContext
        fetchAndCache(context, "with_light_bles", KEY_WITH_LIGHT_BLES) { withLightBlesCsv = it }
        fetchAndCache(context, "upgradable_bles", KEY_UPGRADABLE_BLES) { upgradableBlesCsv = it }
    }

    /**
     * 拉远端 [configKey] 规则，成功时回调 [onUpdate] 并写入 SP 的 [prefKey]。
     * 失败或返回异常时只打日志，沿用上次缓存值。
     */
    private suspend fun fetchAndCache(
        context: Context,
        configKey: String,
        prefKey: String,
        onUpdate: (String) -> Unit
    ) {
        // runCatching wraps only the request, so a failed call leaves the field and SP untouched
        // and the previous values stay in use.
        runCatching {
            LazyService.getConfig(configKey)
        }.onSuccess { response ->
            val value = response.data as String?
            if (response.success == true && value != null) {
                // Memory is updated before SP, so readers in this process see the new value at
                // once; SP keeps it for a later start.
                onUpdate(value)
                // 远端值成功同步后落 SP 作为冷启动兜底
                context.applicationContext
                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit { putString(prefKey, value) }
                Log.i(TAG, "$configKey 同步完成：$value")
            } else {
                Log.w(TAG, "$configKey 返回异常 success=${response.success}，沿用缓存/兜底")
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Cancellation is rethrown just above so that warmUpCaches stops with its caller's
            // coroutine; any other error is only logged.
            Log.w(TAG, "$configKey 拉取失败，沿用缓存/兜底", e)
        }
    }

    /**
     * Resolved from ServiceLocator on the first fetch, not when the object loads.
     */
    private val LazyService by lazy { getDeviceApi() }

    private fun getDeviceApi(): DeviceApi = ServiceLocator.get(DeviceApi::class.java)

}
