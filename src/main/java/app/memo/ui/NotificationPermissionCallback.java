/*
 * Result callback for a permission request. A denial sets the fragment's permission-denied state
 * to true. A grant starts recording, except on API 33 and later when notifications are not yet
 * allowed; then POST_NOTIFICATIONS is requested first through the fragment's storage permission
 * launcher.
 */
package app.memo.ui;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public final MemoRecordFragment fragment;

    @Override
    public final void onActivityResult(Boolean result) {
        Boolean granted = result;
        Intrinsics.checkNotNullParameter(granted, "granted");
        if (!granted) {
            fragment.getPermissionDeniedState().setValue(Boolean.TRUE);
        } else {
            if (Build.VERSION.SDK_INT >= 33
                    && fragment.requireContext().checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                fragment.getStoragePermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
                return;
            }

            fragment.startRecording();
        }
    }

    public NotificationPermissionCallback(MemoRecordFragment fragment) {
        this.fragment = fragment;
    }
}
