/*
 * Builds the device-settings screen in Jetpack Compose from a DeviceSettingsUiState and a
 * DeviceSettingsCallbacks bundle. SettingsScreen is the entry point. It stacks TopBar over a
 * content column built by SettingsColumnContent, wraps that content in a refresh sheet only while
 * connected, and layers three dialogs on top. DeviceInfo nests DevicePhoto, a status row and
 * BatteryInfo, and BatteryInfo ends with ConnectButton. SettingsPage, FirmwareSection,
 * LocateDeviceRow and CardContainer each hand a content object to components.App.Panel. Every
 * composable here folds per-argument change bits into a mask, may skip its body when those bits
 * report nothing new, and stores a restart object holding its own arguments in the scope returned
 * by compose.V().
 */
package ble.settings.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.l1_2;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.ClearPendingStateAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.DisableUpgradeFlagAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.EnableUpgradeFlagAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.OpenFirmwareUpgradeAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.RestartSessionAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.ShowConnectFirstAction;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.memo.ui2.MemoShareUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import l1.Color;
import l1.b1_2;
import l1.e1_2;
import l1.h2_2;
import l1.t0_2;
import l1.z1_2;

import o0.h5_2;

import s0.Composer;
import s0.ComposerImpl;
import s0.e2_2;
import s0.e4_2;
import s0.f4_2;
import s0.m2_2;

import u.w1_2;
import u.y0_2;
import u.y1_2;

import layout.box.n1_2;
import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

/** Shared settings-screen components. */
public final class DeviceSettingsContent {

    public static final long cardColor = b1_2.c(4292630888L);

    /**
     * Passes 0.22 to Color.b, together with Color.c when onCharcoal is true and Color.b otherwise.
     * ConnectButton calls this with colors.dark for both stops of its disabled gradient, so the
     * two stops are always equal.
     */
    public static final long disabledColor(boolean onCharcoal) {
        return Color.b(0.22F, onCharcoal ? Color.c : Color.b);
    }

