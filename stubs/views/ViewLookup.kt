// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (the viewbinding artifact is not
// on the class path): finds a child view by id below root.
package views

import android.view.View

object ViewLookup {
    @JvmStatic
    fun <T : View> findChild(root: View, id: Int): T? = root.findViewById(id)

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = root.findViewById(id)
}
