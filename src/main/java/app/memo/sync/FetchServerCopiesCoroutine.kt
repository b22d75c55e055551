/*
 * Fetches server copies of the given ids from the engine's API, using the engine's preferred scope
 * for the request.
 */
package app.memo.sync

import retrofit2.Response

class FetchServerCopiesCoroutine(
    private val engine: MemoSyncEngine,
    private val ids: List<String>
) {
    suspend fun run(): Response<MemoFetchResponse> {
        val scope = engine.preferredScope()
        return engine.api.fetchCopies(scope, MemoFetchRequest(ids))
    }
}
