// Shim for the minified kotlinx.coroutines class `ug.e_2` (BuildersKt): only the member the app calls,
// handing straight on to the real library. c(scope, context, block, mask) is launch$default: mask bit 1 =
// default context, bit 2 = default start.
package ug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Unit)
}
