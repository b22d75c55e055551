/*
 * Draws MemoPhotoCardKt.MemoPhotoCard for one photo. It passes through the modifier, size, click
 * callback and extra value captured at construction, and takes the composer from the first
 * argument.
 */
package app.memo.ui;

import app.memo.model.MemoPhoto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowRenderer implements Function2 {
    public final MemoPhoto item;
    public final e1.h_2 modifier;
    public final float size;
    public final Function0 onClick;
    public final int flags;
    public final int extra;

    public ItemRowRenderer(MemoPhoto memoItem, e1.h_2 modifier, float f, Function0 function0, int i, int i2) {
        this.item = memoItem;
        this.modifier = modifier;
        this.size = f;
        this.onClick = function0;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // flags is ORed with 1 before being given to c0.k_2.c, so bit 0 is always set in that
        // input; for example, flags 6 becomes 7. extra is passed unchanged as the card's last
        // argument.
        int changed = c0.k_2.c(this.flags | 1);
        MemoPhotoCardKt.MemoPhotoCard(this.item, this.modifier, this.size, this.onClick, composer, changed, this.extra);
        return Unit.INSTANCE;
    }
}
