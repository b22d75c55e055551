/*
 * Icon body behind LabelChipIcons.upIcon, built like the down icon but drawing MemoIcon with
 * rotation 0; it records whether the color changed when the caller's flags leave that unknown.
 */
package app.memo.label;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l1.z0_2;

public final class UpIconContent implements Function3 {
    public static final UpIconContent instance = new UpIconContent();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        long j = ((z0_2) o).a;
        Composer dynamic = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= dynamic.changed(j) ? 4 : 2;
        }
        // Flags 18 or 50 pass this test (both give 18 under mask 19), while 19 or 20 do not, so
        // those always redraw.
        if ((intValue & 19) == 18 && dynamic.getSkipping()) {
            dynamic.skipToGroupEnd();
        } else {
            // 0° 向上
            app.memo.ui3.MemoIcons.MemoIcon(j, null, 0f, 0f, dynamic, (intValue & 14) | 384);
        }
        return Unit.INSTANCE;
    }
}
