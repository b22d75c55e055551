/*
 * Builds a full-size column for one status detail: a top bar titled from the model with a back
 * action, period tabs, a period switcher, and a calendar pager below them. After the column it
 * shows a record dialog while an event is selected. The viewMode, selectedDay and selectedEvent
 * states are shared: the tabs, switcher and pager read them, and the remembered handlers write
 * them back, which triggers recomposition. Every callback is cached in the composer's slot table
 * through rememberedValue and updateRememberedValue. Handlers bound to the PeriodController are
 * rebuilt only when that controller changes.
 */
package app.health.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.activity.StatusDetailModel;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import node.ComposeUiNode;
import node.LayoutNode;

import runtime.Composer.ComposerCompanion.ComposerEmpty;

public final class CalendarScreen implements functions.Function2 {
    /**
     * Fields are set once in the constructor and read on each invocation; the MutableState fields
     * are shared with the handlers built below, so the handlers' writes reach this screen.
     */
    public final StatusDetailModel model;
    public final functions.Function0 onBack;
    public final data.PeriodController period;
    public final runtime.MutableState viewMode;
    public final runtime.MutableState selectedDay;
    public final runtime.MutableState dismissState;
    public final String subtitle;
    public final List items;
    public final long colorValue;
    public final runtime.AnimationState pendingState;
    /**
     * A non-null value here opens the record dialog at the end of invoke.
     */
    public final runtime.MutableState selectedEvent;
    public final Context context;

