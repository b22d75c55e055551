package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblanex.app.R;

/** View binding for res/layout/about.xml, as the view-binding generator writes it. */
public final class AboutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout rowPrivacy;
    @NonNull
    public final LinearLayout rowTerms;
    @NonNull
    public final LinearLayout rowVersion;
    @NonNull
    public final ImageView versionChevron;
    @NonNull
    public final TextView versionTag;
    @NonNull
    public final TextView versionValue;

    private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull ImageButton back,
            @NonNull ImageView icon, @NonNull LinearLayout rowPrivacy, @NonNull LinearLayout rowTerms,
            @NonNull LinearLayout rowVersion, @NonNull ImageView versionChevron, @NonNull TextView versionTag,
            @NonNull TextView versionValue) {
        this.rootView = rootView;
        this.appName = appName;
        this.back = back;
        this.icon = icon;
        this.rowPrivacy = rowPrivacy;
        this.rowTerms = rowTerms;
        this.rowVersion = rowVersion;
        this.versionChevron = versionChevron;
        this.versionTag = versionTag;
        this.versionValue = versionValue;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id = R.id.app_name;
        missingId: {
            TextView appName = rootView.findViewById(id);
            if (appName == null) break missingId;
            id = R.id.back;
            ImageButton back = rootView.findViewById(id);
            if (back == null) break missingId;
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) break missingId;
            id = R.id.row_privacy;
            LinearLayout rowPrivacy = rootView.findViewById(id);
            if (rowPrivacy == null) break missingId;
            id = R.id.row_terms;
            LinearLayout rowTerms = rootView.findViewById(id);
            if (rowTerms == null) break missingId;
            id = R.id.row_version;
            LinearLayout rowVersion = rootView.findViewById(id);
            if (rowVersion == null) break missingId;
            id = R.id.version_chevron;
            ImageView versionChevron = rootView.findViewById(id);
            if (versionChevron == null) break missingId;
            id = R.id.version_tag;
            TextView versionTag = rootView.findViewById(id);
            if (versionTag == null) break missingId;
            id = R.id.version_value;
            TextView versionValue = rootView.findViewById(id);
            if (versionValue == null) break missingId;
            return new AboutBinding((LinearLayout) rootView, appName, back, icon, rowPrivacy, rowTerms, rowVersion,
                    versionChevron, versionTag, versionValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
