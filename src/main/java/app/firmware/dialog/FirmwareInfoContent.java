/*
 * Renders the firmware info text: an optional title, a muted label and, when a current version is
 * known, a muted version line. Each conditional part sits in its own replace group, so showing or
 * hiding it doesn't shift the groups that follow.
 */
package app.firmware.dialog;

import c0.l1_2;

import e1.Modifier;

import app.memo.ui2.z7_2;

import jg.Function2;

import o0.h5_2;

import app.ui.font.p_2;

import s0.Composer;

import sg.q_2;

import theme.ThemeColors;

import vf.Unit;

public final class FirmwareInfoContent implements Function2 {
    public final String title;
    public final String label;
    public final ThemeColors colors;
    public final String currentVersion;

    public FirmwareInfoContent(String title, String label, ThemeColors colors, String currentVersion) {
        this.title = title;
        this.label = label;
        this.colors = colors;
        this.currentVersion = currentVersion;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // nothing is emitted and the composer jumps to the group end.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = this.title;
            String label = this.label;
            boolean sameText = sg.m_2.l(title, label);
            Modifier.Companion modifier = Modifier.Companion.$$INSTANCE;
            ThemeColors colors = this.colors;
            // The title is only shown when it differs from the label
            if (!sameText) {
                composer.startReplaceGroup(1600577263);
                long titleSize = l1_2.c(15);
                p_2 fontWeight = p_2.i;
                // The title is drawn at size 15 in colors.text with p_2.i weight, then a spacer is
                // built from a 4 modifier.
                h5_2.b(title, null, colors.text, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131026);
                z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 4), composer);
                composer.endReplaceGroup();
            } else {
                // This empty group has a different key, so the group sequence keeps the same shape
                // whether or not the title shows.
                composer.startReplaceGroup(1594767119);
                composer.endReplaceGroup();
            }
            long labelSize = l1_2.c(12);
            h5_2.b(label, null, colors.textMuted, labelSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 3072, 3072, 122866);
            String currentVersion = this.currentVersion;
            // The version line needs a non-null currentVersion for which q_2.B returns false;
            // otherwise only an empty group is opened.
            if (currentVersion != null && !q_2.B(currentVersion)) {
                composer.startReplaceGroup(1601268470);
                z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 4), composer);
                // Built from the current-firmware string resource, a space and the version, all
                // passed to d3.a_2.a.
                String versionText = d3.a_2.a(
                        i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_current, composer), " ",
                        currentVersion);
                long versionSize = l1_2.c(12);
                h5_2.b(versionText, null, colors.textMuted, versionSize, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 3072, 3072, 122866);
            } else {
                composer.startReplaceGroup(1594767119);
            }
            // Closes whichever of the two replace groups above was opened, so both branches end
            // balanced.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
