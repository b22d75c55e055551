package app.memo.ui

/** Memo home mode (decompiled callers also name it CalendarDays): list, search, multi-select, transcript. */
enum class ScreenMode { NORMAL, SEARCH, SELECTION, TRANSCRIBE }
