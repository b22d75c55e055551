/*
 * Opens the update download link in whichever app handles it, then closes the prompt unless the
 * update is forced. A failure to open is logged and reported with a short toast.
 */
package app.update.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.oblanex.app.R;

import kotlin.text.StringsKt;

import app.profile.UpdateSeverity;

import app.profile.VersionInfoModel;

public final class UpgradeClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpgradeClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String url;
        Activity activity = this.dialog.activity;
        VersionInfoModel versionInfoModel = this.dialog.info;
        // Use the server's download url, or the bundled fallback when it is missing or blank
        if (versionInfoModel != null) {
            String downloadUrl = versionInfoModel.getDownloadUrl();
            if (downloadUrl != null) {
                if (StringsKt.isBlank(downloadUrl)) {
                    url = null;
                } else {
                    url = downloadUrl;
                }
                if (url == null) {
                    url = activity.getString(R.string.profile_update_fallback_url);
                }
            } else {
                url = activity.getString(R.string.profile_update_fallback_url);
            }
        } else {
            url = activity.getString(R.string.profile_update_fallback_url);
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which opens the viewer in its own task.
            intent.addFlags(268435456);
            activity.startActivity(intent);
            // A forced prompt stays on screen after the viewer starts, so returning to the app
            // still shows it.
            if (!(versionInfoModel.getUpdateType() == UpdateSeverity.FORCE)) {
                this.dialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.w("UpdateDialog", "no handler for download url: ".concat(url), e);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, R.string.profile_update_open_failed, 0).show();
        } catch (Exception e) {
            Log.w("UpdateDialog", "open download url failed", e);
            Toast.makeText(activity, R.string.profile_update_open_failed, 0).show();
        }
    }
}
