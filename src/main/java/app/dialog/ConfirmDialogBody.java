/*
 * Callable that lays out the confirm panel inside a dialog. It sizes the panel from the screen
 * width and forwards its eight stored arguments to AppConfirmDialog; AppDismissableDialog creates
 * one per call and wraps it with a1.b_2.b.
 */
package app.dialog;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ConfirmDialogBody implements jg.o_2 {
    public final String $title;
    public final String $confirmText;
    public final jg.a_2 $onConfirm;
    public final jg.a_2 $onCancel;
    public final String $message;
    public final String $note;
    public final DialogLink $link;
    public final Integer $iconRes;

    public ConfirmDialogBody(String title, String confirmText,
                              jg.a_2 onConfirm, jg.a_2 onCancel,
                              String message, String note, DialogLink link, Integer iconRes) {
        this.$title = title;
        this.$confirmText = confirmText;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$message = message;
        this.$note = note;
        this.$link = link;
        this.$iconRes = iconRes;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        // When the low two bits of changed equal 2 and composer.u() returns true, composer.w()
        // runs and nothing is laid out.
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.u()) {
            composer.w();
            return vf.s_2.a;
        }
        // Panel width: screen width minus 56dp, at most 400dp.
        float screenWidthDp = ((Configuration) composer.n(AndroidCompositionLocals_androidKt.a_5)).screenWidthDp;
        // Example: a 360dp screen gives 304; a 600dp screen gives 544, which is capped to 400.
        float panelWidth = Math.min(screenWidthDp - 56, 400);
        e1.h_2 widthModifier = androidx.compose.foundation.layout.g_2.j(e1.h_2.a_2.a, panelWidth);
        String title = this.$title;
        String confirmText = this.$confirmText;
        jg.a_2 onConfirm = this.$onConfirm;
        jg.a_2 onCancel = this.$onCancel;
        String message = this.$message;
        String note = this.$note;
        DialogLink link = this.$link;
        Integer iconRes = this.$iconRes;
        // dismissible goes in as false, changed as 0 and defaultBits as 128. Bits 512 and 1024
        // stay clear, so link and iconRes are used exactly as stored.
        ConfirmDialogKt.AppConfirmDialog(title, confirmText, onConfirm, onCancel, widthModifier, message, note, false, link, iconRes, composer, 0, 128);
        return vf.s_2.a;
    }
}
