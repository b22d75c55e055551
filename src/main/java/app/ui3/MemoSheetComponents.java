/*
 * Builds the memo screen's small controls: option cards, a pill button, selectable chips, a filter
 * sheet, a category picker, a rename dialog and three kinds of list row. Every function follows
 * the same flow. It opens a group with composer.r and a fixed key, then folds argument checks into
 * a $dirty bitmask. When the tracked bits all read "same" and $composer.u() is true, it calls w()
 * and does no work. Otherwise it reads ThemeColors from ThemeProvider.LocalColors, builds a
 * modifier chain and emits its layout through a fixed call sequence that must end in a matching T
 * call. Finally it hands a restart object, built from its arguments, to the scope returned by V().
 */
package app.ui3;

import app.auth.BorderUtils;
import app.memo.model.MemoFilter;
import app.memo.ui.ModifiersKt;
import app.memo.ui2.MemoShareUtils;
import app.memo.ui3.MemoIcons;
import app.memo4.MemoStrings;

import com.oblanex.ai.memo.ai.DefaultClickAction;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l1.h2_2;

import o0.c2_2;
import o0.h5_2;

import s0.e2_2;
import s0.e4_2;
import s0.f4_2;
import s0.m2_2;
import s0.m_2$a_2$a;

import theme.ThemeColors;
import theme.ThemeProvider;

import layout.box.u1_2;

/**
 * Holds only static functions and one constant, with no instance state, so every call depends only
 * on its arguments, the composer and the theme read through ThemeProvider.LocalColors.
 */
public final class MemoSheetComponents {
    // Status values grouped the way the filter sheet toggles them.
    public static final List<List<String>> STATUS_GROUPS = m2.h0_2.h(new List[]{m2.h0_2.g("processed"),
            m2.h0_2.h(new String[]{"pending", "processing", "failed"})});

