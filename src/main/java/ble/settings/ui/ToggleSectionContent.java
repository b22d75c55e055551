/*
 * Composable body that redraws the top bar from its captured title, back-navigation listener,
 * enabled flag and the two session actions, and TopBar receives them in that order. It reads the
 * incoming changed flags but does not use them, passes updateChangedFlags(1) instead, and does not
 * keep the constructor's trailing int.
 */
package ble.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.oblanex.ai.ble.ui.settings.RestartSessionAction;
import com.oblanex.ai.ble.ui.settings.ShowConnectFirstAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    public final String title;
    public final BackNavigationAction listener;
    public final boolean enabled;
    public final RestartSessionAction first;
    public final ShowConnectFirstAction second;

    public ToggleSectionContent(String str, BackNavigationAction backNavigationAction, boolean z, RestartSessionAction restartSessionAction, ShowConnectFirstAction showConnectFirstAction, int i) {
        this.title = str;
        this.listener = backNavigationAction;
        this.enabled = z;
        this.first = restartSessionAction;
        this.second = showConnectFirstAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DeviceSettingsContent.TopBar(this.title, this.listener, this.enabled, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
