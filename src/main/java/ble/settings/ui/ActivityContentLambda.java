/*
 * Chooses one of two activity screens by classId and builds it when j runs. For 0 it wraps
 * SettingsActivityContent for a DeviceSettingsActivity in ThemeProvider.ProvideTheme. For any
 * other value it shows MemoLabelScreen for a MemoLabelActivity. Both branches emit nothing and
 * call composer.w() instead when the low two bits of p1 equal 2 and composer.u() returns true.
 */
package ble.settings.ui;

import app.theme.ThemedActivity;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;
import com.oblanex.ai.memo.ui.label.MemoLabelActivity;

import app.memo.label.MemoLabelScreenKt;

import theme.ThemeProvider;

public final class ActivityContentLambda implements jg.o_2 {
    /**
     * The value 0 selects the device settings branch and every other value selects the memo label
     * branch; the activity field must be of the matching subclass, or the cast in j throws
     * ClassCastException.
     */
    public final int classId;
    public final ThemedActivity activity;

    public ActivityContentLambda(ThemedActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                DeviceSettingsActivity deviceSettingsActivity = (DeviceSettingsActivity) this.activity;
                s0.m_2 composer = (s0.m_2) p0;
                int changed = (Integer) p1;
                int requestCode = DeviceSettingsActivity.requestCode;
                // For example, p1 = 6 gives 6 & 3 = 2, so composer.u() decides the branch; p1 = 7
                // gives 3, so the content is built.
                if ((changed & 3) == 2 && composer.u()) {
                    composer.w();
                } else {
                    ThemeProvider.ProvideTheme(a1.b_2.b(1741171576, new SettingsActivityContent(deviceSettingsActivity), composer), composer, 48);
                }
                return vf.s_2.a;
            }
            default: {
                MemoLabelActivity memoLabelActivity = (MemoLabelActivity) this.activity;
                s0.m_2 composer2 = (s0.m_2) p0;
                int changed2 = (Integer) p1;
                int none = MemoLabelActivity.NONE;
                if ((changed2 & 3) == 2 && composer2.u()) {
                    composer2.w();
                } else {
                    boolean activityChanged = composer2.l(memoLabelActivity);
                    Object rememberedValue = composer2.g();
                    // A new SettingsCallbackFactory with classId 1, which finishes the activity,
                    // is made only when composer.l(activity) returns true or composer.g() returns
                    // the s0.m_2.a_2.a marker; otherwise the object from composer.g() is passed
                    // on.
                    if (activityChanged || rememberedValue == s0.m_2.a_2.a) {
                        rememberedValue = new SettingsCallbackFactory(memoLabelActivity, 1);
                        composer2.C(rememberedValue);
                    }
                    MemoLabelScreenKt.MemoLabelScreen((jg.a_2) rememberedValue, null, composer2, 0);
                }
                return vf.s_2.a;
            }
        }
    }
}
