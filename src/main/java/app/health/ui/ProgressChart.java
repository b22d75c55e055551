/*
 * Composes one metric's detail: a header with an optional percent of target, the current value, a
 * bar chart over the given days, and a target summary when showTarget is set. Each entry becomes a
 * TrendBar and a label in the same order, so bar i and label i describe the same day. The chart's
 * axis and label formatters are remembered and rebuilt only when their inputs change.
 */
package app.health.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import node.ComposeUiNode;
import node.LayoutNode;

import runtime.Composer.ComposerCompanion.ComposerEmpty;

public final class ProgressChart implements functions.Function2 {
    public final String metricKey;
    public final boolean showTarget;
    public final float currentValue;
    public final float target;
    public final long barColor;
    public final List entries;
    public final app.activity.Period viewMode;
    public final float selectedValue;

    public ProgressChart(String metricKey, boolean showTarget, float currentValue, float target, long barColor, List entries,
            app.activity.Period viewMode, float selectedValue) {
        this.metricKey = metricKey;
        this.showTarget = showTarget;
        this.currentValue = currentValue;
        this.target = target;
        this.barColor = barColor;
        this.entries = entries;
        this.viewMode = viewMode;
        this.selectedValue = selectedValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // When nothing changed and skipping is allowed, the previous output is kept.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            layout.ColumnMeasurePolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.Arrangement.Top,
                    ui.Alignment.Companion.Start, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            runtime.CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier modifierMaterialize = ui.ComposedModifiers.materialize(modifierCompanion, composer);
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier nothing can be attached, so composition stops here.
            if (composer.getApplier() == null) {
                runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Create the column's layout node or reuse the existing one
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composer);
            runtime.Updater.set(currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer);
            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composition.CompositeKeys.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(modifierMaterialize, ComposeUiNode.Companion.SetModifier, composer);
            boolean showTarget = this.showTarget;
            float currentValue = this.currentValue;
            float target = this.target;
            Integer percent;
            // percent stays null when no target is shown. Examples: current 7500 and target 10000
            // give 75. Current 12000 gives 120, which is clamped to 100, and a negative current
            // value is clamped to 0. A target of 0 or less gives 0 without dividing.
            if (showTarget) {
                List<String> metricKeys = data.Metrics.METRIC_KEYS;
                // Share of the target reached, clamped to 0..100
                percent = target <= 0.0F ? 0
                        : ranges.RangeUtils.coerceIn(math.MathUtils.roundToInt(currentValue / target * 100.0F), 0, 100);
            } else {
                percent = null;
            }
            String metricKey = this.metricKey;
            long barColor = this.barColor;
            ActivityDetailScreenKt.MetricHeader(metricKey, percent, barColor, composer, 0);
            ActivityDetailScreenKt.MetricValue(currentValue, metricKey, composer, 0);
            composer.startReplaceGroup(-863954167);
            composer.endReplaceGroup();
            // targetLine is null when showTarget is false, so the chart gets no target value.
            Float targetLine = showTarget ? Float.valueOf(target) : null;
            List entries = this.entries;
            int barCount = collections.CollectionUtils.sizeOrDefault(entries);
            ArrayList bars = new ArrayList<>(barCount);
            // Entries are cast to Metrics.Day; any other element type fails with a
            // ClassCastException here.
            for (data.Metrics.Day day : (List<data.Metrics.Day>) entries) {
                Map<String, Float> values = day.values;
                Float dayValue;
                // A day with no values map, or with no entry for metricKey, gets a null value, and
                // its bar keeps that null.
                if (values != null) {
                    dayValue = values.get(metricKey);
                } else {
                    dayValue = null;
                }
                boolean selected;
                // Selection is exact float equality with selectedValue, so every day holding that
                // value is marked and a null value never is. Example: values 3.0, 5.0 and 5.0 with
                // selectedValue 5.0 mark the second and third bars.
                if (dayValue != null && dayValue.floatValue() == selectedValue) {
                    selected = true;
                } else {
                    selected = false;
                }
                boolean highlighted = day.highlighted;
                bars.add(new chart.TrendBar(dayValue, selected, highlighted));
            }
            int labelCount = collections.CollectionUtils.sizeOrDefault(entries);
            // Labels are built in a second pass over the same list, so they line up with the bars.
            ArrayList labels = new ArrayList<>(labelCount);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                labels.add(((data.Metrics.Day) iterator.next()).label);
            }
            app.activity.Period month = app.activity.Period.MONTH;
            // isMonth is passed to the chart along with the bars and labels.
            boolean isMonth = viewMode == month;
            ui.Modifier chartModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifierCompanion,
                    1.0F), 160), 0.0F, 14, 0.0F, 0.0F, 13);
            // The axis formatter depends on both the entries and metricKey, so a new list or a new
            // key rebuilds it; the label formatter below depends only on the key.
            boolean changedFormatter = composer.changed(entries) | composer.changedInstance(metricKey);
            Object formatter = composer.rememberedValue();
            ComposerEmpty empty = runtime.Composer.ComposerCompanion.Empty;
            if (changedFormatter || formatter == empty) {
                formatter = new AxisValueFormatter(metricKey, entries);
                composer.updateRememberedValue(formatter);
            }
            Function1 valueFormatter = (Function1) formatter;
            boolean changedLabel = composer.changedInstance(metricKey);
            Object labelFormatter = composer.rememberedValue();
            if (changedLabel || labelFormatter == empty) {
                // Formats one amount with the rules of the current metric through Metrics.format.
                labelFormatter = (Function1<Float, String>) amount -> data.Metrics.format(metricKey, amount);
                composer.updateRememberedValue(labelFormatter);
            }
            Function1 valueLabel = (Function1) labelFormatter;
            chart.ChartType chartType = chart.ChartType.BAR;
            String key = metricKey;
            // Draws the bars with the chart type BAR, using barColor, the optional target line and
            // the two remembered formatters.
            chart.LineChartKt.LineChart(barColor, chartModifier, chartType, targetLine, null, bars, labels, isMonth,
                    valueFormatter, null, null, valueLabel, composer, 432, 1552);
            // The summary text is computed from the current value, the target and the key; only
            // the showTarget branch emits anything.
            if (showTarget) {
                composer.startReplaceGroup(-1828471313);
                ActivityDetailScreenKt.TargetSummary(0, barColor,
                        ActivityDetailScreenKt.targetText(currentValue, target, key, false, composer), composer);
            } else {
                composer.startReplaceGroup(-863954167);
            }
            composer.endReplaceGroup();
            // Closes the column node opened above.
            composer.endNode();
        }
        return lang.Unit.INSTANCE;
    }
}
