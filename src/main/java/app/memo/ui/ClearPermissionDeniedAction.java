package app.memo.ui;

public final class ClearPermissionDeniedAction implements jg.a_2 {
    public final MemoRecordFragment fragment;

    public ClearPermissionDeniedAction(MemoRecordFragment memoRecordFragment) {
        this.fragment = memoRecordFragment;
    }

    @Override
    public final Object b() {
        // Only hides the denied prompt. Unlike OpenAppSettingsAction, nothing is launched.
        this.fragment.permissionDeniedState.setValue(Boolean.FALSE);
        return vf.s_2.a;
    }
}
