/*
 * Holds a modifier, a label and a color and, on each j call, passes them with composer to
 * CycleDetailScreenKt.InfoRow with c0.k_2.c(1) as the last argument.
 */
package app.health.ui;

public final class MetricValueContent implements jg.o_2 {
        public final e1.h_2 modifier;
        public final String label;
        public final long textColor;

        public MetricValueContent(e1.h_2 modifier, String str, long color, int changed) {
            this.modifier = modifier;
            this.label = str;
            this.textColor = color;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            s0.m_2 composer = (s0.m_2) composerArg;
            CycleDetailScreenKt.InfoRow(modifier, label, this.textColor, composer, c0.k_2.c(1));
            return vf.s_2.a;
        }
    }
