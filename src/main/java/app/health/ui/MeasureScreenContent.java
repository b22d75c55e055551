/*
 * Lays out a measurement screen as a full-size column holding a TopBar and a padded inner column
 * whose children depend on the ordinal of the MeasurePhase in measureState. Phase 0 shows
 * PulseIndicator, the value formatted from resultState and flagState, a hint built from hintArgs
 * and a cancel text. Phase 1 shows a check chip, the same formatted value and a done ActionItem.
 * Phase 2 turns statusState into an error title and body, a retry ActionItem unless the error is
 * UNSUPPORTED, and a back text.
 */
package app.health.ui;

import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.internal.Intrinsics;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import s0.m_2$a_2$a;

public final class MeasureScreenContent implements jg.o_2 {
    public final String title;
    /**
     * Passed to TopBar, wrapped in a LoggingRunnable for the phase-0 cancel text, given unwrapped
     * to the phase-1 ActionItem, and wrapped in a BackAction for the phase-2 back text.
     */
    public final jg.a_2 onBack;
    public final long color;
    public final app.health2.HeartRepository.Measurement measurement;
    public final String deviceId;
    /**
     * Its value is cast to MeasurePhase and only the ordinal is used; an ordinal above 2 reaches
     * the default case, which throws vf.i.
     */
    public final s0.s1_2 measureState;
    /**
     * resultState's Reading and flagState's Boolean are read in phases 0 and 1 and formatted,
     * together with measurement and deviceId, by MeasurementScreenKt.formatValue.
     */
    public final s0.s1_2 resultState;
    public final s0.s1_2 flagState;
    /**
     * Its n() result is evaluated on each phase-0 run and becomes the only format argument of
     * R.string.main_measure_hint.
     */
    public final s0.p1_2 hintArgs;
    /**
     * Read only in phase 2, and read twice: once to choose the error strings and once to decide on
     * the retry item; a null value falls to the no-data strings and still gets retry.
     */
    public final s0.s1_2 statusState;
    /**
     * Wrapped in app.icons.DeferredCallback(1, onRetry) only when composer.g() returns the empty
     * marker at that point.
     */
    public final s0.p1_2 onRetry;

