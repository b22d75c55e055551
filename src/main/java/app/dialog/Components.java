/*
 * Composable building blocks for a dialog screen: a rounded glass panel, a full-size box with a
 * pointer handler, a top bar with a back icon, a gradient button, an outlined button and a
 * single-line text driven by size state. Each function opens a group on the composer with a fixed
 * key and packs each parameter's change state into a $dirty bit mask. It runs its body unless the
 * mask says nothing changed and the composer's u() allows skipping. The body resolves defaults,
 * reads colors from ThemeProvider.colorsLocal, builds a modifier chain and emits a layout node,
 * cached where needed in remembered slots keyed on their inputs. The closing V() call may return a
 * scope, which then receives an object built from the same arguments.
 */
package app.dialog;

import androidx.compose.foundation.layout.FillElement;

import c0.l1_2;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import e2.t3_2;
import e2.v1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.b1_2;
import l1.e1_2;
import l1.h2_2;
import l1.t0_2;
import l1.z0_2;

import o0.h5_2;

import s0.e2_2;
import s0.e4_2;
import s0.f4_2;
import s0.m2_2;

import theme.ThemeColors;
import theme.ThemeProvider;

import layout.box.m1_2;
import layout.box.n1_2;
import layout.box.s1_2;
import layout.box.u1_2;

public final class Components {

