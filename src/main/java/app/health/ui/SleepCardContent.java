/*
 * Content object whose behavior is fixed by the kind field, which each constructor sets. Kind 0
 * wraps a modifier and forwards it to HealthComponentsKt.HealthScreen. Kind 1 wraps a SleepPeriod
 * and draws a titled column whose row holds one metric detail per entry in the period's regularity
 * list. The shared state field is cast according to kind. Both fields are final and are set
 * together in each constructor, so the casts match the stored value.
 */
package app.health.ui;

import app.activity.SleepKv;
import app.activity.SleepPeriod;
import app.main.ui2.SleepScreenKt;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

import java.util.Iterator;

public final class SleepCardContent implements jg.o_2 {
    /**
     * 0 selects the HealthScreen branch; 1, and any other value, selects the sleep regularity
     * branch.
     */
    public final int kind;
    /**
     * Holds an e1.h_2 modifier when kind is 0 and a SleepPeriod otherwise; each branch casts it
     * without checking.
     */
    public final Object state;

    /**
     * Creates the kind-0 variant; the modifier goes into state and later reaches HealthScreen
     * unchanged.
     */
    public SleepCardContent(e1.h_2 modifier, int changed) {
        this.kind = 0;
        this.state = modifier;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                e1.h_2 modifier = (e1.h_2) this.state;
                s0.m_2 composer = (s0.m_2) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is unboxed and dropped, so HealthScreen receives
                // c0.k_2.c(1) on every call.
                int i = c0.k_2.c(1);
                HealthComponentsKt.HealthScreen(modifier, composer, i);
                return vf.s_2.a;
            }
            default: {
                // This cast holds because only the SleepPeriod constructor sets a kind other than
                // 0.
                SleepPeriod sleepPeriod = (SleepPeriod) this.state;
                s0.m_2 composer = (s0.m_2) composerObj;
                // nothing changed and the composer may skip: keep the previous content
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.u()) {
                    composer.w();
                } else {
                    e1.h_2.a_2 companion = e1.h_2.a_2.a;
                    e1.h_2 fillMaxWidth = androidx.compose.foundation.layout.g_2.b(companion, 1.0F);
                    // Outer column holding the title, then the regularity row, in that order.
                    z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
                    int compositeKeyHash = composer.E();
                    s0.e2_2 localMap = composer.z();
                    e1.h_2 materialize = e1.g_2.c(fillMaxWidth, composer);
                    d2.g_2.a_5.getClass();
                    g0_2$a nodeFactory = d2.g_2.a_2.b_5;
                    if (composer.v() == null) {
                        s0.j_2.a();
                        throw null;
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.f(nodeFactory);
                    } else {
                        composer.A();
                    }
                    g_2$a_2$b setPolicy = d2.g_2.a_2.f;
                    s0.f4_2.a(columnPolicy, setPolicy, composer);
                    g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
                    s0.f4_2.a(localMap, setLocals, composer);
                    g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                        l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
                    s0.f4_2.a(materialize, setModifier, composer);
                    // The title comes from the main_sleep_regularity resource and uses the same
                    // text color, size argument 16 and font weight as the activity section title.
                    String stringResource = i2.g_2.a(com.oblanex.app.R.string.main_sleep_regularity, composer);
                    long sp = c0.l1_2.c(16);
                    r2.p_2 fontWeight = r2.p_2.k;
                    o0.h5_2.b(stringResource, null, ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).text, sp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131026);
                    // Here the second argument is 10, where the activity calendar uses 14 and 12
                    // in the same position.
                    e1.h_2 rowModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(companion,
                            1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
                    // Spacing argument 4 between metric cells, double the 2 used between the
                    // weekly goal bars.
                    z.u1_2 rowPolicy = z.s1_2.b(z.b_2.g(4), e1.b_2.a_2.j, composer, 6);
                    int compositeKeyHash2 = composer.E();
                    s0.e2_2 localMap2 = composer.z();
                    e1.h_2 materialize2 = e1.g_2.c(rowModifier, composer);
                    if (composer.v() == null) {
                        s0.j_2.a();
                        throw null;
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.f(nodeFactory);
                    } else {
                        composer.A();
                    }
                    s0.f4_2.a(rowPolicy, setPolicy, composer);
                    s0.f4_2.a(localMap2, setLocals, composer);
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash2)) {
                        l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                    }
                    s0.f4_2.a(materialize2, setModifier, composer);
                    composer.J(-1185134879);
                    // One showMetricDetail per SleepKv, each with the same 1.0F modifier argument.
                    // An empty regularity list leaves the row with no children, and a null one
                    // throws NullPointerException here.
                    Iterator<SleepKv> it = sleepPeriod.regularity.iterator();
                    while (it.hasNext()) {
                        SleepScreenKt.showMetricDetail(it.next(), z.v1_2.a(companion, 1.0F), composer, 0);
                    }
                    composer.B();
                    composer.H();
                    composer.H();
                }
                return vf.s_2.a;
            }
        }
    }

    /**
     * Creates the kind-1 variant, which draws the regularity card for this sleep period.
     */
    public SleepCardContent(SleepPeriod sleepPeriod) {
        this.kind = 1;
        this.state = sleepPeriod;
    }
}
