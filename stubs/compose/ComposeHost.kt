// Shim for a minified library class: `compose.ComposeHost.setContent(activity, lambda)` is androidx.activity.compose's
// `ComponentActivity.setContent(parent = null, content)` (ComponentActivityKt), called from the health detail activities
// with a ComposableLambdaImpl. Hands straight on to the real library.
package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ComposeHost {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
