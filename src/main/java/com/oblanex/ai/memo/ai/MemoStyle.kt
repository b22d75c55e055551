package com.oblanex.ai.memo.ai

/**
 * A summary style from the style catalogue (GET v2/user/memo/summary-styles): its prompt template
 * is added to the built-in prompt (APPEND) or used alone (REPLACE).
 */
data class MemoStyle(
    val key: String,
    val name: String = key,
    val description: String = "",
    val sortOrder: Int = 0,
    val state: MemoStyleState = MemoStyleState.ACTIVE,
    val mode: MemoStyleMode = MemoStyleMode.APPEND,
    val template: String = "",
) {
    val isActive: Boolean get() = state == MemoStyleState.ACTIVE

    enum class MemoStyleState { ACTIVE, ARCHIVED }

    enum class MemoStyleMode { APPEND, REPLACE }
}
