package app.memo.ui

/**
 * The memo home's open dialog (RecordUiKt names it DialogType: the same enum). RecordScreen dispatches on this
 * declaration order: 0 none, 1 filter sheet, 2 move picker, 3 purpose/add-label sheet, 4 rename, 5 merge, 6 delete.
 */
enum class SortMode { NONE, FILTER, MOVE, ADD_LABEL, RENAME, MERGE, DELETE }
