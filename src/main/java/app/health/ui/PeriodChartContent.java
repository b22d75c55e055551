/*
 * Carries the eight values YearMonthPicker needs, namely period, date, two Function1 callbacks, a
 * nested content, a retry action, items and labels, and on each j call passes them in that order
 * with composer and c0.k_2.c(224257).
 */
package app.health.ui;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.activity.Period;

public final class PeriodChartContent implements jg.o_2 {
        public final Period period;
        public final Calendar date;
        public final Function1 onDateChange;
        public final jg.o_2 content;
        public final Function1 onSelect;
        public final jg.a_2 onRetry;
        public final List items;
        public final List labels;

        public PeriodChartContent(Period period, Calendar calendar, Function1 onDateChange, jg.o_2 content, Function1 onSelect, jg.a_2 onRetry, List items, List labels, int changed) {
            this.period = period;
            this.date = calendar;
            this.onDateChange = onDateChange;
            this.content = content;
            this.onSelect = onSelect;
            this.onRetry = onRetry;
            this.items = items;
            this.labels = labels;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            s0.m_2 composer = (s0.m_2) composerArg;
            // Positions matter: onDateChange and onSelect share the type Function1, so swapping
            // them in the constructor or here still compiles but puts each handler in the other's
            // slot.
            CalendarPickerKt.YearMonthPicker(period, date, onDateChange, content, onSelect, onRetry, items, labels, composer, c0.k_2.c(224257));
            return vf.s_2.a;
        }
    }
