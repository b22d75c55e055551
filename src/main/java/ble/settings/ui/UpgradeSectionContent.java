/*
 * Renders one column for a DeviceSettingsUiState: the device info block, a spacer of 14 and the
 * MAC address row. ActionsSectionContent and TextSectionContent draw these two pieces separately.
 * The column goes through the same composer setup steps as in FirmwareSectionContent and pairs
 * with the composer.H() at the end. The whole body is skipped when the low two bits of
 * changedObject equal 2 and composer.u() returns true.
 */
package ble.settings.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import app.memo.ui2.MemoShareUtils;

import kotlin.jvm.internal.Intrinsics;
import l1.m1_2;

import s0.e2_2;
import s0.f4_2;

public final class UpgradeSectionContent implements jg.o_2 {
    public final DeviceSettingsUiState $state;
    public final DeviceSettingsCallbacks $callbacks;

    public UpgradeSectionContent(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks) {
        this.$state = deviceSettingsUiState;
        this.$callbacks = deviceSettingsCallbacks;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compoundHash = composer.E();
            e2_2 locals = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 nodeModifier = e1.g_2.c(modifier, composer);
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
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(locals, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompoundHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundHash)) {
                m1_2.b(compoundHash, composer, compoundHash, setCompoundHash);
            }
            f4_2.a(nodeModifier, d2.g_2.a_2.d_4, composer);
            DeviceSettingsUiState state = this.$state;
            // The children get flags 0 here, while the standalone adapters pass c0.k_2.c(1).
            DeviceSettingsContentKt.DeviceInfo(state, this.$callbacks, composer, 0);
            MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 14), composer);
            // The MAC row reads state.mac, the field that the state's hashCode requires to be
            // non-null.
            DeviceSettingsContentKt.MacAddressRow(state.mac, composer, 0);
            composer.H();
        }
        return vf.s_2.a;
    }
}