    /**
     * The parameter order is unusual: $changed comes first and selected last. Callers must pass
     * arguments by this order, not by the usual composer-then-$changed order that the other
     * functions here use.
     */
    public static final void OptionCard(int $changed, e1.h_2 modifier, String label, jg.a_2 onClick, s0.m_2 composer,
            boolean selected) {
        s0.p_2 $composer = composer.r(-1229762014);
        // $dirty uses three bits per argument slot. label sits in slot 0 (4 when changed, 2 when
        // the same), onClick in slot 2 (256/128) and modifier in slot 3 (2048/1024). Bits that the
        // caller already set in $changed are ORed in.
        int $dirty = $changed | ($composer.I(label) ? 4 : 2) | ($composer.l(onClick) ? 256 : 128)
                | ($composer.I(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "same" bit of slots 0 to 3, and the result must equal 0x492
        // (1170). For example, with 2 + 16 (from $changed) + 128 + 1024 = 1170 the body is skipped
        // if u() is true. If onClick changed, 256 replaces 128, the masked value becomes 1042 and
        // the card is rebuilt.
        if (($dirty & 0x493) == 1170 && $composer.u()) {
            $composer.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            // The same shape both clips the card and, when the card is unselected, shapes the
            // border, so the outline follows the clipped corners.
            g0.e_2 shape = g0.f_2.a(16);
            // The caller's modifier is extended with the value 48 first and only then clipped, so
            // anything the caller attached stays outside the clip.
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 48), shape);
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 background;
            // A selected card is filled with a two-stop list of accentAlt and accent; an
            // unselected card gets the surface fill plus a thin border.
            if (selected) {
                l1.z0_2[] gradientColors = new l1.z0_2[2];
                long gradientStart = colors.accent;
                gradientColors[0] = new l1.z0_2(gradientStart);
                long gradientEnd = colors.accentAlt;
                gradientColors[1] = new l1.z0_2(gradientEnd);
                background = androidx.compose.foundation.a_2.a(companion, l1.t0_2.a_2.a(m2.h0_2.h(gradientColors)));
            } else {
                e1.h_2 filled = androidx.compose.foundation.a_2.b(companion, colors.surface, h2_2.a);
                // The border is layered over the already filled modifier with width 0.5 and
                // colors.border. That keeps the outline on top of the surface color.
                background = BorderUtils.border((float) 0.5, colors.border, filled, shape);
            }
            // clipped is combined with background before the click handling is added, so the fill
            // stays inside the rounded shape and onClick covers the whole card.
            e1.h_2 clickableModifier = androidx.compose.foundation.b_2.c(7, clipped.t(background), null, onClick, false);
            b2.k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            // The hash and local map are read before t() opens the node. The node is then created
            // through factory when O is set, or reused through A(). Its measure policy, local map,
            // hash and modifier are applied in that order, and T(true) closes it. Each function
            // below repeats this sequence for every nested layout.
            int compoundKeyHash = $composer.P;
            e2_2 localMap = $composer.P();
            e1.h_2 materializedModifier = e1.g_2.c(clickableModifier, $composer);
            g0_2$a factory = d2.g_2.a_2.b_5;
            $composer.t();
            if ($composer.O) {
                $composer.f(factory);
            } else {
                $composer.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, $composer);
            f4_2.a(localMap, d2.g_2.a_2.e_4, $composer);
            g_2$a_2$a setCompoundKeyHash = d2.g_2.a_2.g;
            // The compound hash is written only for a new node or when the remembered slot value
            // differs from it. An unchanged hash leaves the slot alone.
            if ($composer.O || !Intrinsics.areEqual($composer.g(), compoundKeyHash)) {
                l1.e1_2.a(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            f4_2.a(materializedModifier, d2.g_2.a_2.d_4, $composer);
            // A selected label uses l1.z0_2.c instead of textPrimary so it reads against the
            // gradient. $dirty & 0xe forwards only label's slot bits to the callee.
            h5_2.b(label, null, selected ? l1.z0_2.c : colors.textPrimary, c0.l1_2.c(15), r2.p_2.k, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, $dirty & 0xe | 0x30c00, 0, 131026);
            $composer.T(true);
        }
        // V() may return null, in which case nothing is registered. Otherwise d receives an object
        // that captures $changed and all five arguments, selected included.
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new OptionCardRestart($changed, modifier, label, onClick, selected);
        }
    }

    /**
     * Takes no label: the text always comes from MemoStrings.pillActionLabel(), preceded by a
     * MemoBadge in textSecondary, and only onClick is tracked for skipping.
     */
    public static final void PillActionButton(jg.a_2<vf.s_2> onClick, s0.m_2 composer, int $changed) {
        s0.p_2 $composer = composer.r(352299189);
        // onClick occupies slot 0, so the low three bits decide the skip. (2 | $changed) & 3
        // equals 2 only when onClick is unchanged and bit 0 of $changed is clear.
        if (((($composer.l(onClick) ? 4 : 2) | $changed) & 3) == 2 && $composer.u()) {
            $composer.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            // Four equal corner sizes of 50 are built by hand. The resulting shape is used for
            // both the clip and the 0.5 border.
            g0.d_2 cornerSize = new g0.d_2(50);
            g0.e_2 shape = new g0.e_2(cornerSize, cornerSize, cornerSize, cornerSize);
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 clipped = i1.g_2.a(companion, shape);
            e1.h_2 clickableModifier = androidx.compose.foundation.b_2.c(7,
                    BorderUtils.border((float) 0.5, colors.border, clipped, shape), null, onClick, false);
            float verticalPadding = 8;
            // The four padding values are 12, 8, 16 and 8. verticalPadding is reused for the
            // second and fourth, so changing it alters both at once.
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.g(clickableModifier, 12, verticalPadding, 16,
                    verticalPadding);
            // The row's children, the badge, a 5-wide spacer and the label, are laid out in call
            // order. Reordering the calls below reorders what is shown.
            u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, $composer, 48);
            int compoundKeyHash = $composer.P;
            e2_2 localMap = $composer.P();
            e1.h_2 materializedModifier = e1.g_2.c(paddedModifier, $composer);
            g0_2$a factory = d2.g_2.a_2.b_5;
            $composer.t();
            if ($composer.O) {
                $composer.f(factory);
            } else {
                $composer.A();
            }
            f4_2.a(rowMeasurePolicy, d2.g_2.a_2.f, $composer);
            f4_2.a(localMap, d2.g_2.a_2.e_4, $composer);
            g_2$a_2$a setCompoundKeyHash = d2.g_2.a_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.g(), compoundKeyHash)) {
                l1.e1_2.a(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            f4_2.a(materializedModifier, d2.g_2.a_2.d_4, $composer);
            MemoIcons.MemoBadge(colors.textSecondary, null, 11, $composer, 384);
            MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.j(companion, 5), $composer);
            // The label string is fetched again on every pass that is not skipped, so a change in
            // MemoStrings shows up the next time onClick changes or a recomposition is forced.
            h5_2.b(MemoStrings.pillActionLabel(), null, colors.textSecondary, c0.l1_2.c(13), null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, $composer, 3072, 3072, 122866);
            $composer.T(true);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new PillActionButtonRestart($changed, onClick);
        }
    }

    public static final void SelectableChip(String label, boolean selected, jg.a_2<vf.s_2> onClick, s0.m_2 composer,
            int $changed) {
        s0.p_2 $composer = composer.r(1194316173);
        // Slots are label 4/2, selected 32/16 and onClick 256/128. All three always consult the
        // composer, whatever $changed holds.
        int $dirty = $changed | ($composer.I(label) ? 4 : 2) | ($composer.c(selected) ? 32 : 16)
                | ($composer.l(onClick) ? 256 : 128);
        // 0x93 covers bit 0 and slots 0 to 2, and 146 (0x92) is the all-same pattern. A change to
        // any of the three arguments rebuilds the chip.
        if (($dirty & 0x93) == 146 && $composer.u()) {
            $composer.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            g0.d_2 cornerSize = new g0.d_2(50);
            g0.e_2 shape = new g0.e_2(cornerSize, cornerSize, cornerSize, cornerSize);
            // The surface fill is the same for both states, so selection is shown only through the
            // border and the text styling below.
            e1.h_2 m = androidx.compose.foundation.a_2.b(i1.g_2.a(e1.h_2.a_2.a, shape), colors.surface, h2_2.a);
            // The border width is 1.2 with colors.accent when selected and 0.5 with colors.border
            // otherwise. For example, toggling selected to true thickens the outline by 0.7 and
            // recolors it in one pass.
            float f = (float) (selected ? 1.2 : 0.5);
            long borderColor = selected ? colors.accent : colors.border;
            e1.h_2 clickableCard = androidx.compose.foundation.b_2.c(7, BorderUtils.border(f, borderColor, m, shape), null,
                    onClick, false);
            // The padding values are 16 and 8. They are applied after the click handling, so the
            // padded area is clickable too.
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(clickableCard, 16, 8);
            b2.k0_2 boxMeasurePolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int compoundKeyHash = $composer.P;
            e2_2 localMap = $composer.P();
            e1.h_2 materializedModifier = e1.g_2.c(paddedModifier, $composer);
            g0_2$a factory = d2.g_2.a_2.b_5;
            $composer.t();
            if ($composer.O) {
                $composer.f(factory);
            } else {
                $composer.A();
            }
            f4_2.a(boxMeasurePolicy, d2.g_2.a_2.f, $composer);
            f4_2.a(localMap, d2.g_2.a_2.e_4, $composer);
            g_2$a_2$a setCompoundKeyHash = d2.g_2.a_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.g(), compoundKeyHash)) {
                l1.e1_2.a(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            f4_2.a(materializedModifier, d2.g_2.a_2.d_4, $composer);
            // When selected, the text takes accentText and r2.p_2.k; otherwise it takes
            // textPrimary and r2.p_2.h. The literal 2 and 1 among the later arguments stay the
            // same for both states.
            h5_2.b(label, null, selected ? colors.accentText : colors.textPrimary, c0.l1_2.c(13),
                    selected ? r2.p_2.k : r2.p_2.h, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer,
                    $dirty & 0xe | 0xc00, 3120, 120786);
            $composer.T(true);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            // The restart object receives the arguments in label, selected, onClick, $changed
            // order, unlike the Java parameter order.
            scopeUpdateScope.d = new ToggleContentLambda(label, selected, onClick, $changed);
        }
    }

    public static final void FilterSheet(MemoFilter filter, List<String> purposeOptions,
            Function1<? super List<String>, vf.s_2> onToggleStatusGroup,
            Function1<? super String, vf.s_2> onTogglePurpose, jg.a_2<vf.s_2> onClearPurposes,
            jg.a_2<vf.s_2> onManageLabels, jg.a_2<vf.s_2> onAddLabel, jg.a_2<vf.s_2> onReset, jg.a_2<vf.s_2> onDismiss,
            s0.m_2 composer, int $changed) {
        // Every non-null check runs before composer.r opens the group, so a null argument throws
        // before any group is left open.
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(purposeOptions, "purposeOptions");
        Intrinsics.checkNotNullParameter(onToggleStatusGroup, "onToggleStatusGroup");
        Intrinsics.checkNotNullParameter(onTogglePurpose, "onTogglePurpose");
        Intrinsics.checkNotNullParameter(onClearPurposes, "onClearPurposes");
        Intrinsics.checkNotNullParameter(onManageLabels, "onManageLabels");
        Intrinsics.checkNotNullParameter(onAddLabel, "onAddLabel");
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        s0.p_2 $composer = composer.r(-1827222243);
        // Each callback sits in its own three-bit slot, from filter in slot 0 (4/2) to onReset at
        // 8388608/4194304. The result is masked with 0x2492493 and must match 38347922 (0x2492492)
        // for the body to be skipped.
        if ((($changed | ($composer.l(filter) ? 4 : 2) | ($composer.l(purposeOptions) ? 32 : 16)
                | ($composer.l(onToggleStatusGroup) ? 256 : 128) | ($composer.l(onTogglePurpose) ? 2048 : 1024)
                | ($composer.l(onClearPurposes) ? 16384 : 8192) | ($composer.l(onManageLabels) ? 131072 : 65536)
                | ($composer.l(onReset) ? 8388608 : 4194304)) & 0x2492493) == 38347922 && $composer.u()) {
            $composer.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            // onDismiss is the first argument and colors.sheetBackground the sixth. filter and
            // every callback go into FilterSheetContent, which a1.b_2.b wraps under the fixed key
            // -941553990, so the sheet body is built from those captured values.
            c2_2.a(onDismiss, null, c2_2.f(6, 2, $composer), 0.0F, null, colors.sheetBackground, 0L, 0.0F, 0L, null,
                    null, null,
                    a1.b_2.b(-941553990,
                    new FilterSheetContent(onManageLabels, onToggleStatusGroup, filter, onClearPurposes,
                    purposeOptions, onAddLabel, onTogglePurpose, onReset, onDismiss), $composer), $composer, 6, 4058);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            // The restart object captures all nine arguments and the original $changed, so a
            // restart reuses the exact callbacks passed in.
            scopeUpdateScope.d = new FilterListContent(filter, purposeOptions, onToggleStatusGroup, onTogglePurpose,
                    onClearPurposes, onManageLabels, onAddLabel, onReset, onDismiss, $changed);
        }
    }

    /**
     * Shows categories in a sheet and reports a choice through onPick. Only categories and onPick
     * decide whether the body is skipped.
     */
    public static final void CategoryPicker(List<String> categories, Function1<? super String, vf.s_2> onPick,
            jg.a_2<vf.s_2> onDismiss, s0.m_2 composer, int $changed) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        s0.p_2 $composer = composer.r(-1717558415);
        // categories takes slot 0 (4/2) and onPick slot 1 (32/16). 0x93 compared with 146 demands
        // both "same" bits, bit 0 clear and u() true.
        if ((($changed | ($composer.l(categories) ? 4 : 2) | ($composer.l(onPick) ? 32 : 16)) & 0x93) == 146
                && $composer.u()) {
            $composer.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            // MoveToSheetContent receives categories, the resolved colors and onPick, but not
            // onDismiss, which reaches only the outer call.
            c2_2.a(onDismiss, null, c2_2.f(6, 2, $composer), 0.0F, null, colors.sheetBackground, 0L, 0.0F, 0L, null,
                    null, null, a1.b_2.b(1382987124, new MoveToSheetContent(categories, colors, onPick), $composer),
                    $composer, 6, 4058);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ListContent(categories, onPick, onDismiss, $changed);
        }
    }

    /**
     * title and placeholder are optional through $default: bit 8 marks title and 0x10 marks
     * placeholder as not supplied. initialValue has no null check, so a null starting text is
     * passed straight on.
     */
    public static final void RenameDialog(String initialValue, Function1<? super String, vf.s_2> onConfirm,
            jg.a_2<vf.s_2> onDismiss, String title, String placeholder, s0.m_2 composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        s0.p_2 $composer = composer.r(1512782812);
        // initialValue's slot is tested through the composer only when the caller left bits 1 and
        // 2 of $changed clear. onConfirm is always tested.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.I(initialValue) ? 4 : 2) : $changed)
                | ($composer.l(onConfirm) ? 32 : 16);
        String currentTitle = title;
        // A defaulted title is recorded as "same" (1024) because its value is resolved inside this
        // function, not by the caller.
        if (($default & 8) == 0) {
            $dirty |= $composer.I(title) ? 2048 : 1024;
        } else {
            $dirty |= 1024;
        }
        String currentPlaceholder = placeholder;
        if (($default & 0x10) == 0) {
            $dirty |= $composer.I(placeholder) ? 16384 : 8192;
        } else {
            $dirty |= 8192;
        }
        // 0x2493 compared with 9362 (0x2492) checks slots 0, 1, 3 and 4, so only initialValue,
        // onConfirm, title and placeholder can force a rebuild.
        if (($dirty & 0x2493) == 9362 && $composer.u()) {
            $composer.w();
        } else {
            // p0() and U() bracket the default handling. When bit 0 of $changed is set and a0() is
            // false, the passed title and placeholder are kept and w() is called. Otherwise any
            // defaulted one is filled from MemoStrings.
            $composer.p0();
            if (($changed & 1) != 0 && !$composer.a0()) {
                $composer.w();
                if (($default & 8) != 0) {
                    // ~0x1c00 clears title's slot bits 10 to 12 and ~0xe000 clears placeholder's
                    // bits 13 to 15, so a defaulted argument leaves no change flag behind.
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                if (($default & 8) != 0) {
                    currentTitle = MemoStrings.defaultRenameTitle();
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    currentPlaceholder = MemoStrings.defaultRenamePlaceholder();
                    $dirty &= ~0xe000;
                }
            }
            $composer.U();
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            // invalid is true only when initialValue's slot reads exactly 4, meaning changed. For
            // example, if initialValue goes from "a" to "b", a new text state seeded with "b"
            // replaces the remembered one and any typed edits are dropped. Otherwise the stored
            // state survives.
            boolean invalid = ($dirty & 0xe) == 4;
            Object it = $composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (invalid || it == empty) {
                it = c0.d0_2.h(initialValue, e4_2.a);
                $composer.C(it);
            }
            s0.s1_2 textState = (s0.s1_2) it;
            // The input object is created the first time this slot is empty and is then reused for
            // as long as the slot holds it. Nothing here ever replaces it.
            Object rememberedInput = $composer.g();
            if (rememberedInput == empty) {
                rememberedInput = new j1.a0_2();
                $composer.C(rememberedInput);
            }
            final j1.a0_2 inputState = (j1.a0_2) rememberedInput;
            vf.s_2 unit = vf.s_2.a;
            // The effect is created once and stored with C(), so s0.u0_2.e gets the same instance
            // on every pass together with the constant unit key.
            Object effect = $composer.g();
            if (effect == empty) {
                // This local class captures inputState from the enclosing call. k() builds a fresh
                // instance around a completion, j() chains k() and then n(), and n() calls
                // inputState.b() once and returns unit.
                @bg.f_2(c = "com.oblanex.ai.memo.ui.home.MemoHomeSheetsKt$MemoRenameDialog$1$1", f = "MemoHomeSheets.kt", l = {}, m = "invokeSuspend")
                final class RequestInputLambda extends bg.j_2 implements jg.o_2 {
                    // The value 2 passed to super matches the two arguments, scope and
                    // continuation, that j() accepts.
                    RequestInputLambda(zf.e_2<? super RequestInputLambda> completion) {
                        super(2, (zf.e_2) completion);
                    }

                    @Override
                    public final Object j(Object scope, Object continuation) {
                        return ((RequestInputLambda) (Object) k((ug.d0_2) scope, (zf.e_2) continuation)).n(vf.s_2.a);
                    }

                    @Override
                    public final zf.e_2<vf.s_2> k(Object value, zf.e_2<?> completion) {
                        // value is not used. Each start gets a new instance bound only to
                        // completion, while inputState still comes from the enclosing capture.
                        return (zf.e_2<vf.s_2>) (zf.e_2) new RequestInputLambda((zf.e_2) completion);
                    }

                    @Override
                    public final Object n(Object result) {
                        // vf.n_2.b runs on result before inputState.b(), so the call on inputState
                        // happens only after that check returns.
                        vf.n_2.b(result);
                        inputState.b();
                        return vf.s_2.a;
                    }
                }
                effect = new RequestInputLambda(null);
                $composer.C(effect);
            }
            s0.u0_2.e(unit, (jg.o_2) effect, $composer);
            boolean solidBackground = colors.solidDialogBackground;
            long sheetBackground = colors.sheetBackground;
            // solidDialogBackground switches between l1.z0_2.b(1.0F, sheetBackground) and the raw
            // sheetBackground. ActionRow uses the same call with 0.35F for disabled rows.
            long dialogBackground = solidBackground ? l1.z0_2.b(1.0F, sheetBackground) : sheetBackground;
            c3.g0_2 dialogProperties = new c3.g0_2(3);
            // The content captures currentTitle and currentPlaceholder, the values resolved above,
            // so defaults from MemoStrings reach the dialog body.
            MemoEditorContent content = new MemoEditorContent(dialogBackground, currentTitle, colors, onConfirm, textState,
                    onDismiss, currentPlaceholder, inputState);
            // onDismiss is handed straight to c3.k_2.a, and content is wrapped by a1.b_2.b under
            // the fixed key -1007580109.
            c3.k_2.a(onDismiss, dialogProperties, a1.b_2.b(-1007580109, content, $composer), $composer, 438);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            // The restart object gets the resolved title and placeholder but also the original
            // $default. A restart therefore sees those bits still set and resolves the defaults
            // again.
            scopeUpdateScope.d = new RenameDialogArgs(initialValue, onConfirm, onDismiss, currentTitle, currentPlaceholder,
                    $changed, $default);
        }
    }

    /**
     * selected, enabled, subtitle and leadingIcon are optional through $default bits 4, 8, 0x10
     * and 0x20. Missing values resolve to false, true, null and null.
     */
    public static final void ActionRow(String text, jg.a_2<vf.s_2> onClick, boolean selected, boolean enabled,
            String subtitle, Function3<? super l1.z0_2, ? super s0.m_2, ? super Integer, vf.s_2> leadingIcon,
            s0.m_2 composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        s0.p_2 $composer = composer.r(-1955472805);
        // text (slot 0) and onClick (slot 1) are always checked through the composer, regardless
        // of any bits already in $changed.
        int $dirty = ($composer.I(text) ? 4 : 2) | $changed | ($composer.l(onClick) ? 32 : 16);
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            // A defaulted argument sets both of its slot's low bits (0x180 here). Otherwise the
            // composer is asked only when the caller's $changed left that slot empty.
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.c(selected) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else {
            // enabled is checked against the composer whenever it is supplied, without looking at
            // $changed for its slot.
            $dirty |= $composer.c(enabled) ? 2048 : 1024;
        }
        int subtitleDefault = $default & 0x10;
        String currentSubtitle = subtitle;
        if (subtitleDefault != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= $composer.I(subtitle) ? 16384 : 8192;
        }
        int iconDefault = $default & 0x20;
        Function3<? super l1.z0_2, ? super s0.m_2, ? super Integer, vf.s_2> currentIcon = leadingIcon;
        if (iconDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.l(leadingIcon) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and slots 0 to 5, and 74898 (0x12492) is the all-same pattern. A
        // change to any of the six arguments rebuilds the row.
        if (($dirty & 0x12493) == 74898 && $composer.u()) {
            $composer.w();
        } else {
            // Defaults are applied only on a rebuild. When the body is skipped, the passed values
            // go unchanged to the restart object.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Function3<? super l1.z0_2, ? super s0.m_2, ? super Integer, vf.s_2> icon = null;
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (iconDefault == 0) {
                icon = currentIcon;
            }
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            long labelColor;
            if (selected) {
                // Each branch opens its own J group with a distinct key and closes it with
                // T(false). A selected row takes the w color from the object read through
                // o0.p_2.a_5 instead of theme text.
                $composer.J(1986324768);
                labelColor = ((o0.o_2) $composer.n(o0.p_2.a_5)).w;
                $composer.T(false);
            } else {
                $composer.J(1986325183);
                $composer.T(false);
                labelColor = colors.textPrimary;
            }
            if (!enabled) {
                // Dimming applies after the choice above. A selected but disabled row therefore
                // shows the selected color at 0.35, and an unselected disabled row shows
                // textPrimary at 0.35.
                labelColor = l1.z0_2.b(0.35F, labelColor);
            }
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 fillMaxWidth = androidx.compose.foundation.layout.g_2.b(companion, 1.0F);
            e1.h_2 clickModifier;
            // Click handling is added only when enabled. A disabled row keeps the bare companion
            // modifier, so onClick is never attached to it.
            if (enabled) {
                $composer.J(1986330335);
                clickModifier = ModifiersKt.clickable(3, companion, onClick, $composer, false);
                $composer.T(false);
            } else {
                $composer.J(1986331651);
                $composer.T(false);
                clickModifier = companion;
            }
            e1.h_2 rowModifier = fillMaxWidth.t(clickModifier);
            // 14 is both the vertical padding (with 22 as the other value) and the width of the
            // spacer between the icon and the text.
            float verticalPadding = 14;
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(rowModifier, 22, verticalPadding);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.a, centerVertically, $composer, 48);
            int compoundKeyHash = $composer.P;
            e2_2 localMap = $composer.P();
            e1.h_2 materializedModifier = e1.g_2.c(paddedModifier, $composer);
            g0_2$a factory = d2.g_2.a_2.b_5;
            $composer.t();
            if ($composer.O) {
                $composer.f(factory);
            } else {
                $composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowMeasurePolicy, setMeasurePolicy, $composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocalMap, $composer);
            g_2$a_2$a setCompoundKeyHash = d2.g_2.a_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.g(), compoundKeyHash)) {
                l1.e1_2.a(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materializedModifier, setModifier, $composer);
            // The icon sits in a 20-sized box and receives labelColor, so it follows the same
            // selection and enabled styling as the text.
            if (icon != null) {
                $composer.J(-1123737666);
                e1.h_2 iconModifier = androidx.compose.foundation.layout.g_2.g(companion, 20);
                b2.k0_2 boxMeasurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
                int iconKeyHash = $composer.P;
                e2_2 iconLocalMap = $composer.P();
                e1.h_2 iconMaterializedModifier = e1.g_2.c(iconModifier, $composer);
                $composer.t();
                if ($composer.O) {
                    $composer.f(factory);
                } else {
                    $composer.A();
                }
                f4_2.a(boxMeasurePolicy, setMeasurePolicy, $composer);
                f4_2.a(iconLocalMap, setLocalMap, $composer);
                if ($composer.O || !Intrinsics.areEqual($composer.g(), iconKeyHash)) {
                    l1.e1_2.a(iconKeyHash, $composer, iconKeyHash, setCompoundKeyHash);
                }
                f4_2.a(iconMaterializedModifier, setModifier, $composer);
                // $dirty >> 12 & 0x70 moves leadingIcon's slot (bits 16 to 18) into slot 1 of the
                // icon call.
                icon.d(new l1.z0_2(labelColor), $composer, $dirty >> 12 & 0x70);
                $composer.T(true);
                MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.j(companion, verticalPadding), $composer);
            } else {
                // The empty branch still opens a group, so the single T(false) after it closes a
                // group on both paths.
                $composer.J(-1137187605);
            }
            $composer.T(false);
            // Without a subtitle, one text is emitted directly. With a subtitle, a column holds
            // the text, a spacer of 2 and the subtitle in textSecondary.
            if (currentSubtitle == null) {
                $composer.J(-1123567941);
                h5_2.b(text, null, labelColor, c0.l1_2.c(15), null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        $composer, $dirty & 0xe | 0xc00, 3120, 120818);
                $composer.T(false);
            } else {
                $composer.J(-1123441957);
                z.q_2 columnMeasurePolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, $composer, 0);
                int columnKeyHash = $composer.P;
                e2_2 columnLocalMap = $composer.P();
                e1.h_2 columnMaterializedModifier = e1.g_2.c(companion, $composer);
                $composer.t();
                if ($composer.O) {
                    $composer.f(factory);
                } else {
                    $composer.A();
                }
                f4_2.a(columnMeasurePolicy, setMeasurePolicy, $composer);
                f4_2.a(columnLocalMap, setLocalMap, $composer);
                if ($composer.O || !Intrinsics.areEqual($composer.g(), columnKeyHash)) {
                    l1.e1_2.a(columnKeyHash, $composer, columnKeyHash, setCompoundKeyHash);
                }
                f4_2.a(columnMaterializedModifier, setModifier, $composer);
                h5_2.b(text, null, labelColor, c0.l1_2.c(15), null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        $composer, $dirty & 0xe | 0xc00, 3120, 120818);
                MemoShareUtils.spacer(androidx.compose.foundation.layout.f_2.h(companion, 0.0F, 2, 0.0F, 0.0F, 13),
                        $composer);
                // $dirty >> 12 & 0xe moves subtitle's slot (bits 13 to 15) into slot 0 of this
                // call.
                h5_2.b(currentSubtitle, null, colors.textSecondary, c0.l1_2.c(12), null, 0L, null, null, c0.l1_2.c(16), 0,
                        false, 0, 0, null, null, $composer, $dirty >> 12 & 0xe | 0xc00, 6, 130034);
                // T(true) closes the column node and T(false) closes the branch group, in that
                // order, matching how they were opened.
                $composer.T(true);
                $composer.T(false);
            }
            $composer.T(true);
            // The resolved icon replaces currentIcon, so a restart after a rebuild reuses the
            // resolved value, not a possibly defaulted leadingIcon.
            currentIcon = icon;
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ActionRowContent(text, onClick, selected, enabled, currentSubtitle, currentIcon,
                    $changed, $default);
        }
    }

    /**
     * value and onClick are optional through $default bits 2 and 4. Without a value, only the
     * label appears and no click target exists.
     */
    public static final void LabeledText(String label, String value, jg.a_2<vf.s_2> onClick, s0.m_2 composer,
            int $changed, int $default) {
        s0.p_2 $composer = composer.r(-11156562);
        // label is always checked through the composer. Its slot ignores whatever the caller put
        // in $changed.
        int $dirty = $changed | ($composer.I(label) ? 4 : 2);
        int valueDefault = $default & 2;
        String currentValue = value;
        if (valueDefault != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer.I(value) ? 32 : 16;
        }
        int onClickDefault = $default & 4;
        jg.a_2 currentOnClick = onClick;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= $composer.l(onClick) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && $composer.u()) {
            $composer.w();
        } else {
            if (valueDefault != 0) {
                currentValue = null;
            }
            // A missing onClick is replaced by a LabeledTextDefaultClick created once and kept in
            // the slot. Later passes reuse that same instance.
            if (onClickDefault != 0) {
                Object remembered = $composer.g();
                if (remembered == s0.m_2.a_2.a) {
                    remembered = new LabeledTextDefaultClick();
                    $composer.C(remembered);
                }
                currentOnClick = (jg.a_2) remembered;
            }
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            e1.h_2 fillMaxWidth = androidx.compose.foundation.layout.g_2.b(companion, 1.0F);
            float bottomPadding = 10;
            // The padding call receives 0, 16, 0 and 10 with a trailing 5. bottomPadding is reused
            // as the corner size of the value's clip, so the two change together.
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(fillMaxWidth, 0.0F, 16, 0.0F,
                    bottomPadding, 5);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.a, centerVertically, $composer, 48);
            int compoundKeyHash = $composer.P;
            e2_2 localMap = $composer.P();
            e1.h_2 materializedModifier = e1.g_2.c(paddedModifier, $composer);
            g0_2$a factory = d2.g_2.a_2.b_5;
            $composer.t();
            if ($composer.O) {
                $composer.f(factory);
            } else {
                $composer.A();
            }
            f4_2.a(rowMeasurePolicy, d2.g_2.a_2.f, $composer);
            f4_2.a(localMap, d2.g_2.a_2.e_4, $composer);
            g_2$a_2$a setCompoundKeyHash = d2.g_2.a_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.g(), compoundKeyHash)) {
                l1.e1_2.a(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            f4_2.a(materializedModifier, d2.g_2.a_2.d_4, $composer);
            long labelColor = colors.textPrimary;
            long labelSize = c0.l1_2.c(15);
            r2.p_2 bold = r2.p_2.k;
            // The label gets z.v1_2.a(companion, 1.0F), the same value DetailRow gives its label,
            // and it is emitted before the value.
            h5_2.b(label, z.v1_2.a(companion, 1.0F), labelColor, labelSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, $dirty & 0xe | 0x30c00, 0, 131024);
            // The value and its click target appear only when currentValue is non-null. The click
            // is attached to the value alone, not to the whole row.
            if (currentValue != null) {
                $composer.J(-1159446185);
                long valueColor = colors.accentText;
                long valueSize = c0.l1_2.c(13);
                // $dirty >> 3 & 0xe moves value's slot 1 bits into slot 0 for this call.
                h5_2.b(currentValue,
                        androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7,
                        i1.g_2.a(companion, g0.f_2.a(bottomPadding)), null, currentOnClick, false), 6, 2), valueColor,
                        valueSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                        $dirty >> 3 & 0xe | 0xc00, 0, 131056);
            } else {
                $composer.J(-1168936432);
            }
            // T(false) closes whichever branch group was opened above, and T(true) then closes the
            // row node.
            $composer.T(false);
            $composer.T(true);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            // The restart object captures the resolved value and click action, so a remembered
            // default click is passed along with them.
            scopeUpdateScope.d = new TextActionContent(label, currentValue, currentOnClick, $changed, $default);
        }
    }

    /**
     * Lays out a label at size 18 and an optional value, with a badge when emphasized. value,
     * emphasized and onClick can be defaulted through $default bits 2, 4 and 8.
     */
    public static final void DetailRow(String label, String value, boolean emphasized, jg.a_2<vf.s_2> onClick,
            s0.m_2 composer, int $changed, int $default) {
        s0.p_2 $composer = composer.r(-68336635);
        int $dirty;
        // label's slot is checked through the composer only when the caller left bits 1 and 2 of
        // $changed clear. Otherwise the caller's bits are trusted as they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer.I(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int valueDefault = $default & 2;
        String currentValue = value;
        if (valueDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.I(value) ? 32 : 16;
        }
        int emphasizedDefault = $default & 4;
        if (emphasizedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.c(emphasized) ? 256 : 128;
        }
        int onClickDefault = $default & 8;
        jg.a_2 currentOnClick = onClick;
        if (onClickDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.l(onClick) ? 2048 : 1024;
        }
        // 0x493 compared with 1170 requires slots 0 to 3 to read "same" and bit 0 to be clear
        // before w() is called.
        if (($dirty & 0x493) == 1170 && $composer.u()) {
            $composer.w();
        } else {
            if (valueDefault != 0) {
                currentValue = null;
            }
            // An emphasized value that was not supplied is forced to false, so no badge appears
            // unless the caller passes true.
            emphasized = emphasizedDefault != 0 ? false : emphasized;
            if (onClickDefault != 0) {
                Object remembered = $composer.g();
                if (remembered == s0.m_2.a_2.a) {
                    // DefaultClickAction(1) is created once and kept in the slot, in the same way
                    // as LabeledText's default click.
                    remembered = new DefaultClickAction(1);
                    $composer.C(remembered);
                }
                currentOnClick = (jg.a_2) remembered;
            }
            ThemeColors colors = (ThemeColors) $composer.n(ThemeProvider.LocalColors);
            e1.h_2.a_2 companion = e1.h_2.a_2.a;
            // The padding values are 22 and 4, applied after the full-width step, so the padding
            // sits inside the full row width.
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(
                    androidx.compose.foundation.layout.g_2.b(companion, 1.0F), 22, 4);
            z.b_2.e_2 horizontalArrangement = z.b_2.a;
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowMeasurePolicy = z.s1_2.b(horizontalArrangement, centerVertically, $composer, 48);
            int compoundKeyHash = $composer.P;
            e2_2 localMap = $composer.P();
            e1.h_2 materializedModifier = e1.g_2.c(paddedModifier, $composer);
            g0_2$a factory = d2.g_2.a_2.b_5;
            $composer.t();
            if ($composer.O) {
                $composer.f(factory);
            } else {
                $composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowMeasurePolicy, setMeasurePolicy, $composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocalMap, $composer);
            g_2$a_2$a setCompoundKeyHash = d2.g_2.a_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.g(), compoundKeyHash)) {
                l1.e1_2.a(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materializedModifier, setModifier, $composer);
            long labelColor = colors.textPrimary;
            long labelSize = c0.l1_2.c(18);
            r2.p_2 bold = r2.p_2.k;
            h5_2.b(label, z.v1_2.a(companion, 1.0F), labelColor, labelSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, $dirty & 0xe | 0x30c00, 0, 131024);
            if (currentValue != null) {
                $composer.J(-1897164421);
                // The value gets its own row, built from click handling, a clip with corner value
                // 12 and padding of 8 and 6. Its click area therefore covers the badge as well as
                // the text.
                e1.h_2 valueModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7,
                        i1.g_2.a(companion, g0.f_2.a(12)), null, currentOnClick, false), 8, 6);
                u1_2 valueMeasurePolicy = z.s1_2.b(horizontalArrangement, centerVertically, $composer, 48);
                int valueKeyHash = $composer.P;
                e2_2 valueLocalMap = $composer.P();
                e1.h_2 valueMaterializedModifier = e1.g_2.c(valueModifier, $composer);
                $composer.t();
                if ($composer.O) {
                    $composer.f(factory);
                } else {
                    $composer.A();
                }
                f4_2.a(valueMeasurePolicy, setMeasurePolicy, $composer);
                f4_2.a(valueLocalMap, setLocalMap, $composer);
                if ($composer.O || !Intrinsics.areEqual($composer.g(), valueKeyHash)) {
                    l1.e1_2.a(valueKeyHash, $composer, valueKeyHash, setCompoundKeyHash);
                }
                f4_2.a(valueMaterializedModifier, setModifier, $composer);
                // When emphasized, a MemoBadge in accentText and a 5-wide spacer come first,
                // matching the badge and spacer used in PillActionButton.
                if (emphasized) {
                    $composer.J(-1465613221);
                    MemoIcons.MemoBadge(colors.accentText, null, 11, $composer, 384);
                    MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.j(companion, 5), $composer);
                } else {
                    $composer.J(-1469847232);
                }
                $composer.T(false);
                // Shift binds before &, so 0xe & $dirty >> 3 moves value's slot into slot 0.
                h5_2.b(currentValue, null, colors.accentText, c0.l1_2.c(14), bold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, $composer, 0xe & $dirty >> 3 | 0x30c00, 0, 131026);
                $composer.T(true);
            } else {
                $composer.J(-1901088959);
            }
            // T(false) closes the outer value group opened in either branch, and T(true) then
            // closes the row node.
            $composer.T(false);
            $composer.T(true);
        }
        m2_2 scopeUpdateScope = $composer.V();
        if (scopeUpdateScope != null) {
            // The resolved value, emphasized flag and click action are captured, so a restart
            // after defaulting replays the resolved values.
            scopeUpdateScope.d = new DetailRowContent(label, currentValue, emphasized, currentOnClick, $changed, $default);
        }
    }
}
