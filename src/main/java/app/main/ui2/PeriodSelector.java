/*
 * Builds the period header area of the sleep screen in one of two layouts, chosen by enabled. When
 * enabled is false it shows a padded column with a toolbar and a stats grid wired to fixed
 * actions. When it is true it shows period tabs, a navigation bar and refreshable content, all of
 * which read the shared selectedDate (a Period) and calendarDate (a Calendar) states, while
 * dateRange is reached only through the range action. Callbacks are kept in the composer's
 * remembered slots and rebuilt when composer.l(source) returns true, so the order of those slot
 * reads must stay the same from pass to pass.
 */
package app.main.ui2;

import app.activity.Period;
import app.activity.SleepSource;
import app.ble.data.BleEntryPoints;
import app.dialog.PullRefreshScreen;
import app.health.ui.PeriodComposables;
import app.memo.ui3.ActionState;

import e1.Modifier;

import java.util.Calendar;
import java.util.List;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import s0.Composer;
import s0.CompositionLocalMap;
import s0.s1_2;

import vf.Unit;

public final class PeriodSelector implements Function2 {
    /**
     * Holds the Calendar that the tabs handler, the navigation and the header content read and
     * step.
     */
    public final s1_2 calendarDate;
    /**
     * Reached only through the ActionState built on the first pass.
     */
    public final s1_2 dateRange;
    public final boolean enabled;
    public final List items;
    public final Function0 onClick;
    public final SleepSource period;
    /**
     * Holds the chosen Period. The tabs and navigation read it, and the change handler and stepper
     * receive it.
     */
    public final s1_2 selectedDate;
    public final boolean visible;

