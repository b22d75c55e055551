// Shim for the minified androidx.viewbinding.ViewBindings (b1.b_2), whose artifact is not on the
// class path: a(root, id) = findChildViewById(root, id).
package b1;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
