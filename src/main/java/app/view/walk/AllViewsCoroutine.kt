/*
 * Yields the root view first, then, if the root is a ViewGroup, every descendant from androidx
 * descendants; any other view yields only itself.
 */
package app.view.walk

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * 自根 [View] 起深度优先遍历，对每个 [View] `yield`。
 */
internal class AllViewsCoroutine(
    private val root: View,
) {
    suspend fun SequenceScope<View>.invoke() {
        yield(root)
        val group = root as? ViewGroup ?: return
        yieldAll(group.descendants)
    }
}
