/*
 * Emits the trailing part of the remote camera row. It shows a label built from the
 * ble_settings_remote_camera_go string and an image from the ble_ic_chevron_r drawable. Both use
 * colors.accentDark when enabled is true and colors.textMuted when it is false. The node is set up
 * through f4_2.a and m1_2.b with a measure policy, a local scope, a key hash and a modifier before
 * the two children are emitted, and composer.H() ends the sequence.
 */
package ble.settings.ui;

import c0.l1_2;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import kotlin.jvm.internal.Intrinsics;
import l1.m1_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;

import theme.ThemeColors;

import layout.box.s1_2;
import layout.box.u1_2;

public final class RemoteCameraRowContent implements jg.o_2 {
    public final boolean enabled;
    public final ThemeColors colors;

    public RemoteCameraRowContent(boolean z, ThemeColors themeColors) {
        this.enabled = z;
        this.colors = themeColors;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        int changed = ((Integer) p1).intValue();
        // As in the other content lambdas, when p1 & 3 equals 2 and composer.u() returns true,
        // only composer.w() runs and nothing is emitted.
        if ((changed & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            u1_2 measurePolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int compoundKeyHash = composer.E();
            e2_2 localScope = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifier, composer);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // composer.v() must be non-null; otherwise s0.j_2.a() runs, and if it returns, throw
            // null raises a NullPointerException.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // composer.m() chooses between composer.f(nodeFactory) and composer.A(). The same
            // check also forces the key hash write further down.
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composer);
            f4_2.a(localScope, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash goes through m1_2.b only when composer.m() is true or composer.g()
            // differs from compoundKeyHash, so an unchanged hash is skipped.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundKeyHash)) {
                m1_2.b(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            String label = i2.g_2.a(com.oblanex.app.R.string.ble_settings_remote_camera_go, composer);
            long fontSize = l1_2.c(13);
            // The colour is chosen from enabled on each call; enabled is final, so showing the
            // other colour needs a new RemoteCameraRowContent.
            h5_2.b(label, null, this.enabled ? this.colors.accentDark : this.colors.textMuted, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            q1.c_2 painter = i2.d_2.a(com.oblanex.app.R.drawable.ble_ic_chevron_r, 0, composer);
            // The test on enabled is the same one used for the label, so the text and the chevron
            // always get the same colour.
            long tint = this.enabled ? this.colors.accentDark : this.colors.textMuted;
            o0.i0_2.a(painter, null, androidx.compose.foundation.layout.g_2.g(modifier, 16), tint, composer, 432);
            composer.H();
        }
        return vf.s_2.a;
    }
}
