/*
 * Sets the fragment's permissionDeniedState back to false when invoked and has no other effect.
 */
package app.memo.ui;

public final class ClearPermissionDeniedAction implements kotlin.jvm.functions.Function0 {
    public final MemoRecordFragment fragment;

    public ClearPermissionDeniedAction(MemoRecordFragment memoRecordFragment) {
        this.fragment = memoRecordFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.permissionDeniedState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
