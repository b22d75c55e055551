/*
 * Declares calendar queries that take a Period and a Calendar day, plus one day-only validity
 * check; implementations define the answers.
 */
package app.activity;

import java.util.Calendar;

/**
 * 按周期浏览的日历接口。
 */
public interface PeriodCalendar {
    boolean hasData(Period period, Calendar cal);

    String getLabel(Period period, Calendar cal);

    boolean isValidDay(Calendar cal);

    boolean isFirstInPeriod(Period period, Calendar cal);

    boolean isLastInPeriod(Period period, Calendar cal);
}
