/*
 * Icon body behind LabelChipIcons.paddedIcon. It takes a color, a composer and change flags, and
 * fills in the color's change bit when the caller left it unknown. It then calls
 * ComposableWrappersKt.renderBorder with that color and a modifier from g_2.g with 15.
 */
package app.memo.label;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.memo.ui2.ComposableWrappersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l1.z0_2;

public final class PaddedIconContent implements Function3 {
    public static final PaddedIconContent instance = new PaddedIconContent();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        long j = ((z0_2) o).a;
        Composer dynamic = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= dynamic.changed(j) ? 4 : 2;
        }
        // Skips under the same rule as the arrow icons; otherwise renderBorder receives only the
        // color's change bits (mask 14) joined with 48.
        if ((intValue & 19) == 18 && dynamic.getSkipping()) {
            dynamic.skipToGroupEnd();
        } else {
            // 删除图标，四周 15.dp 内边距
            ComposableWrappersKt.renderBorder(j, androidx.compose.foundation.layout.g_2.g(Modifier.Companion, 15), dynamic, (intValue & 14) | 48);
        }
        return Unit.INSTANCE;
    }
}
