// Shim for the minified androidx.viewbinding.ViewBindings (b1.b_2): a(root, id) hands straight on to
// ViewBindings.findChildViewById(root, id).
package b1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
