/*
 * Draws the firmware-upgrade screen from a FirmwareUpgradeUiState and routes button taps to an
 * UpgradeCallbacks. drawUpgradeScreen lays out the screen top to bottom: the status icon, the
 * title and subtitle, then either the progress bar with a hint or an error message, then
 * drawActionButtons, and optionally the stop-confirmation dialog. Which branch runs is chosen by
 * testing `upgrade` as DoneState, then getFailedState() and `blocked`, then getDisplayState(). The
 * static colors and sizes set in the initializer are shared by every drawing method. Each method
 * ends by storing, in the object returned by composer.V(), a lambda that holds that method's own
 * arguments and its `changed` value.
 */
package app.ble.firmware;

import androidx.compose.foundation.layout.FillElement;

import b2.k0_2;

import c0.l1_2;

import com.oblanex.app.R;

import app.firmware.FirmwareUpgradeState;

import components.AppButtons;
import app.dialog.Components;

import app.memo.ui2.z7_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.b1_2;
import l1.e1_2;
import l1.h2_2;
import l1.z0_2;

import o0.h5_2;
import o0.i0_2;

import s0.e2_2;
import s0.f4_2;
import s0.m2_2;

import theme.ThemeColors;
import theme.ThemePalettes;
import theme.ThemeProvider;

import u.y0_2;

public final class FirmwareUpgradeUiKt {
    /**
     * Read by drawUpgradeScreen for the title text.
     */
    public static final long primaryTextColor;
    /**
     * Read by drawUpgradeScreen for the subtitle and the hint, and for the error message unless
     * the display state is LowBattery.
     */
    public static final long secondaryTextColor;
    /**
     * Side of the outer circle in the done icon, of the badge circle in drawStatusBadge, and of
     * the cloud image; contentWidth is the inner done circle and badgeSize is the icon inside a
     * badge.
     */
    public static final float iconSize;
    public static final float contentWidth;
    public static final float badgeSize;
    /**
     * Tint for the Bluetooth badge shown when the display state is BluetoothOff or LinkLost.
     */
    public static final long bluetoothIconTint;
    /**
     * Height of the progress track; drawProgressBar halves it to size the track's corner shape.
     */
    public static final float progressBarHeight;
    public static final long accentBlue;
    public static final long accentPurple;
    public static final long progressTrackColor;

    static {
        // the palette list is read but not used
        List<ThemePalettes.Palette> palettes = ThemePalettes.palettes;
        // Both text colors are taken from ThemePalettes when the class is loaded, so later changes
        // to those fields are not picked up here.
        primaryTextColor = ThemePalettes.accentPrimary;
        secondaryTextColor = ThemePalettes.accentSecondary;
        // Layout sizes are assigned as plain numbers to float fields. At 132 the icon area is
        // larger than the 104 inner circle and the 56 badge icon, which keeps both of those inside
        // it.
        iconSize = 132;
        contentWidth = 104;
        badgeSize = 56;
        // The long literals are each passed through b1_2.c, and the result is stored as a color
        // value of type long.
        bluetoothIconTint = b1_2.c(4282022903L);
        progressBarHeight = 44;
        accentBlue = b1_2.c(4284190192L);
        accentPurple = b1_2.c(4287652345L);
        progressTrackColor = b1_2.c(4293453558L);
    }

