/*
 * Trims the title and passes it to the memo DAO's updateTitle for memoId, so an all-whitespace
 * title arrives empty.
 */
package app.memo.ui2

class RenameMemoTask(private val viewModel: MemoDetailViewModel, private val memoId: String, private val title: String) {
    suspend fun run() {
        viewModel.memoRepository.database.memoDao().updateTitle(memoId, title.trim())
    }
}
