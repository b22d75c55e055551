/*
 * Groups eight views of one screen into public final fields so callers reach them without lookups:
 * a back button, four text views, an input field and two linear layouts.
 */
package app.view;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivityBinding {
    public final ImageButton backButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText inputField;
    public final TextView actionView;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView statusView;

    /**
     * Stores the arguments in parameter order with no null checks. Several parameters share a
     * type, so swapped arguments still compile and simply land in the wrong fields.
     */
    public ActivityBinding(LinearLayout layout,
                           ImageButton backButton,
                           TextView titleView,
                           TextView subtitleView,
                           EditText inputField,
                           TextView actionView,
                           LinearLayout headerLayout,
                           LinearLayout footerLayout,
                           TextView statusView) {
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.actionView = actionView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.statusView = statusView;
    }
}
