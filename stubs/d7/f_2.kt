// Shim for the minified d7.f_2.a_2.a(builder, context, mask): the router's Kotlin default-argument
// helper Navigator.navigation$default; hands straight on to LRouter.Navigator.navigation(context).
package d7

import android.content.Context
import com.aleyn.router.LRouter

class f_2 {
    object a_2 {
        @JvmStatic
        fun a(builder: LRouter.Navigator, context: Context?, mask: Int) = builder.navigation(context)
    }
}
