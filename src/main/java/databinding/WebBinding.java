package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** View binding for res/layout/profile_activity_web.xml (WebActivity finds the views itself). */
public final class WebBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView pdfHost;
    @NonNull
    public final FrameLayout webHost;
    @NonNull
    public final ProgressBar loading;

    public WebBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back, @NonNull TextView title,
            @NonNull RecyclerView pdfHost, @NonNull FrameLayout webHost, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.pdfHost = pdfHost;
        this.webHost = webHost;
        this.loading = loading;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