    public MeasureScreenContent(String title, jg.a_2 onBack, long color, app.health2.HeartRepository.Measurement measurement, String deviceId, s0.s1_2 measureState, s0.s1_2 resultState, s0.s1_2 flagState, s0.p1_2 hintArgs, s0.s1_2 statusState, s0.p1_2 onRetry) {
        this.title = title;
        this.onBack = onBack;
        this.color = color;
        this.measurement = measurement;
        this.deviceId = deviceId;
        this.measureState = measureState;
        this.resultState = resultState;
        this.flagState = flagState;
        this.hintArgs = hintArgs;
        this.statusState = statusState;
        this.onRetry = onRetry;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // When the low two bits of the flags in obj2 equal 2 and composer.u() is true, only
        // composer.w() runs and the whole layout is bypassed; e.g. flags 6 is binary 110, low bits
        // 10 = 2, so it qualifies, while 7 (low bits 3) does not.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // The same FillElement is the outer column's modifier and the base of the inner
            // column's padded modifier.
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKey = composer.E();
            s0.e2_2 columnLocals = composer.z();
            e1.h_2 columnModifier = e1.g_2.c(fillMaxSize, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // A null composer.v() leads to s0.j_2.a() and then throw null, which raises
            // NullPointerException if reached; the inner column repeats this check.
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
            // setMeasurePolicy, setLocals, setCompoundKey and setModifier are fetched once here
            // and reused by the inner column, which applies them in the same order: policy,
            // locals, key, modifier.
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setCompoundKey = d2.g_2.a_2.g;
            // The key step runs when composer.m() is true or composer.g() differs from columnKey,
            // which was read from composer.E() before the node was set up.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKey)) {
                l1.m1_2.b(columnKey, composer, columnKey, setCompoundKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(columnModifier, setModifier, composer);
            String backLabel = i2.g_2.a(com.oblanex.app.R.string.main_common_back, composer);
            String title = this.title;
            jg.a_2 onBack = this.onBack;
            // TopBar gets the title and onBack fields plus the back label resolved through
            // i2.g_2.a, so its back control and the phase exits share one callback.
            app.dialog.Components.TopBar(title, onBack, null, null, backLabel, composer, 0, 12);
            // spacing (18) is the first float given to f_2.f for the inner column and also the
            // second argument of f_2.h for the phase-1 result label and the phase-2 error title.
            float spacing = 18;
            e1.h_2 contentModifier = androidx.compose.foundation.layout.f_2.f(fillMaxSize, spacing, 0.0F, 2);
            e1.d_2.a_2 centerHorizontally = e1.b_2.a_2.n;
            z.q_2 contentPolicy = z.o_2.a(z.b_2.c, centerHorizontally, composer, 54);
            int contentKey = composer.E();
            s0.e2_2 contentLocals = composer.z();
            e1.h_2 contentMaterialized = e1.g_2.c(contentModifier, composer);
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
            s0.f4_2.a(contentPolicy, setMeasurePolicy, composer);
            s0.f4_2.a(contentLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), contentKey)) {
                l1.m1_2.b(contentKey, composer, contentKey, setCompoundKey);
            }
            s0.f4_2.a(contentMaterialized, setModifier, composer);
            // The ordinal is read only after both columns are set up, so every phase shares the
            // TopBar and both containers and differs only in the inner column's children.
            int ordinal = ((MeasurePhase) this.measureState.getValue()).ordinal();
            long color = this.color;
            m_2$a_2$a empty = s0.m_2.a_2.a;
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            // Content depends on the measurement phase: running, finished or failed.
            switch (ordinal) {
                case 0: {
                    // Each case opens with composer.J and its own constant and closes with
                    // composer.B before break, so no two branches use the same J constant.
                    composer.J(900585643);
                    MeasurementScreenKt.PulseIndicator(color, composer, 0);
                    String realtimeLabel = i2.g_2.a(com.oblanex.app.R.string.main_measure_realtime, composer);
                    long labelSize = c0.l1_2.c(13);
                    s0.c4_2 colorsLocal = theme.ThemeProvider.colorsLocal;
                    long mutedColor = ((theme.ThemeColors) composer.n(colorsLocal)).textMuted;
                    float sectionSpacing = 20;
                    o0.h5_2.b(realtimeLabel, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), mutedColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // formatValue reads resultState and flagState at the moment of this call, so
                    // the phase-0 value reflects whatever they hold when this runs.
                    String valueText = MeasurementScreenKt.formatValue((app.health2.HeartRepository.Reading) this.resultState.getValue(), this.measurement, this.deviceId, (Boolean) this.flagState.getValue());
                    long valueSize = c0.l1_2.c(40);
                    r2.p_2 valueWeight = r2.p_2.k;
                    o0.h5_2.b(valueText, null, ((theme.ThemeColors) composer.n(colorsLocal)).text, valueSize, valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    String hintText = i2.g_2.b(com.oblanex.app.R.string.main_measure_hint, new Object[]{this.hintArgs.n()}, composer);
                    long hintSize = c0.l1_2.c(15);
                    long hintColor = ((theme.ThemeColors) composer.n(colorsLocal)).textMuted;
                    o0.h5_2.b(hintText, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // o0.r2_2.b gets the fixed ints 0 and 6, the tint, the theme's accentDark
                    // combined with 0.1 through l1.z0_2.b, and a modifier built from f_2.h with
                    // sectionSpacing (20) and g_2.j with 220.
                    o0.r2_2.b(0.0F, 0, 6, color, l1.z0_2.b(0.1F, ((theme.ThemeColors) composer.n(colorsLocal)).accentDark), androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), 220), composer);
                    String cancelText = i2.g_2.a(com.oblanex.app.R.string.main_measure_cancel, composer);
                    long cancelSize = c0.l1_2.c(14);
                    long cancelColor = ((theme.ThemeColors) composer.n(colorsLocal)).textMuted;
                    e1.h_2 cancelModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 30, 0.0F, 0.0F, 13);
                    // A new LoggingRunnable(1, onBack) is built and stored via composer.C when
                    // composer.I(onBack) is true or composer.g() returns empty; otherwise the
                    // action already returned by composer.g() is reused.
                    boolean cancelChanged = composer.I(onBack);
                    Object cancelAction = composer.g();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new app.health.ui.LoggingRunnable(1, onBack);
                        composer.C(cancelAction);
                    }
                    o0.h5_2.b(cancelText, androidx.compose.foundation.b_2.c(7, cancelModifier, null, (jg.a_2) cancelAction, false), cancelColor, cancelSize, valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    composer.B();
                    break;
                }
                case 1: {
                    composer.J(902065087);
                    s0.c4_2 colorsLocal = theme.ThemeProvider.colorsLocal;
                    MeasurementScreenKt.LabelChip(6, ((theme.ThemeColors) composer.n(colorsLocal)).accentDark, "\u2713", composer);
                    String resultLabel = i2.g_2.a(com.oblanex.app.R.string.main_measure_result, composer);
                    long labelSize = c0.l1_2.c(13);
                    long mutedColor = ((theme.ThemeColors) composer.n(colorsLocal)).textMuted;
                    o0.h5_2.b(resultLabel, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), mutedColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    String valueText = MeasurementScreenKt.formatValue((app.health2.HeartRepository.Reading) this.resultState.getValue(), this.measurement, this.deviceId, (Boolean) this.flagState.getValue());
                    long valueSize = c0.l1_2.c(40);
                    r2.p_2 valueWeight = r2.p_2.k;
                    o0.h5_2.b(valueText, null, ((theme.ThemeColors) composer.n(colorsLocal)).text, valueSize, valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // The done ActionItem takes onBack directly, with no stored wrapper, and a
                    // modifier built from 26 through f_2.h and 260 through g_2.j.
                    app.dialog.Components.ActionItem(i2.g_2.a(com.oblanex.app.R.string.main_common_done, composer), androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 26, 0.0F, 0.0F, 13), 260), false, null, new l1.z0_2(color), 0L, onBack, composer, 48, 44);
                    composer.B();
                    break;
                }
                case 2: {
                    composer.J(902768849);
                    // error may be null; the ternary sends null to -1, which, like any index
                    // outside 1 to 4, lands in default and picks the no-data title and body.
                    MeasureError error = (MeasureError) this.statusState.getValue();
                    int titleRes;
                    int bodyRes;
                    // Values 1 to 4 come from MeasurementScreenKt.WhenMappings indexed by the
                    // error's ordinal; case 1 pairs the not-connected title with the no-device
                    // body, and the others use matching title and body resources.
                    switch (error == null ? -1 : MeasurementScreenKt.WhenMappings.$SwitchMap$rc$MeasureError[error.ordinal()]) {
                        case 1:
                            titleRes = com.oblanex.app.R.string.main_health_not_connected_title;
                            bodyRes = com.oblanex.app.R.string.main_measure_err_no_device_body;
                            break;
                        case 2:
                            titleRes = com.oblanex.app.R.string.main_measure_err_unsupported_title;
                            bodyRes = com.oblanex.app.R.string.main_measure_err_unsupported_body;
                            break;
                        case 3:
                            titleRes = com.oblanex.app.R.string.main_measure_err_disconnected_title;
                            bodyRes = com.oblanex.app.R.string.main_measure_err_disconnected_body;
                            break;
                        case 4:
                            titleRes = com.oblanex.app.R.string.main_measure_err_not_worn_title;
                            bodyRes = com.oblanex.app.R.string.main_measure_err_not_worn_body;
                            break;
                        default:
                            titleRes = com.oblanex.app.R.string.main_measure_err_no_data_title;
                            bodyRes = com.oblanex.app.R.string.main_measure_err_no_data_body;
                            break;
                    }
                    String errorTitle = i2.g_2.a(titleRes, composer);
                    String errorBody = i2.g_2.a(bodyRes, composer);
                    // The error chip receives the constant from l1.b1_2.c(4293421116L) where phase
                    // 1 uses the theme's accentDark, and 54 where phase 1 passes 6.
                    MeasurementScreenKt.LabelChip(54, l1.b1_2.c(4293421116L), "!", composer);
                    long titleSize = c0.l1_2.c(18);
                    r2.p_2 titleWeight = r2.p_2.k;
                    s0.c4_2 colorsLocal = theme.ThemeProvider.colorsLocal;
                    long textColor = ((theme.ThemeColors) composer.n(colorsLocal)).text;
                    o0.h5_2.b(errorTitle, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), textColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    long bodySize = c0.l1_2.c(13);
                    o0.h5_2.b(errorBody, null, ((theme.ThemeColors) composer.n(colorsLocal)).textMuted, bodySize, null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                    // statusState is read again here, so retry appears for every value except
                    // UNSUPPORTED, including null; whichever J constant opens the branch, the
                    // composer.B after the if closes it.
                    if ((MeasureError) this.statusState.getValue() != MeasureError.UNSUPPORTED) {
                        composer.J(903248915);
                        String retryLabel = i2.g_2.a(com.oblanex.app.R.string.main_measure_retry, composer);
                        e1.h_2 retryModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 26, 0.0F, 0.0F, 13), 260);
                        l1.z0_2 retryColor = new l1.z0_2(color);
                        Object retryAction = composer.g();
                        // No composer.I check guards this wrapper: once stored, it is reused as
                        // long as composer.g() returns it, since a new one is built only on empty.
                        if (retryAction == empty) {
                            retryAction = new app.icons.DeferredCallback(1, this.onRetry);
                            composer.C(retryAction);
                        }
                        app.dialog.Components.ActionItem(retryLabel, retryModifier, false, null, retryColor, 0L, (jg.a_2) retryAction, composer, 1572912, 44);
                    } else {
                        composer.J(887672593);
                    }
                    composer.B();
                    String backText = i2.g_2.a(com.oblanex.app.R.string.main_common_back, composer);
                    long backSize = c0.l1_2.c(14);
                    long backColor = ((theme.ThemeColors) composer.n(colorsLocal)).textMuted;
                    e1.h_2 backModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13);
                    // Same rebuild rule as the phase-0 cancel action, here producing
                    // BackAction(onBack).
                    boolean backChanged = composer.I(onBack);
                    Object backAction = composer.g();
                    if (backChanged || backAction == empty) {
                        backAction = new BackAction(onBack);
                        composer.C(backAction);
                    }
                    o0.h5_2.b(backText, androidx.compose.foundation.b_2.c(7, backModifier, null, (jg.a_2) backAction, false), backColor, backSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    composer.B();
                    break;
                }
                // Reached only for an ordinal other than 0, 1 or 2; composer.J and composer.B
                // still run before vf.i is thrown.
                default:
                    composer.J(1414524452);
                    composer.B();
                    throw new vf.i();
            }
            // Two composer.H calls match the two column setups above, the inner one first and then
            // the outer one.
            composer.H();
            composer.H();
        }
        return vf.s_2.a;
    }
}
