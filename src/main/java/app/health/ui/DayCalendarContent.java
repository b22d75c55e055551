/*
 * Renders one page of the status detail for a calendar page. It reads the current period and
 * counter from their state holders and passes them, with the fixed title, model, items and date,
 * to StatusDetailContent. Two callbacks are cached in composer slots: a DialogStepAction bound to
 * the counter and a StateSetterCallback bound to the target state. Both are built only while their
 * slot is empty, so they keep the holders captured on the first pass.
 */
package app.health.ui;

import java.util.Calendar;
import java.util.List;

import app.activity.Period;
import app.activity.StatusDetailModel;
import app.firmware.dialog.DialogStepAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

public final class DayCalendarContent implements Function3 {
    public final String title;
    public final StatusDetailModel model;
    public final List items;
    public final long dateMillis;
    public final s0.s1_2 periodState;
    public final s0.p1_2 counterState;
    public final s0.s1_2 targetState;

    public DayCalendarContent(String title, StatusDetailModel model, List items, long dateMillis, s0.s1_2 periodState, s0.p1_2 counterState, s0.s1_2 targetState) {
        this.title = title;
        this.model = model;
        this.items = items;
        this.dateMillis = dateMillis;
        this.periodState = periodState;
        this.counterState = counterState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object pageCal, Object composerArg, Object changedArg) {
        Calendar calendar = (Calendar) pageCal;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(calendar, "pageCal");
        Period period = (Period) periodState.getValue();
        s0.p1_2 counter = this.counterState;
        int count = counter.n();
        Object rememberedValue = composer.g();
        m_2$a_2$a empty = s0.m_2.a_2.a;
        // No input is compared here, so the step action is created once and reused on every later
        // pass.
        if (rememberedValue == empty) {
            rememberedValue = new DialogStepAction(1, counter);
            composer.C(rememberedValue);
        }
        jg.a_2 stepAction = (jg.a_2) rememberedValue;
        Object rememberedValue2 = composer.g();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new StateSetterCallback(targetState);
            composer.C(rememberedValue2);
        }
        Function1 setter = (Function1) rememberedValue2;
        // The page's changed bits are shifted left 15 and masked to 0x70000, then or'ed with
        // 0x36000000. For example, changed 2 becomes 0x10000, giving 0x36010000 in total.
        StatusDetailScreenKt.StatusDetailContent(title, model, items, period, calendar, dateMillis, count, stepAction, setter, composer, changed << 15 & 0x70000 | 0x36000000);
        return vf.s_2.a;
    }
}
