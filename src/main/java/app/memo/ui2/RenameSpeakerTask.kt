/*
 * Forwards memoId, the untrimmed oldName and the trimmed newName to the repository's updateLinks.
 */
package app.memo.ui2

class RenameSpeakerTask(private val viewModel: MemoDetailViewModel, private val memoId: String, private val oldName: String, private val newName: String) {
    suspend fun run() {
        viewModel.memoRepository.updateLinks(memoId, oldName, newName.trim())
    }
}
