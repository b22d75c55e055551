/*
 * Stores one PickerItem.Line and draws it through MemoRecordingScreenKt.AttachmentRow each time j
 * is called with a composer. The constructor's int is not kept, and c0.k_2.c always gets 1.
 */
package app.icons;

public final class SingleItemComposable implements jg.o_2 {
    public final PickerItem.Line item;

    public SingleItemComposable(PickerItem.Line item, int changed) {
        this.item = item;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        MemoRecordingScreenKt.AttachmentRow(this.item, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
