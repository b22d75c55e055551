/*
 * Composes the history page: a full-size column with a top bar and back action, then an inner
 * column that scrolls vertically and spaces its children 14 apart. Inside the inner column the
 * period tabs forward selections to onDateClick, and rows follow. When viewMode is MONTH, there is
 * one MonthRow per day number in monthDays. Otherwise a week header is followed by one DayRow per
 * Calendar in days. Every row receives the same selectedDay, onDayClick and dayContent, so all
 * rows share one selection and one click handler.
 */
package app.health.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import node.ComposeUiNode;
import node.LayoutNode;

public final class HistoryScreen implements functions.Function2 {
    public final functions.Function0 onBack;
    public final app.activity.Period viewMode;
    public final Function1 onDateClick;
    public final List monthDays;
    public final List days;
    public final Calendar selectedDay;
    public final Function1 onDayClick;
    public final functions.Function2 dayContent;

    public HistoryScreen(functions.Function0 onBack, app.activity.Period viewMode, Function1 onDateClick, List monthDays, List days,
            Calendar selectedDay, Function1 onDayClick, functions.Function2 dayContent) {
        this.onBack = onBack;
        this.viewMode = viewMode;
        this.onDateClick = onDateClick;
        this.monthDays = monthDays;
        this.days = days;
        this.selectedDay = selectedDay;
        this.onDayClick = onDayClick;
        this.dayContent = dayContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // When the caller reports no changed inputs and the composer may skip, the whole page
        // keeps its previous output.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            layout.Arrangement.Vertical top = layout.Arrangement.Top;
            ui.BiasAlignment.Horizontal start = ui.Alignment.Companion.Start;
            layout.ColumnMeasurePolicy measurePolicy = layout.ColumnLayout.measurePolicy(top, start, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            runtime.CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier modifierMaterialize = ui.ComposedModifiers.materialize(fillMaxSize, composer);
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier nothing can be attached, so composition stops here.
            if (composer.getApplier() == null) {
                runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Create the outer column's layout node or reuse the existing one
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because both the outer and the inner column write
            // through them.
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            runtime.Updater.set(measurePolicy, setMeasurePolicy, composer);
            ComposeUiNode.Companion.CompositionLocalsSetter setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            runtime.Updater.set(currentCompositionLocalMap, setCompositionLocals, composer);
            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composition.CompositeKeys.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            runtime.Updater.set(modifierMaterialize, setModifier, composer);
            String title = resources.StringResources.stringResource(com.oblanex.app.R.string.main_history_title, composer);
            String backDescription = resources.StringResources.stringResource(com.oblanex.app.R.string.main_common_back, composer);
            app.dialog.Components.TopBar(title, this.onBack, null, null, backDescription, composer, 0, 12);
            // The scroll state is remembered, so the scroll position survives recomposition of
            // this screen.
            ui.Modifier scrollModifier = scroll.ScrollModifiers.verticalScroll(layout.WeightModifiers.weight(androidx.compose.foundation.layout.g_2.b(ui.Modifier.Companion.INSTANCE, 1.0F)),
                    scroll.ScrollModifiers.rememberScrollState(composer));
            float padding16 = 16;
            ui.Modifier contentModifier = androidx.compose.foundation.layout.f_2.h(scrollModifier, padding16, 0.0F, padding16, 24, 2);
            // Children of the inner column are spaced by 14 and aligned to the start, like the
            // outer column.
            layout.ColumnMeasurePolicy contentPolicy = layout.ColumnLayout.measurePolicy(layout.Arrangement.spacedBy(14), start, composer, 6);
            int contentKeyHash = composer.getCompoundKeyHash();
            runtime.CompositionLocals contentLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier contentMaterialize = ui.ComposedModifiers.materialize(contentModifier, composer);
            if (composer.getApplier() == null) {
                runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Inner scrolling column holding the period tabs and the rows
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(contentPolicy, setMeasurePolicy, composer);
            runtime.Updater.set(contentLocalMap, setCompositionLocals, composer);
            if (composer.getInserting() || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                composition.CompositeKeys.update(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(contentMaterialize, setModifier, composer);
            Function1 onDateClick = this.onDateClick;
            // The forwarding callback is rebuilt only when a different onDateClick instance
            // arrives; otherwise the tabs keep the same callback object.
            boolean changed = composer.changedInstance(onDateClick);
            Object onPeriodChange = composer.rememberedValue();
            if (changed || onPeriodChange == runtime.Composer.ComposerCompanion.Empty) {
                onPeriodChange = new callbacks.ForwardingCallback(1, onDateClick);
                composer.updateRememberedValue(onPeriodChange);
            }
            Function1 periodChange = (Function1) onPeriodChange;
            app.activity.Period viewMode = this.viewMode;
            // The tabs get a null modifier here.
            PeriodControls.PeriodTabs(viewMode, null, periodChange, composer, 0, 2);
            app.activity.Period month = app.activity.Period.MONTH;
            Calendar selectedDay = this.selectedDay;
            Function1 onDayClick = this.onDayClick;
            functions.Function2 dayContent = this.dayContent;
            // The month view lists day numbers; other periods show a header and one row per date
            if (viewMode == month) {
                // The two branches use different replace-group keys, so switching between month
                // and other periods drops the old branch's rows instead of reusing their slots.
                composer.startReplaceGroup(-1492936507);
                // An empty monthDays list emits no rows; each element is read as a Number and
                // passed on as an int.
                Iterator iterator = monthDays.iterator();
                while (iterator.hasNext()) {
                    HistoryRows.MonthRow(((Number) iterator.next()).intValue(), selectedDay, onDayClick, dayContent, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1492831913);
                // The header is emitted even when days is empty.
                HistoryRows.WeekHeader(0, composer);
                Iterator iterator = days.iterator();
                while (iterator.hasNext()) {
                    // Each DayRow also receives viewMode, which MonthRow does not.
                    HistoryRows.DayRow((Calendar) iterator.next(), viewMode, selectedDay, onDayClick, dayContent, composer, 0);
                }
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner scrolling column and the second closes the outer
            // one; the order must mirror the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        return lang.Unit.INSTANCE;
    }
}
