/*
 * Shows a titled column of mood records in which only the first is listed until the expanded flag
 * is set, plus a toggle text when there is more than one record. Each listed record gets a
 * MoodSelectAction, cached per record in composer slots, that targets selectedRecordState; the
 * toggle gets a ToggleFlagAction on expandedState. Groups opened with J(key) are closed with B()
 * around the loop and around each toggle branch, so every path keeps the pairs balanced.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.Iterator;
import java.util.List;

import app.records.MoodRecord;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

import s0.m_2$a_2$a;

public final class MoodRecordsContent implements jg.o_2 {
    public final List records;
    public final s0.s1_2 expandedState;
    public final s0.s1_2 selectedRecordState;

    public MoodRecordsContent(List records, s0.s1_2 expandedState, s0.s1_2 selectedRecordState) {
        this.records = records;
        this.expandedState = expandedState;
        this.selectedRecordState = selectedRecordState;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // As in the other row and column builders, w() replaces the body only when the low two
        // bits equal 2 and u() is true.
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.u()) {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.g(12), e1.b_2.a_2.m, composer, 6);
            int keyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
                l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.main_mood_records_title, composer);
            long titleSize = c0.l1_2.c(16);
            r2.p_2 titleWeight = r2.p_2.k;
            o0.h5_2.b(title, null, ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).text, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            s0.s1_2 expanded = expandedState;
            boolean isExpanded = (Boolean) expanded.getValue();
            List records = this.records;
            // Collapsed: only the first record is shown
            Iterable visibleRecords = isExpanded ? records : wf.u_2.e0(records, 1);
            // The loop's group is opened here and closed by the B() after it, however many records
            // are listed.
            composer.J(-644753029);
            Iterator iterator = visibleRecords.iterator();
            m_2$a_2$a empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The empty marker is assigned before the exit check, so it is already set when
                // the loop ends and the toggle's slot check below can use it.
                empty = s0.m_2.a_2.a;
                if (!hasNext) {
                    break;
                }
                MoodRecord moodRecord = (MoodRecord) iterator.next();
                boolean recordChanged = composer.l(moodRecord);
                Object rememberedValue = composer.g();
                // A record's action is rebuilt when composer.l reports that record changed, or
                // when its slot is empty.
                if (recordChanged || rememberedValue == empty) {
                    rememberedValue = new MoodSelectAction(moodRecord, selectedRecordState);
                    composer.C(rememberedValue);
                }
                MoodComposablesKt.MoodRecordItem(moodRecord, (jg.a_2) rememberedValue, composer, 0);
            }
            composer.B();
            // The toggle appears only for two or more records, since a single record is already
            // fully shown while collapsed.
            if (records.size() > 1) {
                composer.J(1487599874);
                String toggleLabel;
                if ((Boolean) expanded.getValue()) {
                    composer.J(-644748111);
                    toggleLabel = i2.g_2.a(com.oblanex.app.R.string.main_mood_records_collapse, composer);
                    composer.B();
                } else {
                    composer.J(-644745631);
                    // The expand label receives the hidden count, records.size() - 1; for example,
                    // 4 records give 3.
                    toggleLabel = i2.g_2.b(com.oblanex.app.R.string.main_mood_records_expand, new Object[]{records.size() - 1}, composer);
                    composer.B();
                }
                long toggleSize = c0.l1_2.c(13);
                long accentColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).accent;
                e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
                boolean expandedChanged = composer.I(expanded);
                Object rememberedToggle = composer.g();
                // The toggle action is keyed on the expanded state holder itself, not on its
                // current true or false value.
                if (expandedChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleFlagAction(expanded);
                    composer.C(rememberedToggle);
                }
                o0.h5_2.b(toggleLabel,
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7, fullWidth, null,
                        (jg.a_2) rememberedToggle, false), 0.0F, 2, 1), accentColor, toggleSize, null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 130544);
            } else {
                // The single-record branch opens and closes an empty group under its own key, so
                // both branches leave one group before the shared B().
                composer.J(1478804740);
            }
            composer.B();
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
