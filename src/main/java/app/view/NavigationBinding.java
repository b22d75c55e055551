/*
 * Keeps a close button, a container layout and a label view as public final fields, each assigned
 * once in the constructor.
 */
package app.view;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NavigationBinding {
    public final ImageButton closeButton;
    public final LinearLayout container;
    public final TextView label;

    public NavigationBinding(LinearLayout layout, ImageButton closeButton, LinearLayout container, TextView labelView) {
        this.closeButton = closeButton;
        this.container = container;
        this.label = labelView;
    }
}
