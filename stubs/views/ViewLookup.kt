// Shim: RegisterActivity names androidx.viewbinding.ViewBindings.findChildViewById as
// views.ViewLookup.findChild; it hands straight on to the real library call.
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun <T : View> findChild(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
