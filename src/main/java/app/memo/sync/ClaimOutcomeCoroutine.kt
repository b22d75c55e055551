/*
 * Sends a single claim request through the engine's API and returns the raw Retrofit response.
 */
package app.memo.sync

import retrofit2.Response
import wf.x_2

class ClaimOutcomeCoroutine(
    private val engine: MemoSyncEngine
) {
    suspend fun run(): Response<MemoClaimResponse> {
        return engine.api.claim(x_2.f)
    }
}
