/*
 * Holds one in-memory copy of the health profile with a ten-minute lifetime and fetches it through
 * HealthProfileRepository only on a miss. getProfile takes the time from its caller, checks
 * without locking, then checks again under a mutex so that concurrent misses share one fetch.
 * After a failed fetch, calls return the old value, possibly null, for 30 seconds. A logout clears
 * all state and bumps a generation counter, so a fetch started before the logout is discarded.
 */
package app.health3

import android.util.Log
import app.session.SessionEventBus
import health.profile.HealthProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 个人信息「读缓存」层：进程级单例内存缓存，让高频读取直接命中缓存，不再每次打到接口。
 *
 * - TTL 10 分钟。
 * - 拉取失败后 30s 内直接沿用缓存，不再重试。
 * - 收到登出事件时清空缓存。
 *
 * 线程模型：[fetchLock] 把并发的"未命中→拉取"收敛成单飞；在锁内 double-check，
 * 让同一窗口内的并发调用共享同一份结果。
 */
object HealthProfileCache {

    private const val TTL_MS = 10 * 60 * 1000L

    /** 缓存的解析后模型。null 表示尚未拉取到。 */
    @Volatile
    internal var cachedProfile: HealthProfile? = null
    @Volatile
    private var cachedAtMillis: Long = 0L
    /** 最近一次拉取失败的时刻（0=无退避）；此后 30s 内直接沿用缓存。 */
    @Volatile
    internal var backoffUntilMillis: Long = 0L
    private const val BACKOFF_MS = 30 * 1000L
    private val repository by lazy { HealthProfileRepository() }
    private val fetchLock = Mutex()
    /** 每次登出递增；拉取前后不一致说明期间已登出，结果不写回缓存。 */
    @Volatile
    private var sessionGeneration: Int = 0

    init {
        // 登出时清空缓存，避免下一个账号读到上一个账号的档案
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            SessionEventBus.events.collect { event ->
                if (event == SessionEventBus.Event.LOGOUT) {
                    sessionGeneration++
                    cachedProfile = null
                    cachedAtMillis = 0L
                    backoffUntilMillis = 0L
                }
            }
        }
    }

    /** Drops the cached profile, so the next getProfile fetches it again. */
    fun invalidate() {
        // Leaves sessionGeneration unchanged, so a fetch already in flight still stores its
        // result.
        cachedProfile = null
        cachedAtMillis = 0L
        backoffUntilMillis = 0L
    }

    /** 取档案：缓存有效直接返回；过期则拉取并缓存；拉取失败或处于退避期时返回旧缓存（可能为 null）。 */
    suspend fun getProfile(nowMillis: Long): HealthProfile? {
        // Example: with the cache filled at 5_000, a call at 604_999 is a hit and a call at
        // 605_000 takes the locked path.
        cachedProfile?.let { if (nowMillis - cachedAtMillis < TTL_MS) return it }

        // 未命中：在单飞锁内拉取。持锁 double-check，让并发调用只拉取一次。
        return fetchLock.withLock {
            cachedProfile?.let { if (nowMillis - cachedAtMillis < TTL_MS) return@withLock it }
            // 退避窗口内直接沿用缓存，30s 后才重试。
            if (backoffUntilMillis != 0L && nowMillis - backoffUntilMillis < BACKOFF_MS) return@withLock cachedProfile
            val generation = sessionGeneration
            val fresh = repository.fetchProfile().getOrNull() // null=失败
            // If a logout happened during the fetch, the cleared cache is left as it is and its
            // value is returned.
            if (generation != sessionGeneration) return@withLock cachedProfile
            if (fresh != null) {
                cachedProfile = fresh
                cachedAtMillis = nowMillis
                backoffUntilMillis = 0L
            } else {
                // 拉取失败→进入 30s 退避，期间一律沿用 cachedProfile
                backoffUntilMillis = nowMillis
                Log.w("HealthProfileCache", "profile fetch failed; backing off ${BACKOFF_MS}ms, serving stale=${cachedProfile != null}")
            }
            cachedProfile
        }
    }

}
