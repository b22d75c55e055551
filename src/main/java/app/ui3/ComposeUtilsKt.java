/*
 * Composable drawing helpers. The file has eight functions that each paint a long bar, badge or
 * label shape in one color, plus a round icon button and two small draw-scope helpers. Most draw
 * functions fold bits for their arguments into a dirty mask and skip work when that mask matches
 * 18 and u() returns true. Otherwise they read g() and replace it with a new draw object passed to
 * C() when the color bits read 4 or g() returned s0.m_2.a_2.a. Every function ends by giving the
 * returned scope a restart object that carries its original arguments and changed flags.
 */
package app.ui3;

import app.auth.BorderUtils;
import app.theme.Theme2;
import app.theme.ThemeKt;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.h2_2;

import s0.e2_2;
import s0.f4_2;
import s0.m2_2;

public final class ComposeUtilsKt {
    /**
     * Only the color gets dirty bits here. When changed has no bits in mask 6, j(color) adds 4 if
     * true or 2 if false. For example, changed 0 with j true gives dirty 4 and a fresh
     * TopLongBarDraw. The modifier is never tested, and u.t_2.a always receives flags 6.
     */
    public static final void drawTopLongBar(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(209280551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            // The test (dirty & 0xe) == 4 holds only when the color slot reads 4. A value of 2
            // keeps the object from g() unless that object is s0.m_2.a_2.a.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new TopLongBarDraw(color);
                composerImpl.C(onDraw);
            }
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, 6);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            // The restart object stores changed rather than dirty, so a rerun starts the bit
            // checks again from the caller's flags.
            scope.d = new TopLongBarRestart(color, modifier, changed);
        }
    }

    /**
     * Follows drawTopLongBar, but also checks the modifier: with no bits in mask 0x30, I(modifier)
     * adds 32 or 16. Skipping needs dirty & 0x13 == 18 and u() returning true. For example, color
     * 2 plus modifier 16 gives dirty 0x12.
     */
    public static final void drawBottomLongBar(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-173057159);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new BottomLongBarDraw(color);
                composerImpl.C(onDraw);
            }
            // The modifier's two bits move down for u.t_2.a. Dirty 0x24 gives 0x24 >> 3 = 4, and &
            // 0xe keeps 4. Modifier bits of 16 would give 2 instead.
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, dirty >> 3 & 0xe);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new BottomLongBarRestart(color, modifier, changed);
        }
    }

    /**
     * Same steps as drawBottomLongBar, differing only in the number passed to r() and the draw and
     * restart objects it builds.
     */
    public static final void drawCenterLongBar(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(885443207);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new CenterLongBarDraw(color);
                composerImpl.C(onDraw);
            }
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, dirty >> 3 & 0xe);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new CenterLongBarRestart(color, modifier, changed);
        }
    }

    /**
     * Same steps as drawBottomLongBar, differing only in the number passed to r() and the draw and
     * restart objects it builds.
     */
    public static final void drawStartLongBar(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1359801311);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new StartLongBarDraw(color);
                composerImpl.C(onDraw);
            }
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, dirty >> 3 & 0xe);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new StartLongBarRestart(color, modifier, changed);
        }
    }

    /**
     * No dirty value is built here. The skip test reads changed directly, and the draw object is
     * created when g() returns the sentinel or when the color changes.
     */
    public static final void drawPlainLongBar(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-2140875610);
        if ((changed & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            // j(color) runs on every pass here, even when changed already carries color bits, and
            // its boolean alone decides the rebuild.
            boolean colorChanged = composerImpl.j(color);
            Object onDraw = composerImpl.g();
            if (colorChanged || onDraw == s0.m_2.a_2.a) {
                onDraw = new PlainLongBarDraw(color);
                composerImpl.C(onDraw);
            }
            // The modifier gets no bits of its own here, so u.t_2.a receives fixed flags 6.
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, 6);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new PlainLongBarRestart(color, modifier, changed);
        }
    }

    /**
     * Same steps as drawBottomLongBar, differing only in the number passed to r() and the draw and
     * restart objects it builds.
     */
    public static final void drawEndLongBar(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(886760470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new EndLongBarDraw(color);
                composerImpl.C(onDraw);
            }
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, dirty >> 3 & 0xe);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new EndLongBarRestart(color, modifier, changed);
        }
    }

    /**
     * Unlike the other draw functions, this one calls j(color) unconditionally and ORs its 4 or 2
     * into changed. The modifier is never checked, and u.t_2.a receives flags 6.
     */
    public static final void drawLongBadge(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1168152397);
        int dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new LongBadgeDraw(color);
                composerImpl.C(onDraw);
            }
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, 6);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LongBadgeRestart(color, modifier, changed);
        }
    }

    /**
     * Same steps as drawBottomLongBar, differing only in the number passed to r() and the draw and
     * restart objects it builds.
     */
    public static final void drawLongLabel(long color, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(15838633);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onDraw = composerImpl.g();
            if (colorChanged != 0 || onDraw == s0.m_2.a_2.a) {
                onDraw = new LongLabelDraw(color);
                composerImpl.C(onDraw);
            }
            u.t_2.a(modifier, (Function1) onDraw, composerImpl, dirty >> 3 & 0xe);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LongLabelRestart(color, modifier, changed);
        }
    }

    /**
     * Round icon button with a bordered background, an accessibility label and an optional
     * accent dot in the top-end corner while {@code enabled} is set.
     */
    public static final void ActionRow(String label, jg.a_2 onClick, e1.h_2 modifier, float size, boolean enabled,
            a1.a_2 icon, s0.m_2 composer, int changed, int defaults) {
        // checkNotNullParameter throws here, before anything is composed, if onClick is null.
        // label, icon and modifier are not checked.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        s0.p_2 composerImpl = composer.r(-1435575581);
        int dirty;
        // Each argument owns a bit slot, computed only when changed has no bits in that slot's
        // mask. The slots are: label 4 or 2 from I(label), onClick 32 or 16 from l(onClick),
        // enabled 16384 or 8192 from c(enabled), and icon 131072 or 65536 from l(icon).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.l(onClick) ? 32 : 16;
        }
        // 0xd80 is always ORed in. When bit 0x10 of defaults is set, 0x6000 is added as well and
        // enabled is never inspected.
        int dirty1 = dirty | 0xd80;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty1 = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composerImpl.c(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composerImpl.l(icon) ? 131072 : 65536;
        }
        e1.h_2 usedModifier;
        // The skip test compares mask 0x12493 against 0x12492 (74898). On that path, size, enabled
        // and modifier stay exactly as passed and go straight into the restart object.
        if ((0x12493 & dirty1) == 74898 && composerImpl.u()) {
            composerImpl.w();
            usedModifier = modifier;
        } else {
            // size becomes 38 whatever value was passed, so every measurement below uses 38.
            size = 38;
            // Bit 0x10 of defaults forces enabled to false, which leaves out the accent dot
            // further down.
            enabled = enabledDefault != 0 ? false : enabled;
            Theme2 theme2 = (Theme2) composerImpl.n(ThemeKt.LocalThemeColors);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 outerModifier = androidx.compose.foundation.layout.g_2.g(modifierCompanion, size);
            e1.d_2 center = e1.b_2.a_2.e;
            b2.k0_2 outerPolicy = z.g_2.e(center, false);
            int outerKey = composerImpl.P;
            e2_2 outerLocals = composerImpl.P();
            e1.h_2 outerMaterialized = e1.g_2.c(outerModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(outerPolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(outerLocals, setLocals, composerImpl);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            // The key is written when O is set or when g() no longer equals outerKey. The inner
            // box repeats the same check with innerKey.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), outerKey)) {
                l1.e1_2.a(outerKey, composerImpl, outerKey, setKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(outerMaterialized, setModifier, composerImpl);
            e1.h_2 buttonSized = androidx.compose.foundation.layout.g_2.g(modifierCompanion, size);
            g0.e_2 circle = g0.f_2.a;
            // The circle shape is applied first, then the surface background, then a 0.5-wide
            // border in theme2.outline on the same circle. Finally b_2.c, which receives onClick,
            // wraps the result.
            e1.h_2 clipped = i1.g_2.a(buttonSized, circle);
            long background = theme2.surface;
            l1.m2_2 rectangle = h2_2.a;
            e1.h_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            e1.h_2 clickable = androidx.compose.foundation.b_2.c(7,
                    BorderUtils.borderModifier((float) 0.5, theme2.outline, withBackground, circle), null, onClick, false);
            // The LabelSemantics object is rebuilt only when the label bits read 4 or g() returns
            // s0.m_2.a_2.a. With size fixed at 38, the inner padding below works out to 0.28 * 38
            // = 10.64.
            int labelChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object semantics = composerImpl.g();
            if (labelChanged != 0 || semantics == s0.m_2.a_2.a) {
                semantics = new LabelSemantics(0, label);
                composerImpl.C(semantics);
            }
            // icon area is padded to 28% of the button size
            e1.h_2 innerModifier = androidx.compose.foundation.layout.f_2.d(k2.o_2.a(clickable, false, (Function1) semantics), 0.28F * size);
            b2.k0_2 innerPolicy = z.g_2.e(center, false);
            int innerKey = composerImpl.P;
            e2_2 innerLocals = composerImpl.P();
            e1.h_2 innerMaterialized = e1.g_2.c(innerModifier, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            f4_2.a(innerPolicy, setMeasurePolicy, composerImpl);
            f4_2.a(innerLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), innerKey)) {
                l1.e1_2.a(innerKey, composerImpl, innerKey, setKey);
            }
            f4_2.a(innerMaterialized, setModifier, composerImpl);
            long tint = theme2.textPrimary;
            // dirty1 >> 12 & 0x70 moves the icon's bits from mask 0x30000 into 0x70. For example,
            // icon bits 131072 give 0x20000 >> 12 = 0x20.
            icon.d(new l1.z0_2(tint), composerImpl, dirty1 >> 12 & 0x70);
            composerImpl.T(true);
            // The dot is 8 wide, clipped to the same circle, filled with theme2.accent and aligned
            // with e1.b_2.a_2.c.
            if (enabled) {
                composerImpl.J(1677264792);
                e1.d_2 topEnd = e1.b_2.a_2.c;
                z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.b_2.a.b(modifierCompanion,
                        topEnd), 8), circle), theme2.accent, rectangle), composerImpl, 0);
            } else {
                composerImpl.J(1669493433);
            }
            composerImpl.T(false);
            composerImpl.T(true);
            // The modifier argument is not applied anywhere on this path, and the restart object
            // receives the bare companion in its place.
            usedModifier = modifierCompanion;
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            // After a composing pass, the restart object carries size 38 and the possibly forced
            // enabled value rather than the caller's originals.
            scope.d = new ActionRowRestart(label, onClick, usedModifier, size, enabled, icon, changed, defaults);
        }
    }

    /**
     * Offset whose x is {@code paddingPx} dp converted to pixels and whose y is
     * {@code yScale} times the height of the draw area.
     */
    public static final long densityOffset(n1.e_2 drawScope, float paddingPx, float yScale) {
        // Example: with a draw area 200 high and yScale 0.5, y is 100. x is whatever a4.g1_2.a
        // returns for paddingPx.
        return v1.c_2.a(a4.g1_2.a(drawScope, paddingPx), k1.h_2.b(drawScope.j()) * yScale);
    }

    /**
     * Stroke whose width is {@code widthScale} times the width of the draw area.
     */
    public static final n1.h_2 widthSpec(n1.e_2 drawScope, float widthScale) {
        // Example: a draw area 300 wide with widthScale 0.02 gives a stroke 6 wide. The other
        // constructor values are the same on every call.
        return new n1.h_2(k1.h_2.c(drawScope.j()) * widthScale, 0.0F, 1, 0, 26);
    }
}
