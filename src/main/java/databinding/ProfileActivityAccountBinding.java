package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblanex.app.R;

/** View binding for res/layout/profile_activity_account.xml, as the view-binding generator writes it. */
public final class ProfileActivityAccountBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView navTitle;

    private ProfileActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
            @NonNull LinearLayout content, @NonNull TextView navTitle) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.navTitle = navTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileActivityAccountBinding bind(@NonNull View rootView) {
        int id = R.id.back;
        missingId: {
            ImageButton back = rootView.findViewById(id);
            if (back == null) break missingId;
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) break missingId;
            id = R.id.nav_title;
            TextView navTitle = rootView.findViewById(id);
            if (navTitle == null) break missingId;
            return new ProfileActivityAccountBinding((LinearLayout) rootView, back, content, navTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
