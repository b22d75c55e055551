/*
 * Shows a centered update prompt filled from a VersionInfoModel: an optional new-version line,
 * optional release notes, an upgrade button, and close and later buttons unless the update is
 * forced. The static showing flag keeps the prompt to one at a time. The launcher checks and sets
 * it, and the dismiss listener or detachment from the window clears it. The constructor binds five
 * views and throws if any is missing, then sizes the window and wires the three button listeners,
 * which read activity and info back from the dialog.
 */
package app.update.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.oblanex.app.R;

import kotlin.text.StringsKt;

import app.profile.UpdateSeverity;
import app.profile.VersionInfoModel;

public final class UpdateDialog extends Dialog {

    // True while an update dialog is on screen, so only one is shown at a time
    public static boolean showing;

    /**
     * Used here for the inflater and display metrics, and by UpgradeClickListener to start the
     * download viewer.
     */
    public final Activity activity;

    /**
     * Source of every text and of the forced flag; UpgradeClickListener reads it again for the
     * url.
     */
    public final VersionInfoModel info;

    public static final class UpdateDialogLauncher {

        public static void show(Activity activity, VersionInfoModel versionInfoModel) {
            // Returns silently when a prompt is already up or the activity is finishing or
            // destroyed, since a dialog cannot be shown on a dead window.
            if (UpdateDialog.showing || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            UpdateDialog updateDialog = new UpdateDialog(activity, versionInfoModel);
            updateDialog.setOnDismissListener(new UpdateDialogDismissListener());
            // Set before show() and reset if show() throws, so a failed attempt cannot leave the
            // flag stuck at true and block every later prompt.
            UpdateDialog.showing = true;
            try {
                updateDialog.show();
            } catch (Exception e) {
                UpdateDialog.showing = false;
                Log.w("UpdateDialog", "show update dialog failed", e);
            }
        }
    }

    // Also runs when the activity is destroyed with the dialog still on screen
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UpdateDialog.showing = false;
    }

    public UpdateDialog(Activity activity, VersionInfoModel versionInfoModel) {
        super(activity);
        this.activity = activity;
        this.info = versionInfoModel;
        LayoutInflater inflater = activity.getLayoutInflater();
        String releaseNotesText = null;
        View root = inflater.inflate(R.layout.profile_dialog_update, null, false);
        // Id of the view being looked up, reported when it is missing from the layout
        int missingId = R.id.mx_update_close;
        TextView mxUpdateClose = (TextView) ViewBindings.findChildViewById(root, R.id.mx_update_close);
        // Each nested lookup first moves missingId to the view it is about to find, so the
        // exception names the first absent view in the order close, later, log, upgrade, version.
        if (mxUpdateClose != null) {
            missingId = R.id.mx_update_later;
            TextView mxUpdateLater = (TextView) ViewBindings.findChildViewById(root, R.id.mx_update_later);
            if (mxUpdateLater != null) {
                missingId = R.id.mx_update_log;
                TextView mxUpdateLog = (TextView) ViewBindings.findChildViewById(root, R.id.mx_update_log);
                if (mxUpdateLog != null) {
                    missingId = R.id.mx_update_upgrade;
                    TextView mxUpdateUpgrade = (TextView) ViewBindings.findChildViewById(root, R.id.mx_update_upgrade);
                    if (mxUpdateUpgrade != null) {
                        missingId = R.id.mx_update_version;
                        TextView mxUpdateVersion = (TextView) ViewBindings.findChildViewById(root, R.id.mx_update_version);
                        if (mxUpdateVersion != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one.
                            LinearLayout linearLayout = (LinearLayout) root;
                            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested
                            // before setContentView or the window rejects it.
                            requestWindowFeature(1);
                            setContentView(linearLayout);
                            // Forced updates ignore the back key and outside touches.
                            setCancelable(!(this.info.getUpdateType() == UpdateSeverity.FORCE));
                            setCanceledOnTouchOutside(!(this.info.getUpdateType() == UpdateSeverity.FORCE));
                            Window window = getWindow();
                            if (window != null) {
                                // A transparent window background lets only the layout's own
                                // background show.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
                                float density = displayMetrics.density;
                                // Width is the screen width less 56 dp, capped at 400 dp, and
                                // height wraps the content. At density 2, a 720 px screen gets
                                // min(608, 800) = 608 px, and a 1440 px screen gets 800 px.
                                window.setLayout(Math.min(displayMetrics.widthPixels - (int) (56 * density), (int) (400 * density)), -2);
                                // Gravity 17 centers the window; flag 2 is FLAG_DIM_BEHIND, which
                                // dims the activity behind it to 0.45.
                                window.setGravity(17);
                                window.addFlags(2);
                                window.setDimAmount(0.45f);
                            }
                            String latestVersionName = this.info.getLatestVersionName();
                            // A blank version name counts as missing, so the line is hidden (8 is
                            // GONE, 0 is VISIBLE) rather than showing an empty placeholder.
                            if (latestVersionName == null || StringsKt.isBlank(latestVersionName)) {
                                latestVersionName = null;
                            }
                            mxUpdateVersion.setText(mxUpdateVersion.getContext().getString(R.string.profile_update_new_version, latestVersionName == null ? "" : latestVersionName));
                            mxUpdateVersion.setVisibility(latestVersionName == null ? 8 : 0);
                            String releaseNotes = this.info.getReleaseNotes();
                            if (releaseNotes != null) {
                                // Blank notes are treated as absent, which leaves releaseNotesText
                                // null so the log view is hidden.
                                if (StringsKt.isBlank(releaseNotes)) {
                                    releaseNotes = null;
                                }
                                // Release notes may carry escaped newlines
                                if (releaseNotes != null) {
                                    // The match is case-sensitive and replaces every literal
                                    // backslash-n pair.
                                    releaseNotesText = StringsKt.replace(releaseNotes, "\\n", "\n", false);
                                }
                            }
                            mxUpdateLog.setText(releaseNotesText != null ? releaseNotesText : "");
                            mxUpdateLog.setVisibility(releaseNotesText == null ? 8 : 0);
                            // A forced update cannot be dismissed, so both dismiss buttons are hidden
                            boolean forced = this.info.getUpdateType() == UpdateSeverity.FORCE;
                            mxUpdateClose.setVisibility(forced ? 8 : 0);
                            mxUpdateLater.setVisibility(forced ? 8 : 0);
                            mxUpdateClose.setOnClickListener(new CloseButtonListener(this));
                            mxUpdateLater.setOnClickListener(new LaterButtonListener(this));
                            mxUpdateUpgrade.setOnClickListener(new UpgradeClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
