/*
 * Icon body behind LabelChipIcons.downIcon. It takes a color, a composer and change flags, and
 * records whether the color changed when the caller left that unknown. It then draws MemoIcon
 * turned by 180 unless the call may be skipped.
 */
package app.memo.label;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l1.z0_2;

public final class DownIconContent implements Function3 {
    public static final DownIconContent instance = new DownIconContent();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        long j = ((z0_2) o).a;
        Composer dynamic = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= dynamic.changed(j) ? 4 : 2;
        }
        // Worked case: incoming flags 16 with an unchanged color become 16|2 = 18, which matches
        // here and skips if the composer allows; a changed color gives 20, and 20 & 19 = 16, so
        // the icon is drawn.
        if ((intValue & 19) == 18 && dynamic.getSkipping()) {
            dynamic.skipToGroupEnd();
        } else {
            // 180° 向下
            app.memo.ui3.MemoIcons.MemoIcon(j, null, 180f, 0f, dynamic, (intValue & 14) | 384);
        }
        return Unit.INSTANCE;
    }
}
