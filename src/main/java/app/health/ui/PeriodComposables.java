/*
 * Compose UI for choosing and stepping through a period. PeriodNavigation draws a row with a
 * previous arrow, a centered label with an optional chip for returning to the current period, and
 * a next arrow. PeriodTabs draws a row of DAY, WEEK and MONTH tabs, and MetricsCard places a list
 * of triples in a padded full-width card. Each function builds a dirty mask from the changed flags
 * and skips its body when the mask shows nothing new. Otherwise it emits layout nodes, caches
 * click actions in composer slots keyed on the relevant dirty bits, and finally registers a
 * restart lambda that carries its original arguments. The functions keep no state of their own;
 * enabled arrows, label text and chip visibility come from callbacks run on each composition.
 */
package app.health.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

public final class PeriodComposables {
    /**
     * canPrevOf, canNextOf, isTodayOf and labelOf are each called with period and cal every time
     * the body runs. onToday and onLabelClick may be null, which drops the chip or the label's
     * click handling.
     */
    public static final void PeriodNavigation(app.activity.Period period, Calendar cal, e1.h_2 modifier, Function1 onShift,
            jg.a_2 onLabelClick, jg.a_2 onToday, jg.o_2 canPrevOf, jg.o_2 canNextOf, jg.o_2 isTodayOf,
            jg.o_2 labelOf, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(cal, "cal");
        Intrinsics.checkNotNullParameter(onShift, "onShift");
        Intrinsics.checkNotNullParameter(canPrevOf, "canPrevOf");
        Intrinsics.checkNotNullParameter(canNextOf, "canNextOf");
        Intrinsics.checkNotNullParameter(isTodayOf, "isTodayOf");
        Intrinsics.checkNotNullParameter(labelOf, "labelOf");
        s0.p_2 composerImpl = composer.r(-1986756255);
        // Each parameter owns a three-bit slot. The composer's difference check sets the higher
        // bit (4, 32, 2048, …) when the value changed and the lower bit (2, 16, 1024, …) when it
        // did not. modifier (bits 6-8) and onLabelClick (bits 12-14) get no bits here, so only the
        // caller's changed value can fill those slots.
        int dirty = changed | (composerImpl.i(period.ordinal()) ? 4 : 2) | (composerImpl.l(cal) ? 32 : 16)
                | (composerImpl.l(onShift) ? 2048 : 1024) | (composerImpl.l(onToday) ? 131072 : 65536)
                | (composerImpl.l(canPrevOf) ? 1048576 : 524288) | (composerImpl.l(canNextOf) ? 8388608 : 4194304)
                | (composerImpl.l(isTodayOf) ? 67108864 : 33554432)
                | (composerImpl.l(labelOf) ? 536870912 : 268435456);
        // Skips only when bit 0 is clear, every lower slot bit in the mask is set, and u() agrees.
        // With changed = 0 and no parameter changed, dirty masks to 306775058. That value lacks
        // the 128 and 8192 bits of the modifier and onLabelClick slots, so the body reruns unless
        // the caller's changed already carries them.
        if ((0x12492493 & dirty) == 306783378 && composerImpl.u()) {
            composerImpl.w();
        } else {
            boolean canPrev = (Boolean) canPrevOf.j(period, cal);
            boolean canNext = (Boolean) canNextOf.j(period, cal);
            // The chip needs a non-null onToday and a false result from isTodayOf. A null onToday
            // hides it whatever cal holds.
            boolean showToday = onToday != null && !((Boolean) isTodayOf.j(period, cal)).booleanValue();
            e1.h_2 rowModifier = androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), 0.0F, 2, 1);
            z.b_2.e_2 startArrangement = z.b_2.a;
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            // Outer row node: the measure policy, composition-local map, key hash and materialized
            // modifier are read first, then t() opens the node.
            z.u1_2 rowPolicy = z.s1_2.b(startArrangement, verticalAlignment, composerImpl, 48);
            int keyHash = composerImpl.P;
            s0.e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(rowModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            // O is true while new content is being inserted, so the node is created from
            // nodeFactory. Otherwise A() moves onto the existing node, and in both cases the
            // setters below write the current values into it.
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(rowPolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocalMap, composerImpl);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a write on every recomposition.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), keyHash)) {
                l1.e1_2.a(keyHash, composerImpl, keyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(materialized, setModifier, composerImpl);

            // previous-period arrow, dimmed when it cannot be used
            long arrowSize = c0.l1_2.c(24);
            s0.c4_2 colorsLocal = theme.ThemeProvider.colorsLocal;
            long prevColor = ((theme.ThemeColors) composerImpl.n(colorsLocal)).textPrimary;
            // A disabled arrow keeps its place in the row but is drawn with alpha 0.3 instead of
            // 1.0.
            float prevAlpha = canPrev ? 1.0F : 0.3F;
            e1.h_2.a_2 emptyModifier = e1.h_2.a_2.a;
            e1.h_2 prevModifier = i1.a_2.a(emptyModifier, prevAlpha);
            // Bits 10-12 hold the onShift slot. The value 2048 means the composer saw a new
            // onShift, and that is the only dirty case that rebuilds the arrow actions.
            int shiftFlags = dirty & 0x1c00;
            boolean shiftChanged = shiftFlags == 2048;
            Object prevAction = composerImpl.g();
            m_2$a_2$a emptyValue = s0.m_2.a_2.a;
            // The action lives in the next composer slot, so recompositions reuse the same
            // instance. It is built only on first composition, when the slot holds the empty
            // marker, or after onShift changed.
            if (shiftChanged || prevAction == emptyValue) {
                prevAction = new ClearSelectionAction(onShift);
                composerImpl.C(prevAction);
            }
            // The clickable's enabled flag is canPrev, so taps on a dimmed arrow do nothing.
            e1.h_2 prevClickable = androidx.compose.foundation.b_2.c(6, prevModifier, null, (jg.a_2) prevAction,
                    canPrev);
            float horizontalPadding = 16;
            float verticalPadding = 4;
            o0.h5_2.b("\u2039", androidx.compose.foundation.layout.f_2.e(prevClickable, horizontalPadding,
                    verticalPadding), prevColor, arrowSize, null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null,
                    null, composerImpl, 3078, 0, 130544);

            // centered label row
            e1.h_2 centerModifier = z.v1_2.a(emptyModifier, 1.0F);
            // The center row is emitted the same way as the outer one, with the same nodeFactory
            // and setters but its own arrangement, key hash and materialized modifier.
            z.u1_2 centerPolicy = z.s1_2.b(z.b_2.c, verticalAlignment, composerImpl, 54);
            int centerKeyHash = composerImpl.P;
            s0.e2_2 centerLocalMap = composerImpl.P();
            e1.h_2 centerMaterialized = e1.g_2.c(centerModifier, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            s0.f4_2.a(centerPolicy, setMeasurePolicy, composerImpl);
            s0.f4_2.a(centerLocalMap, setLocalMap, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), centerKeyHash)) {
                l1.e1_2.a(centerKeyHash, composerImpl, centerKeyHash, setKeyHash);
            }
            s0.f4_2.a(centerMaterialized, setModifier, composerImpl);
            String label = (String) labelOf.j(period, cal);
            long labelSize = c0.l1_2.c(17);
            r2.p_2 boldWeight = r2.p_2.k;
            long labelColor = ((theme.ThemeColors) composerImpl.n(colorsLocal)).headline;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F)
                        .append("; must be greater than zero").toString();
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill false lets the label take up to the width the chip leaves
            // in the center row.
            e1.h_2 weightModifier = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    false);
            e1.h_2 labelClickModifier;
            if (onLabelClick != null) {
                // Each branch opens a group under its own key and closes it with T(false).
                // Switching between a null and a non-null onLabelClick therefore swaps the group
                // instead of mixing their slots.
                composerImpl.J(-385210109);
                boolean labelChanged = composerImpl.l(onLabelClick);
                Object labelAction = composerImpl.g();
                // This action is built when the slot is empty or onLabelClick changed. No dirty
                // bit exists for onLabelClick.
                if (labelChanged || labelAction == emptyValue) {
                    labelAction = new SafeRunnable(onLabelClick);
                    composerImpl.C(labelAction);
                }
                labelClickModifier = androidx.compose.foundation.b_2.c(7, emptyModifier, null,
                        (jg.a_2) labelAction, false);
                composerImpl.T(false);
            } else {
                composerImpl.J(-385209103);
                composerImpl.T(false);
                labelClickModifier = emptyModifier;
            }
            o0.h5_2.b(label, androidx.compose.foundation.layout.f_2.f(weightModifier.t(labelClickModifier), 0.0F,
                    verticalPadding, 1), labelColor, labelSize, boldWeight, 0L, null, new x2.g_2(3), 0L, 0, false, 1,
                    0, null, null, composerImpl, 199680, 3072, 122320);
            if (showToday) {
                // chip that jumps back to the current period
                composerImpl.J(943516758);
                // Ordinals 0, 1 and 2 choose the today, week and month back-label strings. Any
                // other ordinal throws vf.i.
                int ordinal = period.ordinal();
                int backLabelRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new vf.i();
                        }
                        backLabelRes = R.string.main_detail_back_month;
                    } else {
                        backLabelRes = R.string.main_detail_back_week;
                    }
                } else {
                    backLabelRes = R.string.main_detail_back_today;
                }
                String backLabel = i2.g_2.a(backLabelRes, composerImpl);
                long backSize = c0.l1_2.c(12);
                long backColor = ((theme.ThemeColors) composerImpl.n(colorsLocal)).textPrimary;
                // The chip background comes from the theme's primary colour with factor 0.15,
                // clipped to the g0.f_2.a(999) shape.
                e1.h_2 backBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(
                        androidx.compose.foundation.layout.f_2.h(emptyModifier, 8, 0.0F, 0.0F, 0.0F, 14),
                        g0.f_2.a(999)), l1.z0_2.b(0.15F, ((theme.ThemeColors) composerImpl.n(colorsLocal)).primary),
                        l1.h2_2.a);
                // Bits 16-18 are the onToday slot, and 131072 is its changed bit, following the
                // same test as onShift.
                boolean todayChanged = (dirty & 0x70000) == 131072;
                Object todayAction = composerImpl.g();
                if (todayChanged || todayAction == emptyValue) {
                    todayAction = new app.memo.ui3.CallbackAction(1, onToday);
                    composerImpl.C(todayAction);
                }
                o0.h5_2.b(backLabel,
                        androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7, backBackground,
                        null, (jg.a_2) todayAction, false), 10, verticalPadding), backColor, backSize, boldWeight, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 199680, 3072, 122832);
            } else {
                // When the chip is hidden, an empty group under a different key keeps the slot
                // layout distinct from the chip branch.
                composerImpl.J(938757049);
            }
            // T(false) closes whichever chip-branch group was opened, then T(true) closes the
            // center row node.
            composerImpl.T(false);
            composerImpl.T(true);

            // next-period arrow, dimmed when it cannot be used
            long nextSize = c0.l1_2.c(24);
            long nextColor = ((theme.ThemeColors) composerImpl.n(colorsLocal)).textPrimary;
            e1.h_2 nextModifier = i1.a_2.a(emptyModifier, canNext ? 1.0F : 0.3F);
            // This is the same onShift test as for the previous arrow, so both arrow actions are
            // rebuilt together whenever onShift changes.
            boolean nextChanged = shiftFlags == 2048;
            Object nextAction = composerImpl.g();
            if (nextChanged || nextAction == emptyValue) {
                nextAction = new app.dialog.DelegatingAction(onShift, 1);
                composerImpl.C(nextAction);
            }
            o0.h5_2.b("\u203a",
                    androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(6, nextModifier, null,
                    (jg.a_2) nextAction, canNext), horizontalPadding, verticalPadding), nextColor, nextSize, null, 0L,
                    null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 130544);
            // Closes the outer row node opened before the previous arrow.
            composerImpl.T(true);
        }
        // V() ends the restart group. A non-null scope receives a lambda holding every original
        // argument and the unmodified changed value, so this function can be recomposed on its
        // own.
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new CycleScreenContent(period, cal, modifier, onShift, onLabelClick, onToday, canPrevOf,
                    canNextOf, isTodayOf, labelOf, changed);
        }
    }

    /**
     * Tapping a tab calls onSelect with that tab's period, and the tab equal to period is drawn as
     * selected. Bit 2 of defaults means the caller did not supply modifier.
     */
    public static final void PeriodTabs(app.activity.Period period, e1.h_2 modifier, Function1<? super app.activity.Period, vf.s_2> onSelect,
            s0.m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        s0.p_2 composerImpl = composer.r(-1129827959);
        // period uses bits 1-2 as in PeriodNavigation; modifier uses slot 1 (bits 4-6) and
        // onSelect uses slot 2 (bits 7-9).
        int dirty = changed | (composerImpl.i(period.ordinal()) ? 4 : 2);
        int modifierDefault = defaults & 2;
        e1.h_2 actualModifier;
        // A defaulted modifier has its slot marked static with 0x30 because the default will be
        // substituted. If the caller left that slot empty (changed & 0x30 == 0), I(modifier) does
        // the comparison instead.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        dirty |= composerImpl.l(onSelect) ? 256 : 128;
        // The mask 0x93 tests bit 0 and the lower bits 2, 16 and 128. For example, with period and
        // onSelect unchanged and a defaulted modifier, dirty is 2|0x30|128 = 178, which masks to
        // 146, so the body is skipped when u() agrees.
        if ((dirty & 0x93) == 146 && composerImpl.u()) {
            composerImpl.w();
        } else {
            e1.h_2.a_2 emptyModifier = e1.h_2.a_2.a;
            if (modifierDefault != 0) {
                // The empty modifier replaces the argument only when the body runs; on the skipped
                // path actualModifier stays as passed.
                actualModifier = emptyModifier;
            }
            s0.c4_2 colorsLocal = theme.ThemeProvider.colorsLocal;
            long selectedTextColor = ((theme.ThemeColors) composerImpl.n(colorsLocal)).textPrimary;
            long containerColor;
            // Dark themes tint the track with primary at factor 0.15, and light themes use
            // textPrimary at 0.08. Each branch has its own group key.
            if (((theme.ThemeColors) composerImpl.n(colorsLocal)).isDark) {
                composerImpl.J(862075036);
                containerColor = l1.z0_2.b(0.15F, ((theme.ThemeColors) composerImpl.n(colorsLocal)).primary);
                composerImpl.T(false);
            } else {
                composerImpl.J(862076796);
                containerColor = l1.z0_2.b(0.08F, ((theme.ThemeColors) composerImpl.n(colorsLocal)).textPrimary);
                composerImpl.T(false);
            }
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.b(actualModifier, 1.0F),
                    g0.f_2.a(22));
            l1.m2_2 rectangleShape = l1.h2_2.a;
            e1.h_2 container = androidx.compose.foundation.layout.f_2.d(
                    androidx.compose.foundation.a_2.b(clipped, containerColor, rectangleShape), 4);
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.j, composerImpl, 0);
            int keyHash = composerImpl.P;
            s0.e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(container, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            s0.f4_2.a(rowPolicy, d2.g_2.a_2.f, composerImpl);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), keyHash)) {
                l1.e1_2.a(keyHash, composerImpl, keyHash, setKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // This group wraps the whole tab loop, and the T(false) after the loop closes it.
            composerImpl.J(320346218);
            // The tabs are rebuilt on every composition in the fixed order DAY, WEEK, MONTH, each
            // with a localized label.
            vf.k_2[] tabs = new vf.k_2[3];
            String dayLabel = i2.g_2.a(R.string.main_detail_period_day, composerImpl);
            tabs[0] = new vf.k_2<>(app.activity.Period.DAY, dayLabel);
            String weekLabel = i2.g_2.a(R.string.main_detail_period_week, composerImpl);
            tabs[1] = new vf.k_2<>(app.activity.Period.WEEK, weekLabel);
            String monthLabel = i2.g_2.a(R.string.main_detail_period_month, composerImpl);
            tabs[2] = new vf.k_2<>(app.activity.Period.MONTH, monthLabel);
            for (vf.k_2 tab : (List<vf.k_2>) m2.h0_2.h(tabs)) {
                app.activity.Period tabPeriod = (app.activity.Period) tab.f;
                String tabLabel = (String) tab.g;
                boolean selected = tabPeriod == period;
                e1.h_2 tabShape = i1.g_2.a(z.v1_2.a(emptyModifier, 1.0F), g0.f_2.a(18));
                long tabBackground;
                if (selected) {
                    composerImpl.J(787532377);
                    tabBackground = ((theme.ThemeColors) composerImpl.n(theme.ThemeProvider.colorsLocal)).selectedBackground;
                    composerImpl.T(false);
                } else {
                    composerImpl.J(787533175);
                    composerImpl.T(false);
                    tabBackground = l1.z0_2.f;
                }
                e1.h_2 tabBox = androidx.compose.foundation.a_2.b(tabShape, tabBackground, rectangleShape);
                // The action is rebuilt when onSelect changed (slot value 256) or the composer
                // sees a different ordinal at this position. The non-short-circuit | makes the
                // i(...) call, and the slot it records, happen on every pass.
                boolean selectChanged = (dirty & 0x380) == 256 | composerImpl.i(tabPeriod.ordinal());
                Object selectAction = composerImpl.g();
                if (selectChanged || selectAction == s0.m_2.a_2.a) {
                    selectAction = new InvokeWithArgAction(onSelect, tabPeriod);
                    composerImpl.C(selectAction);
                }
                e1.h_2 tabClickable = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7,
                        tabBox, null, (jg.a_2) selectAction, false), 0.0F, 10, 1);
                b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
                int boxKeyHash = composerImpl.P;
                s0.e2_2 boxLocalMap = composerImpl.P();
                e1.h_2 boxMaterialized = e1.g_2.c(tabClickable, composerImpl);
                d2.g_2.a_5.getClass();
                g0_2$a boxNodeFactory = d2.g_2.a_2.b_5;
                composerImpl.t();
                if (composerImpl.O) {
                    composerImpl.f(boxNodeFactory);
                } else {
                    composerImpl.A();
                }
                s0.f4_2.a(boxPolicy, d2.g_2.a_2.f, composerImpl);
                s0.f4_2.a(boxLocalMap, d2.g_2.a_2.e_4, composerImpl);
                g_2$a_2$a boxSetKeyHash = d2.g_2.a_2.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), boxKeyHash)) {
                    l1.e1_2.a(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash);
                }
                s0.f4_2.a(boxMaterialized, d2.g_2.a_2.d_4, composerImpl);
                long textColor;
                if (selected) {
                    composerImpl.J(-728681700);
                    composerImpl.T(false);
                    textColor = selectedTextColor;
                } else {
                    composerImpl.J(-728680709);
                    textColor = ((theme.ThemeColors) composerImpl.n(theme.ThemeProvider.colorsLocal)).textSecondary;
                    composerImpl.T(false);
                }
                // A selected tab uses weight r2.p_2.k with selectedTextColor; the others use
                // r2.p_2.h with textSecondary.
                r2.p_2 fontWeight = selected ? r2.p_2.k : r2.p_2.h;
                o0.h5_2.b(tabLabel, null, textColor, c0.l1_2.c(15), fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3072, 0, 131026);
                composerImpl.T(true);
            }
            // Closes the loop group; the following T(true) closes the outer row node.
            composerImpl.T(false);
            composerImpl.T(true);
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            // The restart lambda carries actualModifier and the original defaults, so a rerun with
            // the default bit still set substitutes the empty modifier again.
            scope.d = new PeriodPickerContent(period, actualModifier, onSelect, changed, defaults);
        }
    }

    /**
     * Shows entries of String, Integer and l1.z0_2 in a full-width card, using the theme's muted
     * colour for the content.
     */
    public static final void MetricsCard(List<vf.p_2<String, Integer, l1.z0_2>> list, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-625930292);
        // list is the only parameter with a slot. Skipping needs bit 0 clear, the unchanged bit 2
        // for list, and u().
        if ((((composerImpl.l(list) ? 4 : 2) | changed) & 3) == 2 && composerImpl.u()) {
            composerImpl.w();
        } else {
            long cardColor = ((theme.ThemeColors) composerImpl.n(theme.ThemeProvider.colorsLocal)).muted;
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float padding = 14;
            // The card gets four padding values of 14. Its content is a keyed lambda from a1.b_2.b
            // that captures list and cardColor, so the card body reads both when it composes.
            app.dialog.CardContainerKt.CardContainer(fullWidth, new z.n1_2(padding, padding, padding, padding),
                    a1.b_2.b(-1899414792, new app.memo.ui2.SpeakerListContent(list, cardColor), composerImpl), composerImpl,
                    438, 0);
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            // Registers the restart lambda with the original changed flags and list.
            scope.d = new ListContent(changed, list);
        }
    }
}
