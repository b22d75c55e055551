/*
 * Draws the firmware upgrade card: a ringed arrow icon, a title and subtitle, tiles for device
 * info and release notes, an optional low-battery warning, and either a single upgrade button or a
 * later and upgrade pair. FirmwarePrompt drives the others: PromptContainer wraps each tile,
 * LinkButton draws the later button and LowBatteryWarning the warning. Each function takes
 * composerImpl from r() with its own key and folds its arguments into change bits. It builds nodes
 * only when those bits or u() call for it, then hands a restart object with its arguments to the
 * scope from V().
 */
package app.firmware.dialog;

import androidx.compose.foundation.layout.FillElement;

import b2.k0_2;

import c0.l1_2;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.memo.ui2.MemoShareUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import l1.e1_2;
import l1.h2_2;
import l1.m2_2;
import l1.z0_2;

import o0.h5_2;
import o0.i0_2;

import s0.e2_2;
import s0.f4_2;
import s0.p_2;

import style.Borders;

import theme.ThemeColors;
import theme.ThemeProvider;

import app.dialog.Components;

import layout.box.c1_2;
import layout.box.q_2;
import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class FirmwarePromptKt {

    /**
     * Shared by the LinkButton text and the non-forced upgrade ActionItem; the forced ActionItem
     * passes 0L instead.
     */
    public static final long BUTTON_FONT_SIZE = l1_2.c(15);

    /**
     * list is handed to FirmwareNotesContent, forced picks the subtitle and button layout, and
     * batteryOk goes to ActionItem and decides whether LowBatteryWarning appears. deviceName, mac,
     * onUpgrade and onLater must not be null, since the Intrinsics checks throw on null.
     */
    public static final void FirmwarePrompt(String deviceName, String mac, String model, List list, boolean forced, jg.a_2 onUpgrade, jg.a_2 onLater, e1.h_2 modifier, String title, boolean batteryOk, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(onUpgrade, "onUpgrade");
        Intrinsics.checkNotNullParameter(onLater, "onLater");
        p_2 composerImpl = composer.r(1840354090);
        // Each argument owns a slot of bits and adds one of two values: 4 or 2 for deviceName, 32
        // or 16 for mac, 256 or 128 for model. Each later slot sits three bits higher, and the
        // higher value is used when the I(), l() or c() check returns true.
        int dirty = changed | (composerImpl.I(deviceName) ? 4 : 2) | (composerImpl.I(mac) ? 32 : 16) | (composerImpl.I(model) ? 256 : 128)
                | (composerImpl.l(list) ? 2048 : 1024) | (composerImpl.c(forced) ? 16384 : 8192) | (composerImpl.l(onUpgrade) ? 131072 : 65536)
                | (composerImpl.l(onLater) ? 1048576 : 524288);
        // The modifier slot keeps the caller's bits when any of 0xc00000 is set in changed, and
        // checks modifier itself only when they are all zero; title and batteryOk always add their
        // own bits.
        int dirtyAll = ((changed & 0xc00000) == 0 ? dirty | (composerImpl.I(modifier) ? 8388608 : 4194304) : dirty) | (composerImpl.I(title) ? 67108864 : 33554432)
                | (composerImpl.c(batteryOk) ? 536870912 : 268435456);
        // skip recomposition when no input changed
        if ((dirtyAll & 0x12492493) != 306783378 || !composerImpl.u()) {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            long cardColor;
            // Dark themes pass glass and surfaceRaised through z0_2.b with 1.0F, while light
            // themes use chrome and statTile as they are. tileColor also fills the outer circle,
            // both tiles and the later button.
            if (colors.isDark) {
                cardColor = z0_2.b(1.0F, colors.glass);
            } else {
                cardColor = colors.chrome;
            }
            long tileColor;
            if (colors.isDark) {
                tileColor = z0_2.b(1.0F, colors.surfaceRaised);
            } else {
                tileColor = colors.statTile;
            }
            // The same 28 corner shapes both the clip and the hairline border.
            float corner = 28;
            e1.h_2 clipped = i1.g_2.a(modifier, g0.f_2.a(corner));
            m2_2 rectangle = h2_2.a;
            e1.h_2 background = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle);
            e1.h_2 bordered = Borders.hairline((float) 0.5, colors.cardHairline, background, g0.f_2.a(corner));
            float spacing = 20;
            // 20 goes to the sides and the bottom and 26 to the top; spacing is reused as the gap
            // above the buttons.
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.f(bordered, spacing,
                    0.0F, 2), 0.0F, 26, 0.0F, spacing, 5);
            e1.d_2.a_2 centerHorizontally = e1.b_2.a_2.n;
            q_2 columnPolicy = z.o_2.a(z.b_2.b, centerHorizontally, composerImpl, 48);
            // Node sequence repeated for every layout node here. Capture P and P() before t(),
            // then call f(constructor) when O is true or A() otherwise. Next set the measure
            // policy and locals, set the hash only when O is true or g() differs from it, and
            // finally set the modifier.
            int columnHash = composerImpl.P;
            e2_2 columnLocals = composerImpl.P();
            e1.h_2 columnModifier = e1.g_2.c(padded, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composerImpl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), columnHash)) {
                e1_2.a(columnHash, composerImpl, columnHash, setHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnModifier, setModifier, composerImpl);
            e1.h_2.a_2 base = e1.h_2.a_2.a;
            // Two nested circles: 78 in tileColor around 64 in accent, leaving a ring of (78 - 64)
            // / 2 = 7 on each side, with a 30 arrow icon tinted z0_2.c in the middle.
            e1.h_2 outerSize = androidx.compose.foundation.layout.g_2.g(base, 78);
            g0.e_2 circle = g0.f_2.a;
            e1.h_2 outerBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(outerSize, circle), tileColor, rectangle);
            e1.d_2 center = e1.b_2.a_2.e;
            k0_2 outerPolicy = z.g_2.e(center, false);
            int outerHash = composerImpl.P;
            e2_2 outerLocals = composerImpl.P();
            e1.h_2 outerModifier = e1.g_2.c(outerBackground, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(outerPolicy, setMeasurePolicy, composerImpl);
            f4_2.a(outerLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), outerHash)) {
                e1_2.a(outerHash, composerImpl, outerHash, setHash);
            }
            f4_2.a(outerModifier, setModifier, composerImpl);
            e1.h_2 innerBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(base, 64),
                    circle), colors.accent, rectangle);
            k0_2 innerPolicy = z.g_2.e(center, false);
            int innerHash = composerImpl.P;
            e2_2 innerLocals = composerImpl.P();
            e1.h_2 innerModifier = e1.g_2.c(innerBackground, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(innerPolicy, setMeasurePolicy, composerImpl);
            f4_2.a(innerLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), innerHash)) {
                e1_2.a(innerHash, composerImpl, innerHash, setHash);
            }
            f4_2.a(innerModifier, setModifier, composerImpl);
            q1.c_2 arrow = i2.d_2.a(R.drawable.ble_ic_arrow_up, 0, composerImpl);
            long iconTint = z0_2.c;
            i0_2.a(arrow, null, androidx.compose.foundation.layout.g_2.g(base, 30), iconTint, composerImpl, 3504);
            // These two T(true) calls pair with the t() openings of the inner and then the outer
            // circle; the column's t() is paired only by the final T(true).
            composerImpl.T(true);
            composerImpl.T(true);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(base, 16), composerImpl);
            String titleText = i2.g_2.a(R.string.ble_firmware_prompt_title, composerImpl);
            long titleSize = l1_2.c(19);
            r2.p_2 fontWeight = r2.p_2.k;
            h5_2.b(titleText, null, colors.textPrimary, titleSize, fontWeight, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0,
                    130514);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(base, 8), composerImpl);
            // Forced prompts use a separate subtitle string; gaps of 8 above and 18 below frame
            // it.
            String subtitleText = i2.g_2.a(forced ? R.string.ble_firmware_prompt_subtitle_force
                    : R.string.ble_firmware_prompt_subtitle, composerImpl);
            long subtitleSize = l1_2.c(13);
            long subtitleLineHeight = l1_2.c(18);
            h5_2.b(subtitleText, null, colors.textSecondary, subtitleSize, null, 0L, null, new x2.g_2(3), subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6,
                    129522);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(base, 18), composerImpl);
            // Both tiles use tileColor and sit 10 apart. The info tile gets deviceName, mac,
            // colors and title; the notes tile gets list, colors and model.
            PromptContainer(tileColor, a1.b_2.b(1316757971, new FirmwareInfoContent(deviceName, mac, colors, title), composerImpl), composerImpl, 48);
            float gap = 10;
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(base, gap), composerImpl);
            PromptContainer(tileColor, a1.b_2.b(-355938294, new FirmwareNotesContent(list, colors, model), composerImpl), composerImpl, 48);
            // Both branches open a J() group with different keys, and the single T(false) after
            // them pairs with whichever ran, so each pass opens and closes one group here.
            if (!batteryOk) {
                composerImpl.J(1545345933);
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(base, gap), composerImpl);
                LowBatteryWarning(0, composerImpl);
            } else {
                composerImpl.J(1536945026);
            }
            composerImpl.T(false);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(base, spacing), composerImpl);
            // Forced prompts get only the upgrade button, so onLater is not wired in that case;
            // batteryOk is passed as the button's third argument either way.
            if (forced) {
                composerImpl.J(1545496903);
                // The flags move change bits into ActionItem's slots. batteryOk's 0x20000000
                // shifted right by 21 becomes 0x100 within 0x380, and onUpgrade's 0x20000 shifted
                // left by 3 becomes 0x100000 within 0x380000.
                Components.ActionItem(i2.g_2.a(R.string.ble_firmware_prompt_upgrade, composerImpl), null, batteryOk, null, null, 0L, onUpgrade, composerImpl,
                        dirtyAll >> 21 & 0x380 | 0x380000 & dirtyAll << 3, 58);
                composerImpl.T(false);
            } else {
                composerImpl.J(1545838554);
                // The row is built with the same node sequence. Both buttons below get the same
                // v1_2.a(base, 1.0F) modifier chained with g_2.b, and a 12 spacer from g_2.j sits
                // between them.
                e1.h_2 rowModifier = androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.layout.g_2.b(base,
                        1.0F), c1_2.Min);
                u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.j, composerImpl, 0);
                int rowHash = composerImpl.P;
                e2_2 rowLocals = composerImpl.P();
                e1.h_2 rowMaterialized = e1.g_2.c(rowModifier, composerImpl);
                composerImpl.t();
                if (composerImpl.O) {
                    composerImpl.f(constructor);
                } else {
                    composerImpl.A();
                }
                f4_2.a(rowPolicy, setMeasurePolicy, composerImpl);
                f4_2.a(rowLocals, setLocals, composerImpl);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), rowHash)) {
                    e1_2.a(rowHash, composerImpl, rowHash, setHash);
                }
                f4_2.a(rowMaterialized, setModifier, composerImpl);
                String laterText = i2.g_2.a(R.string.ble_firmware_prompt_later, composerImpl);
                e1.h_2 laterWeight = v1_2.a(base, 1.0F);
                FillElement fillMaxHeight = androidx.compose.foundation.layout.g_2.b;
                // onLater's bits 0x100000 or 0x80000 shifted right by 12 become 0x100 or 0x80,
                // LinkButton's onClick slot; its other slots are left at zero for LinkButton to
                // compute.
                LinkButton(laterText, tileColor, onLater, laterWeight.t(fillMaxHeight), composerImpl, dirtyAll >> 12 & 0x380);
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(base, 12), composerImpl);
                // Same slot moves as the forced button, plus a fixed 0x30000, and BUTTON_FONT_SIZE
                // where the forced call passes 0L.
                Components.ActionItem(i2.g_2.a(R.string.ble_firmware_prompt_upgrade, composerImpl), v1_2.a(base, 1.0F).t(fillMaxHeight), batteryOk, null, null, BUTTON_FONT_SIZE,
                        onUpgrade, composerImpl, dirtyAll >> 21 & 0x380 | 0x30000 | dirtyAll << 3 & 0x380000, 24);
                // T(true) pairs with the row's t() and T(false) with this branch's J() group.
                composerImpl.T(true);
                composerImpl.T(false);
            }
            composerImpl.T(true);
        } else {
            composerImpl.w();
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            // The restart object keeps the caller's changed, not dirtyAll, along with every
            // argument.
            scope.d = new FirmwareSectionContent(deviceName, mac, model, list, forced, onUpgrade, onLater, modifier, title, batteryOk, changed);
        }
    }

    /**
     * Full-width tile clipped to 16 corners in the given color, padded by 14 through f_2.e,
     * holding a column that runs content with 6. Only color adds change bits (4 or 2); content is
     * not checked.
     */
    public static final void PromptContainer(long color, a1.a_2 content, s0.m_2 composer, int changed) {
        p_2 composerImpl = composer.r(1288311607);
        if ((((composerImpl.j(color) ? 4 : 2) | changed) & 0x13) != 18 || !composerImpl.u()) {
            e1.h_2 background = androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a,
                    1.0F), g0.f_2.a(16)), color, h2_2.a);
            float inset = 14;
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.e(background, inset, inset);
            q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composerImpl, 0);
            int columnHash = composerImpl.P;
            e2_2 columnLocals = composerImpl.P();
            e1.h_2 columnModifier = e1.g_2.c(padded, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(columnLocals, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), columnHash)) {
                e1_2.a(columnHash, composerImpl, columnHash, setHash);
            }
            f4_2.a(columnModifier, d2.g_2.a_2.d_4, composerImpl);
            content.j(composerImpl, 6);
            composerImpl.T(true);
        } else {
            composerImpl.w();
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            // The restart keeps color, content and the caller's changed.
            scope.d = new PromptContainerRestart(color, content, changed);
        }
    }

    /**
     * Full-width rounded box in color showing text in textPrimary at BUTTON_FONT_SIZE. Each
     * argument's slot is checked only when the caller's bits for it are zero, so bits supplied by
     * the caller take precedence.
     */
    public static final void LinkButton(String text, long color, jg.a_2 onClick, e1.h_2 modifier, s0.m_2 composer, int changed) {
        p_2 composerImpl = composer.r(-275321269);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.j(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.l(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.I(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !composerImpl.u()) {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            e1.h_2 background = androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.g_2.b(modifier,
                    1.0F), 52, 0.0F, 2), g0.f_2.a(26)), color, h2_2.a);
            // The ActionRunner is rebuilt when the onClick slot reads 256, either because
            // l(onClick) returned true or because the caller passed 256, or when nothing is
            // stored; otherwise the stored one is reused.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickHandler = composerImpl.g();
            if (clickChanged || clickHandler == s0.m_2.a_2.a) {
                clickHandler = new ActionRunner(onClick);
                composerImpl.C(clickHandler);
            }
            e1.h_2 clickable = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7, background, null,
                    (jg.a_2) clickHandler, false), 12, 14);
            k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int boxHash = composerImpl.P;
            e2_2 boxLocals = composerImpl.P();
            e1.h_2 boxModifier = e1.g_2.c(clickable, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(boxLocals, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), boxHash)) {
                e1_2.a(boxHash, composerImpl, boxHash, setHash);
            }
            f4_2.a(boxModifier, d2.g_2.a_2.d_4, composerImpl);
            long textColor = colors.textPrimary;
            r2.p_2 fontWeight = r2.p_2.k;
            x2.g_2 textAlign = new x2.g_2(3);
            // dirty & 0xe forwards only the text slot's bits to the text call.
            h5_2.b(text, null, textColor, BUTTON_FONT_SIZE, fontWeight, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x30c00, 0, 130514);
            composerImpl.T(true);
        } else {
            composerImpl.w();
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LinkButtonRestart(text, color, onClick, modifier, changed);
        }
    }

    /**
     * Full-width box tinted with the warning color through z0_2.b(0.12F, ...), with the same color
     * on the text. It has no inputs besides changed, so any nonzero changed makes it build.
     */
    public static final void LowBatteryWarning(int changed, s0.m_2 composer) {
        p_2 composerImpl = composer.r(-361232039);
        if (changed != 0 || !composerImpl.u()) {
            long warningColor = i2.b_2.a(R.color.ble_battery_low, composerImpl);
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a,
                    1.0F), g0.f_2.a(14)), z0_2.b(0.12F, warningColor), h2_2.a), 12, 10);
            k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int boxHash = composerImpl.P;
            e2_2 boxLocals = composerImpl.P();
            e1.h_2 boxModifier = e1.g_2.c(padded, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(boxLocals, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), boxHash)) {
                e1_2.a(boxHash, composerImpl, boxHash, setHash);
            }
            f4_2.a(boxModifier, d2.g_2.a_2.d_4, composerImpl);
            // The 30 in the message is its own literal, separate from the threshold in
            // DialogContentBuilder; changing one leaves the other as it is.
            String message = i2.g_2.b(R.string.ble_settings_firmware_low_battery, new Object[]{30}, composerImpl);
            long textSize = l1_2.c(12);
            long lineHeight = l1_2.c(16);
            h5_2.b(message, null, warningColor, textSize, r2.p_2.k, 0L, null, new x2.g_2(3), lineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6,
                    129490);
            composerImpl.T(true);
        } else {
            composerImpl.w();
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            // The restart object takes no arguments, since the function has none besides changed
            // and composer.
            scope.d = new LowBatteryWarningRestart();
        }
    }
}
