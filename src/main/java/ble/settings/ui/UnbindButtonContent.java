/*
 * Composable body with two forms chosen by the constructor. The one-argument constructor sets kind
 * 0, which draws a full-width, bold unbind text that runs the stored callback when tapped. The
 * two-argument constructor sets kind 1, which draws the add-label button with the same callback.
 */
package ble.settings.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import app.memo.label.MemoLabelScreenKt;

import com.oblanex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnbindButtonContent implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public UnbindButtonContent(Function0 function0) {
        this.kind = 0;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Kind 0 skips when the flags mark no change and the composer allows skipping;
                // kind 1 has no such check and always redraws.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String stringResource = StringResources_androidKt.stringResource(R.string.ble_settings_unbind, composer);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Function0 function0 = this.onClick;
                    // The click wrapper is rebuilt only when the callback instance changes or
                    // nothing has been remembered yet, so an unchanged callback keeps the same
                    // wrapper.
                    boolean changed = composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new InvokeCallbackAction(0, function0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The clickable modifier wraps the full-width modifier, so the whole row width
                    // responds to taps, not just the text glyphs.
                    TextKt.m285Text4IGK_g(stringResource, ClickableKt.m29clickableO2vRcR0$default(7, fillMaxWidth, null, (Function0) rememberedValue, false), DeviceSettingsContent.unbindTextColor, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MemoLabelScreenKt.AddLabelButton(this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored; it only selects this constructor, which sets kind 1.
     */
    public UnbindButtonContent(int i, Function0 function0) {
        this.kind = 1;
        this.onClick = function0;
    }
}
