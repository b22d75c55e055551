/*
 * Supplies the composable bodies that three unrelated screens pass as two-argument content
 * lambdas, so one class serves all of them. The kind fixed at construction picks the body in
 * invoke and decides what captured must hold. Kind 0 takes a FirmwareUpgradeUiState and draws the
 * Bluetooth status icon. Kind 1 takes a CycleSummaryData that may be null and lays out either the
 * cycle summary card or its empty state. Every other kind takes an ActivityDetailActivity and
 * wraps its detail content in the theme provider. Both arguments of invoke are the composer and an
 * Integer of change flags; kind 1 and the default branch read those flags before emitting
 * anything.
 */
package app.ble.firmware;

import android.content.Context;

import app.activity.CycleUtils;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.cycle.CycleSummaryData;
import app.health.ui.ActivityDetailComposable;
import app.memo.ui2.MemoShareUtils;

import c0.l1_2;

import com.oblanex.ai.main.ui.health.ActivityDetailActivity;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l1.b1_2;
import l1.h2_2;
import l1.m1_2;
import l1.m2_2;
import l1.z0_2;

import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;

import theme.ThemeColors;
import theme.ThemeProvider;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

// Composable content lambdas; kind selects which body runs.
public final class FirmwareContentLambda implements Function2 {
    /**
     * Picks the branch of invoke. Only 0 and 1 are matched explicitly, so every other value runs
     * the activity-detail branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its kind branch expects, so a mismatched object fails with
     * ClassCastException on the first invoke and not at construction. Kind 1 checks it for null;
     * the other kinds pass it on unchecked.
     */
    public final Object captured;

