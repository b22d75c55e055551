/*
 * Builds the pieces of a memo list screen with Jetpack Compose: a padded row of category chips, a
 * single chip, a toolbar with a title and three actions, a banner showing the active query with a
 * clear control, a search header with a focused text field, and a bar for multi-select mode. Each
 * of the six functions packs its arguments into change bits in dirty and takes the w() branch when
 * every argument reports its lower bit and u() is true; otherwise it emits its nodes.
 * SearchToolbar, SearchQueryBar, SearchHeader and SelectionBar read every label from a Context
 * cached in the static MxStrings fields, and they throw IllegalStateException while building if
 * MxStrings.application was never set. After either branch, each function gives the scope returned
 * by V(), when it is not null, an object holding its own arguments and i.
 */
package app.ui3;

import android.content.Context;

import app.i18n.LocaleHelper;
import app.cache.activity.MxStrings;
import app.cache.activity.ResourceHelper;
import app.memo4.MemoStrings;
import app.auth.BorderUtils;
import theme.ThemeColors;
import theme.ThemeProvider;
import app.widgets.Spacers;

import android.app.Application;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import e2.t3_2;

import h0.i2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.h2_2;
import l1.p2_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;
import s0.m2_2;
import s0.m_2$a_2$a;

import layout.box.u1_2;
import layout.box.v1_2;

/**
 * Holds only static functions and no instance state; the state these functions share is the
 * application, context and locale tag kept in MxStrings.
 */
