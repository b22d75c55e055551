package app.memo.ui2

import app.memo.model.MemoRecord

class ToggleTodoTask(private val viewModel: MemoDetailViewModel, private val memo: MemoRecord, private val todos: List<Any?>) {
    suspend fun run() {
        viewModel.memoRepository.saveArticle(memo.copy(todos = todos))
    }
}
