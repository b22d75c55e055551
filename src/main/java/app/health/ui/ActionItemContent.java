/*
 * Wraps MetricButton so it can be called through the two-argument j: the constructor keeps item,
 * index and onClick, and each j call forwards them with composer to MetricButton, passing
 * c0.k_2.c(1) as the last argument and returning vf.s_2.a.
 */
package app.health.ui;

import app.activity.BodyBattery;

public final class ActionItemContent implements jg.o_2 {
        public final BodyBattery item;
        public final int index;
        public final jg.a_2 onClick;

        public ActionItemContent(BodyBattery bodyBattery, int index, jg.a_2 onClick, int changed) {
            this.item = bodyBattery;
            this.index = index;
            this.onClick = onClick;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            s0.m_2 composer = (s0.m_2) composerArg;
            HealthComponentsKt.MetricButton(item, index, onClick, composer, c0.k_2.c(1));
            return vf.s_2.a;
        }
    }