    public PeriodSelector(boolean bl, SleepSource sleepSource, boolean bl2, Function0 function0, s1_2 selectedState, s1_2 calendarState, s1_2 rangeState, List list) {
        this.enabled = bl;
        this.period = sleepSource;
        this.visible = bl2;
        this.onClick = function0;
        this.selectedDate = selectedState;
        this.calendarDate = calendarState;
        this.dateRange = rangeState;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Same skip rule as the other composables here: when the low two bits equal 2 while the
        // composer is skipping, the previous output is kept.
        if ((((Integer)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = this.enabled;
            e1.d_2.a_2 centerHorizontally = e1.b_2.a_2.m;
            // Each remembered slot is compared with this sentinel to tell an empty slot from a
            // stored action.
            Object empty = Composer.Companion.a;
            if (!enabled) {
                // Disabled state: toolbar and stats grid
                composer.J(-169342249);
                Modifier insetsModifier = u.w1_2.b(androidx.compose.foundation.layout.g_2.c, u.w1_2.a(composer));
                float horizontalPadding = 16;
                Modifier paddedModifier = androidx.compose.foundation.layout.f_2.g(insetsModifier, horizontalPadding, 12, horizontalPadding, 24);
                z.q_2 columnPolicy = z.o_2.a(z.b_2.g(14), centerHorizontally, composer, 6);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = e1.g_2.c(paddedModifier, composer);
                Function0 constructor = d2.g_2.a_2.b_5;
                if (composer.getApplier() == null) {
                    s0.j_2.a();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
                s0.f4_2.a(locals, d2.g_2.a_2.e_4, composer);
                Function2 setKeyHash = d2.g_2.a_2.g;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
                }
                s0.f4_2.a(columnModifier, d2.g_2.a_2.d_4, composer);
                // Created once on the first pass and reused afterwards. Neither action takes
                // fields of this class, so no test triggers a rebuild.
                Object toolbarAction = composer.rememberedValue();
                if (toolbarAction == empty) {
                    toolbarAction = new BleEntryPoints(1);
                    composer.updateRememberedValue(toolbarAction);
                }
                SleepScreenKt.showToolbar((Function0)toolbarAction, composer, 6);
                Object statsAction = composer.rememberedValue();
                if (statsAction == empty) {
                    statsAction = new BleConnectAction();
                    composer.updateRememberedValue(statsAction);
                }
                SleepScreenKt.showStatsGrid((Function0)statsAction, composer, 6);
                // Closes the disabled-layout column, so the toolbar and stats grid stay its only
                // children.
                composer.endNode();
                composer.B();
            } else {
                // Enabled state: period tabs, navigation and refreshable content
                composer.J(-168855952);
                Modifier topPadded = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c, 0.0F, 12,
                        0.0F, 0.0F, 13);
                z.q_2 columnPolicy = z.o_2.a(z.b_2.b, centerHorizontally, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = e1.g_2.c(topPadded, composer);
                Function0 constructor = d2.g_2.a_2.b_5;
                if (composer.getApplier() == null) {
                    s0.j_2.a();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
                s0.f4_2.a(locals, d2.g_2.a_2.e_4, composer);
                Function2 setKeyHash = d2.g_2.a_2.g;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
                }
                s0.f4_2.a(columnModifier, d2.g_2.a_2.d_4, composer);
                s1_2 selectedState = this.selectedDate;
                // Read here for the tabs. The navigation below reads the state again, so both see
                // the same value unless something writes it in between.
                Period selectedPeriod = (Period)selectedState.getValue();
                float horizontalPadding = 16;
                Modifier.Companion modifier = Modifier.Companion.a;
                float bottomPadding = 14;
                Modifier tabsModifier = androidx.compose.foundation.layout.f_2.h(modifier, horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2);
                SleepSource source = this.period;
                boolean tabsChanged = composer.l(source);
                // Each rememberedValue read takes the next slot. Inserting, removing or reordering
                // a remember step shifts every later slot and pairs actions with the wrong reads.
                Object onPeriodChange = composer.rememberedValue();
                s1_2 calendarState = this.calendarDate;
                // When composer.l(source) is true or the slot is empty, a fresh handler captures
                // the current source and both states. Otherwise the stored handler is reused with
                // what it captured before.
                if (tabsChanged || onPeriodChange == empty) {
                    onPeriodChange = new PeriodChangeHandler(source, selectedState, calendarState);
                    composer.updateRememberedValue(onPeriodChange);
                }
                PeriodComposables.PeriodTabs(selectedPeriod, tabsModifier, (Function1)onPeriodChange, composer, 48, 0);
                Period currentPeriod = (Period)selectedState.getValue();
                Calendar calendar = (Calendar)calendarState.getValue();
                Modifier navigationModifier = androidx.compose.foundation.layout.f_2.h(modifier, horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2);
                boolean stepChanged = composer.l(source);
                Object onStep = composer.rememberedValue();
                if (stepChanged || onStep == empty) {
                    // CalendarStepper takes calendarState before selectedState, the reverse of
                    // PeriodChangeHandler's argument order.
                    onStep = new CalendarStepper(source, calendarState, selectedState);
                    composer.updateRememberedValue(onStep);
                }
                Function1 stepFunction = (Function1)onStep;
                Object rangeAction = composer.rememberedValue();
                if (rangeAction == empty) {
                    // Not tied to source: the ActionState is made once and keeps whatever
                    // dateRange state it captured on that first pass.
                    rangeAction = new ActionState(1, this.dateRange);
                    composer.updateRememberedValue(rangeAction);
                }
                Function0 openRange = (Function0)rangeAction;
                boolean resetChanged = composer.l(source);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == empty) {
                    resetAction = new CalendarResetAction(source, calendarState);
                    composer.updateRememberedValue(resetAction);
                }
                Function0 onReset = (Function0)resetAction;
                // The four query adapters bind SleepSource methods to source as their receiver.
                // They are rebuilt under the same composer.l(source) test as the handlers above.
                boolean canPrevChanged = composer.l(source);
                Object canPrev = composer.rememberedValue();
                if (canPrevChanged || canPrev == empty) {
                    canPrev = new CanPrevReference(2, source, SleepSource.class, "canPrev",
                            "canPrev(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                    composer.updateRememberedValue(canPrev);
                }
                boolean canNextChanged = composer.l(source);
                Object canNext = composer.rememberedValue();
                if (canNextChanged || canNext == empty) {
                    canNext = new CanNextReference(2, source, SleepSource.class, "canNext",
                            "canNext(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                    composer.updateRememberedValue(canNext);
                }
                boolean isTodayChanged = composer.l(source);
                Object isToday = composer.rememberedValue();
                if (isTodayChanged || isToday == empty) {
                    isToday = new CalendarQueryAdapter(2, source, SleepSource.class, "isToday",
                            "isToday(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                    composer.updateRememberedValue(isToday);
                }
                boolean labelChanged = composer.l(source);
                Object label = composer.rememberedValue();
                if (labelChanged || label == empty) {
                    label = new CalendarRangeAdapter(2, source, SleepSource.class, "label",
                            "label(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Ljava/lang/String;", 0);
                    composer.updateRememberedValue(label);
                }
                // The navigation gets the period and calendar read in this pass plus seven
                // callbacks: step, open range, reset, and the canPrev, canNext, isToday and label
                // queries.
                PeriodComposables.PeriodNavigation(currentPeriod, calendar, navigationModifier, stepFunction, openRange, onReset, (Function2)canPrev, (Function2)canNext, (Function2)isToday, (Function2)label, composer, 24960);
                Modifier contentModifier = z.r_2.a(androidx.compose.foundation.layout.g_2.b(modifier, 1.0F));
                // The header content captures source, both states and items, so it works on the
                // same selection that the tabs and navigation change.
                a1.a_2 content = a1.b_2.b(-976298203, new PeriodHeaderContent(source, selectedState, calendarState, this.items), composer);
                // visible and onClick go to the refresh wrapper, which hosts the header content
                // inside the modifier built just above.
                PullRefreshScreen.showPullRefresh(this.visible, this.onClick, contentModifier, content, composer, 3072, 0);
                composer.endNode();
                composer.B();
            }
        }
        return Unit.INSTANCE;
    }
}
