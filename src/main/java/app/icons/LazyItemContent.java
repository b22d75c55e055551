/*
 * Renders one entry of the shared list for each call of i. The composable is chosen by the entry's
 * runtime type, and the work is skipped when the composer's checks allow it.
 */
package app.icons;

import java.util.List;
import app.memo.ui.MemoPhotoCardKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemContent implements jg.p_2 {
    public final List entries;

    public LazyItemContent(List entries) {
        this.entries = entries;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        a0.e_2 lazyItemScope = (a0.e_2) scopeArg;
        int index = (Integer) indexArg;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // If bits 48 of changed are clear, bit 32 or 16 is added from composer.i(index). Work is
        // skipped only when masking with 145 gives 144 and composer.u() holds. For example,
        // changed 128 with i false gives 144, while changed 0 with i false gives 16 and renders.
        if ((((changed & 48) == 0 ? (composer.i(index) ? 32 : 16) | changed : changed) & 145) == 144 && composer.u()) {
            composer.w();
        } else {
            // index must lie within entries, or get throws.
            PickerItem pickerItem = (PickerItem) this.entries.get(index);
            if (pickerItem instanceof PickerItem.Line) {
                composer.J(1195915970);
                MemoRecordingScreenKt.AttachmentRow((PickerItem.Line) pickerItem, composer, 0);
                composer.B();
            } else {
                // Each branch wraps its call in J and B with its own key. An entry that is neither
                // Line nor Shot throws vf.i after its wrapper is closed.
                if (!(pickerItem instanceof PickerItem.Shot)) {
                    composer.J(1195913847);
                    composer.B();
                    throw new vf.i();
                }
                composer.J(1195917863);
                MemoPhotoCardKt.MemoPhotoCard(((PickerItem.Shot) pickerItem).photo, null, 0.0f, null, composer, 0, 14);
                composer.B();
            }
        }
        return vf.s_2.a;
    }
}
