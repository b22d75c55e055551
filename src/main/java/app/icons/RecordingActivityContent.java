/*
 * Root content for MemoRecordingActivity. When the low two bits of p1 equal 2 and composer.u() is
 * true, the body is skipped. Otherwise a RecordingActivityBody for the activity is wrapped in
 * ThemeKt.AppTheme.
 */
package app.icons;

import com.oblanex.ai.memo.ui.record.MemoRecordingActivity;

import theme.ThemeKt;

public final class RecordingActivityContent implements jg.o_2 {
    public final MemoRecordingActivity activity;

    public RecordingActivityContent(MemoRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        int intValue = (Integer) p1;
        if ((intValue & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            ThemeKt.AppTheme(a1.b_2.b(1499119967, new RecordingActivityBody(0, activity), composer), composer, 48);
        }
        return vf.s_2.a;
    }
}
