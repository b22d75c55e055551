/*
 * Routes a target string. "cycle" starts an activity named by a class string, and any other value,
 * including an empty one, navigates to /ble/connect.
 */
package app.health.ui

import android.content.Context
import android.content.Intent
import com.aleyn.router.LRouter

class DeepLinkHandler(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(target: String) {
        when (target) {
            "cycle" -> {
                // setClassName pairs this class name with the package of the given context.
                val intent = Intent().setClassName(context, "com.oblanex.ai.main.ui.health.CycleDetailActivity")
                context.startActivity(intent)
            }
            else -> {
                LRouter.build("/ble/connect").navigation(null)
            }
        }
    }
}
