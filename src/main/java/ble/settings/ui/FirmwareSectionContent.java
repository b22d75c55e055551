/*
 * Draws the firmware card as a column: a title, then a box holding a row made of an inner column
 * (a current-version label and the version) and a status line, and finally an update action when
 * one applies. Two inputs of the state decide the status line. A downloading, connecting or
 * uploading upgrade shows its progress. Installing, rebooting and done upgrades are treated as if
 * the check were still running, and idle or error upgrades show the check result itself. The
 * update action appears only when that effective check result is Available and the upgrade is
 * idle, and it is enabled only while the device is connected.
 */
package ble.settings.ui;

import c0.l1_2;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$EnableUpgradeFlagAction;

import app.dialog.Components;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.firmware.FirmwareUpgradeState;

import app.memo.ui2.MemoShareUtils;

import kotlin.jvm.internal.Intrinsics;
import l1.h2_2;
import l1.m1_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;

import theme.ThemeColors;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class FirmwareSectionContent implements jg.o_2 {
    /**
     * Supplies every color on this card: onSurface for the title and version, onSurfaceVariant for
     * the label and ordinary status, primary for an Available status, and surfaceContainerLow for
     * the box.
     */
    public final ThemeColors $viewModel;
    public final DeviceSettingsUiState $state;
    /**
     * Passed unchanged to Components.ActionItem along with the update action's label.
     */
    public final DeviceSettingsActivity$EnableUpgradeFlagAction $updateAction;

    public FirmwareSectionContent(ThemeColors colors, DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsActivity$EnableUpgradeFlagAction updateAction) {
        this.$viewModel = colors;
        this.$state = deviceSettingsUiState;
        this.$updateAction = updateAction;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        DeviceSettingsUiState state = this.$state;
        ActivityHistoryModels check = state.check;
        FirmwareUpgradeState upgrade = state.upgrade;
        s0.m_2 composer = (s0.m_2) composerObject;
        // When the low two bits of changedObject equal 2 and composer.u() returns true, only
        // composer.w() runs and nothing else is drawn; any other value draws the full card.
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.b_2.l_2 verticalArrangement = z.b_2.b;
            e1.d_2.a_2 horizontalAlignment = e1.b_2.a_2.m;
            // Measure policy for the outer column; the same verticalArrangement and
            // horizontalAlignment are reused for the inner version column.
            z.q_2 columnPolicy = z.o_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 columnModifier = e1.g_2.c(modifier, composer);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // composer.v() must be non-null, otherwise s0.j_2.a() runs and the method throws; each
            // of the four nested layouts repeats this guard.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // composer.m() chooses between composer.f(nodeFactory) and composer.A(), and the same
            // test also gates the compound-hash write below.
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setCompoundHash = d2.g_2.a_2.g;
            // The hash is written when composer.m() is true or the stored value differs from
            // columnHash, and skipped when it is unchanged.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnHash)) {
                m1_2.b(columnHash, composer, columnHash, setCompoundHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnModifier, setModifier, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware, composer);
            long titleSize = l1_2.c(16);
            r2.p_2 fontWeight = r2.p_2.k;
            ThemeColors colors = this.$viewModel;
            h5_2.b(title, null, colors.onSurface, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // One value, 14, is the gap under the title, two arguments in the box's modifier chain
            // and the gap before the update action, so changing it moves all of these.
            float spacing = 14;
            MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, spacing), composer);
            // The box modifier chain starts from modifier with factor 1.0, uses spacing twice and
            // 12 once, and takes surfaceContainerLow as its color argument.
            e1.h_2 cardModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.b(modifier,
                    1.0F), g0.f_2.a(spacing)), colors.surfaceContainerLow, h2_2.a), spacing, 12);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int boxHash = composer.E();
            e2_2 boxLocals = composer.z();
            e1.h_2 boxModifier = e1.g_2.c(cardModifier, composer);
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
            f4_2.a(boxPolicy, setMeasurePolicy, composer);
            f4_2.a(boxLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), boxHash)) {
                m1_2.b(boxHash, composer, boxHash, setCompoundHash);
            }
            f4_2.a(boxModifier, setModifier, composer);
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int rowHash = composer.E();
            e2_2 rowLocals = composer.z();
            e1.h_2 rowModifier = e1.g_2.c(modifier, composer);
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
            f4_2.a(rowPolicy, setMeasurePolicy, composer);
            f4_2.a(rowLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), rowHash)) {
                m1_2.b(rowHash, composer, rowHash, setCompoundHash);
            }
            f4_2.a(rowModifier, setModifier, composer);
            e1.h_2 versionWeight = v1_2.a(modifier, 1.0F);
            z.q_2 versionPolicy = z.o_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int versionHash = composer.E();
            e2_2 versionLocals = composer.z();
            e1.h_2 versionModifier = e1.g_2.c(versionWeight, composer);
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
            f4_2.a(versionPolicy, setMeasurePolicy, composer);
            f4_2.a(versionLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), versionHash)) {
                m1_2.b(versionHash, composer, versionHash, setCompoundHash);
            }
            f4_2.a(versionModifier, setModifier, composer);
            String currentLabel = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_current, composer);
            long labelSize = l1_2.c(11);
            h5_2.b(currentLabel, null, colors.onSurfaceVariant, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            String currentVersion = state.currentVersion;
            // A missing current version shows "--" instead of an empty line.
            String versionText = currentVersion == null ? "--" : currentVersion;
            long versionSize = l1_2.c(20);
            h5_2.b(versionText, null, colors.onSurface, versionSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // This composer.H() pairs with the version column's composer.t(). The two after the
            // status text pair with the row's and the box's, and the last one pairs with the outer
            // column's, so any added layout needs its own pair.
            composer.H();
            composer.J(706188530);
            boolean idle = upgrade instanceof FirmwareUpgradeState.IdleState;
            ActivityHistoryModels checking = ActivityHistoryModels.Checking;
            String statusText;
            resolveStatus: {
                // Idle and ErrorState upgrades skip the progress branch and fall through to the
                // check-based text.
                if (!idle) {
                    if (!(upgrade instanceof FirmwareUpgradeState.InstallingState)
                            && !(upgrade instanceof FirmwareUpgradeState.RebootingState)
                            && !(upgrade instanceof FirmwareUpgradeState.DoneState)
                            && !(upgrade instanceof FirmwareUpgradeState.ErrorState)) {
                        // An upgrade is transferring: show its progress instead of the check result
                        composer.J(1312793241);
                        // Example: a DownloadingState with percent 42 gives the downloading string
                        // formatted with 42, and an UploadingState uses its progress. A
                        // ConnectingState always shows the uploading string with 50, and any other
                        // subtype reaching here shows the downloading string with 0.
                        if (upgrade instanceof FirmwareUpgradeState.DownloadingState) {
                            composer.J(1692801802);
                            statusText = i2.g_2.b(com.oblanex.app.R.string.ble_settings_firmware_downloading,
                                    new Object[]{((FirmwareUpgradeState.DownloadingState) upgrade).percent}, composer);
                            composer.B();
                        } else if (Intrinsics.areEqual(upgrade, FirmwareUpgradeState.ConnectingState.INSTANCE)) {
                            composer.J(1692806849);
                            statusText = i2.g_2.b(com.oblanex.app.R.string.ble_settings_firmware_uploading, new Object[]{50},
                                    composer);
                            composer.B();
                        } else if (upgrade instanceof FirmwareUpgradeState.UploadingState) {
                            composer.J(1692810184);
                            statusText = i2.g_2.b(com.oblanex.app.R.string.ble_settings_firmware_uploading,
                                    new Object[]{((FirmwareUpgradeState.UploadingState) upgrade).progress}, composer);
                            composer.B();
                        } else {
                            composer.J(1692812994);
                            statusText = i2.g_2.b(com.oblanex.app.R.string.ble_settings_firmware_downloading, new Object[]{0},
                                    composer);
                            composer.B();
                        }
                        // These two composer.B() calls pair with J(1312793241) and J(706188530)
                        // above, because the break skips the B that follows the switch.
                        composer.B();
                        composer.B();
                        break resolveStatus;
                    }
                }
                composer.J(1276236336);
                composer.B();
                // The effective check: Installing, Rebooting and Done upgrades map to Checking
                // whatever state.check holds, while Idle and Error use state.check. The same
                // expression recurs for the status color and the update action and must stay in
                // step.
                switch ((!(upgrade instanceof FirmwareUpgradeState.InstallingState)
                        && !(upgrade instanceof FirmwareUpgradeState.RebootingState)
                        && !(upgrade instanceof FirmwareUpgradeState.DoneState) ? check : checking).ordinal()) {
                    // Ordinals 0 to 5 each pick one string. Only ordinal 5 formats
                    // state.latestVersion, substituting "" when it is null, and any other ordinal
                    // throws vf.i.
                    case 0:
                        composer.J(42351529);
                        statusText = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_checking, composer);
                        composer.B();
                        break;
                    case 1:
                        composer.J(42356004);
                        statusText = i2.g_2.a(com.oblanex.app.R.string.ble_settings_disconnected, composer);
                        composer.B();
                        break;
                    case 2:
                        composer.J(42358988);
                        statusText = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_unavailable, composer);
                        composer.B();
                        break;
                    case 3:
                        composer.J(42362221);
                        statusText = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_check_failed, composer);
                        composer.B();
                        break;
                    case 4:
                        composer.J(42365391);
                        statusText = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_latest_already, composer);
                        composer.B();
                        break;
                    case 5:
                        composer.J(42369062);
                        String latestVersion = state.latestVersion;
                        statusText = i2.g_2.b(com.oblanex.app.R.string.ble_settings_firmware_latest,
                                new Object[]{latestVersion == null ? "" : latestVersion}, composer);
                        composer.B();
                        break;
                    default:
                        composer.J(42349972);
                        composer.B();
                        throw new vf.i();
                }
                composer.B();
            }
            // An empty status text leaves out the spacer and status line; the alternate
            // J(-791384066) keeps its pairing with the B after it.
            int length = statusText.length();
            ActivityHistoryModels available = ActivityHistoryModels.Available;
            if (length > 0) {
                composer.J(-756180156);
                MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.j(modifier, 10), composer);
                long statusSize = l1_2.c(12);
                // Example: with an idle upgrade and check Available the status uses primary; with
                // a Rebooting upgrade the effective check is Checking, so it uses
                // onSurfaceVariant.
                long statusColor = (!(upgrade instanceof FirmwareUpgradeState.InstallingState)
                        && !(upgrade instanceof FirmwareUpgradeState.RebootingState)
                        && !(upgrade instanceof FirmwareUpgradeState.DoneState) ? check : checking) == available
                        ? colors.primary : colors.onSurfaceVariant;
                h5_2.b(statusText, v1_2.a(modifier, 1.0F), statusColor, statusSize, fontWeight, 0L, null, new x2.g_2(6), 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 130512);
            } else {
                composer.J(-791384066);
            }
            composer.B();
            composer.H();
            composer.H();
            // Since IdleState is none of Installing, Rebooting or Done, this test reduces to an
            // idle upgrade whose state.check is Available.
            if ((!(upgrade instanceof FirmwareUpgradeState.InstallingState)
                    && !(upgrade instanceof FirmwareUpgradeState.RebootingState)
                    && !(upgrade instanceof FirmwareUpgradeState.DoneState) ? check : checking) == available
                    && upgrade instanceof FirmwareUpgradeState.IdleState) {
                composer.J(1259167589);
                MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, spacing), composer);
                String updateLabel = i2.g_2.a(com.oblanex.app.R.string.ble_settings_firmware_update_now, composer);
                boolean enabled;
                // Inside this branch the repeated test is already true, so enabled equals
                // state.connected: a disconnected device still gets the action, with enabled
                // false.
                if (state.connected) {
                    if ((!(upgrade instanceof FirmwareUpgradeState.InstallingState)
                            && !(upgrade instanceof FirmwareUpgradeState.RebootingState)
                            && !(upgrade instanceof FirmwareUpgradeState.DoneState) ? check : checking) == available
                            && upgrade instanceof FirmwareUpgradeState.IdleState) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                // $updateAction is handed over unchanged, together with the computed enabled flag.
                Components.ActionItem(updateLabel, null, enabled, null, null, 0L, this.$updateAction, composer, 0, 58);
            } else {
                composer.J(1223318228);
            }
            composer.B();
            composer.H();
        }
        return vf.s_2.a;
    }
}
