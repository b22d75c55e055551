package app.memo.ui2

/** Creates (or finds) a label and calls [onDone] with its name. */
internal suspend fun AddLabelCoroutine(
    viewModel: MemoDetailViewModel,
    text: String,
    onDone: (String) -> Unit,
) {
    val label = viewModel.memoRepository.findOrCreateItem(text)
    // Falls back to the typed text when no label is returned.
    onDone(label?.name ?: text)
}
