/*
 * Lays out a column with a donut chart of the overview's activity rings, and below it an activity
 * overview whose label action, label formatter and total-calories text all come from one lookup
 * over the model. Three callback objects are kept in the composer's slots and rebuilt only when
 * their inputs change. The SummaryLookup depends on the model, the NodeLabelAction on that lookup,
 * and the LabelFormatterLookup on both. They must therefore be resolved in this order, each
 * reading the one before.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.ArrayList;

import app.activity.ActivityOverviewModel;
import app.activity.ActivityRing;
import app.activity.MetricValue;
import chart.DonutChartKt;
import chart.RingData;
import app.labels.NodeLabelAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

public final class CaloriesChartContent implements jg.o_2 {
    public final ActivityOverviewModel model;

    public CaloriesChartContent(ActivityOverviewModel model) {
        this.model = model;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // The skip rule is the same as elsewhere: the layout is skipped, and w() called instead,
        // only when the low two bits equal 2 and u() is true.
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.u()) {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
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
            ActivityOverviewModel model = this.model;
            Iterable rings = model.summary.rings;
            // The capacity is the ring collection's size, or 10 when rings is not a Collection, so
            // the list normally never grows.
            ArrayList ringData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
            // Each ring's progress is value divided by goal. For example, 450 of 600 gives 0.75,
            // and 900 of 600 gives 1.5, which becomes 1.0.
            for (ActivityRing ring : (Iterable<ActivityRing>) rings) {
                // Progress is clamped to a full ring
                ringData.add(new RingData(pg.m_2.b(ring.value / ring.goal, 0.0F, 1.0F), l1.b1_2.b(ring.color)));
            }
            DonutChartKt.DonutChartBase(ringData,
                    androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), 1.875F),
                    0.0F, false, composer, 48, 12);
            // A new SummaryLookup is built only when composer.l(model) reports a changed model or
            // the slot still holds the empty marker; otherwise the stored instance is reused.
            boolean modelChanged = composer.l(model);
            Object rememberedValue = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (modelChanged || rememberedValue == empty) {
                rememberedValue = new SummaryLookup(model);
                composer.C(rememberedValue);
            }
            Function1 lookup = (Function1) rememberedValue;
            // The label action is keyed on the lookup instance, so rebuilding the lookup also
            // rebuilds this action.
            boolean lookupChanged = composer.I(lookup);
            Object rememberedValue2 = composer.g();
            if (lookupChanged || rememberedValue2 == empty) {
                rememberedValue2 = new NodeLabelAction(1, lookup);
                composer.C(rememberedValue2);
            }
            Function1 labelAction = (Function1) rememberedValue2;
            // The non-short-circuit | runs both composer checks on every pass, even when the first
            // is already true.
            boolean inputsChanged = composer.I(lookup) | composer.l(model);
            Object rememberedValue3 = composer.g();
            if (inputsChanged || rememberedValue3 == empty) {
                rememberedValue3 = new LabelFormatterLookup(lookup, model);
                composer.C(rememberedValue3);
            }
            Function1 labelFormatter = (Function1) rememberedValue3;
            e1.h_2 topPadding = androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
            // The total is read through the same lookup with key "totalCalories"; a null result
            // shows an em dash instead.
            MetricValue totalCalories = (MetricValue) lookup.invoke("totalCalories");
            ActivityMetricsUi.ActivityOverview(labelAction, labelFormatter, topPadding, totalCalories != null ? totalCalories.value : "\u2014", composer, 384);
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
