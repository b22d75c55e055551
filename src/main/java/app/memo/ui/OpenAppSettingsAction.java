/*
 * Clears the fragment's permission-denied flag and then opens the system app details settings
 * screen for this package. Any Throwable raised while starting it is caught and dropped.
 */
package app.memo.ui;

import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsAction implements kotlin.jvm.functions.Function0 {
    public final MemoRecordFragment fragment;

    public OpenAppSettingsAction(MemoRecordFragment memoRecordFragment) {
        this.fragment = memoRecordFragment;
    }

    @Override
    public final Object invoke() {
        MemoRecordFragment memoRecordFragment = this.fragment;
        // The flag is cleared before the launch, so it is reset even if the settings screen cannot
        // be started.
        memoRecordFragment.permissionDeniedState.setValue(Boolean.FALSE);
        try {
            // The data URI is built with Uri.fromParts from the package scheme and this app's
            // package name.
            memoRecordFragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", memoRecordFragment.requireContext().getPackageName(), null)));
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // The failure is wrapped and then discarded, so invoke still returns Unit.
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
