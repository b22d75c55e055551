/*
 * Stores every AppConfirmDialog argument plus its changed and default masks so the call can be
 * repeated. AppConfirmDialog assigns an instance to scope.d, and j() replays the call with the
 * stored values.
 */
package app.dialog;

public final class ConfirmDialogRestarter implements jg.o_2 {
    public final String $title;
    public final String $confirmText;
    public final jg.a_2 $onConfirm;
    public final jg.a_2 $onCancel;
    public final e1.h_2 $modifier;
    public final String $message;
    public final String $note;
    public final boolean $dismissible;
    public final DialogLink $link;
    public final Integer $iconRes;
    public final int $$changed;
    public final int $$default;

    public ConfirmDialogRestarter(String title, String confirmText, jg.a_2 onConfirm, jg.a_2 onCancel,
                                   e1.h_2 modifier, String message, String note, boolean dismissible,
                                   DialogLink link, Integer iconRes, int changed, int defaultBits) {
        this.$title = title;
        this.$confirmText = confirmText;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$modifier = modifier;
        this.$message = message;
        this.$note = note;
        this.$dismissible = dismissible;
        this.$link = link;
        this.$iconRes = iconRes;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed value is read and discarded. The stored $$changed, with bit 0 set,
        // goes through c0.k_2.c, and $$default is passed unchanged.
        int updatedChanged = c0.k_2.c(this.$$changed | 1);
        // $dismissible holds the value AppConfirmDialog had at its end, which is true after a full
        // layout.
        ConfirmDialogKt.AppConfirmDialog(this.$title, this.$confirmText, this.$onConfirm, this.$onCancel,
                this.$modifier, this.$message, this.$note, this.$dismissible, this.$link,
                this.$iconRes, composer, updatedChanged, this.$$default);
        return vf.s_2.a;
    }
}
