package app.memo.ui2

/** Creates (or finds) a label and applies it as a category to [noteId]. */
internal suspend fun AddLabelAndApplyCoroutine(
    viewModel: MemoDetailViewModel,
    text: String,
    noteId: String,
) {
    val repo = viewModel.memoRepository
    val label = repo.findOrCreateItem(text)
    // Applies the raw text when the repository returns no label.
    repo.publishBatch(listOf(noteId), label?.name ?: text)
}