    /**
     * Picks one of four icons. When the upgrade is done it draws a check mark in two nested
     * circles. When the display state is BluetoothOff or LinkLost it draws a Bluetooth badge. When
     * it is LowBattery it draws a red battery badge. In any other state it draws a plain cloud
     * image.
     */
    public static final void drawBluetoothStatusIcon(FirmwareUpgradeUiState state, s0.m_2 $composer, int changed) {
        s0.p_2 composer = $composer.r(1191119709);
        // The state gets a pair of bits, 4 or 2, OR-ed with `changed`. Masking with 3 gives 2 only
        // when composer.I(state) returned false and bit 0 of `changed` is clear, and only then is
        // w() called in place of drawing.
        if ((((composer.I(state) ? 4 : 2) | changed) & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // Done is tested first, so a finished upgrade shows the check mark even if the display
            // state would otherwise pick a badge.
            boolean done = state.upgrade instanceof FirmwareUpgradeState.DoneState;
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            float size = iconSize;
            if (!done) {
                composer.J(-372453716);
                vf.k_2<Integer, z0_2> badge;
                // BluetoothOff and LinkLost share the Bluetooth icon and tint. LowBattery needs a
                // color resource lookup, so its tint is read through the composer.
                if (state.getDisplayState() != BleConnectionState.BluetoothOff
                        && state.getDisplayState() != BleConnectionState.LinkLost) {
                    if (state.getDisplayState() == BleConnectionState.LowBattery) {
                        composer.J(-2047110478);
                        Integer icon = R.drawable.ble_ic_battery_25;
                        long red = i2.b_2.a(R.color.ble_update_red, composer);
                        z0_2 tint = new z0_2(red);
                        badge = new vf.k_2<>(icon, tint);
                        composer.T(false);
                    } else {
                        composer.J(964163952);
                        composer.T(false);
                        badge = null;
                    }
                } else {
                    composer.J(-2047116197);
                    composer.T(false);
                    Integer icon = R.drawable.ble_ic_bluetooth;
                    z0_2 tint = new z0_2(bluetoothIconTint);
                    badge = new vf.k_2<>(icon, tint);
                }
                // With no badge, the cloud image is drawn at iconSize.
                if (badge == null) {
                    // no badge: plain cloud image
                    composer.J(-372427646);
                    composer.T(false);
                    y0_2.a(i2.d_2.a(R.drawable.ble_firmware_cloud, 0, composer),
                            androidx.compose.foundation.layout.g_2.g(modifier, size), null, null, 0.0F, composer, 432, 120);
                    composer.T(false);
                    // This path and the badge path return early with their own stored lambdas, so
                    // the FirmwareStatusLambda at the end is stored only after the done icon or
                    // the skip branch. Code added after the if-block would not run on these two
                    // paths.
                    m2_2 scope = composer.V();
                    if (scope != null) {
                        scope.d = new BluetoothIconFallbackRestart(changed, 0, state);
                        return;
                    }
                    return;
                }
                // Unpacks the pair built above: f carries the drawable id and g carries the z0_2
                // tint.
                composer.J(-372427645);
                drawStatusBadge(((Number) badge.f).intValue(), ((z0_2) badge.g).a, composer, 0);
                composer.T(false);
                composer.T(false);
                m2_2 scope = composer.V();
                if (scope != null) {
                    scope.d = new BluetoothIconBadgeRestart(state, changed);
                    return;
                }
                return;
            }
            // upgrade done: green check mark in two nested circles
            composer.J(-379345915);
            composer.T(false);
            // Both circles take their color from the success-green resource. The outer circle uses
            // it with the 0.14 factor from z0_2.b, and the inner one uses it unchanged.
            long successColor = i2.b_2.a(R.color.ble_success_green, composer);
            e1.h_2 outerSize = androidx.compose.foundation.layout.g_2.g(modifier, size);
            g0.e_2 circle = g0.f_2.a;
            e1.h_2 outerClipped = i1.g_2.a(outerSize, circle);
            // Each nested box repeats the same sequence: build a policy, read the key hash and
            // locals, build a node with constructor or call A(), then set the policy, locals, key
            // hash and modifier. The sequence is closed by the matching T(true) calls further
            // down.
            long outerColor = z0_2.b(0.14F, successColor);
            l1.m2_2 rectangle = h2_2.a;
            e1.h_2 outerModifier = androidx.compose.foundation.a_2.b(outerClipped, outerColor, rectangle);
            e1.d_2 center = e1.b_2.a_2.e;
            k0_2 outerPolicy = z.g_2.e(center, false);
            int outerKeyHash = composer.P;
            e2_2 outerLocals = composer.P();
            e1.h_2 outerMaterialized = e1.g_2.c(outerModifier, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            d2.g_2.a_2.b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(outerPolicy, setMeasurePolicy, composer);
            d2.g_2.a_2.d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(outerLocals, setLocals, composer);
            d2.g_2.a_2.a setKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), outerKeyHash)) {
                e1_2.a(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            d2.g_2.a_2.c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(outerMaterialized, setModifier, composer);
            // The inner circle is contentWidth wide and is centred by the outer box's centre
            // alignment, so a ring of outer color 14 wide on each side stays visible: (132 - 104)
            // / 2 = 14.
            e1.h_2 innerModifier = androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifier,
                    contentWidth), circle), successColor, rectangle);
            k0_2 innerPolicy = z.g_2.e(center, false);
            int innerKeyHash = composer.P;
            e2_2 innerLocals = composer.P();
            e1.h_2 innerMaterialized = e1.g_2.c(innerModifier, composer);
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            f4_2.a(innerPolicy, setMeasurePolicy, composer);
            f4_2.a(innerLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.g(), innerKeyHash)) {
                e1_2.a(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            f4_2.a(innerMaterialized, setModifier, composer);
            // The check mark glyph is drawn at size 46 with the same weight used for titles.
            long checkSize = l1_2.c(46);
            r2.p_2 fontWeight = r2.p_2.k;
            h5_2.b("\u2713", null, z0_2.c, checkSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200070, 0, 131026);
            composer.T(true);
            composer.T(true);
        }
        // Reached after the done icon or after the skip branch, so the stored lambda carries the
        // same state and `changed` on both paths.
        m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new FirmwareStatusLambda(state, changed);
        }
    }

    /**
     * Draws a single line of text in a box scope with a padding of 12, and attaches a
     * ScrollFadeDrawer built from progress, iconSize2 and interactionHint.
     */
    public static final void drawStatusText(z.i boxScope, String text, long color, float iconSize2, float progress,
            boolean interactionHint, s0.m_2 $composer, int changed) {
        s0.p_2 composer = $composer.r(799072280);
        // Each of the six parameters owns a 3-bit slot: 0xe, 0x70, 0x380, 0x1c00, 0xe000 and
        // 0x70000. A slot is checked only when the caller left it at 0 in `changed`, and it then
        // gets the higher bit of its pair if the value differs.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(iconSize2) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(progress) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(interactionHint) ? 131072 : 65536;
        }
        // 74898 is the sum of the lower bit of every slot: 2 + 16 + 128 + 1024 + 8192 + 65536. The
        // test holds only when all six values were reported unchanged and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.w();
        } else {
            long fontSize = l1_2.c(14);
            r2.p_2 fontWeight = r2.p_2.k;
            e1.h_2 modifier = androidx.compose.foundation.layout.f_2.f(boxScope.b(e1.h_2.a_2.a, e1.b_2.a_2.e), 12, 0.0F, 2);
            // Only progress, iconSize2 and interactionHint feed the drawer, so only their
            // "changed" bits (16384, 2048, 131072) force a new one. Changes to text or color reuse
            // the drawer already stored.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object drawer = composer.g();
            // The drawer is kept in the composer slot. It is rebuilt when one of its inputs
            // changed or when the slot still holds the empty marker s0.m_2.a_2.a.
            if (invalid != 0 || drawer == s0.m_2.a_2.a) {
                drawer = new ScrollFadeDrawer(progress, iconSize2, interactionHint);
                composer.C(drawer);
            }
            // `dirty >> 3 & 0xe` moves the text slot (0x70) into the first slot, and `dirty &
            // 0x380` keeps the color in the third slot. These match text's and color's positions
            // in h5_2.b.
            h5_2.b(text, androidx.compose.ui.draw.a_2.c(modifier, (Function1) drawer), color, fontSize, fontWeight, 0L, null,
                    null, 0L, 0, false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 3072,
                    122832);
        }
        // The stored lambda holds every argument, so the same text is drawn again with the current
        // box scope and values.
        m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ProgressSectionContent(boxScope, text, color, iconSize2, progress, interactionHint, changed);
        }
    }

    /**
     * Shows exactly one control when the upgrade is done or nothing has failed or been blocked.
     * When there is a failure or a block, it shows a column that may hold a primary button and
     * that ends with a back link.
     */
    public static final void drawActionButtons(FirmwareUpgradeUiState state, UpgradeCallbacks actions, s0.m_2 $composer,
            int changed) {
        FirmwareUpgradeState upgrade = state.upgrade;
        boolean bluetoothOn = state.bluetoothOn;
        s0.p_2 composer = $composer.r(746557333);
        // 0x13 covers bit 0 and the low bit of the state and actions slots. The value 18 (2 + 16)
        // means neither argument changed.
        if ((((composer.I(state) ? 4 : 2) | changed | (composer.I(actions) ? 32 : 16)) & 0x13) == 18 && composer.u()) {
            composer.w();
        } else if (upgrade instanceof FirmwareUpgradeState.DoneState) {
            composer.J(182062910);
            AppButtons.PrimaryButton(i2.g_2.a(R.string.ble_firmware_upgrade_done, composer), null, false, null, null, 0L,
                    actions.onBack, composer, 0, 62);
            composer.T(false);
        } else if (state.getFailedState() == null && state.blocked == null) {
            // Stop is offered, in the red resource color and calling onStop, only while
            // downloading, connecting or uploading. Any other state without a failure gets a back
            // link in the default theme color, since defaults = 2.
            if (!(upgrade instanceof FirmwareUpgradeState.DownloadingState)
                    && !(upgrade instanceof FirmwareUpgradeState.ConnectingState)
                    && !(upgrade instanceof FirmwareUpgradeState.UploadingState)) {
                composer.J(182109404);
                drawActionLink(i2.g_2.a(R.string.ble_firmware_upgrade_back, composer), 0L, actions.onBack, composer, 0, 2);
                composer.T(false);
            } else {
                composer.J(182099879);
                drawActionLink(i2.g_2.a(R.string.ble_firmware_upgrade_stop, composer),
                        i2.b_2.a(R.color.ble_update_red, composer), actions.onStop, composer, 0, 0);
                composer.T(false);
            }
        } else {
            composer.J(182069942);
            // The column spaces its children 4 apart and aligns them using e1.b_2.a_2.m.
            z.q_2 columnPolicy = z.o_2.a(z.b_2.g(4), e1.b_2.a_2.m, composer, 6);
            int keyHash = composer.P;
            e2_2 locals = composer.P();
            e1.h_2 modifier = e1.g_2.c(e1.h_2.a_2.a, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(locals, d2.g_2.a_2.e_4, composer);
            d2.g_2.a_2.a setKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), keyHash)) {
                e1_2.a(keyHash, composer, keyHash, setKeyHash);
            }
            f4_2.a(modifier, d2.g_2.a_2.d_4, composer);
            BleConnectionState displayState = state.getDisplayState();
            BleConnectionState bluetoothOff = BleConnectionState.BluetoothOff;
            // The enable-Bluetooth button appears only when the display state is BluetoothOff and
            // state.bluetoothOn is false. If Bluetooth is already back on, this branch is skipped
            // in favour of the retry logic below.
            if (displayState == bluetoothOff && !bluetoothOn) {
                composer.J(-1130623372);
                AppButtons.PrimaryButton(i2.g_2.a(R.string.ble_firmware_upgrade_enable_bt, composer), null, false, null,
                        null, 0L, actions.onEnableBluetooth, composer, 0, 62);
                composer.T(false);
            } else if (state.getDisplayState() != bluetoothOff || bluetoothOn) {
                // With no failure recorded, retry depends on the mapped index. At index 1 it is
                // offered when bluetoothOn is true, at index 2 when batteryOk is true, and
                // otherwise it is not offered. For example, index 2 with batteryOk false leaves
                // only the back link.
                if (state.getFailedState() == null) {
                    BleConnectionState current = state.getDisplayState();
                    int stateIndex;
                    if (current == null) {
                        stateIndex = -1;
                    } else {
                        // This index comes from FirmwareUpgradeUiState.WhenMappings, not from the
                        // table at the bottom of this class.
                        stateIndex = FirmwareUpgradeUiState.WhenMappings.$SwitchMap$app$ble$firmware$BleConnectionState[current.ordinal()];
                    }
                    // from here on the flag tells whether a retry is offered
                    if (stateIndex != 1) {
                        if (stateIndex != 2) {
                            bluetoothOn = false;
                        } else {
                            bluetoothOn = state.batteryOk;
                        }
                    }
                    if (!bluetoothOn) {
                        composer.J(-1146228028);
                        composer.T(false);
                    } else {
                        composer.J(-1130389694);
                        AppButtons.PrimaryButton(i2.g_2.a(R.string.ble_firmware_upgrade_retry, composer), null, false,
                                null, null, 0L, actions.onRetry, composer, 0, 62);
                        composer.T(false);
                    }
                } else {
                    // A recorded failure offers retry whatever the display state, once the
                    // enable-Bluetooth case above has been ruled out.
                    composer.J(-1130389694);
                    AppButtons.PrimaryButton(i2.g_2.a(R.string.ble_firmware_upgrade_retry, composer), null, false, null,
                            null, 0L, actions.onRetry, composer, 0, 62);
                    composer.T(false);
                }
            } else {
                composer.J(-1146228028);
                composer.T(false);
            }
            // The back link comes last in the column on every path through this branch, under
            // whatever primary button was drawn.
            drawActionLink(i2.g_2.a(R.string.ble_firmware_upgrade_back, composer), 0L, actions.onBack, composer, 0, 2);
            composer.T(true);
            composer.T(false);
        }
        // The stored lambda holds the original state, actions and `changed`, not the local
        // bluetoothOn that was reused for the retry decision.
        m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ActionButtonsRestart(state, actions, changed);
        }
    }

    /**
     * Builds the whole screen. It checks the three callback parameters for null with
     * checkNotNullParameter, then draws a full-size box holding a horizontally centred column, and
     * draws the stop dialog only while showStopConfirm is true.
     */
    public static final void drawUpgradeScreen(FirmwareUpgradeUiState state, UpgradeCallbacks actions,
            boolean showStopConfirm, jg.a_2<vf.s_2> onConfirmStop, jg.a_2<vf.s_2> onDismissStop, s0.m_2 $composer,
            int changed) {
        String version = state.version;
        BleConnectionState blocked = state.blocked;
        FirmwareUpgradeState upgrade = state.upgrade;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(onConfirmStop, "onConfirmStop");
        Intrinsics.checkNotNullParameter(onDismissStop, "onDismissStop");
        s0.p_2 composer = $composer.r(1729653749);
        // Five 3-bit slots, one each for state, actions, showStopConfirm, onConfirmStop and
        // onDismissStop. Each slot is set to its higher bit when the value changed.
        int dirty = changed | (composer.I(state) ? 4 : 2) | (composer.I(actions) ? 32 : 16)
                | (composer.c(showStopConfirm) ? 256 : 128) | (composer.l(onConfirmStop) ? 2048 : 1024)
                | (composer.l(onDismissStop) ? 16384 : 8192);
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the "unchanged" bit of each of the five slots. 0x2493
        // adds bit 0.
        if ((dirty & 0x2493) == 9362 && composer.u()) {
            composer.w();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int boxKeyHash = composer.P;
            e2_2 boxLocals = composer.P();
            e1.h_2 boxModifier = e1.g_2.c(fillMaxSize, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            d2.g_2.a_2.b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(boxPolicy, setMeasurePolicy, composer);
            d2.g_2.a_2.d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(boxLocals, setLocals, composer);
            d2.g_2.a_2.a setKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), boxKeyHash)) {
                e1_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            d2.g_2.a_2.c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(boxModifier, setModifier, composer);
            // 24 is used both as the column's padding and as the height of the spacer under the
            // icon.
            float padding = 24;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.f(
                    fillMaxSize, padding, 0.0F, 2), 0.0F, padding, 0.0F, 32, 5);
            e1.d_2.a_2 centerHorizontally = e1.b_2.a_2.n;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            e2_2 columnLocals = composer.P();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, composer);
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            f4_2.a(columnLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.g(), columnKeyHash)) {
                e1_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            f4_2.a(columnMaterialized, setModifier, composer);
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            // The same z7_2.a call with z.r_2.a(modifier) appears again just before the buttons,
            // bracketing the text content between them.
            z7_2.a(z.r_2.a(modifier), composer);
            // `dirty & 0xe` passes on only the state slot, the one argument
            // drawBluetoothStatusIcon takes.
            drawBluetoothStatusIcon(state, composer, dirty & 0xe);
            z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, padding), composer);
            boolean done = upgrade instanceof FirmwareUpgradeState.DoneState;
            // Chooses the title in order. Done gives the done title. No failure and no block gives
            // the normal title. Anything else gives the failed title, so a block with no failure
            // still shows as failed.
            String title = i2.g_2.a(done ? R.string.ble_firmware_upgrade_done_title
                    : state.getFailedState() == null && blocked == null ? R.string.ble_firmware_upgrade_title
                    : R.string.ble_firmware_upgrade_failed_title, composer);
            long titleSize = l1_2.c(22);
            r2.p_2 fontWeight = r2.p_2.k;
            x2.g_2 titleAlign = new x2.g_2(3);
            h5_2.b(title, null, primaryTextColor, titleSize, fontWeight, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                    null, composer, 200064, 0, 130514);
            z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 8), composer);
            String deviceName = state.deviceName;
            // The subtitle is chosen by the result of sg.q_2.B on version. When that result is
            // false, the subtitle is built by d3.a_2.a from deviceName, the " · " separator and
            // version. Otherwise it is deviceName alone.
            String subtitle = !sg.q_2.B(version) ? d3.a_2.a(deviceName, " \u00b7 ", version) : deviceName;
            long subtitleSize = l1_2.c(13);
            x2.g_2 subtitleAlign = new x2.g_2(3);
            long secondaryColor = secondaryTextColor;
            h5_2.b(subtitle, null, secondaryColor, subtitleSize, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 130546);
            // The progress section is drawn only while nothing is done, failed or blocked, so
            // DoneState never reaches the state checks below.
            if (!done && state.getFailedState() == null && blocked == null) {
                composer.J(1667288687);
                z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 28), composer);
                boolean downloading = upgrade instanceof FirmwareUpgradeState.DownloadingState;
                // Maps the state to a percent for the bar. Downloading and Uploading use their own
                // percent. Connecting uses a fixed 50. Rebooting, Resetting and Done use 100, and
                // anything else uses 0. The result goes through pg.m_2.c with bounds 0 and 100.
                int progress = pg.m_2.c(downloading ? ((FirmwareUpgradeState.DownloadingState) upgrade).percent
                        : Intrinsics.areEqual(upgrade, FirmwareUpgradeState.ConnectingState.INSTANCE) ? 50
                        : upgrade instanceof FirmwareUpgradeState.UploadingState
                                ? ((FirmwareUpgradeState.UploadingState) upgrade).percent
                        : !Intrinsics.areEqual(upgrade, FirmwareUpgradeState.RebootingState.INSTANCE)
                                && !Intrinsics.areEqual(upgrade, FirmwareUpgradeState.ResettingState.INSTANCE)
                                && !Intrinsics.areEqual(upgrade, FirmwareUpgradeState.DoneState.INSTANCE) ? 0
                        : 100, 0, 100);
                String status;
                if (downloading) {
                    composer.J(1490582423);
                    status = i2.g_2.b(R.string.ble_settings_firmware_downloading,
                            new Object[]{((FirmwareUpgradeState.DownloadingState) upgrade).percent}, composer);
                    composer.T(false);
                } else if (Intrinsics.areEqual(upgrade, FirmwareUpgradeState.ConnectingState.INSTANCE)) {
                    composer.J(1490585966);
                    status = i2.g_2.b(R.string.ble_settings_firmware_uploading, new Object[]{50}, composer);
                    composer.T(false);
                } else if (upgrade instanceof FirmwareUpgradeState.UploadingState) {
                    composer.J(1490589301);
                    status = i2.g_2.b(R.string.ble_settings_firmware_uploading,
                            new Object[]{((FirmwareUpgradeState.UploadingState) upgrade).percent}, composer);
                    composer.T(false);
                } else if (!Intrinsics.areEqual(upgrade, FirmwareUpgradeState.RebootingState.INSTANCE)
                        && !Intrinsics.areEqual(upgrade, FirmwareUpgradeState.DoneState.INSTANCE)) {
                    if (Intrinsics.areEqual(upgrade, FirmwareUpgradeState.ResettingState.INSTANCE)) {
                        composer.J(1490596522);
                        status = i2.g_2.a(R.string.ble_settings_firmware_resetting, composer);
                        composer.T(false);
                    } else {
                        // Idle and Failed show the downloading label at 0. Any other
                        // FirmwareUpgradeState reaches the throw of vf.i, so adding a new state
                        // needs a branch here.
                        if (!Intrinsics.areEqual(upgrade, FirmwareUpgradeState.IdleState.INSTANCE)
                                && !(upgrade instanceof FirmwareUpgradeState.FailedState)) {
                            composer.J(1490580656);
                            composer.T(false);
                            throw new vf.i();
                        }
                        composer.J(1490601455);
                        status = i2.g_2.b(R.string.ble_settings_firmware_downloading, new Object[]{0}, composer);
                        composer.T(false);
                    }
                } else {
                    composer.J(1490593418);
                    status = i2.g_2.a(R.string.ble_settings_firmware_rebooting, composer);
                    composer.T(false);
                }
                // The bar and its label are built from the same state, so the label's number
                // matches the bar's fill in the downloading, uploading and connecting cases.
                drawProgressBar(progress, status, composer, 0);
                z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 14), composer);
                String hintText = i2.g_2.a(R.string.ble_firmware_upgrade_hint, composer);
                long hintSize = l1_2.c(12);
                long hintLineHeight = l1_2.c(17);
                h5_2.b(hintText, null, secondaryColor, hintSize, null, 0L, null, new x2.g_2(3), hintLineHeight, 0, false,
                        0, 0, null, null, composer, 3456, 6, 129522);
            } else {
                composer.J(1663208777);
            }
            composer.T(false);
            // The message section runs on every path, including done, and chooses its text from
            // the display state and the failure.
            BleConnectionState displayState = state.getDisplayState();
            int noMapping = -1;
            int stateIndex;
            if (displayState == null) {
                stateIndex = -1;
            } else {
                stateIndex = FirmwareUpgradeUiState.WhenMappings.$SwitchMap$app$ble$firmware$BleConnectionState[displayState.ordinal()];
            }
            // no message while the blocking condition is already cleared
            boolean cleared = stateIndex != 1 ? stateIndex != 2 ? false : state.batteryOk : state.bluetoothOn;
            String errorMessage = null;
            if (cleared) {
                composer.J(1853572265);
                composer.T(false);
            } else if (state.getDisplayState() == BleConnectionState.LinkLost && state.getFailedState() != null) {
                composer.J(-1741311473);
                FirmwareUpgradeState.FailedState failed = state.getFailedState();
                // The branch condition already saw a non-null failure. getFailedState() is called
                // again here, and a null result from this call throws.
                if (failed == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                errorMessage = i2.g_2.b(R.string.ble_settings_firmware_failed, new Object[]{failed.errorCode}, composer);
                composer.T(false);
            } else {
                composer.J(1854046721);
                BleConnectionState displayState2 = state.getDisplayState();
                // This switch uses the table defined at the bottom of this class, indexed by
                // ordinal. A null display state maps to -1.
                switch (displayState2 != null
                        ? WhenMappings.$SwitchMap$app$ble$firmware$BleConnectionState[displayState2.ordinal()]
                        : noMapping) {
                    // With no display state, a message is shown only if a failure exists, built
                    // with that failure's errorCode. With no failure the message stays null.
                    case -1:
                        {
                            composer.J(1854792271);
                            FirmwareUpgradeState.FailedState failed = state.getFailedState();
                            if (failed == null) {
                                composer.J(1854792270);
                            } else {
                                composer.J(1854792271);
                                errorMessage = i2.g_2.b(R.string.ble_settings_firmware_failed,
                                        new Object[]{failed.errorCode}, composer);
                            }
                            composer.T(false);
                            composer.T(false);
                            break;
                        }
                    case 1:
                        composer.J(-1741305720);
                        errorMessage = i2.g_2.a(R.string.ble_firmware_upgrade_bt_off, composer);
                        composer.T(false);
                        break;
                    case 2:
                        composer.J(-1741302709);
                        errorMessage = i2.g_2.a(R.string.ble_firmware_upgrade_link_lost, composer);
                        composer.T(false);
                        break;
                    case 3:
                        composer.J(-1741299641);
                        errorMessage = i2.g_2.a(R.string.ble_settings_connect_first, composer);
                        composer.T(false);
                        break;
                    case 4:
                        composer.J(-1741296512);
                        // Index 4 uses the low-battery text, with the literal 30 as its format
                        // argument.
                        errorMessage = i2.g_2.b(R.string.ble_settings_firmware_low_battery, new Object[]{30}, composer);
                        composer.T(false);
                        break;
                    // Indices 5 and 6 share the check-failed text.
                    case 5:
                    case 6:
                        composer.J(-1741287729);
                        errorMessage = i2.g_2.a(R.string.ble_settings_firmware_check_failed, composer);
                        composer.T(false);
                        break;
                    // Table entries left unassigned stay 0 and land here, which throws vf.i.
                    default:
                        composer.J(-1741307359);
                        composer.T(false);
                        throw new vf.i();
                }
                composer.T(false);
            }
            // When no text was chosen, no spacer or text is drawn, so the layout closes up.
            if (errorMessage == null) {
                composer.J(1667795102);
                composer.T(false);
            } else {
                composer.J(1667795103);
                z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 16), composer);
                long messageSize = l1_2.c(13);
                long messageLineHeight = l1_2.c(18);
                // secondaryColor is reassigned only after the hint has been drawn, so just this
                // message turns red for LowBattery.
                if (state.getDisplayState() == BleConnectionState.LowBattery) {
                    composer.J(368700086);
                    secondaryColor = i2.b_2.a(R.color.ble_update_red, composer);
                    composer.T(false);
                } else {
                    composer.J(368789707);
                    composer.T(false);
                }
                h5_2.b(errorMessage, null, secondaryColor, messageSize, null, 0L, null, new x2.g_2(3), messageLineHeight,
                        0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                vf.s_2 unit = vf.s_2.a;
                composer.T(false);
            }
            z7_2.a(z.r_2.a(modifier), composer);
            // `dirty & 0x7e` passes on the state and actions slots, the two arguments
            // drawActionButtons takes.
            drawActionButtons(state, actions, composer, dirty & 0x7e);
            composer.T(true);
            // The dialog is drawn after the column has been closed, so it sits outside the content
            // column inside the outer box.
            if (showStopConfirm) {
                composer.J(461134027);
                String stopTitle = i2.g_2.a(R.string.ble_firmware_upgrade_stop_title, composer);
                String stopMessage = i2.g_2.a(R.string.ble_firmware_upgrade_stop_msg, composer);
                // `dirty >> 3 & 0x1f80` moves the onConfirmStop slot (0x1c00) to 0x380 and the
                // onDismissStop slot (0xe000) to 0x1c00. These are the third and fourth slots,
                // matching those callbacks' positions in AppDismissableDialog.
                Components.AppDismissableDialog(stopTitle, i2.g_2.a(R.string.ble_settings_confirm, composer),
                        onConfirmStop, onDismissStop, stopMessage, i2.g_2.a(R.string.ble_settings_cancel, composer), null,
                        null, composer, dirty >> 3 & 0x1f80, 448);
            } else {
                composer.J(455828563);
            }
            composer.T(false);
            composer.T(true);
        }
        // The stored lambda holds all five inputs, so the dialog flag and its callbacks are passed
        // again together with the state.
        m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new UpgradeStateContent(state, actions, showStopConfirm, onConfirmStop, onDismissStop, changed);
        }
    }

    /**
     * Draws an iconSize circle filled with the tint at the 0.12 factor from z0_2.b, with the icon
     * at badgeSize and the full tint centred inside it.
     */
    public static final void drawStatusBadge(int iconRes, long tint, s0.m_2 $composer, int changed) {
        s0.p_2 composer = $composer.r(1311201394);
        // iconRes is compared through composer.i and tint through composer.j, one for each value
        // type. The 0x13 test then works as in drawActionButtons.
        int dirty = (composer.i(iconRes) ? 4 : 2) | changed | (composer.j(tint) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float size = iconSize;
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 background = androidx.compose.foundation.a_2.b(i1.g_2.a(
                    androidx.compose.foundation.layout.g_2.g(modifier, size), g0.f_2.a), z0_2.b(0.12F, tint), h2_2.a);
            k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int keyHash = composer.P;
            e2_2 locals = composer.P();
            e1.h_2 materialized = e1.g_2.c(background, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(locals, d2.g_2.a_2.e_4, composer);
            d2.g_2.a_2.a setKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), keyHash)) {
                e1_2.a(keyHash, composer, keyHash, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            // `dirty << 6 & 0x1c00` moves the tint slot (0x70) to the fourth slot, where tint sits
            // in i0_2.a's arguments. `dirty & 0xe` passes iconRes on to i2.d_2.a.
            i0_2.a(i2.d_2.a(iconRes, dirty & 0xe, composer), null,
                    androidx.compose.foundation.layout.g_2.g(modifier, badgeSize), tint, composer,
                    dirty << 6 & 0x1c00 | 0x1b0);
            composer.T(true);
        }
        // The stored lambda holds iconRes, changed and tint, in that order.
        m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new StatusBadgeRestart(iconRes, changed, tint);
        }
    }

    /**
     * Draws a full-width track of progressBarHeight in progressTrackColor, and puts the status
     * text and the fill fraction into ConstraintsContent.
     */
    public static final void drawProgressBar(int percent, String status, s0.m_2 $composer, int changed) {
        s0.p_2 composer = $composer.r(-2122855410);
        if ((((composer.i(percent) ? 4 : 2) | changed | (composer.I(status) ? 32 : 16)) & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            // percent goes through pg.m_2.c with bounds 0 and 100, then is turned into a fraction.
            // For example, 75 becomes 0.75, and the fraction is what ConstraintsContent receives.
            float progress = pg.m_2.c(percent, 0, 100) / 100.0F;
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float height = progressBarHeight;
            // The track's corner shape is given half the bar height, 44 / 2 = 22.
            z.m_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.c(fullWidth, height),
                    g0.f_2.a(height / 2)), progressTrackColor, h2_2.a), null,
                    a1.b_2.b(-502241948, new ConstraintsContent(status, progress), composer), composer, 3072);
        }
        m2_2 scope = composer.V();
        if (scope != null) {
            // The stored lambda holds the status string and the original percent, not the
            // fraction.
            scope.d = new SectionHeaderContent(status, percent, changed);
        }
    }

    /**
     * Draws a full-width text link that is 52 high, with a shape built from 26 and padding of 16
     * and 14. onClick is wrapped in a cached FirmwareCallbackWrapper. Bit 2 of `defaults` means
     * the color argument is ignored and the theme color is used.
     */
    public static final void drawActionLink(String text, long color, jg.a_2<vf.s_2> onClick, s0.m_2 $composer,
            int changed, int defaults) {
        s0.p_2 composer = $composer.r(1324750071);
        // When color is defaulted, composer.j is not called and the slot is marked 16, the same as
        // "unchanged".
        int dirty = changed | (composer.I(text) ? 4 : 2) | ((defaults & 2) == 0 && composer.j(color) ? 32 : 16)
                | (composer.l(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.w();
        } else {
            composer.p0();
            // On this path the passed color is kept. Only its slot bits are cleared when it was
            // defaulted, as in the branch below.
            if ((changed & 1) != 0 && !composer.a0()) {
                composer.w();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // default color comes from the current theme
                color = ((ThemeColors) composer.n(ThemeProvider.LocalThemeColors)).accentDark;
                // Clearing 0x70 drops the color's bits, so the theme color is treated as an
                // unknown value and not as one the caller supplied.
                dirty &= ~0x70;
            }
            composer.U();
            e1.h_2 shape = i1.g_2.a(androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.g_2.b(
                    e1.h_2.a_2.a, 1.0F), 52, 0.0F, 2), g0.f_2.a(26));
            // The handler is rebuilt only when onClick itself changed (256 in the 0x380 slot) or
            // the slot still holds the empty marker. Otherwise the stored wrapper is reused.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composer.g();
            if (invalid != 0 || clickHandler == s0.m_2.a_2.a) {
                clickHandler = new FirmwareCallbackWrapper(onClick);
                composer.C(clickHandler);
            }
            // The click handling is applied through the same shape that clips the link, so the
            // touch area follows it.
            e1.h_2 clickable = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7, shape, null,
                    (jg.a_2) clickHandler, false), 16, 14);
            k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int keyHash = composer.P;
            e2_2 locals = composer.P();
            e1.h_2 materialized = e1.g_2.c(clickable, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            composer.t();
            if (composer.O) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(locals, d2.g_2.a_2.e_4, composer);
            d2.g_2.a_2.a setKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), keyHash)) {
                e1_2.a(keyHash, composer, keyHash, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            // `dirty & 0xe` keeps the text slot, and `dirty << 3 & 0x380` moves the color slot
            // into the third slot, matching text's and color's positions in h5_2.b.
            h5_2.b(text, null, color, l1_2.c(16), r2.p_2.k, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 0, 130514);
            composer.T(true);
        }
        m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new FirmwareNamedLambda(text, color, onClick, changed, defaults);
        }
    }

    /**
     * Maps BleConnectionState ordinals to the case numbers used by the switch in
     * drawUpgradeScreen.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$ble$firmware$BleConnectionState;

        static {
            // The array has one entry per enum constant. Any ordinal not assigned below stays 0
            // and reaches that switch's default.
            int[] mapping = new int[BleConnectionState.values().length];
            try {
                // Ordinals are not mapped in order: ordinal 0 gives case 1, ordinal 2 gives case
                // 2, and ordinal 1 gives case 3. Ordinals 3, 4 and 5 give cases 4, 5 and 6.
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[2] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[1] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[4] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[5] = 6;
            } catch (NoSuchFieldError ignored) {}
            // The array is filled before it is published to the static field, so readers see the
            // complete table.
            $SwitchMap$app$ble$firmware$BleConnectionState = mapping;
        }
    }
}
