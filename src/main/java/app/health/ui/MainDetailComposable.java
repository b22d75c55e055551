/*
 * Lays out a column with 12 spacing that holds two full-width controls. The first is an action
 * item for starting a measurement, with a waveform icon and the measurement color. The second is
 * an action button for the AI sheet. Their click handlers, a MeasurementLaunchAction built from
 * context and target and an AssistantLaunchAction built from context, are cached in the composer
 * and rebuilt only when those inputs change.
 */
package app.health.ui;

import android.content.Context;

import app.dialog.Components;

import app.icons.AssistantLaunchAction;
import app.icons.MeasurementLaunchAction;

import com.oblanex.app.R;
import kotlin.jvm.internal.Intrinsics;

import d2.g0_2$a;
import d2.g_2$a_2$a;

public final class MainDetailComposable implements jg.o_2 {
    public final Context context;
    public final String target;
    /**
     * A packed color value, passed to ActionItem wrapped in l1.z0_2.
     */
    public final long measurement;

    public MainDetailComposable(long j, Context context, String str) {
        this.measurement = j;
        this.context = context;
        this.target = str;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // Content is emitted unless the low changed bits equal 2 and the composer permits
        // skipping, in which case the group is skipped.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.u()) {
            z.q_2 scope = z.o_2.a(z.b_2.g(12), e1.b_2.a_2.m, composer, 6);
            int compositeKeyHash = composer.E();
            s0.e2_2 currentCompositionLocalScope = composer.z();
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            e1.h_2 materialize = e1.g_2.c(layoutConstants, composer);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeImpl = d2.g_2.a_2.b_5;
            // Without an applier the method throws before emitting the column node.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(composeNodeImpl);
            } else {
                composer.A();
            }
            s0.f4_2.a(scope, d2.g_2.a_2.f, composer);
            s0.f4_2.a(currentCompositionLocalScope, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a compositeKeySetter = d2.g_2.a_2.g;
            // The key hash is rewritten only on insertion or when the stored value differs from
            // it.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash))) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
            }
            s0.f4_2.a(materialize, d2.g_2.a_2.d_4, composer);
            boolean z = false;
            String stringResource = i2.g_2.a(R.string.main_detail_start_measure, composer);
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0f);
            Integer valueOf = Integer.valueOf((int) R.drawable.ic_m_waveform);
            l1.z0_2 color2 = new l1.z0_2(this.measurement);
            Context context = this.context;
            // Bitwise OR makes both change checks run every time, since the launch action depends
            // on both context and target.
            boolean changed = composer.l(context) | composer.I(this.target);
            Object rememberedValue = composer.g();
            Object obj3 = s0.m_2.a_2.a;
            if (changed || rememberedValue == obj3) {
                rememberedValue = new MeasurementLaunchAction(context, 1, this.target);
                composer.C(rememberedValue);
            }
            String str = stringResource;
            Components.ActionItem(str, fillWidth, z, valueOf, color2, 0L, (jg.a_2) rememberedValue, composer, 48, 36);
            String stringResource2 = i2.g_2.a(R.string.main_detail_ai_sheet, composer);
            e1.h_2 fillWidth2 = androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0f);
            // The assistant action depends only on context, so a change to target does not rebuild
            // it.
            boolean changed2 = composer.l(context);
            Object rememberedValue2 = composer.g();
            if (changed2 || rememberedValue2 == obj3) {
                rememberedValue2 = new AssistantLaunchAction(1, context);
                composer.C(rememberedValue2);
            }
            Components.ActionButton(stringResource2, fillWidth2, false, (jg.a_2) rememberedValue2, composer, 48, 4);
            // Closes the column.
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
