package app.memo.ui2

import app.memo.scroll.smoothScrollBy

/**
 * Scroll delta is offset minus index × 0.32; e.g. offset 500, index 1000 gives 180.
 */
class ScrollPositionTask(private val scrollState: a0.h0_2, private val offset: Float, private val index: Int) {
    suspend fun run() {
        // Bring the target to 32% of the given extent from the top
        smoothScrollBy(scrollState, offset - index * 0.32f, t.m_2.c(7, null))
    }
}
