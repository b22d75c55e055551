/*
 * Compose screens for recording and reviewing moods. Each composable calls composer.r with its own
 * fixed number and builds a change mask from its arguments. It then either skips its body, when
 * that mask and impl.u() allow, or lays out nested nodes, handing most card bodies to separate
 * content classes through a1.b_2.b. Remembered state holders are kept in composer slots, and some
 * are rebuilt when the inputs they depend on change. Normal paths end by attaching a restart
 * object to the scope from impl.V(), so the composable can be invoked again with the same
 * arguments.
 */
package app.health.ui;

import app.activity.MoodOption;
import app.records.MoodRecord;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

public final class MoodComposablesKt {
    public static final float rowHeight;

    static {
        rowHeight = 58;
    }

    /**
     * Shows a month of days from list inside a full-width card with 20 padding on every side. The
     * first and last Calendar entries come from list, the month comes from the first, and a
     * remembered state holder that starts at null is kept; all of these, plus byDay, go to
     * MoodMonthGridContent.
     */
    public static final void MoodMonthGrid(ArrayList list, Map byDay, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(byDay, "byDay");
        s0.p_2 impl = composer.r(1635494057);
        // Skipping needs the masked bits to equal 18. With changed at 0 and both impl.l calls
        // false, the mask is 2|16 = 18, so the body is skipped when impl.u() is true. If list
        // reports true instead, 4|16 & 0x13 = 16, and the body runs.
        if ((((impl.l(list) ? 4 : 2) | changed | (impl.l(byDay) ? 32 : 16)) & 0x13) == 18 && impl.u()) {
            impl.w();
        } else {
            Calendar firstDay = (Calendar) wf.u_2.I(list);
            // A null first day ends the call here. Nothing is drawn, and only
            // MoodMonthGridEmptyRestart is attached, not the restart at the end of the method.
            if (firstDay == null) {
                s0.m2_2 emptyScope = impl.V();
                if (emptyScope != null) {
                    emptyScope.d = new MoodMonthGridEmptyRestart(list, byDay, changed);
                    return;
                }
                return;
            }
            // The state holder is rebuilt back to null whenever the first day's millisecond time
            // or the byDay map changes, so a value set for one range of days is dropped when the
            // range or its data changes.
            boolean invalid = impl.j(firstDay.getTimeInMillis()) | impl.I(byDay);
            Object remembered = impl.g();
            if (invalid || remembered == s0.m_2.a_2.a) {
                remembered = c0.d0_2.h(null, s0.e4_2.a);
                impl.C(remembered);
            }
            s0.s1_2 state = (s0.s1_2) remembered;
            // Field 2 is Calendar.MONTH, which counts from 0, so the content receives 0 for
            // January.
            int month = firstDay.get(2);
            Calendar lastDay = (Calendar) wf.u_2.O(list);
            e1.h_2 modifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float padding = 20;
            ie.p_2.a(modifier, new z.n1_2(padding, padding, padding, padding),
                    a1.b_2.b(453201661, new MoodMonthGridContent(firstDay, lastDay, month, byDay, state), impl), impl,
                    438, 0);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new MoodMonthGridRestart(list, byDay, changed);
        }
    }

