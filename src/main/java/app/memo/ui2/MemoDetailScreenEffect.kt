package app.memo.ui2

import androidx.compose.runtime.MutableState

/** Sets [visible] to false whenever the state's interaction flow emits a [y.b_2]. */
internal suspend fun MemoDetailScreenEffect(
    screenState: a0.h0_2,
    visible: MutableState<Boolean>,
) {
    // Suspends until the flow completes. Emissions of any other type leave visibility unchanged.
    screenState.f.a.collect { result ->
        if (result is y.b_2) visible.value = false
    }
}
