/*
 * A callback whose action depends on kind; target is cast to the state type that kind expects.
 */
package app.memo.ui

import androidx.compose.runtime.MutableState
import app.ui.ConnectHint
import com.aleyn.router.LRouter

internal class SelectionAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0: target must be a MutableState<SortMode>, and this switches it to MERGE.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val v = target as MutableState<SortMode>
                v.value = SortMode.MERGE
            }
            // Kind 1 resets the hint before navigating to the /ble/connect route.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val v = target as MutableState<ConnectHint>
                v.value = ConnectHint.NONE
                LRouter.build("/ble/connect").navigation()
            }
            else -> {
                // 其余情况无动作
            }
        }
    }
}
