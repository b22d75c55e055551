/*
 * Supplies one DataChart page per Calendar: invoke passes its arguments to d, which combines the
 * page calendar with the stored source, onPicked and the period read from periodState at call
 * time.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.activity.DailyStatsProvider;
import app.activity.Period;

public final class PeriodPickerContent2 implements Function3 {
        public final DailyStatsProvider source;
        public final Function1 onPicked;
        public final s0.s1_2 periodState;

        public PeriodPickerContent2(DailyStatsProvider dailyStatsProvider, Function1 onPicked, s0.s1_2 periodState) {
            this.source = dailyStatsProvider;
            this.onPicked = onPicked;
            this.periodState = periodState;
        }

        @Override
        public final Object invoke(Object calendarArg, Object composerArg, Object changedArg) {
            return d(calendarArg, composerArg, changedArg);
        }

        public final Object d(Object calendarArg, Object composerArg, Object changedArg) {
            Calendar calendar = (Calendar) calendarArg;
            s0.m_2 composer = (s0.m_2) composerArg;
            int i = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(calendar, "pageCal");
            // The last argument keeps bits 1 to 3 of changedArg, shifted to bits 10 to 12:
            // changedArg 2 gives (2 << 9) & 7168 = 1024, and 14 gives 7168.
            ActivityDetailScreenKt.DataChart(source, (Period) periodState.getValue(), calendar, onPicked, composer, (i << 9) & 7168);
            return vf.s_2.a;
        }
    }
