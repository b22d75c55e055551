/*
 * Builds the body of a bottom sheet for goals: a title, then one MetricSummary row each for steps,
 * calories, distance and duration, then a full-width save ActionItem. Each row shows the string
 * held in its own s0.s1_2 state and gets a change callback built from that same state. The four
 * sheet floats and onSave reach the UI only through the RangeValueAction built for the save
 * button, which also receives all four states. Everything is emitted inside one column node, which
 * is set up before the first child and followed by composer.H at the end.
 */
package app.health.ui;

import com.oblanex.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.activity.ActivityFormat;
import app.health.dao.DaoLambda;
import theme.ThemeColors;
import theme.ThemeProvider;
import app.ui.components.CommonComponentsKt;

public final class GoalSheetContent implements Function3 {
    /**
     * Each of the four delegate fields is read for its row's text, and the same object goes both
     * to that row's callback and to the save action.
     */
    final /* synthetic */ s0.s1_2 $calories$delegate;
    final /* synthetic */ s0.s1_2 $distance$delegate;
    final /* synthetic */ s0.s1_2 $duration$delegate;
    /**
     * The four sheet floats shape nothing here directly; a change in any of them, as reported by
     * composer.h, forces a new save action to be built.
     */
    final /* synthetic */ float $sheetElevation;
    final /* synthetic */ float $sheetPadding;
    final /* synthetic */ float $sheetRadius;
    final /* synthetic */ float $sheetSpacing;
    final /* synthetic */ s0.s1_2 $steps$delegate;
    final /* synthetic */ jg.p_2 $onSave;

