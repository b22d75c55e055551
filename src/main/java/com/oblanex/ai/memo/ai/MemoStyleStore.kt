/*
 * Keeps the remote summary-style table in memory and in SharedPreferences as its raw JSON string,
 * and picks which style a memo uses. loadStyleTable returns the in-memory copy or parses the
 * stored string. fetchStyleTable calls the remote service and, when the result parses, updates
 * both copies. getStyleTable combines the two and triggers a fetch only if none has been started
 * yet in this process. archiveRecord and resolveStyle work on a table that has already been
 * obtained.
 */
package com.oblanex.ai.memo.ai

import android.content.Context
import android.util.Log
import app.cache.activity.LanguageManager
import app.memo4.MemoSettingsState

/**
 * 远端总结风格配置的本地缓存（SharedPreferences 存整个 style 表的 raw 字符串）。
 * [getStyleTable] 优先读缓存，首次没有才去拉。
 */
object MemoStyleStore {
    private const val TAG = "MemoStyleStore"
    private const val PREF = "memo_summary_style"
    private const val PLATFORM = "android"
    // 应用标识（app_key），用来换风格表
    private const val APP_KEY = "YOUR_APP_KEY"
    private const val KEY_RAW = "raw"

    /**
     * The service is resolved lazily, so the service locator is consulted only when a fetch
     * actually runs.
     */
    private val api by lazy { nd.ServiceLocator.get(SummaryStyleService::class.java) }
    /**
     * Both fields are volatile so a value written on one thread is visible on another, but no lock
     * makes a read-then-write atomic.
     */
    @Volatile private var cached: MemoSummaryStyleConfig? = null
    @Volatile private var fetched = false

    /** 读缓存的风格表；没有 / 解析失败返回 null（同步读 SP，无锁） */
    fun loadStyleTable(context: Context): MemoSummaryStyleConfig? {
        cached?.let { return it }
        val raw = context.applicationContext
            .getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .getString(KEY_RAW, null)
        return MemoSummaryStyleConfig.Companion.fromJson(raw)?.also { cached = it }
    }

    /** 拉一次远端风格表，成功才缓存覆盖（失败不抹掉旧缓存）。
     *  返回这次现拉到的风格表；失败返回 null（调用方可据此再读缓存兜底）。 */
    suspend fun fetchStyleTable(context: Context): MemoSummaryStyleConfig? {
        // The flag is set before the request, so getStyleTable will not retry even when this fetch
        // fails.
        fetched = true
        val result = runCatching {
            val lang = LanguageManager.getCurrentLanguage(context)
            val version = runCatching {
                context.applicationContext.packageManager
                    .getPackageInfo(context.applicationContext.packageName, 0).versionName
            }.getOrNull()
            api.getSummaryStyles(APP_KEY, lang, PLATFORM, version, 1)
        }
        var styleConfig: MemoSummaryStyleConfig? = null
        result.onSuccess { resp ->
            val data = resp.result()?.takeUnless { it is com.google.gson.JsonNull }?.toString().orEmpty()
            // Only a response whose success is true gets parsed; a false or null success leaves
            // both caches as they were.
            val parsed = if (resp.success == true) MemoSummaryStyleConfig.Companion.fromJson(data) else null
            if (parsed != null) {
                styleConfig = parsed
                // The raw string is written to disk rather than the parsed object, so a later
                // loadStyleTable can parse it again.
                cached = parsed
                context.applicationContext
                    .getSharedPreferences(PREF, Context.MODE_PRIVATE)
                    .edit().putString(KEY_RAW, data).apply()
                Log.i(TAG, "风格表已更新 ${parsed.styles.size} 条，默认=${parsed.defaultStyleKey}")
            } else {
                Log.w(TAG, "风格表没拉到（success=${resp.success}），沿用上次的")
            }
        }.onFailure { Log.w(TAG, "风格表拉取失败，沿用上次的", it) }
        return styleConfig
    }

    /** 取风格表：缓存优先，首次未缓存则实时拉一次 */
    suspend fun getStyleTable(context: Context): MemoSummaryStyleConfig? {
        loadStyleTable(context)?.let { return it }
        if (fetched) return null // 已拉过但仍拿不到 → 不再反复发网络
        // When the fetch returns null, loadStyleTable is read once more as a fallback.
        return fetchStyleTable(context) ?: loadStyleTable(context)
    }

    /**
     * 把选中的风格变成一条归档本地副本。
     * - id 为空 / 风格表为空 → 返回 null。
     * - id 命中远端上线条目 → 不落地，返回 null。
     * - id 命中下架条目 → 复制一份标为归档。
     * - 表里找不到 → 新建一条归档条目。
     */
    fun archiveRecord(table: MemoSummaryStyleConfig?, styleName: String?, time: String?): MemoStyle? {
        if (styleName.isNullOrBlank()) return null
        // The trimmed key is used both for the lookup and as the new entry's first argument.
        val key = styleName.trim()
        // 风格表为空或命中远端上线 id：不本地存
        if (table == null || table.findActiveStyle(key) != null) return null
        // 下架 / 远端找不到：都落地归档
        val offline = table.findStyle(key)
        // For example, with key "x" that is found only as an offline entry, the result is that
        // entry copied with state ARCHIVED; if "x" is not found at all, a new MemoStyle is built
        // from "x" and time, using "x" again when time is null.
        return offline?.copy(state = MemoStyle.MemoStyleState.ARCHIVED)
            ?: MemoStyle(key, time ?: key, state = MemoStyle.MemoStyleState.ARCHIVED)
    }

    /**
     * Reads only the cached table through loadStyleTable and never fetches, so when nothing is
     * cached yet the built-in style is returned.
     */
    fun resolveStyle(context: Context, schemaName: String?): MemoStyle? {
        val table = loadStyleTable(context)
        // 依次按 schemaName、设置里选中的风格、表的默认风格匹配上线条目，都没有则用内置风格
        val selected = MemoSettingsState.getInstance(context).summaryStyleKey.value
        if (table == null) return PromptTemplates.getBuiltInStyle()
        return table.findActiveStyle(schemaName)
            ?: table.findActiveStyle(selected)
            ?: table.findActiveStyle(table.defaultStyleKey)
            ?: PromptTemplates.getBuiltInStyle()
    }
}
