/*
 * Groups eight views, one image button and seven text views, into public final fields for direct
 * access by callers.
 */
package app.view;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OptionsBinding {
    public final ImageButton iconButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView captionView;
    public final TextView footnoteView;
    public final TextView hintView;

    /**
     * Seven parameters share the TextView type, so argument order alone decides which field each
     * view lands in; nothing is null-checked.
     */
    public OptionsBinding(LinearLayout layout,
                          ImageButton iconButton,
                          TextView titleView,
                          TextView subtitleView,
                          TextView detailView,
                          TextView valueView,
                          TextView captionView,
                          TextView footnoteView,
                          TextView hintView) {
        this.iconButton = iconButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.captionView = captionView;
        this.footnoteView = footnoteView;
        this.hintView = hintView;
    }
}
