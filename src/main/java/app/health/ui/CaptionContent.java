/*
 * Holds a key, a possibly null Integer and a duration, and on each j call passes them unchanged
 * with composer to ActivityDetailScreenKt.ProgressRow, using c0.k_2.c(1) as the final argument.
 */
package app.health.ui;

public final class CaptionContent implements jg.o_2 {
        public final String key;
        public final Integer value;
        public final long duration;

        public CaptionContent(String str, Integer num, long duration, int changed) {
            this.key = str;
            this.value = num;
            this.duration = duration;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            s0.m_2 composer = (s0.m_2) composerArg;
            ActivityDetailScreenKt.ProgressRow(key, value, duration, composer, c0.k_2.c(1));
            return vf.s_2.a;
        }
    }
