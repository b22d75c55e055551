package app.memo.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result callback that starts recording on the fragment whenever a result arrives, true or false.
 * Only a null result stops it, through the null check.
 */
public final class PermissionGrantedCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public final MemoRecordFragment fragment;

    @Override
    public final void onActivityResult(Boolean result) {
        Intrinsics.checkNotNullParameter((Boolean) result, "it");
        fragment.startRecording();
    }

    public PermissionGrantedCallback(MemoRecordFragment fragment) {
        this.fragment = fragment;
    }
}