    /**
     * i carries the caller's change bits. The restart object stored at the end receives i
     * unchanged, not the folded dirty mask.
     */
    public static final void TopBar(String title, BackAction onBack, boolean connected, RestartSessionAction restartSession,
            ShowConnectFirstAction showConnectFirst, Composer composer, int i) {
        ComposerImpl compose = composer.r(1057320310);
        // Each argument owns a three-bit slot: title bits 1-3, onBack 4-6, connected 7-9,
        // restartSession 10-12 and showConnectFirst 13-15. A slot gets its lower value (2, 16,
        // 128, 1024, 8192) when compose.I, compose.l or compose.c returns false, and its higher
        // value when the call returns true. ORing into i keeps bits the caller already set.
        int dirty = i | (compose.I(title) ? 4 : 2) | (compose.l(onBack) ? 32 : 16) | (compose.c(connected) ? 256 : 128)
                | (compose.l(restartSession) ? 2048 : 1024) | (compose.l(showConnectFirst) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the lower bit of every slot. If all five arguments report false
        // and bit 0 is clear, the masked value is 2+16+128+1024+8192 = 9362, and the body is
        // skipped when compose.u() is also true. If title reports true instead, 4 replaces 2 and
        // the masked value drops to 9360, so the row is rebuilt.
        if ((dirty & 0x2493) == 9362 && compose.u()) {
            compose.w();
        } else {
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            float barPadding = 8;
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.e(fillWidth, barPadding, barPadding);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowPolicy = s1_2.b(z.b_2.a, centerVertically, compose, 48);
            // keyHash is read from compose.P before this node is emitted. The composite-key step
            // below compares the stored value against it.
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(padded, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            // compose.t() opens the node, then compose.f(factory) runs when compose.O is true and
            // compose.A() runs otherwise. Everything emitted before the closing compose.T(true) is
            // placed inside this node, so the t/T(true) pairing must stay balanced when children
            // are added or removed.
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            // The four f4_2.a calls apply rowPolicy, locals, the composite key and the
            // materialized modifier in that order. The key is written only when compose.O is true
            // or the value read through compose.g() differs from keyHash.
            f4_2.a(rowPolicy, d2.g_2.a_2.f, compose);
            f4_2.a(locals, d2.g_2.a_2.e_4, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, compose);
            q1.c_2 backIcon = i2.d_2.a(R.drawable.ble_ic_back, 0, compose);
            long backTint = theme.ThemeCompositionUtils.currentColors(compose).textPrimary;
            float buttonSize = 44;
            e1.h_2 backSized = androidx.compose.foundation.layout.g_2.g(modifier, buttonSize);
            g0.e_2 buttonShape = g0.f_2.a;
            e1.h_2 backClipped = i1.g_2.a(backSized, buttonShape);
            // This test is true only when onBack's slot holds exactly 32, meaning compose.l
            // reported a change. Combined with the Composer.Companion.a check, BackClick is built
            // on the first run or when onBack changes. Otherwise the instance read back through
            // compose.g() is reused.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backClick = compose.g();
            Composer.Companion.a empty = Composer.Companion.a;
            if (backChanged != 0 || backClick == empty) {
                backClick = new BackClick(onBack);
                compose.C(backClick);
            }
            // The 10-unit iconPadding is chained after the click modifier here, and the same order
            // is used for the search icon below.
            e1.h_2 backClickable = androidx.compose.foundation.b_2.c(7, backClipped, null, (jg.Function0) backClick, false);
            float iconPadding = 10;
            o0.i0_2.a(backIcon, null, androidx.compose.foundation.layout.f_2.d(backClickable, iconPadding), backTint, compose,
                    48);
            long titleSize = l1_2.c(22);
            r2.p_2 fontWeight = r2.p_2.k;
            long titleColor = theme.ThemeCompositionUtils.currentColors(compose).textPrimary;
            m2.g0_2 titleStyle = new m2.g0_2(titleColor, titleSize, fontWeight, 0L, 0, 0L, 16777208);
            // Only title's own slot, dirty & 0xe, is forwarded as the text call's change bits. All
            // other flags are fixed.
            h5_2.b(title, v1_2.a(modifier, 1.0F), 0L, 0L, null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, compose, dirty & 0xe, 0, 65020);
            q1.c_2 searchIcon = i2.d_2.a(R.drawable.ble_ic_search, 0, compose);
            String findDevice = i2.g_2.a(R.string.ble_settings_find_device, compose);
            long searchTint;
            // The search tint is textPrimary when connected and textSecondary otherwise. Each arm
            // opens its own compose.J group, and the shared compose.T(false) after the if closes
            // whichever one ran.
            if (connected) {
                compose.J(-637579050);
                searchTint = theme.ThemeCompositionUtils.currentColors(compose).textPrimary;
            } else {
                compose.J(-637578245);
                searchTint = theme.ThemeCompositionUtils.currentColors(compose).textSecondary;
            }
            compose.T(false);
            e1.h_2 searchClipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifier, buttonSize), buttonShape);
            // searchChanged ORs three slot tests: restartSession (bits 10-12 == 2048), connected
            // (bits 7-9 == 256) and showConnectFirst (bits 13-15 == 16384). FindDeviceClick
            // captures all three values, so it is rebuilt whenever any one of them reports a
            // change; otherwise it would keep an old connected value.
            int searchChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object searchClick = compose.g();
            if (searchChanged != 0 || searchClick == empty) {
                searchClick = new FindDeviceClick(connected, restartSession, showConnectFirst);
                compose.C(searchClick);
            }
            // Unlike the back icon, the search icon gets findDevice as its description. Its click
            // object is attached whether or not the device is connected; FindDeviceClick decides
            // what to do using the captured flag.
            o0.i0_2.a(searchIcon, findDevice,
                    androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.b_2.c(7, searchClipped, null,
                    (jg.Function0) searchClick, false), iconPadding), searchTint, compose, 0);
            // Closes the row node opened by compose.t(), after the back icon, title and search
            // icon.
            compose.T(true);
        }
        // compose.V() can return null, and then nothing is stored. Otherwise scope.d receives the
        // five original arguments plus the caller's i.
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new TopBarRestart(title, onBack, connected, restartSession, showConnectFirst, i);
        }
    }

    /**
     * Shows the image at str when it passes the blank check and the bundled ble_device_photo
     * otherwise, over a clipped two-stop gradient. The skip test folds str's slot inline: the
     * masked value 2 requires bit 1 set and bit 0 clear.
     */
    public static final void DevicePhoto(String str, Composer composer, int i) {
        ComposerImpl compose = composer.r(-848279466);
        if ((((compose.I(str) ? 4 : 2) | i) & 3) == 2 && compose.u()) {
            compose.w();
        } else {
            // The placeholder painter is loaded before the branch because both arms use it. The
            // fallback draws it, and the image branch passes it three times into m6.x_2.
            q1.c_2 placeholder = i2.d_2.a(R.drawable.ble_device_photo, 0, compose);
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, 84), g0.f_2.a(18));
            Color[] gradientColors = new Color[2];
            // Both gradient stops are fixed constants rather than theme colours, so this backdrop
            // does not change with ThemeColors.
            long topColor = b1_2.c(4281020214L);
            gradientColors[0] = new Color(topColor);
            long bottomColor = b1_2.c(4279111699L);
            gradientColors[1] = new Color(bottomColor);
            List list = m2.h0_2.h(gradientColors);
            e1.h_2 backgroundModifier = androidx.compose.foundation.a_2.a(clipped,
                    new z1_2(list, null, 0L, 9187343241974906880L));
            e1.d_2 center = e1.b_2.a_2.e;
            // This uses the same node sequence as TopBar, with boxPolicy from z.g_2.e(center,
            // false) in place of a row policy.
            b2.k0_2 boxPolicy = z.g_2.e(center, false);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(backgroundModifier, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, compose);
            f4_2.a(locals, d2.g_2.a_2.e_4, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, compose);
            // A null str, or one for which sg.q_2.B returns true, falls through to the placeholder
            // arm. Any other string goes to the image loader.
            if (str != null && !sg.q_2.B(str)) {
                compose.J(-1338006724);
                e1.h_2 imageModifier = androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.g_2.c, 6);
                // The two compose.e groups opened in this arm are closed, together with the J
                // group, by the three compose.T(false) calls after the loader call, innermost
                // first.
                compose.e(1693837359);
                // The loader comes from compose.n(m6.w_2.a) when that yields non-null. Otherwise
                // l6.a_2.a builds one from the Context read through
                // AndroidCompositionLocals_androidKt.b_5.
                l6.e_2 localLoader = (l6.e_2) compose.n(m6.w_2.a);
                l6.e_2 imageLoader = localLoader == null
                        ? l6.a_2.a((Context) compose.n(AndroidCompositionLocals_androidKt.b_5)) : localLoader;
                compose.e(-1481548872);
                // m6.m_2 bundles str, m6.u_2.a and the chosen loader into the model handed to
                // m6.f_2.a, along with the inset modifier, the painter set, center and
                // b2.j_2.a_2.b.
                m6.m_2 model = new m6.m_2(str, m6.u_2.a, imageLoader);
                x6.d_2 defaultValue = m6.y_2.b;
                m6.f_2.a(model, imageModifier,
                        placeholder == null && placeholder == null && placeholder == null ? m6.h_2.z
                        : new m6.x_2(placeholder, placeholder, placeholder), null, center, b2.j_2.a_2.b, compose, 1573296,
                        0);
                compose.T(false);
                compose.T(false);
                compose.T(false);
            } else {
                compose.J(-1338132553);
                // The fallback uses androidx.compose.foundation.layout.g_2.c directly, without the
                // 6-unit inset that the image arm adds.
                y0_2.a(placeholder, androidx.compose.foundation.layout.g_2.c, null, null, 0.0F, compose, 432, 120);
                compose.T(false);
            }
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new DevicePhotoRestart(str, i);
        }
    }

    /**
     * Two size-12 texts in one row: the ble_settings_mac label in textSecondary, then str in
     * textPrimary with r2.p_2.k. An 8-unit MemoShareUtils.layoutRow spacer sits between them.
     */
    public static final void MacAddressRow(String str, Composer composer, int i) {
        ComposerImpl compose = composer.r(531965201);
        int dirty = i | (compose.I(str) ? 4 : 2);
        if ((dirty & 3) == 2 && compose.u()) {
            compose.w();
        } else {
            // Colours come from theme.ThemeProvider.colorsLocal through compose.n, so the row
            // follows whichever ThemeColors the caller's tree provides.
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, compose, 48);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(fillWidth, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, compose);
            f4_2.a(locals, d2.g_2.a_2.e_4, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, compose);
            String label = i2.g_2.a(R.string.ble_settings_mac, compose);
            long labelSize = l1_2.c(12);
            long textSecondary = colors.textSecondary;
            h5_2.b(label, v1_2.a(modifier, 1.0F), textSecondary, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, compose, 3072, 0, 131056);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 8), compose);
            long valueSize = l1_2.c(12);
            r2.p_2 fontWeight = r2.p_2.k;
            // str's slot is forwarded through dirty & 0xe and merged with fixed flags. The label
            // text above gets only fixed flags because its string comes from a resource.
            h5_2.b(str, null, colors.textPrimary, valueSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    compose, dirty & 0xe | 0x30c00, 3120, 120786);
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new MacAddressRowRestart(str, i);
        }
    }

    /**
     * An outer row holds an inner row (battery icon, then level text or nothing, then an optional
     * badge), followed by ConnectButton. Example: level 72, connected, not charging gives the
     * icon, "72%" in iconColor and no badge. Level 9 under the same conditions gives the
     * charge-now icon description, no text and the CHARGE_NOW badge.
     */
    public static final void BatteryInfo(DeviceSettingsUiState deviceSettingsUiState,
            DeviceSettingsCallbacks deviceSettingsCallbacks, Composer composer, int i) {
        ComposerImpl compose = composer.r(-1687652766);
        int dirty = i | (compose.I(deviceSettingsUiState) ? 4 : 2) | (compose.I(deviceSettingsCallbacks) ? 32 : 16);
        if ((dirty & 0x13) == 18 && compose.u()) {
            compose.w();
        } else {
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            // The level is boxed so that null can mark an invalid reading. For example, -1 and 101
            // become null while 0 and 100 stay. Every later test uses shownLevel, never level.
            int level = deviceSettingsUiState.batteryLevel;
            boolean connected = deviceSettingsUiState.connected;
            Integer shownLevel = level;
            String chargingDescription = null;
            // Levels outside 0..100 are shown as unknown
            if (level < 0 || level >= 101) {
                shownLevel = null;
            }
            boolean isCharging;
            // Charging counts only while connected. A leftover charging flag on a disconnected
            // device gives isCharging false.
            if (connected && deviceSettingsUiState.charging) {
                isCharging = true;
            } else {
                isCharging = false;
            }
            boolean lowBattery;
            // lowBattery needs a valid level under 15 and no charging, but it does not need
            // connected. Example: 14 not charging is low, 15 is not, and 14 while charging is not.
            if (shownLevel != null && shownLevel.intValue() < 15 && !isCharging) {
                lowBattery = true;
            } else {
                lowBattery = false;
            }
            // BatteryResources.colorRes may return null. Then tint stays null and iconColor falls
            // back to textSecondary. A non-null resource is resolved through i2.b_2.a inside its
            // own J/T group.
            Number colorRes = indicator.BatteryResources.colorRes(shownLevel, connected, isCharging);
            Color tint;
            if (colorRes == null) {
                compose.J(24079110);
                compose.T(false);
                tint = null;
            } else {
                compose.J(24079111);
                long resolved = i2.b_2.a(colorRes.intValue(), compose);
                compose.T(false);
                tint = new Color(resolved);
            }
            // iconColor is shared by the battery icon and the level text, so the two always match.
            long iconColor = tint != null ? tint.a : colors.textSecondary;
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            z.b_2.e_2 start = z.b_2.a;
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowPolicy = s1_2.b(start, centerVertically, compose, 48);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(fillWidth, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, setMeasurePolicy, compose);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(locals, setLocals, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materialized, setModifier, compose);
            // The inner row reuses factory and the setter objects fetched for the outer row; only
            // its policy, locals, key and modifier differ.
            e1.h_2 weighted = v1_2.a(modifier, 1.0F);
            u1_2 innerRowPolicy = s1_2.b(start, centerVertically, compose, 48);
            int innerKeyHash = compose.P;
            e2_2 innerLocals = compose.P();
            e1.h_2 innerMaterialized = e1.g_2.c(weighted, compose);
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(innerRowPolicy, setMeasurePolicy, compose);
            f4_2.a(innerLocals, setLocals, compose);
            if (compose.O || !Intrinsics.areEqual(compose.g(), innerKeyHash)) {
                e1_2.a(innerKeyHash, compose, innerKeyHash, setCompositeKey);
            }
            f4_2.a(innerMaterialized, setModifier, compose);
            // The icon choice depends only on shownLevel and isCharging, not on connected.
            q1.c_2 batteryIcon = i2.d_2.a(indicator.BatteryResources.iconRes(shownLevel, isCharging), 0, compose);
            String chargeNow;
            // When the battery is low, the icon's description is the charge-now string and no
            // level text follows. Otherwise the description is null and the text below is drawn.
            if (lowBattery) {
                compose.J(-1316038567);
                chargeNow = i2.g_2.a(R.string.ble_battery_charge_now, compose);
                compose.T(false);
            } else {
                compose.J(-2142438669);
                compose.T(false);
                chargeNow = null;
            }
            o0.i0_2.a(batteryIcon, chargeNow, androidx.compose.foundation.layout.g_2.g(modifier, 18), iconColor, compose, 384);
            if (!lowBattery) {
                compose.J(-2142301865);
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 6), compose);
                String levelText;
                // A valid level renders as, for example, 42 → "42%". A null shownLevel uses
                // ble_settings_battery_unknown.
                if (shownLevel != null) {
                    compose.J(-1316029421);
                    compose.T(false);
                    levelText = shownLevel + "%";
                } else {
                    compose.J(-1316028257);
                    levelText = i2.g_2.a(R.string.ble_settings_battery_unknown, compose);
                    compose.T(false);
                }
                h5_2.b(levelText, null, iconColor, l1_2.c(14), r2.p_2.k, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        compose, 199680, 3072, 122834);
            } else {
                // The low-battery arm only opens a J group. The shared compose.T(false) after the
                // if closes it, as it closes the other arm.
                compose.J(2136852920);
            }
            compose.T(false);
            boolean hideChargingBadge = deviceSettingsUiState.hideChargingBadge;
            app.ui2.BatteryLevel chargingBadge = app.ui2.BatteryLevel.CHARGING;
            app.ui2.BatteryLevel badge;
            // Badge rules, checked in order. There is no badge without a valid level and a
            // connection. Charging gives CHARGING unless hideChargingBadge is set. Not charging
            // with a level under 15 gives CHARGE_NOW. Anything else gives none. Example:
            // connected, level 80, charging, hideChargingBadge true gives no badge.
            if (shownLevel != null && connected) {
                if (isCharging) {
                    if (!hideChargingBadge) {
                        badge = chargingBadge;
                    } else {
                        badge = null;
                    }
                } else if (shownLevel.intValue() < 15) {
                    badge = app.ui2.BatteryLevel.CHARGE_NOW;
                } else {
                    badge = null;
                }
            } else {
                badge = null;
            }
            if (badge == null) {
                compose.J(-2141702915);
                compose.T(false);
            } else {
                compose.J(-2141702914);
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 6), compose);
                q1.c_2 badgeIcon = i2.d_2.a(R.drawable.ble_ic_charging, 0, compose);
                // Only CHARGING gets a description. CHARGE_NOW leaves chargingDescription null;
                // whenever CHARGE_NOW is chosen, lowBattery is also true, so the battery icon
                // already carries the charge-now string.
                if (badge == chargingBadge) {
                    compose.J(-1666713707);
                    chargingDescription = i2.g_2.a(R.string.ble_settings_charging, compose);
                    compose.T(false);
                } else {
                    compose.J(-128443274);
                    compose.T(false);
                }
                // The badge icon is always ble_ic_charging. Its tint comes from badge.colorRes,
                // and together with the description it is what separates the two badges.
                long badgeColor = i2.b_2.a(badge.colorRes, compose);
                o0.i0_2.a(badgeIcon, chargingDescription, androidx.compose.foundation.layout.g_2.g(modifier, 16), badgeColor,
                        compose, 384);
                vf.Unit unit = vf.Unit.a;
                compose.T(false);
            }
            // Closes the inner row. The spacer and ConnectButton that follow are emitted into the
            // outer row.
            compose.T(true);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 8), compose);
            // dirty & 0x7e forwards both argument slots (bits 1-6) and drops bit 0, so
            // ConnectButton sees the same change bits for state and callbacks.
            ConnectButton(deviceSettingsUiState, deviceSettingsCallbacks, compose, dirty & 0x7e);
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new BatteryInfoRestart(deviceSettingsUiState, deviceSettingsCallbacks, i);
        }
    }

    /**
     * The label, fill, border, text colour and enabled flag all derive from connected, connecting
     * and unreachable, with connected taking precedence. Example: connected and connecting both
     * true gives the disconnect label, an enabled button, the accent-based fill and the border.
     */
    public static final void ConnectButton(DeviceSettingsUiState deviceSettingsUiState,
            DeviceSettingsCallbacks deviceSettingsCallbacks, Composer composer, int i) {
        ComposerImpl compose = composer.r(810183688);
        // Bit layout matches BatteryInfo: state in bits 1-3, callbacks in bits 4-6. Both are
        // compared with compose.I.
        int dirty = (compose.I(deviceSettingsUiState) ? 4 : 2) | i | (compose.I(deviceSettingsCallbacks) ? 32 : 16);
        if ((dirty & 0x13) == 18 && compose.u()) {
            compose.w();
        } else {
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            boolean connected = deviceSettingsUiState.connected;
            boolean unreachable = deviceSettingsUiState.unreachable;
            boolean connecting = deviceSettingsUiState.connecting;
            boolean enabled;
            // The button is disabled only while not connected and either connecting or
            // unreachable. A disconnected device with neither flag set stays enabled.
            if (!connected && (connecting || unreachable)) {
                enabled = false;
            } else {
                enabled = true;
            }
            // Label precedence is connected → disconnect, else connecting, else unreachable, else
            // connect. Example: not connected with connecting and unreachable both true shows the
            // connecting label.
            String label = i2.g_2.a(connected ? R.string.ble_device_disconnect
                    : connecting ? R.string.ble_device_connecting
                    : unreachable ? R.string.ble_device_unreachable : R.string.ble_device_connect, compose);
            g0.e_2 circleShape = g0.f_2.a;
            g0.d_2 corner = new g0.d_2(50);
            // The shape is a g0.e_2 built from one g0.d_2(50) corner passed four times.
            g0.e_2 shape = new g0.e_2(corner, corner, corner, corner);
            z1_2 brush;
            // All three fills are two-stop gradients through t0_2.a_2.a. Connected uses
            // Color.b(0.07F, accent) for both stops, enabled runs from accent to accentSecondary,
            // and disabled uses disabledColor(colors.dark) twice. Only the enabled fill has two
            // different stops.
            if (connected) {
                Color[] gradientColors = new Color[2];
                long firstColor = Color.b(0.07F, colors.accent);
                gradientColors[0] = new Color(firstColor);
                long secondColor = Color.b(0.07F, colors.accent);
                gradientColors[1] = new Color(secondColor);
                brush = t0_2.a_2.a(m2.h0_2.h(gradientColors));
            } else if (enabled) {
                Color[] gradientColors = new Color[2];
                long firstColor = colors.accent;
                gradientColors[0] = new Color(firstColor);
                long secondColor = colors.accentSecondary;
                gradientColors[1] = new Color(secondColor);
                brush = t0_2.a_2.a(m2.h0_2.h(gradientColors));
            } else {
                Color[] gradientColors = new Color[2];
                long firstColor = disabledColor(colors.dark);
                gradientColors[0] = new Color(firstColor);
                long secondColor = disabledColor(colors.dark);
                gradientColors[1] = new Color(secondColor);
                brush = t0_2.a_2.a(m2.h0_2.h(gradientColors));
            }
            e1.h_2 modifier = e1.h_2.a_2.a;
            // The border from BorderUtils.border (width 1, Color.b(0.55F, accent)) is chained on
            // with .t only when connected. Otherwise the bare modifier is chained, which adds
            // nothing beyond the clip and fill.
            e1.h_2 background = androidx.compose.foundation.a_2.a(i1.g_2.a(modifier, shape), brush)
                    .t(connected ? app.auth.BorderUtils.border(1, Color.b(0.55F, colors.accent), modifier, shape) : modifier);
            // ConnectClick captures both arguments, so it is rebuilt when callbacks report a
            // change (bits 4-6 == 32), when state does (bits 1-3 == 4), or on the first run.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = compose.g();
            if (clickChanged != 0 || onClick == Composer.Companion.a) {
                onClick = new ConnectClick(deviceSettingsUiState, deviceSettingsCallbacks);
                compose.C(onClick);
            }
            // enabled goes into the click call itself, so a disabled button still keeps its
            // remembered ConnectClick. The 14 and 7 from f_2.e are chained outside the click
            // modifier.
            e1.h_2 clickable = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(6, background,
                    null, (jg.Function0) onClick, enabled), 14, 7);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(clickable, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, compose);
            f4_2.a(locals, d2.g_2.a_2.e_4, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, compose);
            long fontSize = l1_2.c(13);
            r2.p_2 fontWeight = r2.p_2.k;
            // The text colour follows the same precedence as the fill: success when connected,
            // Color.c when enabled and textSecondary when disabled.
            h5_2.b(label, null, connected ? colors.success : enabled ? Color.c : colors.textSecondary, fontSize, fontWeight,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, compose, 199680, 3120, 120786);
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new ConnectButtonRestart(deviceSettingsUiState, deviceSettingsCallbacks, i);
        }
    }

    /**
     * DevicePhoto comes first, then a column holding the device name, a status row and
     * BatteryInfo. Three nodes are opened (row, column, status row) and closed in reverse order by
     * the compose.T(true) calls at the end.
     */
    public static final void DeviceInfo(DeviceSettingsUiState deviceSettingsUiState,
            DeviceSettingsCallbacks deviceSettingsCallbacks, Composer composer, int i) {
        ComposerImpl compose = composer.r(-64149219);
        int dirty = i | (compose.I(deviceSettingsUiState) ? 4 : 2) | (compose.I(deviceSettingsCallbacks) ? 32 : 16);
        if ((dirty & 0x13) == 18 && compose.u()) {
            compose.w();
        } else {
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            z.b_2.e_2 start = z.b_2.a;
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowPolicy = s1_2.b(start, centerVertically, compose, 48);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifier, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, setMeasurePolicy, compose);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(locals, setLocals, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materialized, setModifier, compose);
            // photoUrl may be null, and DevicePhoto then shows its placeholder. DevicePhoto is
            // called with 0 as its change bits rather than a slot taken from dirty.
            String photoUrl = deviceSettingsUiState.photoUrl;
            boolean connected = deviceSettingsUiState.connected;
            DevicePhoto(photoUrl, compose, 0);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 16), compose);
            e1.h_2 weighted = v1_2.a(modifier, 1.0F);
            // The column reuses factory and the setter objects fetched for the row; only its
            // policy, locals, key and modifier differ.
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, compose, 0);
            int columnKeyHash = compose.P;
            e2_2 columnLocals = compose.P();
            e1.h_2 columnMaterialized = e1.g_2.c(weighted, compose);
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(columnPolicy, setMeasurePolicy, compose);
            f4_2.a(columnLocals, setLocals, compose);
            if (compose.O || !Intrinsics.areEqual(compose.g(), columnKeyHash)) {
                e1_2.a(columnKeyHash, compose, columnKeyHash, setCompositeKey);
            }
            f4_2.a(columnMaterialized, setModifier, compose);
            String deviceName = deviceSettingsUiState.deviceName;
            long nameSize = l1_2.c(20);
            r2.p_2 fontWeight = r2.p_2.k;
            long textPrimary = colors.textPrimary;
            long textSecondary = colors.textSecondary;
            long success = colors.success;
            h5_2.b(deviceName, androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), textPrimary, nameSize, fontWeight,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, compose, 199728, 3120, 120784);
            float gap = 6;
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, gap), compose);
            e1.h_2 statusRowModifier = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            u1_2 statusRowPolicy = s1_2.b(start, centerVertically, compose, 48);
            int statusKeyHash = compose.P;
            e2_2 statusLocals = compose.P();
            e1.h_2 statusMaterialized = e1.g_2.c(statusRowModifier, compose);
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(statusRowPolicy, setMeasurePolicy, compose);
            f4_2.a(statusLocals, setLocals, compose);
            if (compose.O || !Intrinsics.areEqual(compose.g(), statusKeyHash)) {
                e1_2.a(statusKeyHash, compose, statusKeyHash, setCompositeKey);
            }
            f4_2.a(statusMaterialized, setModifier, compose);
            // The 7-unit circle is filled with success when connected and textSecondary otherwise.
            // statusColor below makes the same choice, so the dot and the status text always
            // match.
            z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifier, 7),
                    g0.f_2.a), connected ? success : textSecondary, h2_2.a), compose, 0);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, gap), compose);
            String status = i2.g_2.a(connected ? R.string.ble_settings_connected : R.string.ble_settings_disconnected,
                    compose);
            long statusSize = l1_2.c(13);
            long statusColor = connected ? success : textSecondary;
            h5_2.b(status, v1_2.a(modifier, 1.0F), statusColor, statusSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, compose, 199680, 0, 131024);
            // Example: updateStatus Available with upgradeState DoneState yields Checking, so the
            // red ble_update_available text is hidden. With any upgradeState outside the three
            // listed types, including null, updateStatus is used as it is.
            app.firmware.FirmwareUpgradeState upgradeState = deviceSettingsUiState.upgradeState;
            // While the firmware is rebooting, resetting or done, the update status counts as still checking
            if ((!(upgradeState instanceof app.firmware.FirmwareUpgradeState.RebootingState)
                    && !(upgradeState instanceof app.firmware.FirmwareUpgradeState.ResettingState)
                    && !(upgradeState instanceof app.firmware.FirmwareUpgradeState.DoneState)
                    ? deviceSettingsUiState.updateStatus
                    : ActivityHistoryModels.Checking) == ActivityHistoryModels.Available) {
                compose.J(-1309926832);
                String updateAvailable = i2.g_2.a(R.string.ble_update_available, compose);
                long updateSize = l1_2.c(12);
                h5_2.b(updateAvailable, null, i2.b_2.a(R.color.ble_update_red, compose), updateSize, fontWeight, 0L, null,
                        null, 0L, 0, false, 1, 0, null, null, compose, 199680, 3072, 122834);
            } else {
                // This empty arm keeps the J/T(false) pairing balanced.
                compose.J(-1322793785);
            }
            compose.T(false);
            // Closes the status row. The 8-unit spacer and BatteryInfo are then emitted into the
            // column.
            compose.T(true);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, 8), compose);
            // BatteryInfo gets dirty & 0x7e, the same two slots DeviceInfo received, and passes
            // them on again to ConnectButton.
            BatteryInfo(deviceSettingsUiState, deviceSettingsCallbacks, compose, dirty & 0x7e);
            // These two calls close the column and then the outer row.
            compose.T(true);
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new DeviceInfoRestart(deviceSettingsUiState, deviceSettingsCallbacks, i);
        }
    }

    /**
     * A title/subtitle column followed by trailing content rendered through trailing.j. enabled
     * only changes the title colour; whether the row can be clicked depends only on a click object
     * being present.
     */
    public static final void SettingRow(String title, String subtitle, boolean enabled, jg.Function0 onClick,
            a1.a_2 trailing, Composer composer, int i, int defaultMask) {
        ComposerImpl compose = composer.r(1063365600);
        // Slots are title in bits 1-3, subtitle in 4-6 and enabled in 7-9; onClick's slot in bits
        // 10-12 is added below.
        int dirty = i | (compose.I(title) ? 4 : 2) | (compose.I(subtitle) ? 32 : 16) | (compose.c(enabled) ? 256 : 128);
        // Bit value 8 in defaultMask marks onClick as defaulted. Its slot is filled with 0xc00
        // (1024 and 2048) without asking compose.l, and on the run path click becomes null.
        // Example: defaultMask 8 with any onClick builds a row with no click modifier.
        int clickDefaulted = defaultMask & 8;
        jg.Function0 click;
        int dirtyWithClick;
        if (clickDefaulted != 0) {
            dirtyWithClick = dirty | 0xc00;
            click = onClick;
        } else {
            click = onClick;
            dirtyWithClick = dirty | (compose.l(onClick) ? 2048 : 1024);
        }
        // 0x2493 also covers bit 13 (8192), which nothing in this function sets. A skip therefore
        // also needs the caller's i to carry that bit.
        if ((dirtyWithClick & 0x2493) == 9362 && compose.u()) {
            compose.w();
        } else {
            if (clickDefaulted != 0) {
                click = null;
            }
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            float cornerSize = 12;
            e1.h_2 clipped = i1.g_2.a(fillWidth, g0.f_2.a(cornerSize));
            // The click modifier is added only when click is non-null. The 12-corner clip applies
            // in both cases.
            e1.h_2 rowModifier = click != null ? androidx.compose.foundation.b_2.c(7, clipped, null, click, false) : clipped;
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowPolicy = s1_2.b(z.b_2.a, centerVertically, compose, 48);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(rowModifier, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, setMeasurePolicy, compose);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(locals, setLocals, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materialized, setModifier, compose);
            e1.h_2 weighted = v1_2.a(modifier, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, compose, 0);
            int columnKeyHash = compose.P;
            e2_2 columnLocals = compose.P();
            e1.h_2 columnMaterialized = e1.g_2.c(weighted, compose);
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(columnPolicy, setMeasurePolicy, compose);
            f4_2.a(columnLocals, setLocals, compose);
            if (compose.O || !Intrinsics.areEqual(compose.g(), columnKeyHash)) {
                e1_2.a(columnKeyHash, compose, columnKeyHash, setCompositeKey);
            }
            f4_2.a(columnMaterialized, setModifier, compose);
            long titleSize = l1_2.c(15);
            h5_2.b(title, null, enabled ? colors.textPrimary : colors.textSecondary, titleSize, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, compose, dirtyWithClick & 0xe | 0xc00, 0, 131058);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, 3), compose);
            long subtitleSize = l1_2.c(12);
            // Subtitle's slot sits in bits 4-6, and >> 3 moves it to bits 1-3 for the text call.
            // Example: a changed subtitle gives 32; 32 >> 3 = 4, and 4 & 0xe = 4.
            h5_2.b(subtitle, null, colors.textSecondary, subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    compose, dirtyWithClick >> 3 & 0xe | 0xc00, 0, 131058);
            compose.T(true);
            // cornerSize (12) is reused here as the width of the gap before the trailing content.
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, cornerSize), compose);
            // trailing runs with the fixed flags 6, not with any bits taken from i.
            trailing.j(compose, 6);
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new SettingRowRestart(title, subtitle, enabled, click, trailing, i, defaultMask);
        }
    }

    /**
     * Wraps the caller's content in components.App.Panel with n1_2 insets of 16 and 18. The skip
     * test reads only i & 3, because function0 is never compared through compose.
     */
    public static final void CardContainer(jg.Function0<vf.Unit> function0, Composer composer, int i) {
        ComposerImpl compose = composer.r(475373517);
        if ((i & 3) == 2 && compose.u()) {
            compose.w();
        } else {
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float vertical = 18;
            float horizontal = 16;
            // n1_2 receives horizontal, vertical, horizontal, vertical, i.e. 16, 18, 16, 18.
            // a1.b_2.b wraps CardContainerContent under a fixed key together with compose.
            components.App.Panel(fillWidth, new n1_2(horizontal, vertical, horizontal, vertical),
                    a1.b_2.b(-347940319, new CardContainerContent(function0), compose), compose, 390, 0);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            // CardContainerRestart takes i first and function0 second, the reverse of the argument
            // order used by the other restart objects here.
            scope.d = new CardContainerRestart(i, function0);
        }
    }

    /**
     * Unlike CardContainer, this panel passes null for the insets and 2 as the last flag, and
     * hosts LinksSectionContent built from state and callbacks.
     */
    public static final void SettingsPage(DeviceSettingsUiState deviceSettingsUiState,
            DeviceSettingsCallbacks deviceSettingsCallbacks, Composer composer, int i) {
        ComposerImpl compose = composer.r(-237612622);
        if ((((compose.I(deviceSettingsUiState) ? 4 : 2) | i | (compose.I(deviceSettingsCallbacks) ? 32 : 16)) & 0x13) == 18
                && compose.u()) {
            compose.w();
        } else {
            components.App.Panel(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F), null,
                    a1.b_2.b(-1609304314, new LinksSectionContent(deviceSettingsUiState, deviceSettingsCallbacks), compose),
                    compose, 390, 2);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new SettingsPageRestart(deviceSettingsUiState, deviceSettingsCallbacks, i);
        }
    }

    /**
     * colors is read at this level and captured by FirmwareSectionContent, along with state and
     * the action. The action's slot is compared with compose.l, as action objects are elsewhere in
     * this class.
     */
    public static final void FirmwareSection(DeviceSettingsUiState deviceSettingsUiState,
            EnableUpgradeFlagAction enableUpgradeFlagAction, Composer composer, int i) {
        ComposerImpl compose = composer.r(-1458389744);
        if ((((compose.I(deviceSettingsUiState) ? 4 : 2) | i | (compose.l(enableUpgradeFlagAction) ? 32 : 16)) & 0x13) == 18
                && compose.u()) {
            compose.w();
        } else {
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            components.App.Panel(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F), null,
                    a1.b_2.b(306920292, new FirmwareSectionContent(colors, deviceSettingsUiState, enableUpgradeFlagAction),
                    compose), compose, 390, 2);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new FirmwareSectionRestart(deviceSettingsUiState, enableUpgradeFlagAction, i);
        }
    }

    public static final void PairingSheet(DeviceSettingsUiState deviceSettingsUiState,
            DisableUpgradeFlagAction disableUpgradeFlagAction, OpenFirmwareUpgradeAction openFirmwareUpgradeAction,
            Composer composer, int i) {
        ComposerImpl compose = composer.r(-871569845);
        // Slots are state in bits 1-3, the disable action in 4-6 and the open action in 7-9.
        int dirty = (compose.I(deviceSettingsUiState) ? 4 : 2) | i | (compose.l(disableUpgradeFlagAction) ? 32 : 16)
                | (compose.l(openFirmwareUpgradeAction) ? 256 : 128);
        // 0x93 keeps bit 0 and the lower bits of the three slots. 146 = 128+16+2 means none of the
        // three reported a change.
        if ((dirty & 0x93) == 146 && compose.u()) {
            compose.w();
        } else {
            // upgrading sets both dismiss flags passed to c3.g0_2 and is also captured by
            // UpgradeSectionContent. The dialog call's change bits are dirty >> 3 & 0xe, which
            // moves the disable action's slot (bits 4-6) into bits 1-3, plus the fixed 0x180.
            boolean upgrading = deviceSettingsUiState.upgradeInProgress;
            // Polling is requested only while the device is neither charging nor at 30 or more.
            // Level 29 not charging gives true, level 30 gives false, and any level while charging
            // gives false. Unlike BatteryInfo, charging is not combined with connected here.
            app.firmware.dialog.FirmwareBatteryGateKt.FirmwareBatteryPoll(deviceSettingsUiState.deviceAddress,
                    !(deviceSettingsUiState.charging || deviceSettingsUiState.batteryLevel >= 30), compose, 0);
            // The dialog can only be dismissed while no upgrade is running
            c3.k_2.a(disableUpgradeFlagAction, new c3.g0_2(!upgrading, !upgrading, false),
                    a1.b_2.b(90708820, new UpgradeSectionContent(deviceSettingsUiState, upgrading,
                    openFirmwareUpgradeAction, disableUpgradeFlagAction), compose), compose, dirty >> 3 & 0xe | 0x180);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new PairingSheetRestart(deviceSettingsUiState, disableUpgradeFlagAction, openFirmwareUpgradeAction, i);
        }
    }

    public static final void LocateDeviceRow(DeviceSettingsUiState deviceSettingsUiState,
            DeviceSettingsCallbacks deviceSettingsCallbacks, Composer composer, int i) {
        ComposerImpl compose = composer.r(775141988);
        if ((((compose.I(deviceSettingsUiState) ? 4 : 2) | i | (compose.I(deviceSettingsCallbacks) ? 32 : 16)) & 0x13) == 18
                && compose.u()) {
            compose.w();
        } else {
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            // available needs both flags. For example, connected without remoteControlSupported
            // gives false. RemoteControlContent receives it together with colors, state and
            // callbacks.
            boolean available = deviceSettingsUiState.connected && deviceSettingsUiState.remoteControlSupported;
            components.App.Panel(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F), null,
                    a1.b_2.b(-1457181040, new RemoteControlContent(colors, deviceSettingsUiState, available,
                    deviceSettingsCallbacks), compose), compose, 390, 2);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            scope.d = new LocateDeviceRowRestart(deviceSettingsUiState, deviceSettingsCallbacks, i);
        }
    }

    /**
     * The outer node holds a column (TopBar, then content) and, after it, up to three dialogs. The
     * unbind confirmation is driven by a remembered flag local to this function; the bond and
     * upgrade dialogs are driven by fields of the state.
     */
    public static final void SettingsScreen(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks actions,
            Composer composer, int i) {
        ComposerImpl compose = composer.r(-841513206);
        int dirty = i | (compose.I(deviceSettingsUiState) ? 4 : 2) | (compose.I(actions) ? 32 : 16);
        if ((dirty & 0x13) == 18 && compose.u()) {
            compose.w();
        } else {
            theme.ThemeColors colors = (theme.ThemeColors) compose.n(theme.ThemeProvider.colorsLocal);
            // The value from w1_2.a is passed on only to SettingsColumnContent.
            y1_2 scrollState = w1_2.a(compose);
            Object remembered = compose.g();
            Composer.Companion.a empty = Composer.Companion.a;
            // The flag is created with Boolean.FALSE only when the slot holds
            // Composer.Companion.a. Later runs read back the same s0.s1_2 instance, so its value
            // persists across reruns of this function.
            if (remembered == empty) {
                remembered = c0.d0_2.h(Boolean.FALSE, e4_2.a);
                compose.C(remembered);
            }
            s0.s1_2 showUnbindConfirm = (s0.s1_2) remembered;
            // The outer node and the inner column both use
            // androidx.compose.foundation.layout.g_2.c as their modifier.
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int keyHash = compose.P;
            e2_2 locals = compose.P();
            e1.h_2 materialized = e1.g_2.c(fillMaxSize, compose);
            g0_2$a factory = d2.g_2.a_2.b_5;
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(boxPolicy, setMeasurePolicy, compose);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(locals, setLocals, compose);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            if (compose.O || !Intrinsics.areEqual(compose.g(), keyHash)) {
                e1_2.a(keyHash, compose, keyHash, setCompositeKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materialized, setModifier, compose);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, compose, 0);
            int columnKeyHash = compose.P;
            e2_2 columnLocals = compose.P();
            e1.h_2 columnMaterialized = e1.g_2.c(fillMaxSize, compose);
            compose.t();
            if (compose.O) {
                compose.f(factory);
            } else {
                compose.A();
            }
            f4_2.a(columnPolicy, setMeasurePolicy, compose);
            f4_2.a(columnLocals, setLocals, compose);
            if (compose.O || !Intrinsics.areEqual(compose.g(), columnKeyHash)) {
                e1_2.a(columnKeyHash, compose, columnKeyHash, setCompositeKey);
            }
            f4_2.a(columnMaterialized, setModifier, compose);
            // TopBar is called with 0 change bits and four members of actions. Its title is
            // resolved from ble_settings_title on every run.
            TopBar(i2.g_2.a(R.string.ble_settings_title, compose), actions.onBack, deviceSettingsUiState.connected,
                    actions.restartSession, actions.showConnectFirst, compose, 0);
            // content is built once per run and used by exactly one of the two arms below.
            a1.a_2 content = a1.b_2.b(-1266966110,
                    new SettingsColumnContent(scrollState, deviceSettingsUiState, actions, showUnbindConfirm), compose);
            // When connected, content is wrapped in IconSectionContent and handed to
            // AppDismissableBottomSheet along with refreshing and onRefresh. When disconnected, it
            // is invoked directly with the flags 6, so refreshing and onRefresh are not used.
            if (deviceSettingsUiState.connected) {
                compose.J(2011460159);
                app.dialog.PullRefreshScreen.AppDismissableBottomSheet(deviceSettingsUiState.refreshing, actions.onRefresh,
                        z.r_2.a(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F)),
                        a1.b_2.b(-274257597, new IconSectionContent(content), compose), compose, 3072, 0);
                compose.T(false);
            } else {
                compose.J(2011710422);
                content.j(compose, 6);
                compose.T(false);
            }
            // Closes the column. The dialogs below are emitted into the outer node after it.
            compose.T(true);
            // The unbind confirmation depends on the remembered flag, not on the state.
            // ClearStateAction is rebuilt when actions reports a change (bits 4-6 == 32).
            // SetStateAction(showUnbindConfirm, 0) captures only the flag, so it is created once.
            if ((Boolean) showUnbindConfirm.getValue()) {
                compose.J(35898755);
                String confirmTitle = i2.g_2.a(R.string.ble_settings_unbind_confirm_title, compose);
                String confirmMessage = i2.g_2.a(R.string.ble_settings_unbind_confirm_msg, compose);
                String confirmLabel = i2.g_2.a(R.string.ble_settings_confirm, compose);
                String cancelLabel = i2.g_2.a(R.string.ble_settings_cancel, compose);
                int actionsChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object confirmAction = compose.g();
                if (actionsChanged != 0 || confirmAction == empty) {
                    confirmAction = new ClearStateAction(actions, showUnbindConfirm);
                    compose.C(confirmAction);
                }
                jg.Function0 onConfirm = (jg.Function0) confirmAction;
                Object dismissAction = compose.g();
                if (dismissAction == empty) {
                    dismissAction = new SetStateAction(showUnbindConfirm, 0);
                    compose.C(dismissAction);
                }
                app.dialog.ConfirmDialogKt.AppConfirmDialog(confirmTitle, confirmLabel, onConfirm,
                        (jg.Function0) dismissAction, confirmMessage, cancelLabel, null, null, compose, 3072, 448);
            } else {
                compose.J(29617938);
            }
            compose.T(false);
            // The bond dialog formats deviceName into its message through i2.g_2.b.
            // actions.openBondSettings and actions.clearPendingState are passed directly, without
            // being remembered.
            if (deviceSettingsUiState.showUnbindBondDialog) {
                compose.J(36609988);
                String bondTitle = i2.g_2.a(R.string.ble_settings_unbind_bond_title, compose);
                String bondMessage = i2.g_2.b(R.string.ble_settings_unbind_bond_msg,
                        new Object[]{deviceSettingsUiState.deviceName}, compose);
                String openLabel = i2.g_2.a(R.string.ble_settings_unbind_bond_open, compose);
                String laterLabel = i2.g_2.a(R.string.ble_settings_unbind_bond_later, compose);
                ClearPendingStateAction clearPendingState = actions.clearPendingState;
                app.dialog.ConfirmDialogKt.AppConfirmDialog(bondTitle, openLabel, actions.openBondSettings,
                        clearPendingState, bondMessage, laterLabel, null, null, compose, 0, 448);
            } else {
                // All three empty arms reuse the key 29617938, and each still pairs with the
                // compose.T(false) after its own if.
                compose.J(29617938);
            }
            compose.T(false);
            if (deviceSettingsUiState.showUpgradeDialog) {
                compose.J(37155216);
                // Only the state slot, dirty & 0xe, is forwarded. PairingSheet checks its two
                // action arguments itself through compose.l.
                PairingSheet(deviceSettingsUiState, actions.disableUpgradeFlag, actions.openFirmwareUpgrade, compose,
                        dirty & 0xe);
            } else {
                compose.J(29617938);
            }
            compose.T(false);
            // Closes the outer node that holds the column and the dialogs.
            compose.T(true);
        }
        m2_2 scope = compose.V();
        if (scope != null) {
            // SettingsScreenRestart takes i and 0 ahead of the state and actions, unlike the
            // argument-first order of most restart objects here.
            scope.d = new SettingsScreenRestart(i, 0, deviceSettingsUiState, actions);
        }
    }
}
