/*
 * Runs one round of two-way memo sync: it picks a scope (the device scope or a claimed account
 * scope), pulls server pages into the local repository, pushes pending labels and records back,
 * then purges tombstones and stamps the sync time. runSync fixes that order. pullPages and
 * pushPages loop over pages and batches, and every response passes through safeRequest and then
 * mapResponse, which turns it into Ok, Failed, Abort or Restart. Per-scope cursor, claimed flag
 * and lastSyncAt live in syncPrefs under MemoSyncPrefs.joinPath keys. The current scope lives in
 * accountScopeStore, and pulls or claims can overwrite it mid-round. Push conflicts flow through
 * applyPushResult, resolveConflicts and fetchServerCopies.
 */
package app.memo.sync

import android.content.Context
import android.util.Log
import app.auth.SessionManager
import app.cycle.AccountHost
import app.memo.model.MemoLabel
import app.memo.model.MemoRecord
import app.memo.model.MemoScope
import app.memo5.MemoSyncScope
import app.memo2.MemoRepository
import app.memo2.MemoMapping
import app.memo2.dedupeLabels
import app.memo4.ServiceLocator
import com.aleyn.router.LRouter
import com.google.gson.Gson
import memo.audio.MemoAudioStore
import kotlinx.coroutines.sync.Mutex
import retrofit2.HttpException

