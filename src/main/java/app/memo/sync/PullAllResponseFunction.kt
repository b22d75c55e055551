/*
 * Fetches remote memo changes under the engine's preferred scope.
 */
package app.memo.sync

suspend fun MemoSyncEngine.pullAllResponse(since: MemoPullRequest): Any? {
    return api.pull(scopeId = preferredScope(), request = since)
}
