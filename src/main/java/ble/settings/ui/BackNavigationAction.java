/*
 * Zero-argument callback whose behaviour depends on the kind code fixed at construction. Kind 0
 * treats the target as a DeviceSettingsActivity and forwards a back press to its dispatcher. Any
 * other kind treats the target as a MemoHomeViewModel and updates its filter with a new
 * CategoryResetMapper(0).
 */
package ble.settings.ui;

import app.memo.ui.CategoryResetMapper;
import app.memo.ui.MemoHomeViewModel;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public BackNavigationAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeviceSettingsActivity deviceSettingsActivity = (DeviceSettingsActivity) this.target;
                deviceSettingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so a target that is not a MemoHomeViewModel
            // fails with a ClassCastException.
            default:
                ((MemoHomeViewModel) this.target).updateFilter(new CategoryResetMapper(0));
                return Unit.INSTANCE;
        }
    }
}
