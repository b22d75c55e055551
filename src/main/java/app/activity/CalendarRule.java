/*
 * Declares per-Period calendar checks: whether a Calendar is active, enabled, visible or a
 * boundary, and its label.
 */
package app.activity;

import java.util.Calendar;

public interface CalendarRule {
    boolean isActiveOn(Period amount, Calendar calendar);

    String labelFor(Period amount, Calendar calendar);

    boolean isBoundary(Calendar calendar);

    boolean isEnabled(Period amount, Calendar calendar);

    boolean isVisible(Period amount, Calendar calendar);
}
