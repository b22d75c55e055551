/*
 * Holds AppDismissableDialog's arguments and masks so the call can be repeated.
 * AppDismissableDialog sets an instance on scope.d, and j() calls it again with the stored values,
 * passing $onCancel as onDismiss.
 */
package app.dialog;

public final class TitledDialogRestarter implements jg.o_2 {
    public final String $title;
    public final String $confirmText;
    public final jg.a_2 $onConfirm;
    public final jg.a_2 $onCancel;
    public final String $message;
    public final String $note;
    public final DialogLink $link;
    public final Integer $iconRes;
    public final int $$changed;
    public final int $$default;

    public TitledDialogRestarter(String title, String confirmText, jg.a_2 onConfirm, jg.a_2 onCancel,
                                  String message, String note, DialogLink link, Integer iconRes,
                                  int changed, int defaultBits) {
        this.$title = title;
        this.$confirmText = confirmText;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$message = message;
        this.$note = note;
        this.$link = link;
        this.$iconRes = iconRes;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).intValue();
        // The changed argument to j() is ignored, and $$changed | 1 is passed through c0.k_2.c.
        // $note, $link and $iconRes already hold the null defaults applied before they were
        // stored.
        int updatedChanged = c0.k_2.c(this.$$changed | 1);
        ConfirmDialogKt.AppDismissableDialog(this.$title, this.$confirmText, this.$onConfirm, this.$onCancel,
                this.$message, this.$note, this.$link, this.$iconRes, composer, updatedChanged, this.$$default);
        return vf.s_2.a;
    }
}