    /**
     * Nothing here checks that kind and captured agree, so callers must pair them correctly.
     */
    public FirmwareContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer;
        switch (this.kind) {
            case 0: {
                composer = (s0.m_2) obj;
                ((Integer) obj2).intValue();
                // Draws the icon on every call, with no skip check on the flags, and passes
                // c0.k_2.c(1) last, as the other single-call lambdas in this package do.
                FirmwareUpgradeUiKt.drawBluetoothStatusIcon((FirmwareUpgradeUiState) this.captured, composer, c0.k_2.c(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Cycle summary card, or an empty state when no cycle data is known.
                e1.h_2.a_2 modifier = e1.h_2.a_2.a;
                CycleSummaryData cycleSummaryData = (CycleSummaryData) this.captured;
                s0.m_2 composer2 = (s0.m_2) obj;
                // Change flags from the caller; only the low two bits are examined.
                int intValue = ((Integer) obj2).intValue();
                e1.d_2.a_2 box = e1.b_2.a_2.m;
                // When the low two bits equal 2 and composer.u() returns true, nothing is emitted
                // and only composer.w() runs. Any other bit pattern, such as 0 or 3, lays out the
                // card or the empty state.
                if ((intValue & 3) != 2 || !composer2.u()) {
                    // The full card needs both the summary and its cycleDayIndex. A summary whose
                    // index is null falls through to the empty state, just like a null summary.
                    Integer num = cycleSummaryData != null ? cycleSummaryData.cycleDayIndex : null;
                    if (cycleSummaryData != null && num != null) {
                        // Group key for the card branch; the empty branch uses a different key,
                        // and the B() at the end of each branch pairs with that branch's J.
                        composer2.J(-1549584601);
                        SimpleDateFormat simpleDateFormat = CycleUtils.dateFormat;
                        String str = cycleSummaryData.phase;
                        long phaseColor;
                        // phase must not be null, because a Java switch on a null String throws
                        // NullPointerException. The match is exact and case-sensitive: each of the
                        // four phase names gets its own color constant, and any other string, for
                        // example "Menstrual", takes the default.
                        switch (str) {
                            case "menstrual":
                                phaseColor = b1_2.c(4292630888L);
                                break;
                            case "luteal":
                                phaseColor = b1_2.c(4292125244L);
                                break;
                            case "ovulation":
                                phaseColor = b1_2.c(4288639704L);
                                break;
                            case "follicular":
                                phaseColor = b1_2.c(4292116390L);
                                break;
                            default:
                                phaseColor = b1_2.c(4285231982L);
                                break;
                        }
                        // The value 8 serves twice: as the outer column's spacing and as the dot
                        // measurement passed to layout.g_2.g further down.
                        float spacing = 8;
                        // Outer column; its children are the top row and the phase note.
                        z.q_2 columnPolicy = z.o_2.a(z.b_2.g(spacing), box, composer2, 6);
                        // Each node below repeats the same fixed sequence. It reads the key hash
                        // and local map, builds the modifier and checks composer.v(). It then runs
                        // t(), then f(constructor) or A() depending on composer.m(), and finally
                        // applies the measure policy, local map, key hash and modifier through the
                        // d2.g_2.a_2 setters, in that order.
                        int currentCompositeKeyHash = composer2.E();
                        e2_2 currentCompositionLocalMap = composer2.z();
                        e1.h_2 materialize = e1.g_2.c(modifier, composer2);
                        d2.g_2.a_5.getClass();
                        g0_2$a constructor = d2.g_2.a_2.b_5;
                        // When composer.v() is null, s0.j_2.a() runs followed by throw null, so
                        // the node sequence never continues without it.
                        if (composer2.v() == null) {
                            s0.j_2.a();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.f(constructor);
                        } else {
                            composer2.A();
                        }
                        g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
                        f4_2.a(columnPolicy, setMeasurePolicy, composer2);
                        g_2$a_2$d setCompositionLocalMap = d2.g_2.a_2.e_4;
                        f4_2.a(currentCompositionLocalMap, setCompositionLocalMap, composer2);
                        g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
                        // The key-hash setter runs only when composer.m() is true or composer.g()
                        // differs from the current hash, so an unchanged hash is not written
                        // again.
                        if (composer2.m() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash)) {
                            m1_2.b(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
                        f4_2.a(materialize, setModifier, composer2);
                        e1.d_2.b_2 vertical = e1.b_2.a_2.k;
                        z.b_2.e_2 horizontalStart = z.b_2.a;
                        // Top row: the text column first and the phase pill after it, both using
                        // the vertical alignment from e1.b_2.a_2.k.
                        u1_2 rowPolicy = s1_2.b(horizontalStart, vertical, composer2, 48);
                        int currentCompositeKeyHash2 = composer2.E();
                        e2_2 currentCompositionLocalMap2 = composer2.z();
                        e1.h_2 materialize2 = e1.g_2.c(modifier, composer2);
                        if (composer2.v() == null) {
                            s0.j_2.a();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.f(constructor);
                        } else {
                            composer2.A();
                        }
                        f4_2.a(rowPolicy, setMeasurePolicy, composer2);
                        f4_2.a(currentCompositionLocalMap2, setCompositionLocalMap, composer2);
                        if (composer2.m() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash2)) {
                            m1_2.b(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                        }
                        f4_2.a(materialize2, setModifier, composer2);
                        // Weight 1.0F goes only to the text column; the pill row gets no weight
                        // modifier.
                        e1.h_2 weighted = v1_2.a(modifier, 1.0F);
                        z.q_2 textColumnPolicy = z.o_2.a(z.b_2.b, box, composer2, 0);
                        int currentCompositeKeyHash3 = composer2.E();
                        e2_2 currentCompositionLocalMap3 = composer2.z();
                        e1.h_2 materialize3 = e1.g_2.c(weighted, composer2);
                        if (composer2.v() == null) {
                            s0.j_2.a();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.f(constructor);
                        } else {
                            composer2.A();
                        }
                        f4_2.a(textColumnPolicy, setMeasurePolicy, composer2);
                        f4_2.a(currentCompositionLocalMap3, setCompositionLocalMap, composer2);
                        if (composer2.m() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash3)) {
                            m1_2.b(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, setCompositeKeyHash);
                        }
                        f4_2.a(materialize3, setModifier, composer2);
                        // This label comes from the composable resource lookup i2.g_2.a, unlike
                        // the phase note below, which reads the Context cached in MxStrings.
                        String string = i2.g_2.a(R.string.main_cycle_detail_current, composer2);
                        long sp = l1_2.c(13);
                        c4_2 themeLocal = ThemeProvider.colorsLocal;
                        h5_2.b(string, null, ((ThemeColors) composer2.n(themeLocal)).textMuted, sp, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        // Formats main_cycle_tile_day_n with the day index as its only argument; a
                        // cycleDayIndex of 14 produces that string filled with 14.
                        String string2 = i2.g_2.b(R.string.main_cycle_tile_day_n, new Object[]{num}, composer2);
                        long sp2 = l1_2.c(28);
                        r2.p_2 fontWeight = r2.p_2.k;
                        h5_2.b(string2, null, ((ThemeColors) composer2.n(themeLocal)).text, sp2, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        // Closes the text column. This branch has four H() calls for its four
                        // nodes, closing the text column, the pill row, the top row and the outer
                        // column, in that order.
                        composer2.H();
                        // Phase pill: tinted rounded background with a dot and the phase label.
                        e1.h_2 clipped = i1.g_2.a(modifier, g0.f_2.a(16));
                        // The pill background is phaseColor combined with 0.16F, while the dot and
                        // label use phaseColor unchanged, so one phase constant drives all three.
                        long pillColor = z0_2.b(0.16F, phaseColor);
                        m2_2 shape = h2_2.a;
                        e1.h_2 pillBackground = androidx.compose.foundation.a_2.b(clipped, pillColor, shape);
                        float gap = 7;
                        // Pill padding takes 12 and gap 7. The same gap is passed to layout.g_2.j
                        // for the spacing before MemoShareUtils.layoutRow, between the dot and the
                        // label.
                        e1.h_2 pillPadding = androidx.compose.foundation.layout.f_2.e(pillBackground, 12, gap);
                        u1_2 pillRowPolicy = s1_2.b(horizontalStart, vertical, composer2, 48);
                        int currentCompositeKeyHash4 = composer2.E();
                        e2_2 currentCompositionLocalMap4 = composer2.z();
                        e1.h_2 materialize4 = e1.g_2.c(pillPadding, composer2);
                        if (composer2.v() == null) {
                            s0.j_2.a();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.f(constructor);
                        } else {
                            composer2.A();
                        }
                        f4_2.a(pillRowPolicy, setMeasurePolicy, composer2);
                        f4_2.a(currentCompositionLocalMap4, setCompositionLocalMap, composer2);
                        if (composer2.m() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash4)) {
                            m1_2.b(currentCompositeKeyHash4, composer2, currentCompositeKeyHash4, setCompositeKeyHash);
                        }
                        f4_2.a(materialize4, setModifier, composer2);
                        // The dot starts from layout.g_2.g with 8, is clipped by g0.f_2.a and is
                        // filled with phaseColor.
                        z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifier, spacing), g0.f_2.a), phaseColor, shape), composer2, 0);
                        MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, gap), composer2);
                        // The label maps the raw phase string through CycleUtils.cyclePhaseLabel
                        // and is drawn in phaseColor at size 13 with the r2.p_2.k weight.
                        h5_2.b(CycleUtils.cyclePhaseLabel(cycleSummaryData.phase), null, phaseColor, l1_2.c(13), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        // The first H() closes the pill row and the second closes the top row.
                        composer2.H();
                        composer2.H();
                        // Unlike the other texts, the note comes from a Context held in MxStrings
                        // statics rather than from i2.g_2. A phase outside the four named ones
                        // gets an empty note, but the text node is still emitted.
                        String str3 = cycleSummaryData.phase;
                        String str4;
                        switch (str3) {
                            case "menstrual": {
                                OblaNexApplication application = MxStrings.application;
                                // MxStrings.application must be set before this card composes;
                                // otherwise this throws IllegalStateException during composition.
                                if (application == null) {
                                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                                }
                                String language = LanguageManager.currentLanguage(application);
                                Context localizedContext = MxStrings.localizedContext;
                                // The cached Context is rebuilt when it is missing or when
                                // LanguageManager reports a language other than the cached one.
                                // For example, after one language switch the next note lookup
                                // rebuilds it and later lookups reuse it. Because the cache lives
                                // in MxStrings statics, the rebuild is visible to any other code
                                // that reads them.
                                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localizedLanguage, language)) {
                                    localizedContext = LanguageManager.localizedContext(application);
                                    MxStrings.localizedContext = localizedContext;
                                    MxStrings.localizedLanguage = language;
                                }
                                str4 = localizedContext.getString(R.string.main_cycle_phase_note_menstrual);
                                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                                break;
                            }
                            case "luteal": {
                                // Same lookup as the menstrual case, differing only in the string
                                // resource; keep all four cases in step when changing the cache
                                // logic.
                                OblaNexApplication application = MxStrings.application;
                                if (application == null) {
                                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                                }
                                String language = LanguageManager.currentLanguage(application);
                                Context localizedContext = MxStrings.localizedContext;
                                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localizedLanguage, language)) {
                                    localizedContext = LanguageManager.localizedContext(application);
                                    MxStrings.localizedContext = localizedContext;
                                    MxStrings.localizedLanguage = language;
                                }
                                str4 = localizedContext.getString(R.string.main_cycle_phase_note_luteal);
                                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                                break;
                            }
                            case "ovulation": {
                                OblaNexApplication application = MxStrings.application;
                                if (application == null) {
                                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                                }
                                String language = LanguageManager.currentLanguage(application);
                                Context localizedContext = MxStrings.localizedContext;
                                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localizedLanguage, language)) {
                                    localizedContext = LanguageManager.localizedContext(application);
                                    MxStrings.localizedContext = localizedContext;
                                    MxStrings.localizedLanguage = language;
                                }
                                str4 = localizedContext.getString(R.string.main_cycle_phase_note_ovulation);
                                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                                break;
                            }
                            case "follicular": {
                                OblaNexApplication application = MxStrings.application;
                                if (application == null) {
                                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                                }
                                String language = LanguageManager.currentLanguage(application);
                                Context localizedContext = MxStrings.localizedContext;
                                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localizedLanguage, language)) {
                                    localizedContext = LanguageManager.localizedContext(application);
                                    MxStrings.localizedContext = localizedContext;
                                    MxStrings.localizedLanguage = language;
                                }
                                str4 = localizedContext.getString(R.string.main_cycle_phase_note_follicular);
                                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                                break;
                            }
                            default:
                                // Unknown phases get an empty note here and the default color
                                // above.
                                str4 = "";
                                break;
                        }
                        long sp3 = l1_2.c(13);
                        // The note is drawn muted at size 13 and is the outer column's second
                        // child.
                        h5_2.b(str4, null, ((ThemeColors) composer2.n(themeLocal)).textMuted, sp3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        // Closes the outer column; B() then ends the group that J(-1549584601)
                        // began.
                        composer2.H();
                        composer2.B();
                    } else {
                        // Empty-state branch, keyed separately from the card branch.
                        composer2.J(-1550131410);
                        // A single column spaced by 8 that holds a title and a description. It
                        // reads no field of the summary, so a summary without cycleDayIndex looks
                        // the same as no summary.
                        z.q_2 emptyColumnPolicy = z.o_2.a(z.b_2.g(8), box, composer2, 6);
                        int currentCompositeKeyHash5 = composer2.E();
                        e2_2 currentCompositionLocalMap5 = composer2.z();
                        e1.h_2 materialize5 = e1.g_2.c(modifier, composer2);
                        d2.g_2.a_5.getClass();
                        g0_2$a constructor2 = d2.g_2.a_2.b_5;
                        if (composer2.v() == null) {
                            s0.j_2.a();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.f(constructor2);
                        } else {
                            composer2.A();
                        }
                        f4_2.a(emptyColumnPolicy, d2.g_2.a_2.f, composer2);
                        f4_2.a(currentCompositionLocalMap5, d2.g_2.a_2.e_4, composer2);
                        g_2$a_2$a setCompositeKeyHash2 = d2.g_2.a_2.g;
                        if (composer2.m() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash5)) {
                            m1_2.b(currentCompositeKeyHash5, composer2, currentCompositeKeyHash5, setCompositeKeyHash2);
                        }
                        f4_2.a(materialize5, d2.g_2.a_2.d_4, composer2);
                        String string7 = i2.g_2.a(R.string.main_cycle_detail_empty_title, composer2);
                        long sp4 = l1_2.c(18);
                        r2.p_2 fontWeight2 = r2.p_2.k;
                        c4_2 themeLocal2 = ThemeProvider.colorsLocal;
                        // The title uses the primary text color at size 18 with the r2.p_2.k
                        // weight.
                        h5_2.b(string7, null, ((ThemeColors) composer2.n(themeLocal2)).text, sp4, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        String string8 = i2.g_2.a(R.string.main_cycle_detail_empty_desc, composer2);
                        long sp5 = l1_2.c(14);
                        // Only the description passes l1_2.c(20) in the slot that the other text
                        // calls leave as 0L.
                        h5_2.b(string8, null, ((ThemeColors) composer2.n(themeLocal2)).textMuted, sp5, null, 0L, null, null, l1_2.c(20), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                        composer2.H();
                        // Closes the column, then the group that J(-1550131410) began.
                        composer2.B();
                    }
                } else {
                    // Reached only when the flag bits equal 2 and composer.u() is true; no layout
                    // is emitted.
                    composer2.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 and 1 lands here, so captured must be an
                // ActivityDetailActivity or null, or the cast throws ClassCastException.
                ActivityDetailActivity activity = (ActivityDetailActivity) this.captured;
                s0.m_2 composer7 = (s0.m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stability = ActivityDetailActivity.stability;
                // Same flag check as the cycle branch.
                if ((intValue2 & 3) != 2 || !composer7.u()) {
                    // A new ActivityDetailComposable over the activity is wrapped by a1.b_2.b
                    // under key 394474345 on each run. It is then handed to
                    // ThemeProvider.ProvideTheme together with 48.
                    ThemeProvider.ProvideTheme(a1.b_2.b(394474345, new ActivityDetailComposable(activity), composer7), composer7, 48);
                } else {
                    composer7.w();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind-0 instance, capturing the state that the Bluetooth status icon is drawn
     * from.
     */
    public FirmwareContentLambda(FirmwareUpgradeUiState firmwareUpgradeUiState, int i) {
        this.kind = 0;
        this.captured = firmwareUpgradeUiState;
    }
}
