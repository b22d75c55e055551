/*
 * Composable body that takes a Composer and a changed-flags integer and calls one of two screen
 * functions with the values it captured. Kind 0 draws the settings screen from a
 * DeviceSettingsUiState and DeviceSettingsCallbacks. Any other kind draws the language selector
 * from a String and a one-argument callback.
 */
package ble.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.icons.MemoRecordingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The leading int parameter is not stored; only kind selects the branch in invoke.
     */
    public ContentLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags value is unboxed but not used; updateChangedFlags(1) is
                // passed in its place.
                DeviceSettingsContent.SettingsScreen((DeviceSettingsUiState) this.first, (DeviceSettingsCallbacks) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MemoRecordingScreenKt.LanguageSelector((String) this.first, (Function1) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