/** 灾备同步引擎：拉服务端 → 合入本地；推本地未同步 → 服务端。先拉后推。 */
class MemoSyncEngine private constructor(
    private val context: Context,
    private val repository: MemoRepository,
    private val accountScopeStore: MemoSyncScope,
    private val syncPrefs: MemoSyncPrefs,
    private val api: MemoSyncApi,
    private val database: MemoMediaUploader,
) {
    /**
     * Exposed to the module but never acquired inside this class, so runSync does not itself keep
     * two rounds from overlapping.
     */
    internal val lock = Mutex()
    /**
     * Used only by collectPendingRecords, to measure each outgoing record's JSON length against
     * the batch size cap.
     */
    private val throttle = Gson()

    /** 跑一轮同步。拉失败或拿不到域时返回 ok=false，推失败时 pushed 记 0、ok=false。 */
    suspend fun runSync(): Result {
        // A var because the pull may switch scopes; a null from preferredScope ends the round with
        // ok=false before any network call.
        var scope = preferredScope() ?: return Result(ok = false)
        // The count only decides whether the log line is written.
        val stray = repository.countMatches(scope)
        if (stray > 0) {
            Log.i(
                TAG,
                "认领未定归属的存量行 count=$stray scope=${scopeLabel(scope)}",
            )
        }

        // 同步过一次或本域已有数据，就告诉服务端本地有基准
        val hasBase = syncPrefs.prefs.getLong(MemoSyncPrefs.joinPath(scope, "lastSyncAt"), 0L) > 0L ||
            repository.countItems(scope) > 0
        // hasBase is true once a sync has stamped lastSyncAt or the scope already holds items.
        // pullPages returns -1 only when a request failed and nothing landed, so a partly
        // successful pull still goes on to push.
        val pulled = pullPages(scope, hasBase)
        if (pulled < 0) return Result(ok = false)
        // The pull may have switched to the scope the server answered with.
        scope = accountScopeStore.scope

        // Runs after the pull so that labels just landed from the server are folded together with
        // same-scope local duplicates before anything is pushed.
        val deduped = repository.dedupeLabels()
        if (deduped > 0) Log.i(TAG, "折掉同域重复标签 count=$deduped scope=${scopeLabel(scope)}")

        // Pending media is uploaded before the push and finalized after it, with a null owner kind
        // in account mode and "device" otherwise.
        database.uploadPending(mediaOwnerKind())
        val pushed = pushPages(scope)
        database.finalizeUploads(scope, mediaOwnerKind())

        // Runs after the push, so tombstones that this round's push marked as uploaded can already
        // be reclaimed.
        val buried = repository.purgeStale()
        if (buried > 0) {
            Log.i(TAG, "回收已同步的墓碑 count=$buried")
        }

        val now = System.currentTimeMillis()
        // Stamped even when the push failed, so the next round always reports hasBase=true for
        // this scope.
        syncPrefs.prefs.edit().putLong(MemoSyncPrefs.joinPath(scope, "lastSyncAt"), now).apply()
        Log.i(
            TAG,
            "同步完成 scope=${scopeLabel(scope)} pulled=$pulled pushed=$pushed",
        )
        // A push result of -1 is reported as 0 with ok=false, e.g. pulled=12 and pushed=-1 gives
        // Result(12, 0, false).
        return Result(pulled, if (pushed < 0) 0 else pushed, pushed >= 0)
    }

    /**
     * Logs only a category of the scope, never the scope string itself.
     */
    private fun scopeLabel(scope: String): String = when {
        MemoScope.isUnowned(scope) -> "unowned"
        MemoScope.isUserScope(scope) -> "user"
        else -> "device"
    }

    /** 把一页拉取结果落到本地，返回落地条数。本地还有未推改动（local）的行不被覆盖。 */
    private suspend fun applyPulledPage(scope: String, data: MemoPullData): Int {
        var landed = 0
        var echoes = 0
        // Remote labels that the converter maps to null are dropped; every converted label is
        // saved and counted with no revision check.
        val labels = data.labels.orEmpty().mapNotNull { remote ->
            MemoConverter.toLocalLabel(remote, scope)
        }
        if (labels.isNotEmpty()) {
            repository.syncItems(ArrayList(labels))
            landed += labels.size
        }
        for (remote in data.records.orEmpty()) {
            // Records with a null or blank id are skipped entirely.
            val id = remote.id?.takeIf { !it.isBlank() } ?: continue
            val local = repository.findFirst(id)
            // A missing remote updatedAt counts as revision 0, so it can never win over a positive
            // local revision.
            val remoteRevision = remote.updatedAt ?: 0L
            // A synced local row at exactly the remote revision is the server echoing our own
            // push; it is counted and left untouched.
            if (local != null && local.syncState != "local" && remoteRevision == local.updatedAt) {
                // 自己推上去的同一版本又被拉回来
                echoes++
            } else if (local == null || local.syncState != "local" && remoteRevision > local.updatedAt) {
                // Because && binds tighter than ||, this branch runs when there is no local row,
                // or when the local row is not pending ("local") and the remote is newer. E.g.
                // synced local 100 with remote 120 applies, remote 90 is ignored, and a pending
                // local row is never overwritten.
                if (remote.deleted == true) {
                    // Audio artifacts are found through the stem of the local audioPath before the
                    // row is deleted; a remote delete with no local row still counts as landed.
                    local?.audioPath?.let(MemoAudioStore.StemParser::stemOf)?.let(ServiceLocator.provideFileStore(context)::deleteArtifacts)
                    repository.database.recordDao().deleteByIds(listOf(id))
                    landed++
                } else {
                    // If the converter cannot build a memo, the record is skipped without being
                    // counted.
                    val merged = MemoConverter.buildMemo(remote, scope, local) ?: continue
                    repository.saveArticle(merged)
                    val segments = remote.segments
                    // Null segments leave the stored segments as they are; a non-null list
                    // replaces them all for this id.
                    if (segments != null) {
                        repository.database.segmentDao().replaceAll(id, MemoConverter.buildRevisions(id, segments).map(MemoMapping::toRecordEntity))
                    }
                    landed++
                }
            }
        }
        if (echoes > 0) {
            Log.i(TAG, "本页跳过自己的回声 count=$echoes")
        }
        return landed
    }

    /** 当前不是已认领的账号域时要认领；已认领时，设备域里还有本地行也要再认领一次把它们并过去。 */
    private suspend fun shouldClaim(): Boolean {
        // A claim is needed while the scope is not a user scope or its claimed flag is unset under
        // that scope's key.
        val scope = accountScopeStore.scope
        if (!MemoScope.isUserScope(scope) ||
            !syncPrefs.prefs.getBoolean(MemoSyncPrefs.joinPath(scope, "claimed"), false)
        ) {
            return true
        }
        // Once claimed, re-claim only if rows remain under the device scope; an empty device id
        // means no re-claim.
        val deviceId = SessionManager.instance?.deviceId.orEmpty()
        if (deviceId.isEmpty()) return false
        return repository.countItems(MemoScope.device(deviceId)) > 0
    }

    /** 翻页拉取，最多 50 页。返回落地条数；一条没落且请求失败时返回 -1。 */
    private suspend fun pullPages(initialScope: String, hasBase: Boolean): Int {
        val prefs = syncPrefs.prefs
        var activeScope = initialScope
        var pulled = 0
        var pages = 0
        var scopeRestarts = 0
        var cursorRestarts = 0
        while (true) {
            // The counter is checked before the request, so the 51st iteration returns; the saved
            // cursor lets the next round continue from there.
            if (++pages > 50) {
                Log.w(TAG, "pull 翻页超过上限 50 页，本轮就到这儿，下次接着拉")
                return pulled
            }

            // The cursor is re-read each iteration, so after a Restart (where mapResponse removed
            // it) the request carries null and starts over.
            val request = MemoPullRequest(
                prefs.getString(MemoSyncPrefs.joinPath(activeScope, "cursor"), null),
                hasBase,
            )
            // A request that threw and had no parsable error body ends the pull; it yields -1 only
            // if nothing has landed yet.
            val raw = safeRequest("pull") { api.pull(activeScope, request) }
                ?: return if (pulled <= 0) -1 else pulled
            when (val r = mapResponse("pull", raw)) {
                is SyncResult.Ok -> {
                    val data = r.value

                    val remoteScope = data.scope.orEmpty()
                    // On a scope mismatch the page is discarded unapplied, the store switches to
                    // the server's scope and the loop restarts; a second mismatch in one round
                    // gives up.
                    if (remoteScope.isNotEmpty() && remoteScope != activeScope) {
                        // 纠一次就该对上；连着对不上说明账号状态乱了，别死循环
                        if (++scopeRestarts > 1) {
                            Log.w(TAG, "域反复变化，放弃本轮 local=${scopeLabel(activeScope)} remote=${scopeLabel(remoteScope)}")
                            return pulled
                        }
                        Log.i(TAG, "服务端回的域与本地不一致，丢弃本页并按新域重来 new=${scopeLabel(remoteScope)}")
                        accountScopeStore.setScope(remoteScope)
                        repository.countMatches(remoteScope)
                        activeScope = remoteScope
                        continue
                    }
                    // Applied under activeScope, which by now equals the server's scope whenever
                    // the server sent one.
                    pulled += applyPulledPage(activeScope, data)
                    val meta = raw.meta

                    // Fields in data take precedence over the same fields in meta.
                    val next = data.nextCursor ?: meta?.nextCursor
                    val hasMore = data.hasMore ?: meta?.hasMore
                    val trimmed = data.limitCapped ?: meta?.trimmed
                    // An empty or missing next cursor keeps the previously saved one.
                    if (!next.isNullOrEmpty()) prefs.edit().putString(MemoSyncPrefs.joinPath(activeScope, "cursor"), next).apply()

                    if (trimmed == true) {
                        Log.i(TAG, "本页被服务端按响应体截断，接着翻 landed=$pulled")
                    }

                    if (hasMore == null) {
                        Log.w(TAG, "data 与 meta 都没有 has_more，本轮停在本页 landed=$pulled")
                    }
                    // Paging continues only on an explicit true, so a missing has_more ends the
                    // pull after this page.
                    if (hasMore != true) return pulled
                }
                // Abort returns the count, never -1, so runSync still proceeds to the push.
                SyncResult.Abort -> return pulled
                SyncResult.Failed -> return if (pulled <= 0) -1 else pulled
                // No request is made here; the loop re-reads the now-cleared cursor, and a second
                // Restart ends the pull.
                SyncResult.Restart -> {
                    if (++cursorRestarts > 1) {
                        Log.w(TAG, "游标反复失效，放弃本轮 landed=$pulled")
                        return pulled
                    }
                }
            }
        }
    }

    /** 推环：每批最多 50 个标签加一批记录，最多 50 批。
     *  @return 推成功的条数；一条没推成且请求失败时返回 -1。 */
    private suspend fun pushPages(activeScope: String): Int {
        // Shared across all batches of the round, so each conflicting id is rebased at most once
        // per round.
        val seen = LinkedHashSet<String>()
        var batches = 0
        var pushed = 0
        while (true) {
            if (++batches > 50) {
                Log.w(TAG, "push 批次超过上限 50，本轮就到这儿，下次接着推")
                return pushed
            }

            // Both lists are reloaded each batch; the loop ends only when neither has pending
            // rows, so rows left pending are offered again in the next batch.
            val labels = repository.loadGroups(50)
            val records = collectPendingRecords()
            if (labels.isEmpty() && records.isEmpty()) return pushed

            // The local records are kept alongside their remote forms so that applyPushResult can
            // match receipt ids back to them.
            val request = PushRequest(
                records.map { it.second },
                labels.map { label -> MemoConverter.toRemoteLabel(label) },
            )
            val raw = safeRequest("push") { api.push(activeScope, request) }
                ?: return if (pushed <= 0) -1 else pushed
            when (val r = mapResponse("push", raw)) {
                is SyncResult.Ok -> {
                    val batch = applyPushResult(
                        r.value,
                        records.mapTo(ArrayList(records.size)) { it.first },
                        labels,
                        seen,
                    )
                    pushed += batch.done
                    // Without this stop, a batch that nothing can change would be resent until the
                    // 50-batch cap.
                    if (batch.done == 0 && batch.retriable == 0) {
                        Log.w(TAG, "整批未被接受且无可重试项，停止本轮 push")
                        return pushed
                    }
                }
                SyncResult.Abort -> return pushed
                // During a push a cursor Restart is treated as a failure.
                SyncResult.Failed, SyncResult.Restart -> return if (pushed <= 0) -1 else pushed
            }
        }
    }

    /** 本批取哪些记录上传：最多 50 行，序列化后累计不超过 1 MiB，但至少带一行。 */
    private suspend fun collectPendingRecords(): List<Pair<MemoRecord, RemoteRecord>> {
        val records = repository.loadEntries(50)
        val batch = ArrayList<Pair<MemoRecord, RemoteRecord>>()
        var bytes = 0
        for (record in records) {
            // Deleted records are sent without segments.
            val segments = if (!record.isDeleted) repository.loadTags(record.id) else emptyList()
            val remote = MemoConverter.toRemoteRecord(record, segments)
            val length = throttle.toJson(remote).length
            // The limit is on JSON string length in characters, and the first record always goes
            // in. With 600k and 600k, only the first is sent; a lone 1.5M record is sent alone.
            if (batch.isNotEmpty() && bytes + length > 1_048_576) return batch
            batch.add(record to remote)
            bytes += length
            if (bytes > 1_048_576) return batch
        }
        return batch
    }

    /** 处理一批 push 的回执：已接受的落版本号，冲突的去比对，不可自愈的标 failed。 */
    private suspend fun applyPushResult(
        response: PushResponse,
        records: ArrayList<MemoRecord>,
        labels: List<MemoLabel>,
        seen: MutableSet<String>,
    ): BatchResult {
        val db = repository.database
        // Any receipt id outside this set is treated as a label.
        val recordIds = records.map { it.id }.toSet()
        // Accepted rows without an id are dropped; a missing updatedAt is stored as revision 0.
        val accepted = response.accepted.orEmpty().mapNotNull { row ->
            row.id?.let { it to (row.updatedAt ?: 0L) }
        }
        for ((id, revision) in accepted) {
            // 不在本批记录里的 id 就是标签
            if (id in recordIds) {
                db.recordDao().markUploaded(id, revision)
            } else {
                db.labelDao().markUploaded(id, revision)
            }
        }

        val rejected = response.rejected.orEmpty()
        val conflicts = rejected.filterTo(ArrayList()) { it.reason == "CONFLICT" }
        val resolved = resolveConflicts(conflicts, records, recordIds, seen)

        // Permanent rejections are split into record and label ids by membership in recordIds.
        val failedIds = rejected.filter { it.reason in ErrorCodeSets.permanentErrors }.mapNotNull { it.id }
        if (failedIds.isNotEmpty()) {
            db.recordDao().markFailed(failedIds.filter { it in recordIds })
            db.labelDao().markFailed(failedIds.filter { it !in recordIds })
            Log.w(TAG, "有 ${failedIds.size} 行被拒且不可自愈，标 failed 不再重试 ids=$failedIds")
        }

        // E.g. 5 rejected, 2 conflicts and 1 permanent leaves 2 that are only logged; they stay
        // pending and are not in the returned retriable count.
        val retriable = rejected.size - conflicts.size - failedIds.size
        if (retriable > 0) {
            Log.i(TAG, "有 $retriable 行被拒但可重试，留在 local 等下一轮")
        }
        if (accepted.isEmpty() && resolved.done == 0 && (labels.isNotEmpty() || records.isNotEmpty())) {
            Log.w(TAG, "整批未被接受 records=${records.size} labels=${labels.size}")
        }
        // done counts accepted rows plus conflicts adopted as-is; retriable counts only rebased
        // conflicts.
        return BatchResult(accepted.size + resolved.done, resolved.retriable)
    }

    /** 冲突行：内容与云端副本一致的就地采纳云端版本；否则换成服务端版本作基准，每个 id 每轮只换一次。 */
    private suspend fun resolveConflicts(
        conflicts: ArrayList<RejectedRow>,
        records: List<MemoRecord>,
        recordIds: Set<String>,
        seen: MutableSet<String>,
    ): BatchResult {
        val db = repository.database
        if (conflicts.isEmpty()) return BatchResult(0, 0)
        val localById = records.associateBy { it.id }
        // Only record ids are fetched, so label conflicts never have a server copy and always take
        // the rebase path.
        val conflictIds = conflicts.mapNotNull { it.id }.filterTo(ArrayList()) { it in recordIds }
        val serverCopies = fetchServerCopies(conflictIds)

        var adopted = 0
        var rebased = 0
        for (row in conflicts) {
            val id = row.id ?: continue
            val remote = serverCopies[id]
            val local = localById[id]
            // The revision comes from the fetched copy, then from the rejection row, then defaults
            // to 0.
            val serverRevision = remote?.updatedAt ?: row.serverRevision ?: 0L
            // Adoption needs a positive revision, a fetched copy and the local record, and the
            // content must match exactly; the row is then marked uploaded at the server revision.
            if (serverRevision > 0L && remote != null && local != null) {
                val localSegments = repository.loadTags(id)
                if (MemoConverter.isSameContent(remote, local, localSegments)) {
                    db.recordDao().markUploaded(id, serverRevision)
                    adopted++
                    continue
                }
            }
            // The rebase uses the rejection row's serverRevision. A second conflict for the same
            // id in one round fails seen.add and is only logged.
            val base = row.serverRevision
            if (base != null && seen.add(id)) {
                if (id in recordIds) {
                    db.recordDao().rebase(id, base)
                } else {
                    db.labelDao().rebase(id, base)
                }
                rebased++
            } else {
                Log.i(TAG, "冲突不再重试 id=$id hasBase=${base != null}")
            }
        }
        Log.i(TAG, "冲突 ${conflicts.size} 行：假冲突就地采纳 $adopted，换基准重推 $rebased")
        return BatchResult(adopted, rebased)
    }

    /** 上传附件时的归属：账号态为 null，其余按设备。 */
    private fun mediaOwnerKind(): String? {
        // Account mode means an AccountHost is present, logged in and not named "guest"; it gives
        // a null media owner kind.
        val account = LRouter.getByJava(AccountHost::class.java)
        val isAccountMode =
            account != null && account.isLoggedIn(context) && account.getAccountName(context) != "guest"
        return if (isAccountMode) null else "device"
    }

    /** 本轮用哪个域：游客或未登录用设备域；账号态先认领，再用已取得的账号域。 */
    private suspend fun preferredScope(): String? {
        val ctx = context
        val account = LRouter.getByJava(AccountHost::class.java)
        // Same guest test as mediaOwnerKind; in guest mode the device scope is written to the
        // store every round.
        val isGuest = account == null || !account.isLoggedIn(ctx) || account.getAccountName(ctx) == "guest"
        if (isGuest) {
            val deviceId = SessionManager.instance?.deviceId
                .orEmpty()
            if (deviceId.isEmpty()) {
                Log.w(TAG, "deviceId 为空（多半是还没走到隐私授权），本轮跳过")
                return null
            }
            val scope = MemoScope.device(deviceId)
            accountScopeStore.setScope(scope)
            return scope
        }
        // A claim that fails leaves the cached scope unchanged; the round then runs only if the
        // cache already holds a user scope.
        claimScope()
        val cached = accountScopeStore.scope
        if (MemoScope.isUserScope(cached)) return cached
        Log.w(
            TAG,
            "账号态但尚未取得账号域，本轮跳过 cached=${scopeLabel(cached)}",
        )
        return null
    }

    private sealed interface SyncResult<out T> {
        data class Ok<T>(val value: T) : SyncResult<T>
        /** 业务错或响应体无效，本轮停，下轮再说 */
        data object Failed : SyncResult<Nothing>
        /** 服务端要求暂停，本轮立即收手 */
        data object Abort : SyncResult<Nothing>
        /** 游标已失效，丢掉游标重拉一次 */
        data object Restart : SyncResult<Nothing>
    }

    /**
     * Folds a request that threw without a parsable error body into Failed, so callers handle a
     * single result type.
     */
    private suspend fun <T> request(
        path: String,
        function: suspend () -> ApiResult<T>,
    ): SyncResult<T> {
        val response = safeRequest(path, function) ?: return SyncResult.Failed
        return mapResponse(path, response)
    }

    /** 认领：把当前身份下的数据归到服务端给出的账号域，并把设备域的本地行改挂过去。 */
    suspend fun claimScope() {
        // Also reached through preferredScope on every account-mode round; shouldClaim keeps
        // repeat calls from hitting the network.
        if (!shouldClaim()) return

        val result = request("claim") { api.claim() }
        // Any non-Ok outcome ends the claim quietly, with no flag written.
        if (result !is SyncResult.Ok) return
        val scopeData = result.value

        val ownedScope = scopeData.scope.orEmpty()
        if (ownedScope.isEmpty()) {
            Log.w(TAG, "claim 返回里没有 scope，本轮按未知域处理")
            return
        }

        accountScopeStore.setScope(ownedScope)
        // The flag is keyed by the new scope, which is exactly the key shouldClaim reads next
        // time.
        syncPrefs.prefs.edit().putBoolean(MemoSyncPrefs.joinPath(ownedScope, "claimed"), true).apply()

        // 记录在取账号前落在设备域，认领后要把它们并进账号域
        val deviceId = SessionManager.instance?.deviceId.orEmpty()
        if (deviceId.isNotEmpty()) {
            // Its returned count is logged as the number of local rows moved from the device scope
            // to the account scope.
            val moved = repository.countDuplicates(MemoScope.device(deviceId), ownedScope)
            if (moved > 0) Log.i(TAG, "本地记录改挂到账号域 count=$moved")
        }
        Log.i(
            TAG,
            "认领完成 records=${scopeData.claimedRecords ?: 0} labels=${scopeData.claimedLabels ?: 0}",
        )
    }

    /** 取冲突行的云端副本，按 id 去重后最多取前 50 条；失败返回空表。 */
    suspend fun fetchServerCopies(ids: ArrayList<String>): Map<String, RemoteRecord> {
        if (ids.isEmpty()) return emptyMap()

        // E.g. 70 distinct conflicting ids fetch only the first 50; the other 20 get no copy and
        // fall through to rebase.
        val unique = ids.distinct()
        val batch = unique.take(50)
        if (batch.size < unique.size) {
            Log.i(TAG, "冲突条数超过 fetch 单发上限，只比对前 ${batch.size} 条，其余走重推")
        }

        // Fetches under the scope currently in the store, not a scope passed in by the caller.
        val fetchResult = request("fetch") { api.fetch(accountScopeStore.scope, MemoFetchRequest(batch)) }
        if (fetchResult is SyncResult.Ok) {
            // Returned records without an id are dropped; a later duplicate id overwrites an
            // earlier one in the map.
            return fetchResult.value.records.orEmpty().mapNotNull { remote ->
                remote.id?.let { it to remote }
            }.toMap()
        }
        Log.w(TAG, "取云端冲突副本失败，这批冲突一律按「内容不同」处理、换基准重推")

        return emptyMap()
    }

    /** 发请求并吞掉异常：HTTP 错误体能解析出业务错误时包成失败响应，其余记日志返回 null。 */
    private suspend fun <T> safeRequest(
        path: String,
        function: suspend () -> ApiResult<T>,
    ): ApiResult<T>? {
        val result = runCatching { function() }
        val error = result.exceptionOrNull() ?: return result.getOrNull()
        val httpError = error as? HttpException
        val parsed = if (httpError == null) {
            null
        } else {
            // A failure to read the body gives null, and the parser then decides whether anything
            // usable came back.
            val body = runCatching { httpError.response()?.errorBody()?.string() }.getOrNull()
            MemoResponseParser.parseRecord(body)
        }
        // A parsed HTTP error becomes an error-only ApiResult, so mapResponse can classify it by
        // code just like a business failure.
        if (parsed != null) return ApiResult(error = parsed)
        Log.w(TAG, "$path 请求失败，本轮跳过", error)
        return null
    }

    private fun <T> mapResponse(path: String, resp: ApiResult<T>): SyncResult<T> {
        val value = resp.data
        // Ok requires both success=true and non-null data.
        if (resp.success == true && value != null) return SyncResult.Ok(value)

        val code = resp.error?.code.orEmpty()
        return when {
            code in ErrorCodeSets.resyncErrors -> {
                val scope = accountScopeStore.scope
                // The cursor is removed for the store's current scope, which pullPages keeps in
                // step with activeScope after a scope switch.
                syncPrefs.prefs.edit().remove(MemoSyncPrefs.joinPath(scope, "cursor")).apply()
                Log.i(TAG, "$path 回 $code，丢游标转全量 scope=${scopeLabel(scope)}")
                SyncResult.Restart
            }
            code in ErrorCodeSets.authErrors -> {
                // The retry hint is only logged; nothing waits for it.
                val retry = resp.error
                    ?.details
                    ?.firstOrNull {
                        it.type == "retry_info"
                    }
                    ?.value
                Log.w(TAG, "$path 回 $code，中止本轮 retryAfterSeconds=${retry ?: "-"}")
                SyncResult.Abort
            }
            code == "CLAIM_NOT_ALLOWED_FOR_GUEST" -> {
                Log.w(TAG, "claim 被拒：当前是游客账号。客户端闸门有问题，请查 isAccountMode")
                SyncResult.Failed
            }
            // A successful response with no data is still treated as Failed.
            resp.success == true -> {
                Log.w(TAG, "$path 成功但没有 data，本轮跳过")
                SyncResult.Failed
            }
            else -> {
                Log.w(TAG, "$path 业务失败 code=$code，本轮跳过")
                SyncResult.Failed
            }
        }
    }

    /** 一批 push 的结果：done 为已落定条数，retriable 为换了基准等重推的条数。 */
    data class BatchResult(val done: Int, val retriable: Int)

    /**
     * The defaults give ok=true with zero counts; runSync passes every field explicitly apart from
     * the early ok=false returns.
     */
    data class Result(val pulled: Int = 0, val pushed: Int = 0, val ok: Boolean = true)

    companion object {
        private const val TAG = "MemoSync"

        /**
         * Volatile plus the second null check inside synchronized makes concurrent first calls
         * build exactly one engine.
         */
        @Volatile
        private var instance: MemoSyncEngine? = null

        @JvmStatic
        fun getInstance(context: Context): MemoSyncEngine {
            // Only the application context is kept, so the singleton does not hold on to the
            // caller's Context.
            val appContext = context.applicationContext
            return instance ?: synchronized(this) {
                instance ?: MemoSyncEngine(
                    appContext,
                    ServiceLocator.provideRepository(appContext),
                    ServiceLocator.provideSettingsStore(appContext),
                    MemoSyncPrefs(appContext),
                    nd.ServiceLocator.retrofit().create(MemoSyncApi::class.java),
                    MemoMediaUploader.getInstance(appContext),
                ).also { instance = it }
            }
        }
    }
}
