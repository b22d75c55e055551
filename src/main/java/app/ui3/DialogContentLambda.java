/*
 * Renders a selectable memo card from captured values. j takes the composer from its first
 * argument and casts the second to Integer only as a check. It then passes the record, both
 * booleans and the confirm and cancel actions to MemoScreensKt.showSelectableCard with flags
 * c0.k_2.c(1).
 */
package app.ui3;

import app.memo.model.MemoRecord;

public final class DialogContentLambda implements jg.o_2 {
    public final MemoRecord state;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final jg.a_2 onConfirm;
    public final jg.a_2 onCancel;

    /**
     * The trailing int is accepted but not stored.
     */
    public DialogContentLambda(MemoRecord state, boolean isEnabled, boolean isVisible, jg.a_2 onConfirm, jg.a_2 onCancel, int i) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object j(Object o, Object o1) {
        s0.m_2 composer = (s0.m_2) o;
        ((Integer) o1).getClass();
        int flags = c0.k_2.c(1);
        MemoScreensKt.showSelectableCard(state, isEnabled, isVisible, onConfirm, onCancel, composer, flags);
        return vf.s_2.a;
    }
}