    /**
     * Text input with a hint and a length counter. The caller supplies both the current text and
     * the change callback, and this method keeps no text state of its own. The hint is drawn only
     * when the text is empty.
     */
    public static final void MoodNoteField(String text, Function1<? super String, vf.s_2> onTextChange,
            s0.m_2 composer, int changed) {
        s0.p_2 impl = composer.r(1898174659);
        int dirty = changed | (impl.I(text) ? 4 : 2) | (impl.l(onTextChange) ? 32 : 16);
        if ((dirty & 0x13) == 18 && impl.u()) {
            impl.w();
        } else {
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.g_2.b(companion, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, impl, 0);
            int columnHash = impl.P;
            s0.e2_2 columnLocals = impl.P();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, impl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // Every node here follows one pattern. t() is called, impl.O chooses between
            // impl.f(nodeFactory) and impl.A(), and then policy, locals, hash and modifier are
            // applied in that order. This column is paired with the last T(true) in the branch and
            // the inner box with the first, so the pairs must stay nested.
            impl.t();
            if (impl.O) {
                impl.f(nodeFactory);
            } else {
                impl.A();
            }
            g_2$a_2$b setPolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setPolicy, impl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(columnLocals, setLocals, impl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            // The hash setter runs only when impl.O is set or the value read from impl.g() no
            // longer equals the current hash.
            if (impl.O || !Intrinsics.areEqual(impl.g(), columnHash)) {
                l1.e1_2.a(columnHash, impl, columnHash, setHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(columnMaterialized, setModifier, impl);
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.b(companion, 1.0F), g0.f_2.a(18));
            s0.c4_2 colorsLocal = ud.i.a;
            // The box background is the theme colour d from ud.i.a at alpha 0.04, drawn inside the
            // clipped full-width shape.
            e1.h_2 boxModifier = androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.a_2.b(clipped,
                    l1.z0_2.b(0.04F, ((ud.a_2) impl.n(colorsLocal)).d), l1.h2_2.a), 14);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int boxHash = impl.P;
            s0.e2_2 boxLocals = impl.P();
            e1.h_2 boxMaterialized = e1.g_2.c(boxModifier, impl);
            impl.t();
            if (impl.O) {
                impl.f(nodeFactory);
            } else {
                impl.A();
            }
            s0.f4_2.a(boxPolicy, setPolicy, impl);
            s0.f4_2.a(boxLocals, setLocals, impl);
            if (impl.O || !Intrinsics.areEqual(impl.g(), boxHash)) {
                l1.e1_2.a(boxHash, impl, boxHash, setHash);
            }
            s0.f4_2.a(boxMaterialized, setModifier, impl);
            // The two branches call J with different keys, so each branch has its own group; both
            // groups are closed by the T(false) that follows.
            if (text.length() == 0) {
                impl.J(-1142392259);
                String hint = i2.g_2.a(R.string.main_mood_note_hint, impl);
                long hintSize = c0.l1_2.c(14);
                o0.h5_2.b(hint, null, ((ud.a_2) impl.n(colorsLocal)).e, hintSize, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, impl, 3072, 0, 131058);
            } else {
                impl.J(-1149639005);
            }
            impl.T(false);
            e1.h_2 fieldModifier = androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.layout.g_2.b(companion, 1.0F), 60);
            long fontSize = c0.l1_2.c(14);
            long textColor = ((ud.a_2) impl.n(colorsLocal)).d;
            long lineHeight = c0.l1_2.c(20);
            // The mask passes the text and callback change bits from dirty through unchanged, with
            // 0x180 always added.
            h0.n_2.a(text, onTextChange, fieldModifier, false,
                    new m2.g0_2(textColor, fontSize, null, 0L, 0, lineHeight, 16646140), null, null, false, 0, 0, null,
                    null, new l1.p2_2(((ud.a_2) impl.n(colorsLocal)).a), null, impl,
                    dirty & 0xe | 0x180 | dirty & 0x70, 49112);
            impl.T(true);
            String counter = bb.w_2.a("/80", text.length());
            long counterSize = c0.l1_2.c(11);
            long counterColor = ((ud.a_2) impl.n(colorsLocal)).e;
            o0.h5_2.b(counter,
                    androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(companion, 1.0F),
                            0.0F, 6, 4, 0.0F, 9),
                    counterColor, counterSize, null, 0L, null, new x2.g_2(6), 0L, 0, false, 0, 0, null, null, impl, 3120,
                    0, 130544);
            impl.T(true);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new MoodNoteFieldRestart(changed, text, onTextChange);
        }
    }

    /**
     * Full-width card with 20 padding whose body is MoodPickerCardContent given onPick. Here the
     * mask is 3: an unchanged onPick adds 2, which gives 2 when changed adds nothing, and the body
     * is then skipped if impl.u() is true.
     */
    public static final void MoodPickerCard(Function1<? super MoodOption, vf.s_2> onPick, s0.m_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        s0.p_2 impl = composer.r(1289672445);
        if ((((impl.l(onPick) ? 4 : 2) | changed) & 3) == 2 && impl.u()) {
            impl.w();
        } else {
            e1.h_2 modifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float padding = 20;
            ie.p_2.a(modifier, new z.n1_2(padding, padding, padding, padding),
                    a1.b_2.b(1383919913, new MoodPickerCardContent(onPick), impl), impl, 438, 0);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new MoodPickerCardRestart(changed, onPick);
        }
    }

    /**
     * Draws one record as a row: a badge showing the option's emoji, a column with the label and
     * time on one line, and the note below them. The mood string is looked up through d2.l2_2.c. A
     * null result falls back to theme colours, a fixed emoji and the raw mood text, so unknown
     * mood keys still render.
     */
    public static final void MoodRecordRow(MoodRecord record, jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed) {
        s0.p_2 impl = composer.r(-1349947762);
        if (((changed | (impl.l(record) ? 4 : 2) | (impl.l(onClick) ? 32 : 16)) & 0x13) == 18 && impl.u()) {
            impl.w();
        } else {
            String mood = record.mood;
            String note = record.note;
            MoodOption option = d2.l2_2.c(mood);
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.b(companion, 1.0F), g0.f_2.a(16));
            // This value is created once for this slot and reused afterwards; it goes to the click
            // modifier together with onClick.
            Object remembered = impl.g();
            if (remembered == s0.m_2.a_2.a) {
                remembered = new jc.f_2(1);
                impl.C(remembered);
            }
            e1.h_2 rowModifier = androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.b_2.f(clipped, onClick, (jg.a_2) remembered), 0.0F, 2, 1);
            z.b_2.e_2 horizontalArrangement = z.b_2.a;
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            z.u1_2 rowPolicy = z.s1_2.b(horizontalArrangement, verticalAlignment, impl, 48);
            int rowHash = impl.P;
            s0.e2_2 rowLocals = impl.P();
            e1.h_2 rowMaterialized = e1.g_2.c(rowModifier, impl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // Node nesting: the row, then a badge box closed after its emoji, a 12-wide spacer,
            // then a weighted column holding a title row. The closing T(true) calls come at the
            // end in the order title row, column, row. Adding or removing a node needs its
            // matching T(true).
            impl.t();
            if (impl.O) {
                impl.f(nodeFactory);
            } else {
                impl.A();
            }
            g_2$a_2$b setPolicy = d2.g_2.a_2.f;
            s0.f4_2.a(rowPolicy, setPolicy, impl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(rowLocals, setLocals, impl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            if (impl.O || !Intrinsics.areEqual(impl.g(), rowHash)) {
                l1.e1_2.a(rowHash, impl, rowHash, setHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(rowMaterialized, setModifier, impl);
            e1.h_2 badgeClip = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(companion, 40), g0.f_2.a);
            l1.z0_2 optionBackground;
            // The badge uses the option's bgColor when an option was found; otherwise it uses
            // theme colour d at alpha 0.06.
            if (option != null) {
                long optionBgValue = l1.b1_2.b(option.bgColor);
                optionBackground = new l1.z0_2(optionBgValue);
            } else {
                optionBackground = null;
            }
            long badgeColor;
            if (optionBackground == null) {
                // As with the label colour below, the two branches open groups with different
                // keys, and each group is closed right away with T(false).
                impl.J(-1450692187);
                badgeColor = l1.z0_2.b(0.06F, ((ud.a_2) impl.n(ud.i.a)).d);
                impl.T(false);
            } else {
                impl.J(-1450693768);
                impl.T(false);
                badgeColor = optionBackground.a;
            }
            e1.h_2 badgeModifier = androidx.compose.foundation.a_2.b(badgeClip, badgeColor, l1.h2_2.a);
            b2.k0_2 badgePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int badgeHash = impl.P;
            s0.e2_2 badgeLocals = impl.P();
            e1.h_2 badgeMaterialized = e1.g_2.c(badgeModifier, impl);
            impl.t();
            if (impl.O) {
                impl.f(nodeFactory);
            } else {
                impl.A();
            }
            s0.f4_2.a(badgePolicy, setPolicy, impl);
            s0.f4_2.a(badgeLocals, setLocals, impl);
            if (impl.O || !Intrinsics.areEqual(impl.g(), badgeHash)) {
                l1.e1_2.a(badgeHash, impl, badgeHash, setHash);
            }
            s0.f4_2.a(badgeMaterialized, setModifier, impl);
            o0.h5_2.b(option != null ? option.emoji : "\ud83d\ude42", null, 0L, c0.l1_2.c(20), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, impl, 3072, 0, 131062);
            impl.T(true);
            id.z7_2.a(androidx.compose.foundation.layout.g_2.j(companion, 12), impl);
            e1.h_2 columnModifier = z.v1_2.a(companion, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, impl, 0);
            int columnHash = impl.P;
            s0.e2_2 columnLocals = impl.P();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, impl);
            impl.t();
            if (impl.O) {
                impl.f(nodeFactory);
            } else {
                impl.A();
            }
            s0.f4_2.a(columnPolicy, setPolicy, impl);
            s0.f4_2.a(columnLocals, setLocals, impl);
            if (impl.O || !Intrinsics.areEqual(impl.g(), columnHash)) {
                l1.e1_2.a(columnHash, impl, columnHash, setHash);
            }
            s0.f4_2.a(columnMaterialized, setModifier, impl);
            z.u1_2 titlePolicy = z.s1_2.b(horizontalArrangement, verticalAlignment, impl, 48);
            int titleHash = impl.P;
            s0.e2_2 titleLocals = impl.P();
            e1.h_2 titleMaterialized = e1.g_2.c(companion, impl);
            impl.t();
            if (impl.O) {
                impl.f(nodeFactory);
            } else {
                impl.A();
            }
            s0.f4_2.a(titlePolicy, setPolicy, impl);
            s0.f4_2.a(titleLocals, setLocals, impl);
            if (impl.O || !Intrinsics.areEqual(impl.g(), titleHash)) {
                l1.e1_2.a(titleHash, impl, titleHash, setHash);
            }
            s0.f4_2.a(titleMaterialized, setModifier, impl);
            String label;
            // When the lookup fails, the stored mood string itself becomes the label.
            if (option != null) {
                label = option.label;
            } else {
                label = record.mood;
            }
            long labelSize = c0.l1_2.c(14);
            r2.p_2 labelWeight = r2.p_2.k;
            l1.z0_2 optionColor;
            if (option != null) {
                long optionColorValue = l1.b1_2.b(option.color);
                optionColor = new l1.z0_2(optionColorValue);
            } else {
                optionColor = null;
            }
            long labelColor;
            if (optionColor == null) {
                impl.J(-381779024);
                labelColor = ((ud.a_2) impl.n(ud.i.a)).d;
                impl.T(false);
            } else {
                impl.J(-381780481);
                impl.T(false);
                labelColor = optionColor.a;
            }
            o0.h5_2.b(label, null, labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    impl, 199680, 0, 131026);
            long timestamp = record.timestamp;
            // The timestamp is read as epoch milliseconds and formatted as 24-hour HH:mm in the
            // device's default locale. A new formatter is made on each run of this body.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(timestamp));
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            long timeSize = c0.l1_2.c(12);
            s0.c4_2 colorsLocal = ud.i.a;
            long timeColor = ((ud.a_2) impl.n(colorsLocal)).e;
            o0.h5_2.b(time, androidx.compose.foundation.layout.f_2.h(companion, 8, 0.0F, 0.0F, 0.0F, 14), timeColor,
                    timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
            impl.T(true);
            // The note line appears only when sg.q_2.B(note) is false. Both branches open a group
            // that the T(false) below closes.
            if (!sg.q_2.B(note)) {
                impl.J(-47142905);
                long noteSize = c0.l1_2.c(13);
                long noteColor = ((ud.a_2) impl.n(colorsLocal)).e;
                long noteLineHeight = c0.l1_2.c(19);
                o0.h5_2.b(note, androidx.compose.foundation.layout.f_2.h(companion, 0.0F, 3, 0.0F, 0.0F, 13),
                        noteColor, noteSize, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null, null, impl,
                        3120, 6, 130032);
            } else {
                impl.J(-58192390);
            }
            impl.T(false);
            impl.T(true);
            impl.T(true);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new MoodRecordRowRestart(record, onClick, changed);
        }
    }

    /**
     * Hosts the editing content for one option inside o0.c2_2.a. onDismiss is passed to that call
     * directly, while MoodEditSheetContent receives the option, a remembered note string, a scale
     * value and onSave.
     */
    public static final void MoodEditSheet(MoodOption option, jg.a_2<vf.s_2> onDismiss,
            Function1<? super String, vf.s_2> onSave, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        s0.p_2 impl = composer.r(1922926325);
        // The mask is 0x93 (147) and skipping needs 146 = 128|16|2. onDismiss adds no bits, so the
        // 16 must come from changed. An unchanged option adds 2 and an unchanged onSave adds 128.
        if (((changed | (impl.I(option) ? 4 : 2) | (impl.l(onSave) ? 256 : 128)) & 0x93) == 146 && impl.u()) {
            impl.w();
        } else {
            // The note state is reset to an empty string only when option.key changes, so typed
            // text survives other changes to the option.
            boolean invalid = impl.I(option.key);
            Object remembered = impl.g();
            if (invalid || remembered == s0.m_2.a_2.a) {
                remembered = c0.d0_2.h("", s0.e4_2.a);
                impl.C(remembered);
            }
            s0.s1_2 noteState = (s0.s1_2) remembered;
            // The scale value spans the arguments 1.0F to 1.08F under the labels moodBreath and
            // moodBreathScale, and is handed to the sheet content.
            t.m0_2.a_2 breathScale = t.q0_2.a(t.q0_2.c("moodBreath", impl, 0), 1.0F, 1.08F,
                    t.m_2.a(t.m_2.d(1400, 6, null), 4), "moodBreathScale", impl, 29112, 0);
            o0.c2_2.a(onDismiss, null, o0.c2_2.f(6, 2, impl), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    a1.b_2.b(-1097898798, new MoodEditSheetContent(breathScale, option, noteState, onSave), impl), impl,
                    6, 4090);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new MoodEditSheetRestart(option, onDismiss, onSave, changed);
        }
    }

    /**
     * Lists records in a full-width card through MoodRecordsCardContent and asks for confirmation
     * before onDelete is called. An empty list draws nothing.
     */
    public static final void MoodRecordsCard(List<MoodRecord> records, Function1<? super MoodRecord, vf.s_2> onDelete,
            s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        s0.p_2 impl = composer.r(1153540448);
        int dirty = (impl.l(records) ? 4 : 2) | changed | (impl.l(onDelete) ? 32 : 16);
        s0.m2_2 scope;
        jg.o_2 restart;
        if ((dirty & 0x13) == 18 && impl.u()) {
            impl.w();
        } else {
            // With no records, only MoodRecordsCardEmptyRestart is attached, and the restart at
            // the end of the method is skipped.
            if (records.isEmpty()) {
                scope = impl.V();
                if (scope != null) {
                    restart = new MoodRecordsCardEmptyRestart(changed, records, onDelete);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // A change in record count, for example from 3 to 4 after a save, rebuilds the
            // expanded flag as false. An edit that keeps the size keeps the current flag.
            boolean sizeChanged = impl.i(records.size());
            Object rememberedExpanded = impl.g();
            s0.e4_2 policy = s0.e4_2.a;
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (sizeChanged || rememberedExpanded == empty) {
                rememberedExpanded = c0.d0_2.h(Boolean.FALSE, policy);
                impl.C(rememberedExpanded);
            }
            s0.s1_2 expandedState = (s0.s1_2) rememberedExpanded;
            // pendingDelete is created once and starts at null. The card content receives it, and
            // any non-null value brings up the confirmation dialog below.
            Object rememberedPending = impl.g();
            if (rememberedPending == empty) {
                rememberedPending = c0.d0_2.h(null, policy);
                impl.C(rememberedPending);
            }
            s0.s1_2 pendingDelete = (s0.s1_2) rememberedPending;
            e1.h_2 modifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float padding = 20;
            ie.p_2.a(modifier, new z.n1_2(padding, padding, padding, padding),
                    a1.b_2.b(178650548, new MoodRecordsCardContent(records, expandedState, pendingDelete), impl), impl,
                    438, 0);
            MoodRecord value = (MoodRecord) pendingDelete.getValue();
            if (value == null) {
                impl.J(1091431187);
            } else {
                // Both dialog branches open a group with their own key, and the T(false) after the
                // if closes it.
                impl.J(1091431188);
                String title = i2.g_2.a(R.string.main_mood_delete_title, impl);
                String message = i2.g_2.a(R.string.main_mood_delete_msg, impl);
                String confirm = i2.g_2.a(R.string.main_mood_delete_confirm, impl);
                String cancel = i2.g_2.a(R.string.main_mood_cancel, impl);
                // The confirm action is rebuilt when the onDelete change bits read exactly 32 or
                // when the pending record differs. An unchanged onDelete contributes 16, so (dirty
                // & 0x70) is then 16, not 32.
                boolean invalid = (dirty & 0x70) == 32 | impl.l(value);
                Object rememberedConfirm = impl.g();
                if (invalid || rememberedConfirm == empty) {
                    rememberedConfirm = new MoodDeleteConfirmAction(onDelete, value, pendingDelete);
                    impl.C(rememberedConfirm);
                }
                jg.a_2 onConfirm = (jg.a_2) rememberedConfirm;
                Object rememberedDismiss = impl.g();
                // The dismiss action depends only on pendingDelete, which never changes for this
                // slot, so it is created once.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new MoodDeleteDismissAction(pendingDelete);
                    impl.C(rememberedDismiss);
                }
                ie.w_2.b(title, confirm, onConfirm, (jg.a_2) rememberedDismiss, message, cancel, null, null, impl, 3072,
                        448);
            }
            impl.T(false);
        }
        scope = impl.V();
        if (scope == null) {
            return;
        }
        restart = new MoodRecordsCardRestart(changed, records, onDelete);
        scope.d = restart;
    }

    public static final void MoodTrendCard(ArrayList list, Map byDay, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(byDay, "byDay");
        s0.p_2 impl = composer.r(-258340460);
        if ((((impl.l(list) ? 4 : 2) | changed | (impl.l(byDay) ? 32 : 16)) & 0x13) == 18 && impl.u()) {
            impl.w();
        } else {
            s0.c4_2 colorsLocal = ud.i.a;
            long lineColor = ((ud.a_2) impl.n(colorsLocal)).a;
            long gridColor = l1.z0_2.b(0.12F, ((ud.a_2) impl.n(colorsLocal)).e);
            int labelColor = l1.b1_2.h(((ud.a_2) impl.n(colorsLocal)).e);
            // Builds one entry per Calendar in list, in the same order. Each entry is the
            // d2.l2_2.c result for that day's mood, so the chart content gets exactly list.size()
            // values.
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object[] args = new Object[3];
                Object item = list.get(index);
                index++;
                Calendar calendar = (Calendar) item;
                Intrinsics.checkNotNullParameter(calendar, "c");
                Locale locale = Locale.US;
                // The key is YEAR, then MONTH plus 1 (since Calendar.MONTH counts from 0), then
                // DAY_OF_MONTH, zero-padded as %04d-%02d-%02d with Locale.US so the digits stay
                // ASCII. A January day therefore has 01 in the middle.
                args[0] = calendar.get(1);
                args[1] = calendar.get(2) + 1;
                args[2] = calendar.get(5);
                MoodRecord dayRecord = (MoodRecord) byDay.get(String.format(locale, "%04d-%02d-%02d",
                        Arrays.copyOf(args, 3)));
                // Days without a record in byDay are looked up with an empty string instead of a
                // mood.
                options.add(d2.l2_2.c(dayRecord != null ? dayRecord.mood : ""));
            }
            e1.h_2 modifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float padding = 20;
            ie.p_2.a(modifier, new z.n1_2(padding, padding, padding, padding),
                    a1.b_2.b(-1225131544, new MoodTrendCardContent(options, gridColor, lineColor, labelColor), impl),
                    impl, 438, 0);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new id.y3_2(changed, 1, list, byDay);
        }
    }

    // X position of point number index when count points are spread evenly across width.
    public static final float trendPointX(float left, float width, int count, int index) {
        // With count 4 there are 3 steps, so left 10, width 300 and index 2 give 300*2/3+10 = 210.
        // A count of 0 or 1 divides by 1, so index 0 lands on left.
        int steps = count - 1;
        return width * index / (steps >= 1 ? steps : 1) + left;
    }

    // Y position of a mood level from 1 to 6; higher levels sit nearer the top.
    public static final float trendPointY(float top, float inset, float height, int level) {
        // Points fall within the band from top+inset to top+height-inset. For example, top 0,
        // inset 10, height 120 gives a span of 100: level 1 gives 110, level 6 gives 10, and level
        // 3 gives (1-0.4)*100+10 = 70. Levels outside 1 to 6 fall outside the band.
        return (1.0F - (level - 1) / 5.0F) * (height - inset * 2) + (top + inset);
    }
}
