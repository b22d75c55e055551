/*
 * Composable lambda body that unpacks a color, skips when allowed, and otherwise draws with
 * ComposeUtilsKt.drawCenterLongBar; MemoLabelStyles wraps its single shared instance.
 */
package app.memo.ui3;

import androidx.compose.foundation.layout.g_2;

import e1.Modifier;

import kotlin.jvm.functions.Function3;

import l1.Color2;

import s0.Composer;

import vf.Unit;

import app.ui3.ComposeUtilsKt;

public final class SecondaryLabelIcon implements Function3 {

    public static final SecondaryLabelIcon INSTANCE = new SecondaryLabelIcon();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((Color2) colorArg).packedValue;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(color) ? 4 : 2;
        }
        // The skip needs the color slot to read unchanged (2), the 16 bit set and the low bit
        // clear, since 19 is 1|2|16 and 18 is 2|16.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color's dirty bits are kept via mask 14, and 48 is OR-ed in for the second slot.
            ComposeUtilsKt.drawCenterLongBar(color, g_2.g(Modifier.LayoutConstants.INSTANCE, 18), composer, (intValue & 14) | 48);
        }
        return Unit.INSTANCE;
    }

}