    // ── Panel: rounded glass card ──────────────────────────────────────────
    // Clip to a 26 corner radius, glass fill, 0.5 cardHairline border, then the
    // padding (16 on every side by default) around the content box.
    public static final void Panel(e1.h_2 modifier, m1_2 padding, a1.a_2 content, s0.m_2 composer, int changed, int defaultFlags) {
        s0.p_2 composerImpl = composer.r(1858475768);
        // Change bits per parameter; bit 2 of defaultFlags means the padding was not passed.
        int $dirty = (changed & 6) == 0 ? (composerImpl.I(modifier) ? 4 : 2) | changed : changed;
        // Bit 2 of defaultFlags is the padding default; when set, the padding slot is marked 48
        // (both bits) without asking the composer whether the value changed.
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= composerImpl.I(padding) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerImpl.l(content) ? 256 : 128;
        }
        // Skip test: with the modifier, padding and content all unchanged, $dirty holds 2|16|128 =
        // 146 and its lowest bit is clear, so ($dirty & 147) equals 146 and the composer may skip.
        // A changed modifier gives 4 instead of 2, clears bit 1, and the body runs.
        if ((($dirty & 147) != 146) || !composerImpl.u()) {
            if (paddingDefault != 0) {
                // A default padding is built only inside the body, so a caller that omits it gets
                // 16 on all four sides.
                float inset = 16;
                padding = new n1_2(inset, inset, inset, inset);
            }
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.colorsLocal);
            float radius = 26;
            // Clipping comes first so that the glass fill and the hairline border both follow the
            // same 26-radius outline; the padding is applied last, inside the border.
            e1.h_2 panelModifier = i1.g_2.a(modifier, g0.f_2.a(radius));
            e1.h_2 withGlass = androidx.compose.foundation.a_2.b(panelModifier, colors.glass, h2_2.a);
            e1.h_2 withBorder = fc.k_2.a((float) 0.5, colors.cardHairline, withGlass, g0.f_2.a(radius));
            e1.h_2 withPadding = androidx.compose.foundation.layout.f_2.c(withBorder, padding);
            // The measure policy and the materialized modifier are computed before the node
            // starts, because they are written into the node right after it is created or reused.
            b2.k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localsApplier = composerImpl.P();
            e1.h_2 composedModifier = e1.g_2.c(withPadding, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            // O is true while new content is being inserted: a fresh node is built from the
            // constructor; otherwise A() reuses the node already in place.
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            // The node is set up in a fixed order: measure policy, locals, composite key hash,
            // then modifier.
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localsApplier, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is written only on insertion or when the remembered slot holds a
            // different value, so a stable node is not rewritten on every pass.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(composedModifier, d2.g_2.a_2.d_4, composerImpl);
            // Shifting by 6 moves the content's change bits (bits 7 and 8) down to the first
            // parameter slot; a changed content (256) arrives as 4.
            content.j(composerImpl, ($dirty >> 6) & 14);
            // Closes the node opened by t(), so the content above becomes its children.
            composerImpl.T(true);
        } else {
            // Skipped pass: the composer is told to skip over the group's recorded content.
            composerImpl.w();
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ButtonLambda(modifier, padding, content, changed, defaultFlags);
        }
    }

    // Full-size box with a pointer input handler; the modifier argument is not applied.
    public static final void FillBox(e1.h_2 modifier, a1.a_2 content, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1487854925);
        // OR-ing 6 treats the modifier slot as static, so only the content bits and the force bit
        // decide skipping: an unchanged content gives (16|6) & 19 = 18.
        if (((changed | 6) & 19) != 18 || !composerImpl.u()) {
            FillElement withInsets = androidx.compose.foundation.layout.g_2.c;
            Intrinsics.checkNotNullParameter(withInsets, "<this>");
            // Density and layout direction come from composition locals; either changing rebuilds
            // the remembered pointer handler.
            j1.k_2 density = (j1.k_2) composerImpl.n(v1_2.g_4);
            t3_2 layoutDirection = (t3_2) composerImpl.n(v1_2.n_3);
            boolean inputsChanged = composerImpl.I(layoutDirection) | composerImpl.l(density);
            Object rememberedValue = composerImpl.g();
            // The handler is rebuilt only when an input changed or the slot is still empty, so the
            // same instance survives ordinary recompositions.
            if (inputsChanged || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new ContentLambda(layoutDirection, density, null);
                composerImpl.C(rememberedValue);
            }
            // The remembered lambda becomes the pointer input block on the full-size element.
            e1.h_2 withPointerInput = x1.g0_2.b(withInsets, vf.s_2.a, (jg.o_2) rememberedValue);
            b2.k0_2 noneMeasuringPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(withPointerInput, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(noneMeasuringPolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocals, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // The content is always passed 6, so its parameter is reported as static.
            content.j(composerImpl, 6);
            composerImpl.T(true);
            // After a full pass, the object stored on the scope receives the empty modifier
            // companion rather than the caller's argument.
            modifier = e1.h_2.a_2.a;
        } else {
            composerImpl.w();
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new IconLambda(modifier, content, changed);
        }
    }

    // Top bar: back button, title filling the row, then the trailing content or a 44 spacer.
    public static final void TopBar(String title, jg.a_2<vf.s_2> onBack, e1.h_2 modifier,
            jg.o_2<? super s0.m_2, ? super Integer, vf.s_2> trailing, String description, s0.m_2 composer, int changed, int defaultFlags) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        s0.p_2 composerImpl = composer.r(-2044729443);
        // Title and onBack are always compared against their remembered values, whatever the
        // caller's changed bits say; 384 then marks the modifier slot as static without a check.
        int $dirty2 = (composerImpl.I(title) ? 4 : 2) | changed | (composerImpl.l(onBack) ? 32 : 16);
        int $dirty1 = $dirty2 | 384;
        int trailingDefault = defaultFlags & 8;
        jg.o_2 trailingContent;
        if (trailingDefault != 0) {
            // 3456 is 384 | 3072: the modifier slot and the defaulted trailing slot are both
            // marked static.
            $dirty1 = $dirty2 | 3456;
            trailingContent = trailing;
        } else if ((changed & 3072) == 0) {
            trailingContent = trailing;
            $dirty1 |= composerImpl.l(trailing) ? 2048 : 1024;
        } else {
            trailingContent = trailing;
        }
        int descriptionDefault = defaultFlags & 16;
        int $dirty;
        String iconDescription;
        if (descriptionDefault != 0) {
            $dirty = $dirty1 | 24576;
            iconDescription = description;
        } else {
            iconDescription = description;
            $dirty = $dirty1 | (composerImpl.I(description) ? 16384 : 8192);
        }
        e1.h_2 barModifier;
        // 9363 covers the force bit and the low bit of the title, onBack, modifier, trailing and
        // description slots; equality with 9362 means none of them changed.
        if (($dirty & 9363) != 9362 || !composerImpl.u()) {
            // Defaults are resolved only inside the body; an omitted trailing content or
            // description becomes null here.
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            if (descriptionDefault != 0) {
                iconDescription = null;
            }
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 withSpacing = androidx.compose.foundation.layout.g_2.b(companion, 1.0f);
            float barPadding = 8;
            // The bar is given the full width (fraction 1.0) and an inset of 8 from the two
            // padding arguments before the row layout is built.
            e1.h_2 withPadding = androidx.compose.foundation.layout.f_2.e(withSpacing, barPadding, barPadding);
            e1.d_2.b_2 rowAlignment = e1.b_2.a_2.k;
            // The row measure policy aligns children with rowAlignment; 48 is the change mask
            // handed to s1_2.b.
            u1_2 rowMeasurePolicy = s1_2.b(z.b_2.a, rowAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(withPadding, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowMeasurePolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocals, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            q1.c_2 painter = i2.d_2.a(R.drawable.ic_mx_arrow_back, 0, composerImpl);
            long tint = ((ThemeColors) composerImpl.n(ThemeProvider.colorsLocal)).text;
            float iconSize = 44;
            e1.h_2 size = androidx.compose.foundation.layout.g_2.g(companion, iconSize);
            // The 44 hit area is clipped to g0.f_2.a before the click handler, so the press
            // feedback stays inside that shape.
            e1.h_2 iconHitTarget = i1.g_2.a(size, g0.f_2.a);
            // onBack occupies bits 4–6; a value of 32 there means it differs from the last pass,
            // so the wrapper is rebuilt.
            boolean onBackChanged = ($dirty & 112) == 32;
            Object rememberedValue = composerImpl.g();
            if (onBackChanged || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new DelegatingAction(onBack, 0);
                composerImpl.C(rememberedValue);
            }
            e1.h_2 modifierWithPressFeedback = androidx.compose.foundation.b_2.c(7, iconHitTarget, null, (jg.a_2) rememberedValue, false);
            // The padding of 10 sits inside the 44 square, leaving 44 − 2 × 10 = 24 for the drawn
            // arrow.
            e1.h_2 clickable = androidx.compose.foundation.layout.f_2.d(modifierWithPressFeedback, 10);
            // Shifting by 9 lines up two slots: the description bits (13–14) land on the icon's
            // second slot (masked 112), and the trailing bits (10–11) land on the first slot
            // (masked 14).
            int $dirty3 = $dirty >> 9;
            o0.i0_2.a(painter, iconDescription, clickable, tint, composerImpl, $dirty3 & 112);
            long titleSize = l1_2.c(22);
            r2.p_2 fontFamily = r2.p_2.k;
            long titleColor = ((ThemeColors) composerImpl.n(ThemeProvider.colorsLocal)).text;
            m2.g0_2 titleStyle = new m2.g0_2(titleColor, titleSize, fontFamily, 0L, 0, 0L, 16777208);
            // Weight 1.0 makes the title take all row space left after the 44 icon and the
            // trailing part.
            h5_2.b(title, z.v1_2.a(companion, 1.0f), 0L, 0L, null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, $dirty & 14, 0, 65020);
            if (trailingContent != null) {
                // Each branch opens its own group key, so the composer can tell which branch ran
                // on the previous pass; T(false) below closes whichever was opened.
                composerImpl.J(901338763);
                trailingContent.j(composerImpl, $dirty3 & 14);
            } else {
                composerImpl.J(901339290);
                // With no trailing content, a 44 spacer balances the back icon so the title's
                // space is the same on both sides.
                e1.h_2 spacerModifier = androidx.compose.foundation.layout.g_2.g(companion, iconSize);
                z.g_2.a(spacerModifier, composerImpl, 6);
            }
            composerImpl.T(false);
            // Closes the row node.
            composerImpl.T(true);
            // Only a full pass replaces the stored modifier with the empty companion; a skipped
            // pass keeps the caller's modifier.
            barModifier = companion;
        } else {
            composerImpl.w();
            barModifier = modifier;
        }
        m2_2 endRestartGroup = composerImpl.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldLambda(title, onBack, barModifier, trailingContent, iconDescription, changed, defaultFlags);
        }
    }

    // Full-width gradient button (52 high) with an optional leading icon; dimmed when disabled.
    public static final void ActionItem(String title, e1.h_2 modifier, boolean enabled, Integer iconRes, z0_2 color, long textSize,
            jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed, int defaultFlags) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        s0.p_2 composerImpl = composer.r(388529684);
        int $dirty = (changed & 6) == 0 ? (composerImpl.I(title) ? 4 : 2) | changed : changed;
        int modifierDefault = defaultFlags & 2;
        e1.h_2 itemModifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
            itemModifier = modifier;
        } else if ((changed & 48) == 0) {
            itemModifier = modifier;
            $dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            itemModifier = modifier;
        }
        int enabledDefault = defaultFlags & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= composerImpl.c(enabled) ? 256 : 128;
        }
        int iconDefault = defaultFlags & 8;
        Integer icon;
        if (iconDefault != 0) {
            $dirty |= 3072;
            icon = iconRes;
        } else if ((changed & 3072) == 0) {
            icon = iconRes;
            $dirty |= composerImpl.I(iconRes) ? 2048 : 1024;
        } else {
            icon = iconRes;
        }
        int colorDefault = defaultFlags & 16;
        z0_2 itemColor;
        if (colorDefault != 0) {
            $dirty |= 24576;
            itemColor = color;
        } else if ((changed & 24576) == 0) {
            itemColor = color;
            $dirty |= composerImpl.I(color) ? 16384 : 8192;
        } else {
            itemColor = color;
        }
        int textSizeDefault = defaultFlags & 32;
        if (textSizeDefault != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= composerImpl.j(textSize) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= composerImpl.l(onClick) ? 1048576 : 524288;
        }
        // 599187 is the force bit plus the low bit of each of the seven parameter slots; the body
        // is skipped only when all of them report unchanged and u() allows it.
        if (($dirty & 599187) != 599186 || !composerImpl.u()) {
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            if (modifierDefault != 0) {
                itemModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            if (colorDefault != 0) {
                itemColor = null;
            }
            // The text size defaults to 16 units via l1_2.c; a passed size is used as is.
            textSize = textSizeDefault != 0 ? l1_2.c(16) : textSize;
            ThemeColors tn = (ThemeColors) composerImpl.n(ThemeProvider.colorsLocal);
            // This one color is used both for the icon tint and for the label.
            long baseColor = z0_2.c;
            List togetherColors;
            if (itemColor != null) {
                // Gradient from the given color to the same color darkened by 22%.
                z0_2[] gradient = new z0_2[2];
                long colorValue = itemColor.a;
                gradient[0] = itemColor;
                // The first three channels are scaled by 1 − 0.22 = 0.78, and alpha is passed
                // through unchanged; for example, a channel of 0.5 becomes 0.39.
                float darken = 1 - 0.22F;
                gradient[1] = new z0_2(b1_2.d(z0_2.h(colorValue) * darken, z0_2.g(colorValue) * darken, darken * z0_2.e(colorValue), z0_2.d(colorValue), 16));
                togetherColors = m2.h0_2.h(gradient);
            } else {
                z0_2[] gradient = new z0_2[2];
                // Without a color, the gradient runs from the theme's accent to accentBtnEnd.
                gradient[0] = new z0_2(tn.accent);
                gradient[1] = new z0_2(tn.accentBtnEnd);
                togetherColors = m2.h0_2.h(gradient);
            }
            // Disabled items are drawn at 45% opacity.
            float alpha = !enabled ? 0.45f : 1.0f;
            // Order: full width, alpha, height 52, then clipping with radius 26, which is half the
            // height, so the ends are fully rounded.
            e1.h_2 clippedModifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.e(i1.a_2.a(androidx.compose.foundation.layout.g_2.b(itemModifier, 1.0f), alpha), 52, 0.0f, 2), g0.f_2.a(26));
            e1.h_2 gradientModifier = androidx.compose.foundation.a_2.a(clippedModifier, t0_2.a_2.a(togetherColors));
            // onClick occupies bits 19–21 (mask 3670016); 1048576 there means the callback
            // changed, so the remembered wrapper is rebuilt.
            boolean onClickChanged = ($dirty & 3670016) == 1048576;
            Object rememberedValue = composerImpl.g();
            if (onClickChanged || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new ProviderSwitch(0, onClick);
                composerImpl.C(rememberedValue);
            }
            // The enabled flag is passed into the click modifier, and the content then gets 16 and
            // 14 of padding from f_2.e.
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(6, gradientModifier, null, (jg.a_2) rememberedValue, enabled), 16, 14);
            b2.k0_2 columnMeasurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(paddedModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnMeasurePolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocals, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materialized, setModifier, composerImpl);
            // A row is nested inside the box so that the optional icon and the label sit side by
            // side.
            e1.d_2.b_2 rowAlignment = e1.b_2.a_2.k;
            u1_2 rowMeasurePolicy = s1_2.b(z.b_2.a, rowAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            e2_2 rowLocalMap = composerImpl.P();
            e1.h_2 rowModifier = e1.g_2.c(companion, composerImpl);
            // The row node reuses the same constructor and setters as the outer box.
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(rowMeasurePolicy, setMeasurePolicy, composerImpl);
            f4_2.a(rowLocalMap, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), rowKeyHash)) {
                e1_2.a(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            f4_2.a(rowModifier, setModifier, composerImpl);
            if (icon != null) {
                composerImpl.J(1254055342);
                // The icon's change bits (10–12) are shifted down to the first slot for the
                // painter lookup.
                q1.c_2 painter = i2.d_2.a(icon.intValue(), ($dirty >> 9) & 14, composerImpl);
                // The icon is 24 in size, with padding of 8 as the third padding argument
                // separating it from the label.
                e1.h_2 iconSizeModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 0.0f, 8, 0.0f, 11), 24);
                o0.i0_2.a(painter, null, iconSizeModifier, baseColor, composerImpl, 3504);
            } else {
                // The empty branch still opens its own group key, so the T(false) below always has
                // a group to close.
                composerImpl.J(1249425368);
            }
            composerImpl.T(false);
            // The flags carry the title bits, a constant 0x30180, and the text-size bits (16–18)
            // shifted by 6 into bits 10–12 (mask 0x1c00).
            h5_2.b(title, null, baseColor, textSize, r2.p_2.k, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, ($dirty & 14) | 0x30180 | (($dirty >> 6) & 0x1c00), 0, 130514);
            // The two closes end the row first, then the outer box.
            composerImpl.T(true);
            composerImpl.T(true);
        } else {
            composerImpl.w();
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ColoredLabelLambda(title, itemModifier, enabled, icon, itemColor, textSize, onClick, changed, defaultFlags);
        }
    }

    // Full-width outlined button: faint accent fill, accent border and centred label.
    public static final void ActionButton(String title, e1.h_2 modifier, boolean enabled, jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed, int defaultFlags) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        s0.p_2 composerImpl = composer.r(1503027013);
        int $dirty = (changed & 6) == 0 ? (composerImpl.I(title) ? 4 : 2) | changed : changed;
        int modifierDefault = defaultFlags & 2;
        e1.h_2 buttonModifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
            buttonModifier = modifier;
        } else if ((changed & 48) == 0) {
            buttonModifier = modifier;
            $dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        // 384 marks the enabled slot as static, so the enabled argument never takes part in the
        // skip test.
        int $dirty1 = $dirty | 384;
        if ((changed & 3072) == 0) {
            $dirty1 |= composerImpl.l(onClick) ? 2048 : 1024;
        }
        // 1171 covers the force bit and the low bits of the four slots; 1170 means all four are
        // unchanged.
        if (($dirty1 & 1171) != 1170 || !composerImpl.u()) {
            if (modifierDefault != 0) {
                buttonModifier = e1.h_2.a_2.a;
            }
            ThemeColors bg = (ThemeColors) composerImpl.n(ThemeProvider.colorsLocal);
            long subtleDark = bg.accentDark;
            long subtle = bg.accent;
            // The label uses accentDark at full alpha; the fill is accent at 7% and the border is
            // accent at 55%, both built with z0_2.b.
            long labelColor = z0_2.b(1.0f, subtleDark);
            long fillColor = z0_2.b(0.07f, subtle);
            long messageFillOtherColor = z0_2.b(0.55f, subtle);
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(buttonModifier, 1.0f);
            e1.h_2 sized = androidx.compose.foundation.layout.g_2.e(fullWidth, 52, 0.0f, 2);
            float radius = 26;
            e1.h_2 withAccentFill = androidx.compose.foundation.a_2.b(i1.g_2.a(sized, g0.f_2.a(radius)), fillColor, h2_2.a);
            e1.h_2 withHomeAccentBorder = fc.k_2.a(1, messageFillOtherColor, withAccentFill, g0.f_2.a(radius));
            // onClick sits in bits 10–12 (mask 7168); 2048 means it changed since the last pass.
            boolean onClickChanged = ($dirty1 & 7168) == 2048;
            Object rememberedValue = composerImpl.g();
            if (onClickChanged || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new ActionWrapper(onClick);
                composerImpl.C(rememberedValue);
            }
            // The click modifier is given true for its enabled argument.
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(6, withHomeAccentBorder, null, (jg.a_2) rememberedValue, true), 16, 14);
            b2.k0_2 columnMeasurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(paddedModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(columnMeasurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // The label is fixed at 16 units; the flags pass the title bits together with the
            // constant 0x30c00.
            h5_2.b(title, null, labelColor, l1_2.c(16), r2.p_2.k, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, ($dirty1 & 14) | 0x30c00, 0, 130514);
            composerImpl.T(true);
            // After a full pass, the object stored on the scope receives true for enabled.
            enabled = true;
        } else {
            composerImpl.w();
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new TextSegmentLambda(title, buttonModifier, enabled, onClick, changed, defaultFlags);
        }
    }

    // Single-line text whose font size comes from a remembered state handed to the layout callback.
    public static final void StyledText(String text, m2.g0_2 style, e1.h_2 modifier, long offset, float timeLimit, s0.m_2 composer, int changed, int defaultFlags) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The style's first component supplies the initial size value read a few lines below.
        m2.v_2 annotations = style.a;
        s0.p_2 composerImpl = composer.r(1664406446);
        int $dirty = (changed & 6) == 0 ? (composerImpl.I(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            $dirty |= composerImpl.I(style) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        e1.h_2 textModifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
            textModifier = modifier;
        } else if ((changed & 384) == 0) {
            textModifier = modifier;
            $dirty |= composerImpl.I(modifier) ? 256 : 128;
        } else {
            textModifier = modifier;
        }
        int offsetDefault = defaultFlags & 8;
        if (offsetDefault != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= composerImpl.j(offset) ? 2048 : 1024;
        }
        int timeLimitDefault = defaultFlags & 16;
        if (timeLimitDefault != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= composerImpl.h(timeLimit) ? 16384 : 8192;
        }
        if (($dirty & 9363) != 9362 || !composerImpl.u()) {
            if (modifierDefault != 0) {
                textModifier = e1.h_2.a_2.a;
            }
            // Defaults are applied here: the offset falls back to z0_2.g, and the time limit
            // (below) falls back to 10.
            offset = offsetDefault != 0 ? z0_2.g : offset;
            if (timeLimitDefault != 0) {
                timeLimit = 10.0f;
            }
            long coreColor = annotations.b;
            // A value of 4 in the text slot means the text differs from the last pass.
            int textChanged = $dirty & 14;
            // Both states are reset when the text or the style's size value changes.
            boolean sizeInputsChanged = composerImpl.j(coreColor) | textChanged == 4;
            Object rememberedValue = composerImpl.g();
            e4_2 policy = e4_2.a;
            if (sizeInputsChanged || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = c0.d0_2.h(new y2.n_2(coreColor), policy);
                composerImpl.C(rememberedValue);
            }
            s0.s1_2 sizeState = (s0.s1_2) rememberedValue;
            boolean flagInputsChanged = textChanged == 4 | composerImpl.j(coreColor);
            Object rememberedValue2 = composerImpl.g();
            if (flagInputsChanged || rememberedValue2 == s0.m_2.a_2.a) {
                // The draw flag starts false and is reset together with the size state.
                rememberedValue2 = c0.d0_2.h(Boolean.FALSE, policy);
                composerImpl.C(rememberedValue2);
            }
            s0.s1_2 drawState = (s0.s1_2) rememberedValue2;
            boolean drawStateChanged = composerImpl.I(drawState);
            Object rememberedValue3 = composerImpl.g();
            if (drawStateChanged || rememberedValue3 == s0.m_2.a_2.a) {
                // The draw block is rebuilt only when the drawState object itself changes, and it
                // is then handed to the modifier through androidx.compose.ui.draw.a_2.c.
                rememberedValue3 = new ContentDrawLambda(0, drawState);
                composerImpl.C(rememberedValue3);
            }
            e1.h_2 drawModifier = androidx.compose.ui.draw.a_2.c(textModifier, (Function1) rememberedValue3);
            // The style is copied with its size replaced by sizeState's current value, so a change
            // to that state restyles the text on the next pass.
            m2.g0_2 dynamicStyle = m2.g0_2.a(style, ((y2.n_2) sizeState.getValue()).a, null, null, 0L, 0L, null, null, 16777213);
            // The layout callback depends on sizeState, the timeLimit slot (bits 13–15, where
            // 16384 means changed) and drawState; if any of these changes, the callback is
            // rebuilt.
            boolean layoutInputsChanged = composerImpl.I(sizeState) | (($dirty & 57344) == 16384) | composerImpl.I(drawState);
            Object rememberedValue4 = composerImpl.g();
            if (layoutInputsChanged || rememberedValue4 == s0.m_2.a_2.a) {
                rememberedValue4 = new OffsetDecrementLambda(timeLimit, sizeState, drawState);
                composerImpl.C(rememberedValue4);
            }
            // The offset's change bits (10–12) are shifted by 3 into bits 7–9 (mask 896), the slot
            // of the third argument, which is where offset is passed; the layout callback and the
            // single-line arguments go in the same call.
            h5_2.b(text, drawModifier, offset, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, (Function1) rememberedValue4, dynamicStyle, composerImpl, textChanged | (($dirty >> 3) & 896), 3504, 18424);
        } else {
            composerImpl.w();
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LabelLambda(text, style, textModifier, offset, timeLimit, changed, defaultFlags);
        }
    }
}
