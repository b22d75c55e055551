package themepreview;

import app.main.ui2.SleepScreenKt;

import jg.o_2;

import s0.m_2;

import vf.s_2;

/**
 * 预览内容 Lambda。
 */
public final class PreviewContentLambda implements o_2 {
    /**
     * Skips work only when the low two bits of the flag argument equal 2 and composer.u() returns
     * true; otherwise it emits the sleep screen.
     */
    @Override
    public final java.lang.Object j(java.lang.Object p1, java.lang.Object p2) {
        m_2 composer = (m_2) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            SleepScreenKt.showSleepScreen(null, composer, 0);
        }
        return s_2.a;
    }
}
