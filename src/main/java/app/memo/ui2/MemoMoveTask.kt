/*
 * Passes the single folderId as a one-element list, with targetFolderId, to the repository's
 * publishBatch.
 */
package app.memo.ui2

class MemoMoveTask(private val viewModel: MemoDetailViewModel, private val folderId: String, private val targetFolderId: String) {
    suspend fun run() {
        viewModel.memoRepository.publishBatch(listOf(folderId), targetFolderId)
    }
}
