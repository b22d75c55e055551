package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblanex.app.R;

/** View binding for res/layout/login_welcome.xml, as the view-binding generator writes it. */
public final class LoginWelcomeBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final Button btnSsoLogin;
    @NonNull
    public final ImageButton mxBack;
    @NonNull
    public final Button mxLoginAccount;
    @NonNull
    public final Button mxLoginGoogle;
    @NonNull
    public final Button mxLoginGuest;
    @NonNull
    public final Button mxLoginMetasire;
    @NonNull
    public final Button mxLoginWechat;
    @NonNull
    public final CheckBox mxTermsCheck;
    @NonNull
    public final LinearLayout mxTermsRow;
    @NonNull
    public final TextView mxTermsText;

    private LoginWelcomeBinding(@NonNull ScrollView rootView, @NonNull Button btnSsoLogin, @NonNull ImageButton mxBack,
            @NonNull Button mxLoginAccount, @NonNull Button mxLoginGoogle, @NonNull Button mxLoginGuest,
            @NonNull Button mxLoginMetasire, @NonNull Button mxLoginWechat, @NonNull CheckBox mxTermsCheck,
            @NonNull LinearLayout mxTermsRow, @NonNull TextView mxTermsText) {
        this.rootView = rootView;
        this.btnSsoLogin = btnSsoLogin;
        this.mxBack = mxBack;
        this.mxLoginAccount = mxLoginAccount;
        this.mxLoginGoogle = mxLoginGoogle;
        this.mxLoginGuest = mxLoginGuest;
        this.mxLoginMetasire = mxLoginMetasire;
        this.mxLoginWechat = mxLoginWechat;
        this.mxTermsCheck = mxTermsCheck;
        this.mxTermsRow = mxTermsRow;
        this.mxTermsText = mxTermsText;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginWelcomeBinding bind(@NonNull View rootView) {
        int id = R.id.btn_sso_login;
        missingId: {
            Button btnSsoLogin = rootView.findViewById(id);
            if (btnSsoLogin == null) break missingId;
            id = R.id.mx_back;
            ImageButton mxBack = rootView.findViewById(id);
            if (mxBack == null) break missingId;
            id = R.id.mx_login_account;
            Button mxLoginAccount = rootView.findViewById(id);
            if (mxLoginAccount == null) break missingId;
            id = R.id.mx_login_google;
            Button mxLoginGoogle = rootView.findViewById(id);
            if (mxLoginGoogle == null) break missingId;
            id = R.id.mx_login_guest;
            Button mxLoginGuest = rootView.findViewById(id);
            if (mxLoginGuest == null) break missingId;
            id = R.id.mx_login_metasire;
            Button mxLoginMetasire = rootView.findViewById(id);
            if (mxLoginMetasire == null) break missingId;
            id = R.id.mx_login_wechat;
            Button mxLoginWechat = rootView.findViewById(id);
            if (mxLoginWechat == null) break missingId;
            id = R.id.mx_terms_check;
            CheckBox mxTermsCheck = rootView.findViewById(id);
            if (mxTermsCheck == null) break missingId;
            id = R.id.mx_terms_row;
            LinearLayout mxTermsRow = rootView.findViewById(id);
            if (mxTermsRow == null) break missingId;
            id = R.id.mx_terms_text;
            TextView mxTermsText = rootView.findViewById(id);
            if (mxTermsText == null) break missingId;
            return new LoginWelcomeBinding((ScrollView) rootView, btnSsoLogin, mxBack, mxLoginAccount, mxLoginGoogle,
                    mxLoginGuest, mxLoginMetasire, mxLoginWechat, mxTermsCheck, mxTermsRow, mxTermsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
