package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.oblanex.app.R;

/** View binding for res/layout/profile_item_picker_option.xml (one row of the health picker: title, description). */
public final class ProfileItemPickerOptionBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView mxOptionDesc;
    @NonNull
    public final TextView mxOptionTitle;

    public ProfileItemPickerOptionBinding(@NonNull LinearLayout root, @NonNull TextView mxOptionDesc, @NonNull TextView mxOptionTitle) {
        this.root = root;
        this.mxOptionDesc = mxOptionDesc;
        this.mxOptionTitle = mxOptionTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileItemPickerOptionBinding bind(@NonNull View rootView) {
        int id = R.id.mx_option_desc;
        TextView mxOptionDesc = ViewBindings.findChildViewById(rootView, id);
        if (mxOptionDesc != null) {
            id = R.id.mx_option_title;
            TextView mxOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (mxOptionTitle != null) {
                return new ProfileItemPickerOptionBinding((LinearLayout) rootView, mxOptionDesc, mxOptionTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