    /**
     * Arguments arrive as padding, spacing, elevation, radius, onSave, then steps, calories,
     * distance and duration, which is not the order in which the fields are declared.
     */
    public GoalSheetContent(float f, float f10, float f11, float f12, jg.p_2 onSave, s0.s1_2 steps, s0.s1_2 calories, s0.s1_2 distance, s0.s1_2 duration) {
        this.$sheetPadding = f;
        this.$sheetSpacing = f10;
        this.$sheetElevation = f11;
        this.$sheetRadius = f12;
        this.$onSave = onSave;
        this.$steps$delegate = steps;
        this.$calories$delegate = calories;
        this.$distance$delegate = distance;
        this.$duration$delegate = duration;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        z.r_2 scope = (z.r_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // The mask 17 keeps bits 4 and 0, so the test holds only when bit 4 is set and bit 0 is
        // clear; for example, 16 and 48 pass but 17 does not. Only then, and when composer.u() is
        // also true, does composer.w() replace the whole body.
        if ((iIntValue & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            e2.p2_2.a brush = e2.p2_2.a_5;
            z.j2_2 shape = new z.j2_2(3);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            // The modifier calls nest from the inside out: the brush-and-shape background is
            // applied to the companion first, and each outer call wraps the result of the one
            // inside it.
            e1.h_2 sheetModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.f(u.w1_2.b(e1.g_2.a(modifierCompanion,
                    brush, shape), u.w1_2.a(composer)), 22, 0.0F, 2), 0.0F, 4, 0.0F, 28, 5);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.g(16), e1.b_2.a_2.m, composer, 6);
            // The key hash, the locals map and the node modifier are read before the node is
            // created, because each is applied to it immediately afterwards.
            int compositeKeyHash = composer.E();
            s0.e2_2 currentCompositionLocalMap = composer.z();
            e1.h_2 modifier = e1.g_2.c(sheetModifier, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            // When composer.v() returns null, s0.j_2.a() is called; the throw null after it is
            // reached only if that call returns.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // composer.f receives constructor when composer.m() is true; otherwise composer.A()
            // runs, and the setters below apply in both cases.
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(currentCompositionLocalMap, d2.g_2.a_2.e_4, composer);
            d2.g_2.a_2.a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key-hash setter runs only when composer.m() is true or the value from
            // composer.g() differs from compositeKeyHash, so an unchanged hash is not written
            // again.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(modifier, d2.g_2.a_2.d_4, composer);
            String titleText = i2.g_2.a(R.string.main_activity_goal_sheet_title, composer);
            long titleSize = c0.l1_2.c(24);
            r2.p_2 bold = r2.p_2.k;
            o0.h5_2.b(titleText, null, ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).text, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            String stepsLabel = i2.g_2.a(R.string.main_activity_goal_steps, composer);
            s0.s1_2 steps = this.$steps$delegate;
            String str = (String) steps.getValue();
            // units() is looked up by the fixed keys steps, calories, distance and duration, and
            // kg.n_2.b is applied to each result before it is cast to String.
            Object stepsUnit = ActivityFormat.units().get("steps");
            kg.n_2.b(stepsUnit);
            String str_2 = (String) stepsUnit;
            Object stepsCallback = composer.g();
            s0.m_2.a_2.a empty = s0.m_2.a_2.a;
            // A new SwitchLambda for the steps state is built only when composer.g() yields the
            // empty marker, and it is then stored with composer.C; otherwise the object from
            // composer.g() is used as it is.
            if (stepsCallback == empty) {
                stepsCallback = new SwitchLambda(0, steps);
                composer.C(stepsCallback);
            }
            // The fourth argument is 3 for the steps, calories and duration rows but 9 for the
            // distance row.
            ActivityDetailScreenKt.MetricSummary(stepsLabel, str, str_2, 3, (Function1) stepsCallback, composer, 27648);
            String caloriesLabel = i2.g_2.a(R.string.main_activity_goal_calories, composer);
            s0.s1_2 calories = this.$calories$delegate;
            String str_3 = (String) calories.getValue();
            Object caloriesUnit = ActivityFormat.units().get("calories");
            kg.n_2.b(caloriesUnit);
            String str_4 = (String) caloriesUnit;
            Object caloriesCallback = composer.g();
            if (caloriesCallback == empty) {
                // Each row uses a different callback class (SwitchLambda, DaoLambda with kind 2,
                // BatteryCache, TypefaceCache), and each is built only from its own row's state.
                caloriesCallback = new DaoLambda(2, calories);
                composer.C(caloriesCallback);
            }
            ActivityDetailScreenKt.MetricSummary(caloriesLabel, str_3, str_4, 3, (Function1) caloriesCallback, composer, 27648);
            String distanceLabel = i2.g_2.a(R.string.main_activity_goal_distance, composer);
            s0.s1_2 distance = this.$distance$delegate;
            String str_5 = (String) distance.getValue();
            Object distanceUnit = ActivityFormat.units().get("distance");
            kg.n_2.b(distanceUnit);
            String str_6 = (String) distanceUnit;
            Object distanceCallback = composer.g();
            if (distanceCallback == empty) {
                distanceCallback = new BatteryCache(0, distance);
                composer.C(distanceCallback);
            }
            ActivityDetailScreenKt.MetricSummary(distanceLabel, str_5, str_6, 9, (Function1) distanceCallback, composer, 27648);
            String durationLabel = i2.g_2.a(R.string.main_activity_goal_duration, composer);
            s0.s1_2 duration = this.$duration$delegate;
            String str_7 = (String) duration.getValue();
            Object durationUnit = ActivityFormat.units().get("duration");
            kg.n_2.b(durationUnit);
            String str_8 = (String) durationUnit;
            Object durationCallback = composer.g();
            if (durationCallback == empty) {
                durationCallback = new TypefaceCache(0, duration);
                composer.C(durationCallback);
            }
            ActivityDetailScreenKt.MetricSummary(durationLabel, str_7, str_8, 3, (Function1) durationCallback, composer, 27648);
            String saveLabel = i2.g_2.a(R.string.main_activity_goal_save, composer);
            e1.h_2 saveModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            float sheetPadding = this.$sheetPadding;
            // composer.h is called for each float and composer.I for onSave, and the results are
            // combined with a non-short-circuit |, so every comparison runs on every pass even
            // after one has already reported a change.
            boolean paddingChanged = composer.h(sheetPadding);
            float sheetSpacing = this.$sheetSpacing;
            boolean spacingChanged = paddingChanged | composer.h(sheetSpacing);
            float sheetElevation = this.$sheetElevation;
            boolean elevationChanged = spacingChanged | composer.h(sheetElevation);
            float sheetRadius = this.$sheetRadius;
            boolean radiusChanged = elevationChanged | composer.h(sheetRadius);
            jg.p_2 onSave = this.$onSave;
            boolean anyChanged = radiusChanged | composer.I(onSave);
            Object saveAction = composer.g();
            // A new RangeValueAction is built when any of the five inputs changed or when nothing
            // is stored yet; the four states are passed to it but are not part of the check.
            if (anyChanged || saveAction == empty) {
                RangeValueAction action = new RangeValueAction(sheetPadding, sheetSpacing, sheetElevation, sheetRadius, onSave, steps, calories, distance, duration);
                composer.C(action);
                saveAction = action;
            }
            // Whether it was stored earlier or just built, the action is cast to jg.a_2 and
            // becomes the ActionItem's click target.
            CommonComponentsKt.ActionItem(saveLabel, saveModifier, false, null, null, 0L, (jg.a_2) saveAction, composer, 48, 60);
            composer.H();
        }
        return vf.s_2.a;
    }
}
