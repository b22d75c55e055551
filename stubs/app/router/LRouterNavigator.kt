// Shim for the minified name of the router's Kotlin default-argument helper
// (Navigator.navigation$default(builder, context, callback, mask, ...)): hands straight on to
// com.aleyn.router.LRouter.Navigator.navigation(context).
package app.router

import android.content.Context
import com.aleyn.router.LRouter

object LRouterNavigator {
    object AppRouter {
        @JvmStatic
        fun navigate(builder: LRouter.Navigator, context: Context?, mask: Int) = builder.navigation(context)
    }
}