    public CalendarScreen(StatusDetailModel model, functions.Function0 onBack, data.PeriodController period,
            runtime.MutableState viewMode, runtime.MutableState selectedDay, runtime.MutableState dismissState,
            String subtitle, List items, long colorValue, runtime.AnimationState pendingState,
            runtime.MutableState selectedEvent, Context context) {
        this.model = model;
        this.onBack = onBack;
        this.period = period;
        this.viewMode = viewMode;
        this.selectedDay = selectedDay;
        this.dismissState = dismissState;
        this.subtitle = subtitle;
        this.items = items;
        this.colorValue = colorValue;
        this.pendingState = pendingState;
        this.selectedEvent = selectedEvent;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // When the caller reports no changed inputs and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            layout.ColumnMeasurePolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.Arrangement.Top,
                    ui.Alignment.Companion.Start, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            runtime.CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier modifierMaterialize = ui.ComposedModifiers.materialize(fillMaxSize, composer);
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            // Nodes can only be attached through an applier; without one, invalidApplier is called
            // and composition stops here.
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
            // Measure policy, locals, key hash and modifier are written to the node after it is
            // created or reused; Updater.set applies a value only on insertion or when it differs
            // from the stored one.
            runtime.Updater.set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composer);
            runtime.Updater.set(currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer);
            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is pushed only on first insertion or when it differs from the value
            // remembered for this node.
            if (composer.getInserting() || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composition.CompositeKeys.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(modifierMaterialize, ComposeUiNode.Companion.SetModifier, composer);
            StatusDetailModel model = this.model;
            String title = model.statusTitle;
            String stringResource = resources.StringResources.stringResource(com.oblanex.app.R.string.main_common_back, composer);
            app.dialog.Components.TopBar(title, onBack, null, null, stringResource, composer, 0, 12);
            runtime.MutableState viewMode = this.viewMode;
            app.activity.Period mode = (app.activity.Period) viewMode.getValue();
            float padding16 = 16;
            float padding14 = 14;
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier tabsModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, padding16, 0.0F,
                    padding16, padding14, 2);
            data.PeriodController period = this.period;
            // Every remember block below reads the next slot in call order, so the sequence of
            // rememberedValue calls must be identical on every recomposition; adding, removing or
            // reordering one shifts all later slots.
            boolean changedTabs = composer.changed(period);
            Object onPeriodChange = composer.rememberedValue();
            runtime.MutableState selectedDay = this.selectedDay;
            ComposerEmpty empty = runtime.Composer.ComposerCompanion.Empty;
            // A slot holding Empty means first composition; a changed controller also forces a new
            // handler, so the tabs never call an old PeriodController.
            if (changedTabs || onPeriodChange == empty) {
                onPeriodChange = new PeriodChangeHandler(period, viewMode, selectedDay);
                composer.updateRememberedValue(onPeriodChange);
            }
            PeriodControls.PeriodTabs(mode, tabsModifier, (Function1) onPeriodChange, composer, 48, 0);
            app.activity.Period switcherMode = (app.activity.Period) viewMode.getValue();
            Calendar calendar = (Calendar) selectedDay.getValue();
            ui.Modifier switcherModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, padding16, 0.0F,
                    padding16, padding14, 2);
            boolean changedDate = composer.changed(period);
            Object onDateChange = composer.rememberedValue();
            if (changedDate || onDateChange == empty) {
                onDateChange = new DateChangeHandler(period, selectedDay, viewMode);
                composer.updateRememberedValue(onDateChange);
            }
            Function1 dateChange = (Function1) onDateChange;
            Object onDismiss = composer.rememberedValue();
            // Built once with no key, so it keeps the dismissState captured on first composition.
            if (onDismiss == empty) {
                onDismiss = new actions.StateAction(1, dismissState);
                composer.updateRememberedValue(onDismiss);
            }
            functions.Function0 dismiss = (functions.Function0) onDismiss;
            boolean changedStep = composer.changed(period);
            Object onStep = composer.rememberedValue();
            if (changedStep || onStep == empty) {
                onStep = new PeriodStepAction(period, 0, selectedDay);
                composer.updateRememberedValue(onStep);
            }
            functions.Function0 step = (functions.Function0) onStep;
            boolean changedCanPrev = composer.changed(period);
            Object canPrevRef = composer.rememberedValue();
            if (changedCanPrev || canPrevRef == empty) {
                // canPrev, canNext, isToday and label are bound references to PeriodNavigation
                // members on the controller; each takes a Period and a Calendar, and label returns
                // a String, as their signatures show.
                canPrevRef = new CanPrevReference(2, period, data.PeriodNavigation.class, "canPrev",
                        "canPrev(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.updateRememberedValue(canPrevRef);
            }
            functions.Function2 canPrev = (functions.Function2) (reflect.KFunction) canPrevRef;
            boolean changedCanNext = composer.changed(period);
            Object canNextRef = composer.rememberedValue();
            if (changedCanNext || canNextRef == empty) {
                canNextRef = new CanNextReference(2, period, data.PeriodNavigation.class, "canNext",
                        "canNext(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.updateRememberedValue(canNextRef);
            }
            functions.Function2 canNext = (functions.Function2) (reflect.KFunction) canNextRef;
            boolean changedIsToday = composer.changed(period);
            Object isTodayRef = composer.rememberedValue();
            if (changedIsToday || isTodayRef == empty) {
                isTodayRef = new IsTodayReference(2, period, data.PeriodNavigation.class, "isToday",
                        "isToday(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.updateRememberedValue(isTodayRef);
            }
            functions.Function2 isToday = (functions.Function2) (reflect.KFunction) isTodayRef;
            boolean changedLabel = composer.changed(period);
            Object labelRef = composer.rememberedValue();
            data.PeriodController navigator;
            // navigator ends up as the same controller on both paths, so the pager code below can
            // use it whether or not the label reference was rebuilt.
            if (!changedLabel && labelRef != empty) {
                navigator = period;
            } else {
                labelRef = new LabelReference(2, navigator = period, data.PeriodNavigation.class, "label",
                        "label(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Ljava/lang/String;", 0);
                composer.updateRememberedValue(labelRef);
            }
            // The switcher reads mode and day as they are now, so a write by dateChange or step
            // shows up on the next recomposition.
            PeriodControls.PeriodSwitcher(switcherMode, calendar, switcherModifier, dateChange, dismiss, step, canPrev,
                    canNext, isToday, (functions.Function2) (reflect.KFunction) labelRef, composer, 24960);
            app.activity.Period pagerMode = (app.activity.Period) viewMode.getValue();
            Calendar pagerDay = (Calendar) selectedDay.getValue();
            // today is asked of the controller on every composition rather than remembered.
            Calendar today = navigator.today();
            boolean changedPagerPrev = composer.changed(navigator);
            Object pagerCanPrevRef = composer.rememberedValue();
            // The pager keeps its own canPrev reference in a separate slot from the switcher's,
            // rebuilt under the same rule.
            if (changedPagerPrev || pagerCanPrevRef == empty) {
                pagerCanPrevRef = new PagerCanPrevReference(2, navigator, data.PeriodNavigation.class, "canPrev",
                        "canPrev(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.updateRememberedValue(pagerCanPrevRef);
            }
            functions.Function2 pagerCanPrev = (functions.Function2) (reflect.KFunction) pagerCanPrevRef;
            Object onDaySelect = composer.rememberedValue();
            runtime.MutableState dayState;
            // The day-select handler has no key and is built once around selectedDay; dayState is
            // assigned on both paths because the record handler below needs it.
            if (onDaySelect == empty) {
                onDaySelect = new DaySelectHandler(0, dayState = selectedDay);
                composer.updateRememberedValue(onDaySelect);
            } else {
                dayState = selectedDay;
            }
            runtime.AnimationState pendingState;
            runtime.MutableState selectedEvent;
            // The pager's page content is a composable lambda remembered under a fixed key, built
            // from the subtitle, model, items, color, viewMode and the pending and selected-event
            // states, which are also copied to locals here for the dialog.
            CalendarPagerKt.CalendarPager(pagerMode, pagerDay, today, pagerCanPrev, (Function1) onDaySelect,
                    layout.WeightModifiers.weight(androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F)),
                    ComposableLambdaKt.rememberComposableLambda(-461676938, true, new PagerContent(subtitle, model, items, colorValue,
                            viewMode, pendingState = this.pendingState, selectedEvent = this.selectedEvent), composer, 0),
                    composer, 1597440);
            // Closes the column, so the dialog below is emitted after the column node rather than
            // inside it.
            composer.endNode();
            // Details dialog, shown while an event is selected
            data.EventRecord event = (data.EventRecord) selectedEvent.getValue();
            // The two branches open replace groups with different keys, so clearing the event
            // drops the dialog's remembered slots and selecting one later builds them again.
            if (event == null) {
                composer.startReplaceGroup(-1733148587);
            } else {
                composer.startReplaceGroup(-1733148586);
                // clear is built once, with no key, around selectedEvent.
                Object onClear = composer.rememberedValue();
                if (onClear == empty) {
                    onClear = new ClearStateAction(1, selectedEvent);
                    composer.updateRememberedValue(onClear);
                }
                functions.Function0 clear = (functions.Function0) onClear;
                Context context = this.context;
                // The action handler is rebuilt when the context or the event instance changes, so
                // it always holds the record currently shown.
                boolean changedEvent = composer.changed(context) | composer.changedInstance(event);
                Object onAction = composer.rememberedValue();
                if (changedEvent || onAction == empty) {
                    onAction = new RecordActionHandler(context, event, dayState, selectedEvent, pendingState);
                    composer.updateRememberedValue(onAction);
                }
                RecordDialogKt.RecordDialog(event, clear, (Function1) onAction, composer, 48);
                lang.Unit unit = lang.Unit.INSTANCE;
            }
            composer.endReplaceGroup();
        }
        return lang.Unit.INSTANCE;
    }
}