public final class MemoSearchUiKt {
    /**
     * Lays out the categories as a full-width row with 16 units of horizontal padding, none
     * vertical, and 8 between children. The whole row content is one FilterRowContent built from
     * the list, showAll, selected and onSelect. Unlike categories and onSelect, selected is never
     * checked for null, so a null selection is accepted.
     */
    public static final void CategoryChips(List<String> categories, String selected, boolean showAll,
            Function1<? super String, vf.s_2> onSelect, s0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        s0.p_2 startRestartGroup = composer.r(-304383661);
        // Each argument adds one of two values to the caller's i: categories 4 or 2, selected 32
        // or 16, showAll 256 or 128, onSelect 2048 or 1024. The higher value is chosen when its
        // check returns true.
        int dirty = i | (startRestartGroup.l(categories) ? 4 : 2) | (startRestartGroup.I(selected) ? 32 : 16)
                | (startRestartGroup.c(showAll) ? 256 : 128) | (startRestartGroup.l(onSelect) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the lower bit of each pair, and 1170 equals 2+16+128+1024. So the
        // w() branch is taken only when every argument chose its lower value, bit 0 of i is clear,
        // and u() returns true.
        if ((dirty & 0x493) == 1170 && startRestartGroup.u()) {
            startRestartGroup.w();
        } else {
            e1.h_2 modifierFillMaxWidth = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            float horizontal = 16;
            float vertical = 0;
            z.n1_2 paddingValues = new z.n1_2(horizontal, vertical, horizontal, vertical);
            z.b_2.i spacedBy = z.b_2.g(8);
            // Marks the row content for rebuilding when selected, onSelect or showAll carry their
            // higher bit, tested as 32, 2048 and 256 under their masks. Categories is tested by
            // calling l again instead of reading its bits from dirty.
            boolean changed = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | startRestartGroup.l(categories)
                    | (dirty & 0x380) == 256;
            Object next = startRestartGroup.g();
            // When nothing marks a change and g() returns something other than the s0.m_2.a_2.a
            // marker, the stored FilterRowContent is reused. A new one goes through C so the next
            // pass finds it.
            if (changed || next == s0.m_2.a_2.a) {
                next = new FilterRowContent(categories, showAll, selected, onSelect);
                startRestartGroup.C(next);
            }
            a0.d_2.b(modifierFillMaxWidth, null, paddingValues, spacedBy, null, null, false, (Function1) next,
                    startRestartGroup, 24966);
        }
        // Runs after both branches. A SelectableList with the same five arguments, including the
        // unmodified i, is attached only when V() returns a scope.
        m2_2 scope = startRestartGroup.V();
        if (scope != null) {
            scope.d = new SelectableList(categories, selected, showAll, onSelect, i);
        }
    }

    /**
     * Draws one rounded chip of radius 16 that runs onClick when tapped. A selected chip fills
     * with primary and has no border, and its text uses color l1.z0_2.c with weight r2.p_2.k. An
     * unselected chip fills with chipBackground, gets a 0.5 border in chipBorder, and uses
     * textPrimary with weight r2.p_2.h. Text size is 13 in both cases.
     */
    public static final void SelectableChip(String text, boolean selected, jg.a_2<vf.s_2> onClick, s0.m_2 composer,
            int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        s0.p_2 startRestartGroup = composer.r(-1929194516);
        // Packs the three arguments as text 4 or 2, selected 32 or 16, and onClick 256 or 128. The
        // w() branch needs dirty & 0x93 to equal 146, which is 2+16+128.
        int dirty = i | (startRestartGroup.I(text) ? 4 : 2) | (startRestartGroup.c(selected) ? 32 : 16)
                | (startRestartGroup.l(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && startRestartGroup.u()) {
            startRestartGroup.w();
        } else {
            ThemeColors themeColors = (ThemeColors) startRestartGroup.n(ThemeProvider.localColors);
            g0.e_2 shape = g0.f_2.a(16);
            e1.h_2 modifierCompanion = e1.h_2.a_2.a;
            // Builds the modifier from the inside out: the shaped and colored modifier is chained
            // with the border only when unselected, or with the bare companion otherwise. It is
            // then wrapped by b_2.c with onClick, and padding of 14 and 7 goes outside the
            // clickable area, so the padding is tappable too.
            e1.h_2 modifierPadding = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7,
                    androidx.compose.foundation.a_2.b(i1.g_2.a(modifierCompanion, shape),
                    selected ? themeColors.primary : themeColors.chipBackground, h2_2.a)
                    .t(!selected ? BorderUtils.borderModifier((float) 0.5, themeColors.chipBorder, modifierCompanion,
                    shape) : modifierCompanion), null, onClick, false), 14, 7);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            // Reads state, localMap and the materialized modifier before t() opens the node. The
            // f4_2.a calls then apply the layout policy, locals and modifier through their
            // setters. The hash setter runs only when O is set or g() holds a value other than
            // state.
            int state = startRestartGroup.P;
            e2_2 localMap = startRestartGroup.P();
            e1.h_2 modifierMaterialize = e1.g_2.c(modifierPadding, startRestartGroup);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeFactory = d2.g_2.a_2.b_5;
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, startRestartGroup);
            f4_2.a(localMap, d2.g_2.a_2.e_4, startRestartGroup);
            g_2$a_2$a hashSetter = d2.g_2.a_2.g;
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state)) {
                l1.e1_2.a(state, startRestartGroup, state, hashSetter);
            }
            f4_2.a(modifierMaterialize, d2.g_2.a_2.d_4, startRestartGroup);
            // dirty & 0xe forwards the text argument's own bits, 2 or 4, into the first slot of
            // the flags given to h5_2.b.
            h5_2.b(text, null, selected ? l1.z0_2.c : themeColors.textPrimary, c0.l1_2.c(13),
                    selected ? r2.p_2.k : r2.p_2.h, 0L, null, null, 0L, 2, false, 1, 0, null, null, startRestartGroup,
                    dirty & 0xe | 0xc00, 3120, 120786);
            // This single T(true) matches the one t() that opened the chip's box.
            startRestartGroup.T(true);
        }
        m2_2 scope = startRestartGroup.V();
        if (scope != null) {
            // SettingsRowContent keeps text, selected, onClick and i.
            scope.d = new SettingsRowContent(text, selected, onClick, i);
        }
    }

    /**
     * Builds a full-width row padded 20, 10, 16 and 8. The localized home title takes the
     * remaining width with weight 1.0, at size 22, bold and in textPrimary. A nested row, 8 apart,
     * follows with the filter, search and more actions in that order. Only the filter action
     * receives filterActive; search and more always pass false.
     */
    public static final void SearchToolbar(boolean filterActive, jg.a_2<vf.s_2> onFilter, jg.a_2<vf.s_2> onSearch,
            jg.a_2<vf.s_2> onMore, s0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onFilter, "onFilter");
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        Intrinsics.checkNotNullParameter(onMore, "onMore");
        s0.p_2 startRestartGroup = composer.r(-716936353);
        // Packs the arguments as filterActive 4 or 2, onFilter 32 or 16, onSearch 256 or 128, and
        // onMore 2048 or 1024. The w() test is the same 0x493 and 1170 check used by
        // CategoryChips.
        int dirty = i | (startRestartGroup.c(filterActive) ? 4 : 2) | (startRestartGroup.l(onFilter) ? 32 : 16)
                | (startRestartGroup.l(onSearch) ? 256 : 128) | (startRestartGroup.l(onMore) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && startRestartGroup.u()) {
            startRestartGroup.w();
        } else {
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 modifierFillMaxWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F);
            float spacing = 8;
            e1.h_2 modifierPadding = androidx.compose.foundation.layout.f_2.g(modifierFillMaxWidth, 20, 10, 16,
                    spacing);
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            u1_2 rowPolicy = z.s1_2.b(z.b_2.a, verticalAlignment, startRestartGroup, 48);
            int state = startRestartGroup.P;
            e2_2 localMap = startRestartGroup.P();
            e1.h_2 modifierMaterialize = e1.g_2.c(modifierPadding, startRestartGroup);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeFactory = d2.g_2.a_2.b_5;
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            // Keeps the four setters in locals so that the nested actions row below can apply its
            // own policy, locals, hash and modifier with the same objects.
            g_2$a_2$b policySetter = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, policySetter, startRestartGroup);
            g_2$a_2$d localsSetter = d2.g_2.a_2.e_4;
            f4_2.a(localMap, localsSetter, startRestartGroup);
            g_2$a_2$a hashSetter = d2.g_2.a_2.g;
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state)) {
                l1.e1_2.a(state, startRestartGroup, state, hashSetter);
            }
            g_2$a_2$c modifierSetter = d2.g_2.a_2.d_4;
            f4_2.a(modifierMaterialize, modifierSetter, startRestartGroup);
            MemoStrings.INSTANCE.getClass();
            Application application = MxStrings.application;
            // Each label lookup first needs MxStrings.application. When it is still null, building
            // stops with IllegalStateException before any string is read.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            // The localized context is cached and rebuilt whenever the locale tag changes.
            String localeTag = LocaleHelper.currentLocaleTag(application);
            Context context = MxStrings.appContext;
            // A missing cached context and a tag that no longer equals MxStrings.localeTag both
            // force a rebuild. The new context and tag are stored together, so every later lookup,
            // in this function or another, reuses them until the tag changes again.
            if (context == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                context = LocaleHelper.createLocalizedContext(application);
                MxStrings.appContext = context;
                MxStrings.localeTag = localeTag;
            }
            String string = context.getString(com.oblanex.app.R.string.memo_home_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            long fontSize = c0.l1_2.c(22);
            r2.p_2 bold = r2.p_2.k;
            long textColor = ((ThemeColors) startRestartGroup.n(ThemeProvider.localColors)).textPrimary;
            m2.g0_2 titleStyle = new m2.g0_2(textColor, fontSize, bold, 0L, 0, 0L, 16777208);
            h5_2.b(string, v1_2.a(modifierCompanion, 1.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, startRestartGroup, 0, 0, 65532);
            // Lays out the actions in their own row, spaced 8 apart with alignment e1.b_2.a_2.j.
            // This row reuses the node factory and setters captured for the outer row.
            u1_2 actionsPolicy = z.s1_2.b(z.b_2.g(spacing), e1.b_2.a_2.j, startRestartGroup, 6);
            int state2 = startRestartGroup.P;
            e2_2 localMap2 = startRestartGroup.P();
            e1.h_2 modifierMaterialize2 = e1.g_2.c(modifierCompanion, startRestartGroup);
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            f4_2.a(actionsPolicy, policySetter, startRestartGroup);
            f4_2.a(localMap2, localsSetter, startRestartGroup);
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state2)) {
                l1.e1_2.a(state2, startRestartGroup, state2, hashSetter);
            }
            f4_2.a(modifierMaterialize2, modifierSetter, startRestartGroup);
            Application application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String localeTag2 = LocaleHelper.currentLocaleTag(application2);
            Context context2 = MxStrings.appContext;
            // Repeats the locale check before the filter label, so a tag change noticed between
            // two lookups gives the later strings a freshly built context.
            if (context2 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag2)) {
                context2 = LocaleHelper.createLocalizedContext(application2);
                MxStrings.appContext = context2;
                MxStrings.localeTag = localeTag2;
            }
            String string1 = context2.getString(com.oblanex.app.R.string.memo_action_filter);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            // dirty & 0x70 leaves onFilter's 32 or 16 in the second slot, where ActionRow expects
            // it. dirty << 12 & 0xe000 moves filterActive's 4 or 2 to 16384 or 8192, the fifth
            // slot, and 0x30000 fills the sixth slot for the ring lambda.
            HeaderActions.ActionRow(string1, onFilter, null, 0.0F, filterActive, RingLambdas.ringLambdaLarge,
                    startRestartGroup, 0x30000 | dirty & 0x70 | dirty << 12 & 0xe000, 12);
            // dirty >> 3 & 0x70 shifts onSearch's 256 or 128 down to 32 or 16 in the second slot.
            // The label comes from MemoStrings.searchLabel() rather than the inline lookup.
            HeaderActions.ActionRow(MemoStrings.searchLabel(), onSearch, null, 0.0F, false,
                    RingLambdas.ringLambdaSmall, startRestartGroup, dirty >> 3 & 0x70 | 0x30000, 28);
            // dirty >> 6 & 0x70 maps onMore's 2048 or 1024 to 32 or 16 in the second slot.
            HeaderActions.ActionRow(MemoStrings.moreLabel(), onMore, null, 0.0F, false, RingLambdas.ringLambdaMedium,
                    startRestartGroup, dirty >> 6 & 0x70 | 0x30000, 28);
            // The two T(true) calls match the two t() calls: the actions row closes first, then
            // the outer row.
            startRestartGroup.T(true);
            startRestartGroup.T(true);
        }
        m2_2 scope = startRestartGroup.V();
        if (scope != null) {
            // OptionsContent keeps filterActive, the three callbacks and i.
            scope.d = new OptionsContent(filterActive, onFilter, onSearch, onMore, i);
        }
    }

    /**
     * Draws a banner inset 16 and 8 from the edges, shaped with radius 14, tinted by l1.z0_2.b
     * from primary with 0.1, and padded 12 and 8 inside. It shows the localized prefix joined to
     * the query in accent at size 13. After an 8-wide spacer comes a tappable group: a close icon
     * of size 13, a 3-wide spacer, and a localized clear label, all running onClear.
     */
    public static final void SearchQueryBar(String query, jg.a_2<vf.s_2> onClear, s0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        s0.p_2 startRestartGroup = composer.r(1140436712);
        // With only two arguments, query 4 or 2 and onClear 32 or 16, the mask 0x13 and the value
        // 18 (2+16) decide the w() branch without keeping a dirty variable.
        if (((i | (startRestartGroup.I(query) ? 4 : 2) | (startRestartGroup.l(onClear) ? 32 : 16)) & 0x13) == 18
                && startRestartGroup.u()) {
            startRestartGroup.w();
        } else {
            ThemeColors themeColors = (ThemeColors) startRestartGroup.n(ThemeProvider.localColors);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 modifierFillMaxWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F);
            float spacing = 8;
            e1.h_2 modifierPadding = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(
                    i1.g_2.a(androidx.compose.foundation.layout.f_2.e(modifierFillMaxWidth, 16, spacing),
                    g0.f_2.a(14)), l1.z0_2.b(0.1F, themeColors.primary), h2_2.a), 12, spacing);
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            z.b_2.e_2 horizontalArrangement = z.b_2.a;
            u1_2 rowPolicy = z.s1_2.b(horizontalArrangement, verticalAlignment, startRestartGroup, 48);
            int state = startRestartGroup.P;
            e2_2 localMap = startRestartGroup.P();
            e1.h_2 modifierMaterialize = e1.g_2.c(modifierPadding, startRestartGroup);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeFactory = d2.g_2.a_2.b_5;
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            g_2$a_2$b policySetter = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, policySetter, startRestartGroup);
            g_2$a_2$d localsSetter = d2.g_2.a_2.e_4;
            f4_2.a(localMap, localsSetter, startRestartGroup);
            g_2$a_2$a hashSetter = d2.g_2.a_2.g;
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state)) {
                l1.e1_2.a(state, startRestartGroup, state, hashSetter);
            }
            g_2$a_2$c modifierSetter = d2.g_2.a_2.d_4;
            f4_2.a(modifierMaterialize, modifierSetter, startRestartGroup);
            MemoStrings.INSTANCE.getClass();
            Application application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String localeTag = LocaleHelper.currentLocaleTag(application);
            Context context = MxStrings.appContext;
            if (context == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                context = LocaleHelper.createLocalizedContext(application);
                MxStrings.appContext = context;
                MxStrings.localeTag = localeTag;
            }
            String string = context.getString(com.oblanex.app.R.string.memo_search_banner_prefix);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // concat adds no separator, so any space between the prefix and the query has to come
            // from the resource text itself.
            String bannerText = string.concat(query);
            long accent = themeColors.accent;
            long fontSize = c0.l1_2.c(13);
            h5_2.b(bannerText, v1_2.a(modifierCompanion, 1.0F), accent, fontSize, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, startRestartGroup, 3072, 3120, 120816);
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifierCompanion, spacing), startRestartGroup);
            // The clear group is its own row, clickable with onClear, shaped with radius 10 and
            // padded 6 and 2. A tap on either the icon or the label reaches onClear.
            e1.h_2 modifierPadding2 = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7,
                    i1.g_2.a(modifierCompanion, g0.f_2.a(10)), null, onClear, false), 6, 2);
            u1_2 rowPolicy2 = z.s1_2.b(horizontalArrangement, verticalAlignment, startRestartGroup, 48);
            int state2 = startRestartGroup.P;
            e2_2 localMap2 = startRestartGroup.P();
            e1.h_2 modifierMaterialize2 = e1.g_2.c(modifierPadding2, startRestartGroup);
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            f4_2.a(rowPolicy2, policySetter, startRestartGroup);
            f4_2.a(localMap2, localsSetter, startRestartGroup);
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state2)) {
                l1.e1_2.a(state2, startRestartGroup, state2, hashSetter);
            }
            f4_2.a(modifierMaterialize2, modifierSetter, startRestartGroup);
            q1.c_2 closeIcon = i2.d_2.a(com.oblanex.app.R.drawable.ic_mx_close, 0, startRestartGroup);
            long iconTint = themeColors.accent;
            // The close icon is given a null content description and size 13, with accent as its
            // tint.
            o0.i0_2.a(closeIcon, null, androidx.compose.foundation.layout.g_2.g(modifierCompanion, 13), iconTint,
                    startRestartGroup, 432);
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifierCompanion, 3), startRestartGroup);
            Application application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String localeTag2 = LocaleHelper.currentLocaleTag(application2);
            Context context2 = MxStrings.appContext;
            if (context2 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag2)) {
                context2 = LocaleHelper.createLocalizedContext(application2);
                MxStrings.appContext = context2;
                MxStrings.localeTag = localeTag2;
            }
            String string1 = context2.getString(com.oblanex.app.R.string.memo_search_banner_clear);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            h5_2.b(string1, null, themeColors.accent, c0.l1_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, startRestartGroup, 3072, 0, 131058);
            // The first T(true) closes the clear row and the second closes the banner row,
            // matching the two t() calls.
            startRestartGroup.T(true);
            startRestartGroup.T(true);
        }
        m2_2 scope = startRestartGroup.V();
        if (scope != null) {
            // TextLambda keeps query, onClear and i.
            scope.d = new TextLambda(query, onClear, i);
        }
    }

    /**
     * Builds a row padded 8, 10, 16 and 8 with a back button, a bordered text field that fills the
     * remaining width, and a tappable search label. A back tap runs a TextFieldLambda built from
     * the local controller and onBack. The keyboard action and the search label each run a lambda
     * built from the same controller and onSubmit.
     */
    public static final void SearchHeader(String query, Function1<? super String, vf.s_2> onQueryChange,
            jg.a_2<vf.s_2> onSubmit, jg.a_2<vf.s_2> onBack, s0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onQueryChange, "onQueryChange");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        s0.p_2 startRestartGroup = composer.r(1339568960);
        // Packs the arguments as query 4 or 2, onQueryChange 32 or 16, onSubmit 256 or 128, and
        // onBack 2048 or 1024.
        int dirty = i | (startRestartGroup.I(query) ? 4 : 2) | (startRestartGroup.l(onQueryChange) ? 32 : 16)
                | (startRestartGroup.l(onSubmit) ? 256 : 128) | (startRestartGroup.l(onBack) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && startRestartGroup.u()) {
            startRestartGroup.w();
        } else {
            ThemeColors themeColors = (ThemeColors) startRestartGroup.n(ThemeProvider.localColors);
            Object next = startRestartGroup.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            // A j1.a0_2 is created only when g() returns the empty marker, so one instance
            // survives across passes. That same instance is shared by the focus effect and the
            // text field's modifier.
            if (next == empty) {
                next = new j1.a0_2();
                startRestartGroup.C(next);
            }
            j1.a0_2 focusRequester = (j1.a0_2) next;
            // Reads localController from e2.v1_2.n_3. It then serves as a rebuild key for the back
            // lambda and both submit lambdas.
            t3_2 localController = (t3_2) startRestartGroup.n(e2.v1_2.n_3);
            vf.s_2 unit = vf.s_2.a;
            Object next2 = startRestartGroup.g();
            if (next2 == empty) {
                // Requests focus for the search field once the header enters the composition.
                @bg.f_2(c = "com.oblanex.ai.memo.ui.home.MemoHomeHeaderKt$MemoSearchHeader$1$1", f = "MemoHomeHeader.kt", l = {}, m = "invokeSuspend")
                final class HeaderEffect extends bg.j_2 implements jg.o_2 {
                    // Built with a null continuation when first stored. k makes a fresh instance
                    // from the continuation it receives, so nothing carries over between runs.
                    public HeaderEffect(zf.e_2<? super HeaderEffect> continuation) {
                        super(2, (zf.e_2) continuation);
                    }

                    @Override
                    public final Object j(Object coroutineScope, Object continuation) {
                        // Creates a fresh instance through k and runs its n with unit.
                        return ((HeaderEffect) (Object) k((ug.d0_2) coroutineScope, (zf.e_2) continuation))
                                .n(vf.s_2.a);
                    }

                    @Override
                    public final zf.e_2<vf.s_2> k(Object value, zf.e_2<?> continuation) {
                        return (zf.e_2<vf.s_2>) (zf.e_2) new HeaderEffect((zf.e_2) continuation);
                    }

                    @Override
                    public final Object n(Object result) {
                        // Passes the incoming result to vf.n_2.b before touching focus.
                        // focusRequester is the captured local, the same object later attached to
                        // the text field.
                        vf.n_2.b(result);
                        focusRequester.b();
                        return vf.s_2.a;
                    }
                }
                next2 = new HeaderEffect(null);
                startRestartGroup.C(next2);
            }
            // unit is a constant key, so the effect is handed the same key on every pass.
            s0.u0_2.e(unit, (jg.o_2) next2, startRestartGroup);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 modifierFillMaxWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F);
            float spacing = 8;
            float gap = 10;
            e1.h_2 modifierPadding = androidx.compose.foundation.layout.f_2.g(modifierFillMaxWidth, spacing, gap, 16,
                    spacing);
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            u1_2 rowPolicy = z.s1_2.b(z.b_2.a, verticalAlignment, startRestartGroup, 48);
            int state = startRestartGroup.P;
            e2_2 localMap = startRestartGroup.P();
            e1.h_2 modifierMaterialize = e1.g_2.c(modifierPadding, startRestartGroup);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeFactory = d2.g_2.a_2.b_5;
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            g_2$a_2$b policySetter = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, policySetter, startRestartGroup);
            g_2$a_2$d localsSetter = d2.g_2.a_2.e_4;
            f4_2.a(localMap, localsSetter, startRestartGroup);
            g_2$a_2$a hashSetter = d2.g_2.a_2.g;
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state)) {
                l1.e1_2.a(state, startRestartGroup, state, hashSetter);
            }
            g_2$a_2$c modifierSetter = d2.g_2.a_2.d_4;
            f4_2.a(modifierMaterialize, modifierSetter, startRestartGroup);
            q1.c_2 backIcon = i2.d_2.a(com.oblanex.app.R.drawable.ic_mx_arrow_back, 0, startRestartGroup);
            MemoStrings.INSTANCE.getClass();
            Application application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String localeTag = LocaleHelper.currentLocaleTag(application);
            Context context = MxStrings.appContext;
            if (context == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                context = LocaleHelper.createLocalizedContext(application);
                MxStrings.appContext = context;
                MxStrings.localeTag = localeTag;
            }
            String string = context.getString(com.oblanex.app.R.string.memo_search_exit);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            long iconTint = themeColors.textPrimary;
            // The back target is 40 in size and shaped by g0.f_2.a. Its icon is padded by 9 and
            // uses the memo_search_exit text as its content description.
            e1.h_2 backModifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifierCompanion, 40),
                    g0.f_2.a);
            boolean controllerChanged = startRestartGroup.I(localController);
            j1.a0_2 requester = focusRequester;
            // The back lambda is rebuilt when I(localController) returns true or onBack's bits
            // read 2048.
            boolean backChanged = controllerChanged | (dirty & 0x1c00) == 2048;
            Object next3 = startRestartGroup.g();
            if (backChanged || next3 == empty) {
                next3 = new TextFieldLambda(localController, onBack);
                startRestartGroup.C(next3);
            }
            e1.h_2 backClickable = androidx.compose.foundation.b_2.c(7, backModifier, null, (jg.a_2) next3, false);
            float iconPadding = 9;
            o0.i0_2.a(backIcon, string, androidx.compose.foundation.layout.f_2.d(backClickable, iconPadding),
                    iconTint, startRestartGroup, 0);
            float smallGap = 6;
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifierCompanion, smallGap), startRestartGroup);
            e1.h_2 fieldWeight = v1_2.a(modifierCompanion, 1.0F);
            float corner = 20;
            // The field takes weight 1.0, a radius-20 background in fieldBackground, and a 1-wide
            // border in fieldBorder with the same radius. Padding of 14 and 9 goes inside that
            // border.
            e1.h_2 fieldBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(fieldWeight, g0.f_2.a(corner)),
                    themeColors.fieldBackground, h2_2.a);
            e1.h_2 fieldBorder = BorderUtils.borderModifier(1, themeColors.fieldBorder, fieldBackground,
                    g0.f_2.a(corner));
            float fieldPadding = 14;
            e1.h_2 modifierPadding2 = androidx.compose.foundation.layout.f_2.e(fieldBorder, fieldPadding,
                    iconPadding);
            // The box stacks the placeholder and the text field in one area, aligned by
            // e1.b_2.a_2.d, so the placeholder appears under the field while it is empty.
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.d, false);
            int state2 = startRestartGroup.P;
            e2_2 localMap2 = startRestartGroup.P();
            e1.h_2 modifierMaterialize2 = e1.g_2.c(modifierPadding2, startRestartGroup);
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            f4_2.a(boxPolicy, policySetter, startRestartGroup);
            f4_2.a(localMap2, localsSetter, startRestartGroup);
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state2)) {
                l1.e1_2.a(state2, startRestartGroup, state2, hashSetter);
            }
            f4_2.a(modifierMaterialize2, modifierSetter, startRestartGroup);
            // The placeholder is drawn only when query has no characters, in textHint at size 14.
            // Each branch opens J with its own key, and the T(false) after the if/else ends
            // whichever one ran.
            if (query.length() == 0) {
                startRestartGroup.J(758674349);
                Application application2 = MxStrings.application;
                if (application2 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag2 = LocaleHelper.currentLocaleTag(application2);
                Context context2 = MxStrings.appContext;
                if (context2 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag2)) {
                    context2 = LocaleHelper.createLocalizedContext(application2);
                    MxStrings.appContext = context2;
                    MxStrings.localeTag = localeTag2;
                }
                String string1 = context2.getString(com.oblanex.app.R.string.memo_search_placeholder);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                h5_2.b(string1, null, themeColors.textHint, c0.l1_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, startRestartGroup, 3072, 0, 131058);
            } else {
                startRestartGroup.J(753833048);
            }
            startRestartGroup.T(false);
            // The field's text style merges the style read from h5_2.a_5 with textPrimary at size
            // 14 through d(...). The cursor is painted with primary.
            m2.g0_2 textStyle = ((m2.g0_2) startRestartGroup.n(h5_2.a_5)).d(new m2.g0_2(themeColors.textPrimary,
                    c0.l1_2.c(14), null, 0L, 0, 0L, 16777212));
            p2_2 cursorBrush = new p2_2(themeColors.primary);
            i2_2 keyboardOptions = new i2_2(0, 3, 119);
            boolean controllerChanged2 = startRestartGroup.I(localController);
            // submitFlags isolates onSubmit's bits, and a value of 256 means its check returned
            // true. The keyboard action and the label click both use it as their rebuild test.
            int submitFlags = dirty & 0x380;
            boolean actionChanged = controllerChanged2 | submitFlags == 256;
            Object next4 = startRestartGroup.g();
            if (actionChanged || next4 == empty) {
                // SubmitActionLambda receives the controller, 0 and onSubmit, and is wrapped with
                // 47 into the h0.h2_2 keyboard actions.
                next4 = new SubmitActionLambda(localController, 0, onSubmit);
                startRestartGroup.C(next4);
            }
            Function1 onAction = (Function1) next4;
            h0.h2_2 keyboardActions = new h0.h2_2(47, onAction);
            // query and onQueryChange go straight to the field, which is full width inside the box
            // with the requester attached. dirty & 0xe and dirty & 0x70 forward both arguments'
            // bits in their own slots.
            h0.n_2.a(query, onQueryChange,
                    androidx.compose.ui.focus.c_2.a(androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F),
                    requester), false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null,
                    cursorBrush, null, startRestartGroup, dirty & 0xe | 0x6180000 | dirty & 0x70, 48664);
            // Closes the field's box; the outer row stays open until the end of the branch.
            startRestartGroup.T(true);
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifierCompanion, gap), startRestartGroup);
            String searchText = MemoStrings.searchLabel();
            long accent = themeColors.accent;
            long fontSize = c0.l1_2.c(15);
            r2.p_2 bold = r2.p_2.k;
            // The search label is shaped with radius 14 and padded 6 on both sides. It is drawn
            // bold in accent at size 15, and a tap on it runs SubmitClickLambda.
            e1.h_2 searchShape = i1.g_2.a(modifierCompanion, g0.f_2.a(fieldPadding));
            boolean clickChanged = startRestartGroup.I(localController) | submitFlags == 256;
            Object next5 = startRestartGroup.g();
            if (clickChanged || next5 == empty) {
                next5 = new SubmitClickLambda(localController, onSubmit);
                startRestartGroup.C(next5);
            }
            h5_2.b(searchText,
                    androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7, searchShape, null,
                    (jg.a_2) next5, false), smallGap, smallGap), accent, fontSize, bold, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, startRestartGroup, 199680, 0, 131024);
            // Closes the outer row opened for the header.
            startRestartGroup.T(true);
        }
        m2_2 scope = startRestartGroup.V();
        if (scope != null) {
            // DialogLambda keeps query, the three callbacks and i.
            scope.d = new DialogLambda(query, onQueryChange, onSubmit, onBack, i);
        }
    }

    /**
     * Builds a row padded 12, 10, 16 and 8 for selection mode. It holds a tappable close icon of
     * size 36 that runs onExit, then the formatted count taking the remaining width, then a toggle
     * label that runs onToggleAll. The toggle reads memo_select_none when allSelected is true and
     * memo_select_all otherwise.
     */
    public static final void SelectionBar(int count, boolean allSelected, jg.a_2<vf.s_2> onExit,
            jg.a_2<vf.s_2> onToggleAll, s0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        Intrinsics.checkNotNullParameter(onToggleAll, "onToggleAll");
        s0.p_2 startRestartGroup = composer.r(-1617838517);
        // Packs the arguments as count 4 or 2 through i(count), allSelected 32 or 16, onExit 256
        // or 128, and onToggleAll 2048 or 1024. The skip test is folded into the if without a
        // dirty variable.
        if (((i | (startRestartGroup.i(count) ? 4 : 2) | (startRestartGroup.c(allSelected) ? 32 : 16)
                | (startRestartGroup.l(onExit) ? 256 : 128)
                | (startRestartGroup.l(onToggleAll) ? 2048 : 1024)) & 0x493) == 1170 && startRestartGroup.u()) {
            startRestartGroup.w();
        } else {
            ThemeColors themeColors = (ThemeColors) startRestartGroup.n(ThemeProvider.localColors);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 modifierFillMaxWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F);
            float spacing = 8;
            e1.h_2 modifierPadding = androidx.compose.foundation.layout.f_2.g(modifierFillMaxWidth, 12, 10, 16,
                    spacing);
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            u1_2 rowPolicy = z.s1_2.b(z.b_2.a, verticalAlignment, startRestartGroup, 48);
            int state = startRestartGroup.P;
            e2_2 localMap = startRestartGroup.P();
            e1.h_2 modifierMaterialize = e1.g_2.c(modifierPadding, startRestartGroup);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeFactory = d2.g_2.a_2.b_5;
            startRestartGroup.t();
            if (startRestartGroup.O) {
                startRestartGroup.f(composeNodeFactory);
            } else {
                startRestartGroup.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, startRestartGroup);
            f4_2.a(localMap, d2.g_2.a_2.e_4, startRestartGroup);
            g_2$a_2$a hashSetter = d2.g_2.a_2.g;
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.g(), state)) {
                l1.e1_2.a(state, startRestartGroup, state, hashSetter);
            }
            f4_2.a(modifierMaterialize, d2.g_2.a_2.d_4, startRestartGroup);
            q1.c_2 closeIcon = i2.d_2.a(com.oblanex.app.R.drawable.ic_mx_close, 0, startRestartGroup);
            MemoStrings.INSTANCE.getClass();
            Application application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String localeTag = LocaleHelper.currentLocaleTag(application);
            Context context = MxStrings.appContext;
            if (context == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                context = LocaleHelper.createLocalizedContext(application);
                MxStrings.appContext = context;
                MxStrings.localeTag = localeTag;
            }
            String string = context.getString(com.oblanex.app.R.string.memo_select_exit);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            long iconTint = themeColors.textPrimary;
            // The icon's clickable area is clipped by g0.f_2.a and padded by 8. Its content
            // description is the memo_select_exit string.
            o0.i0_2.a(closeIcon, string,
                    androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.b_2.c(7,
                    i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifierCompanion, 36), g0.f_2.a), null, onExit,
                    false), spacing), iconTint, startRestartGroup, 0);
            // Boxes count into a one-element array, which ResourceHelper.formatString receives
            // together with 1, the fresh context and the memo_selected_count id.
            Object[] args = {count};
            Application application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String localeTag2 = LocaleHelper.currentLocaleTag(application2);
            Context context2 = MxStrings.appContext;
            if (context2 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag2)) {
                context2 = LocaleHelper.createLocalizedContext(application2);
                MxStrings.appContext = context2;
                MxStrings.localeTag = localeTag2;
            }
            String countText = ResourceHelper.formatString(args, 1, context2,
                    com.oblanex.app.R.string.memo_selected_count, "getString(...)");
            long textColor = themeColors.textPrimary;
            long countSize = c0.l1_2.c(17);
            r2.p_2 bold = r2.p_2.k;
            // The count text starts 8 after the icon and takes weight 1.0. It is drawn bold in
            // textPrimary at size 17.
            h5_2.b(countText, v1_2.a(androidx.compose.foundation.layout.f_2.h(modifierCompanion, spacing, 0.0F, 0.0F,
                    0.0F, 14), 1.0F), textColor, countSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    startRestartGroup, 199680, 0, 131024);
            String string1;
            // Both branches repeat the same locale check; only the resource id differs, so the
            // toggle label follows allSelected on every pass.
            if (allSelected) {
                Application application3 = MxStrings.application;
                if (application3 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag3 = LocaleHelper.currentLocaleTag(application3);
                Context context3 = MxStrings.appContext;
                if (context3 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag3)) {
                    context3 = LocaleHelper.createLocalizedContext(application3);
                    MxStrings.appContext = context3;
                    MxStrings.localeTag = localeTag3;
                }
                string1 = context3.getString(com.oblanex.app.R.string.memo_select_none);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            } else {
                Application application3 = MxStrings.application;
                if (application3 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag3 = LocaleHelper.currentLocaleTag(application3);
                Context context3 = MxStrings.appContext;
                if (context3 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag3)) {
                    context3 = LocaleHelper.createLocalizedContext(application3);
                    MxStrings.appContext = context3;
                    MxStrings.localeTag = localeTag3;
                }
                string1 = context3.getString(com.oblanex.app.R.string.memo_select_all);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            }
            long accent = themeColors.accent;
            long toggleSize = c0.l1_2.c(15);
            // The toggle is shaped with radius 14, clickable with onToggleAll, padded 6, and drawn
            // bold in accent at size 15.
            e1.h_2 toggleModifier = androidx.compose.foundation.b_2.c(7,
                    i1.g_2.a(modifierCompanion, g0.f_2.a(14)), null, onToggleAll, false);
            float togglePadding = 6;
            h5_2.b(string1, androidx.compose.foundation.layout.f_2.e(toggleModifier, togglePadding, togglePadding),
                    accent, toggleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup,
                    199680, 0, 131024);
            // There is only one row here, so a single T(true) closes it.
            startRestartGroup.T(true);
        }
        m2_2 scope = startRestartGroup.V();
        if (scope != null) {
            // SelectionLambda keeps count, allSelected, the two callbacks and i.
            scope.d = new SelectionLambda(count, allSelected, onExit, onToggleAll, i);
        }
    }
}
