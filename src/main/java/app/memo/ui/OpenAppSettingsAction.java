package app.memo.ui;

import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsAction implements jg.a_2 {
    public final MemoRecordFragment fragment;

    public OpenAppSettingsAction(MemoRecordFragment memoRecordFragment) {
        this.fragment = memoRecordFragment;
    }

    @Override
    public final Object b() {
        MemoRecordFragment memoRecordFragment = this.fragment;
        // Clears the denied prompt before leaving, so it is gone when the user returns.
        memoRecordFragment.permissionDeniedState.setValue(Boolean.FALSE);
        // A failed launch is captured, not thrown, and the action still returns normally.
        try {
            memoRecordFragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", memoRecordFragment.requireContext().getPackageName(), null)));
            vf.s_2 unit = vf.s_2.a;
        } catch (Throwable th) {
            vf.n_2.a(th);
        }
        return vf.s_2.a;
    }
}
