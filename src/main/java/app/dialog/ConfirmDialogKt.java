/*
 * Lays out a confirmation panel and a wrapper that hosts it. AppDismissableDialog packs its
 * arguments into a ConfirmDialogBody, which calls AppConfirmDialog. AppConfirmDialog builds a bit
 * mask from its parameters and skips layout when the mask test passes. Otherwise it emits a column
 * with a title row and close icon, an optional message, an optional link, the confirm ActionItem
 * and an optional note. The close, link and note click handlers are cached through
 * composerImpl.g() and C(). Both functions end by placing a restarter that holds their final
 * arguments on the scope from composerImpl.V().
 */
package app.dialog;

import app.memo.ui2.MemoShareUtils;

import c0.l1_2;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import kotlin.jvm.internal.Intrinsics;
import l1.e1_2;
import l1.h2_2;
import l1.z0_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;
import s0.m2_2;
import s0.m_2$a_2$a;

import theme.ThemeColors;
import theme.ThemeProvider;

import u.w1_2;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class ConfirmDialogKt {

    /**
     * title, confirmText, onConfirm and onCancel must be non-null. Intrinsics.checkNotNullParameter checks each one before
     * any layout.
     */
    public static final void AppConfirmDialog(final String title, final String confirmText,
            final jg.a_2 onConfirm, final jg.a_2 onCancel,
            e1.h_2 modifier, String message, String note,
            boolean dismissible, DialogLink link, Integer iconRes,
            s0.m_2 composer, final int changed, final int defaultBits) {
        // Each parameter owns a three-bit slot in dirty, and slot k holds its value v as v << 3k.
        // The value is 4 when composerImpl.I or l returns true, 2 when it returns false, and 6 for
        // defaulted or fixed slots. iconRes, which would be slot 10, is kept in iconDirty instead.
        int confirmTextBits;
        int onConfirmBits;
        int iconDirty;
        DialogLink linkValue;
        Integer iconResValue = iconRes;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        s0.p_2 composerImpl = composer.r(168963075);
        // Example: if composerImpl.I(title) is true and changed is 0, dirty starts at 4. Any bits
        // already in changed are kept by the OR.
        int dirty = (composerImpl.I(title) ? 4 : 2) | changed;
        if (composerImpl.I(confirmText)) {
            confirmTextBits = 32;
        } else {
            confirmTextBits = 16;
        }
        dirty = dirty | confirmTextBits;
        if (composerImpl.l(onConfirm)) {
            onConfirmBits = 256;
        } else {
            onConfirmBits = 128;
        }
        dirty = dirty | onConfirmBits | (composerImpl.l(onCancel) ? 2048 : 1024);
        // Only the modifier slot (mask 57344 = 7 << 13) is left as given when changed already has
        // bits there. Every other slot is ORed with a fresh value.
        if ((changed & 57344) == 0) {
            dirty |= composerImpl.I(modifier) ? 16384 : 8192;
        }
        dirty = dirty | (composerImpl.I(message) ? 131072 : 65536) | (composerImpl.I(note) ? 1048576 : 524288);
        // Slot 7, for dismissible, is always written as 6 (12582912 = 6 << 21).
        dirty |= 12582912;
        // defaultBits 256, 512 and 1024 mark slots 8, 9 and 10 as defaulted and write 6 there.
        // Further down, 512 and 1024 also replace link and iconRes with null.
        if ((defaultBits & 256) != 0) {
            dirty |= 100663296;
        } else {
            dirty |= composerImpl.I(null) ? 67108864 : 33554432;
        }
        if ((defaultBits & 512) != 0) {
            dirty |= 805306368;
        } else {
            dirty |= composerImpl.I(link) ? 536870912 : 268435456;
        }
        if ((defaultBits & 1024) != 0) {
            iconDirty = 6;
        } else {
            iconDirty = composerImpl.I(iconRes) ? 4 : 2;
        }
        // 306783379 is bit 0 plus the value-2 bit of slots 0 to 9. The test holds only when bit 0
        // is clear, every slot has that bit set (2 or 6 among the values written here), iconDirty
        // reads 2 or 6, and composerImpl.u() is true. Example: one slot at 4 leaves its 2 bit
        // clear, so layout runs.
        if ((dirty & 306783379) == 306783378 && (iconDirty & 3) == 2 && composerImpl.u()) {
            composerImpl.w();
            // On this path link and iconRes are kept as passed, with no null default applied, so
            // the restarter receives them unchanged.
            linkValue = link;
        } else {
            if ((defaultBits & 512) != 0) {
                linkValue = null;
            } else {
                linkValue = link;
            }
            if ((defaultBits & 1024) != 0) {
                iconResValue = null;
            }
            ThemeColors themeColors = (ThemeColors) composerImpl.n(ThemeProvider.colorsLocal);
            // In dark theme the chrome color goes through z0_2.b(1.0F, ...) before it becomes the
            // panel background; otherwise chrome is used directly.
            long backgroundColor = themeColors.isDark ? z0_2.b(1.0F, themeColors.chrome) : themeColors.chrome;
            e1.h_2 panelModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.a_2.b(
                    i1.g_2.a(modifier, g0.f_2.a(28)), backgroundColor, h2_2.a), 24, 0.0F, 2);
            float gap = 22;
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(panelModifier, 0.0F, 20, 0.0F, gap, 5);

            // Column holding the header row, message, link, confirm action and note
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composerImpl, 0);
            int columnHash = composerImpl.P;
            e2_2 columnLocals = composerImpl.P();
            e1.h_2 columnModifier = e1.g_2.c(paddedModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            // setPolicy, setLocals, setHash and setModifier are fetched once here and reused for
            // the header row. Both nodes therefore get the same four steps in the same order.
            g_2$a_2$b setPolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setPolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composerImpl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), columnHash)) {
                e1_2.a(columnHash, composerImpl, columnHash, setHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnModifier, setModifier, composerImpl);

            // Header row: title and close icon
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.j, composerImpl, 48);
            int rowHash = composerImpl.P;
            e2_2 rowLocals = composerImpl.P();
            e1.h_2.a_2 emptyModifier = e1.h_2.a_2.a;
            e1.h_2 rowModifier = e1.g_2.c(emptyModifier, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            f4_2.a(rowPolicy, setPolicy, composerImpl);
            f4_2.a(rowLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), rowHash)) {
                e1_2.a(rowHash, composerImpl, rowHash, setHash);
            }
            f4_2.a(rowModifier, setModifier, composerImpl);
            long titleSize = l1_2.c(20);
            r2.p_2 titleWeight = r2.p_2.k;
            long titleColor = themeColors.text;
            // The title's slot (dirty & 14) passes straight through as the text call's first slot,
            // since title is the first argument of both.
            h5_2.b(title, v1_2.a(emptyModifier, 1.0F), titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, (dirty & 14) | 199680, 0, 131024);
            composerImpl.J(403849084);
            q1.c_2 closePainter = i2.d_2.a(R.drawable.ic_mx_close, 0, composerImpl);
            long closeTint = themeColors.textMuted;
            e1.h_2 closeModifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(emptyModifier, 32), g0.f_2.a);
            // The close handler is rebuilt only when onCancel's slot (mask 7168) equals 2048,
            // which is value 4, or when composerImpl.g() returns the empty marker. Otherwise the
            // stored CancelAction is reused. Example: slot value 2 gives 1024, not 2048, so the
            // cached instance stays.
            boolean cancelChanged = (dirty & 7168) == 2048;
            Object cancelAction = composerImpl.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new CancelAction(onCancel);
                composerImpl.C(cancelAction);
            }
            o0.i0_2.a(closePainter, null,
                    androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.b_2.c(7, closeModifier, null,
                    (jg.a_2) cancelAction, false), 7), closeTint, composerImpl, 48);
            composerImpl.T(false);
            composerImpl.T(true);

            // The message shows only when it is non-null and sg.q_2.B(message) returns false. The
            // other branch opens and closes an empty group under key 1943474997, the same key used
            // by every absent optional part.
            if (message != null && !sg.q_2.B(message)) {
                composerImpl.J(1949540705);
                long messageSize = l1_2.c(15);
                long messageLineHeight = l1_2.c(20);
                long messageColor = themeColors.textMuted;
                // ((dirty >> 15) & 14) moves the message's slot 5 down to slot 0 for the text
                // call, and 3072 writes 6 into that call's slot 3.
                h5_2.b(message,
                        w1_2.b(androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.h(emptyModifier,
                        0.0F, 10, 0.0F, 0.0F, 13), 0.0F, 220, 1), w1_2.a(composerImpl)), messageColor, messageSize, null, 0L,
                        null, null, messageLineHeight, 0, false, 0, 0, null, null, composerImpl,
                        ((dirty >> 15) & 14) | 3072, 6, 130032);
                composerImpl.T(false);
            } else {
                composerImpl.J(1943474997);
                composerImpl.T(false);
            }
            // linkValue is already null when defaultBits carries 512, so a defaulted link is never
            // drawn.
            if (linkValue != null) {
                composerImpl.J(1949970024);
                String linkText = linkValue.text;
                long linkSize = l1_2.c(14);
                long linkLineHeight = l1_2.c(18);
                long linkColor = themeColors.accent;
                float linkGap = 12;
                e1.h_2 linkModifier = i1.g_2.a(androidx.compose.foundation.layout.f_2.h(emptyModifier, 0.0F, linkGap, 0.0F, 0.0F, 13),
                        g0.f_2.a(linkGap));
                // 1879048192 masks slot 9 (link), and the handler is rebuilt when the slot reads
                // 536870912 (value 4). With defaultBits 512 the slot holds 805306368 (value 6), so
                // a stored LinkClickAction is reused.
                boolean linkChanged = (dirty & 1879048192) == 536870912;
                Object linkAction = composerImpl.g();
                if (linkChanged || linkAction == empty) {
                    linkAction = new LinkClickAction(linkValue);
                    composerImpl.C(linkAction);
                }
                h5_2.b(linkText,
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7, linkModifier, null,
                        (jg.a_2) linkAction, false), 0.0F, 4, 1), linkColor, linkSize, null, 0L, x2.h_2.c, null,
                        linkLineHeight, 0, false, 0, 0, null, null, composerImpl, 100666368, 6, 129776);
            } else {
                composerImpl.J(1943474997);
            }
            composerImpl.T(false);
            composerImpl.J(1943474997);
            composerImpl.T(false);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(emptyModifier, gap), composerImpl);
            // The flags remap three slots to match ActionItem's argument positions. (dirty >> 3) &
            // 14 moves confirmText from slot 1 to slot 0, (iconDirty << 9) & 7168 places iconRes
            // in slot 3, and (dirty << 12) & 3670016 moves onConfirm from slot 2 to slot 6.
            // Example: onConfirm at 256 becomes 1048576, which is 4 << 18.
            Components.ActionItem(confirmText, null, false, iconResValue, null, 0L, onConfirm, composerImpl,
                    ((dirty << 12) & 3670016) | (((dirty >> 3) & 14) | ((iconDirty << 9) & 7168)), 54);
            // Unlike the message, the note is checked only for null.
            if (note != null) {
                composerImpl.J(1951264181);
                long noteSize = l1_2.c(14);
                long noteColor = themeColors.textMuted;
                e1.h_2 noteModifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.b(androidx.compose.foundation.layout.f_2.h(emptyModifier,
                        0.0F, 6, 0.0F, 0.0F, 13), 1.0F), g0.f_2.a(14));
                // Tapping the note runs onCancel through a DialogActionLambda of kind 0. Like the
                // close icon, it is rebuilt only when onCancel's slot equals 2048 or nothing is
                // stored.
                boolean noteChanged = (dirty & 7168) == 2048;
                Object noteAction = composerImpl.g();
                if (noteChanged || noteAction == empty) {
                    noteAction = new DialogActionLambda(0, onCancel);
                    composerImpl.C(noteAction);
                }
                h5_2.b(note,
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7, noteModifier, null,
                        (jg.a_2) noteAction, false), 0.0F, 12, 1), noteColor, noteSize, null, 0L, null, new x2.g_2(3), 0L, 0,
                        false, 0, 0, null, null, composerImpl, ((dirty >> 18) & 14) | 3072, 0, 130544);
            } else {
                composerImpl.J(1943474997);
            }
            composerImpl.T(false);
            composerImpl.T(true);
            // After a full layout dismissible is set to true, so the restarter built below carries
            // true whatever was passed in.
            dismissible = true;
        }
        // When composerImpl.V() returns a scope, its d field gets a ConfirmDialogRestarter with
        // the current arguments. On the layout path these include the null-defaulted link and
        // iconRes.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ConfirmDialogRestarter(title, confirmText, onConfirm, onCancel, modifier, message, note,
                    dismissible, linkValue, iconResValue, changed, defaultBits);
        }
    }

    /**
     * Builds the flag mask only for slots that are zero in changed. It then hands onDismiss and a
     * ConfirmDialogBody to c3.k_2.a, or calls composerImpl.w() when the mask test passes.
     */
    public static final void AppDismissableDialog(final String title,
            final String confirmText, final jg.a_2 onConfirm,
            final jg.a_2 onDismiss, final String message, String note,
            DialogLink link, Integer iconRes,
            s0.m_2 composer, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        s0.p_2 composerImpl = composer.r(-383713982);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.I(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(confirmText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.l(onConfirm) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.l(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.I(message) ? 16384 : 8192;
        }
        // defaultBits 32, 128 and 256 mark note, link and iconRes as defaulted, and those values
        // are later replaced with null.
        if ((defaultBits & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.I(note) ? 131072 : 65536;
        }
        int dirtyAll = dirty | 1572864;
        if ((defaultBits & 128) != 0) {
            dirtyAll |= 14155776;
        } else if ((12582912 & changed) == 0) {
            dirtyAll |= composerImpl.I(link) ? 8388608 : 4194304;
        }
        if ((defaultBits & 256) != 0) {
            dirtyAll |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirtyAll |= composerImpl.I(iconRes) ? 67108864 : 33554432;
        }
        // 38347923 is bit 0 plus the value-2 bit of slots 0 to 8. Layout runs unless all those
        // bits are set, bit 0 is clear and composerImpl.u() is true.
        if ((38347923 & dirtyAll) != 38347922 || !composerImpl.u()) {
            String noteValue = (defaultBits & 32) != 0 ? null : note;
            DialogLink linkValue = (defaultBits & 128) != 0 ? null : link;
            Integer iconResValue = (defaultBits & 256) != 0 ? null : iconRes;
            jg.o_2 body = new ConfirmDialogBody(title, confirmText, onConfirm, onDismiss, message, noteValue, linkValue, iconResValue);
            // ((dirtyAll >> 9) & 14) moves onDismiss's slot 3 to slot 0, matching its first
            // position in c3.k_2.a; for example, 2048 >> 9 = 4. 432 writes 6 into slots 1 and 2.
            c3.k_2.a(onDismiss, new c3.g0_2(3), a1.b_2.b(1795118169, body, composerImpl), composerImpl, ((dirtyAll >> 9) & 14) | 432);
            // The defaulted values are written back, so the restarter below receives the nulls
            // rather than the original arguments.
            note = noteValue;
            link = linkValue;
            iconRes = iconResValue;
        } else {
            composerImpl.w();
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new TitledDialogRestarter(title, confirmText, onConfirm, onDismiss, message, note, link, iconRes, changed, defaultBits);
        }
    }
}
