/*
 * Builds the memo records screen from Compose pieces. RecordScreen takes its RecordViewModel or
 * fetches one from the current ViewModelStoreOwner, reads the model's sources into state holders
 * and hands them to the ScreenSurface content. It then shows at most one dialog, chosen by the
 * ordinal of a remembered SortMode holder that the dialog actions also receive. GroupedRecordList
 * splits records into calendar-day groups and shows them as a list or a grid. ActionMenu with
 * ActionItem draws the selection action row. Strings come through a localized Context cached in
 * MxStrings static fields, and each composable ends by storing a restart object with its
 * arguments.
 */
package app.memo.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.StateCallback;
import callbacks.ViewModelCallback;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import common.MemoSettings;
import common.MemoTexts;

import components.DayGroup;
import components.MemoDialogs;
import components.MemoIcons;
import components.RecordComparator;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import app.memo.model.MemoFilter;
import app.memo.model.MemoRecord;

import gaps.Spacers;

import ime.KeyboardState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import localization.LocaleUtils;
import app.cache.activity.MxStrings;
import localization.StringFormat;

import o0.h5_2;

import pickers.PickerDialogs;

import recording.RecordingState;

import s0.b4_2;
import s0.e4_2;
import s0.f4_2;
import s0.m_2$a_2$a;

import theme.ThemeColors;
import theme.ThemeProvider;

import widgets.CommonWidgets;
import widgets.Dialogs;

public final class RecordUiKt {
    /**
     * Draws a full-width row of actions on the theme surface color. Which actions are enabled
     * depends on selectedCount: rename only at exactly 1, move and delete at 1 or more, and merge
     * at 2 or more. Merge is present only when mergeEnabled is true. With selectedCount 0 every
     * item is disabled; with 2, rename stays disabled while the others are enabled. Each item
     * receives its own callback unchanged.
     */
    public static final void ActionMenu(int selectedCount, boolean mergeEnabled, jg.a_2<vf.s_2> rename,
            jg.a_2<vf.s_2> move, jg.a_2<vf.s_2> merge, jg.a_2<vf.s_2> delete, s0.m_2 composer, int changed) {
        s0.p_2 group = composer.r(2116221045);
        // Only selectedCount and mergeEnabled are checked here, adding 4 or 2 and 32 or 16; the
        // other bits of mask 0x12493 must already be in changed. For example, changed 0x12480 with
        // both checks false gives 0x12480|2|16 = 0x12492 = 74898, and if group.u() is also true
        // the row is not rebuilt and group.w() runs instead.
        if (((changed | (group.i(selectedCount) ? 4 : 2) | (group.c(mergeEnabled) ? 32 : 16)) & 0x12493) == 74898
                && group.u()) {
            group.w();
        } else {
            ThemeColors themeColors = (ThemeColors) group.n(ThemeProvider.colorsLocal);
            e1.h_2.a_2 base = e1.h_2.a_2.a;
            e1.h_2 background = androidx.compose.foundation.BackgroundKt.b(
                    androidx.compose.foundation.layout.SizeKt.b(base, 1.0F), themeColors.surface, l1.h2_2.a);
            float gap = 10;
            e1.h_2 padded = androidx.compose.foundation.layout.PaddingKt.e(background, 12, gap);
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.g(gap), e1.b_2.a_2.k, group, 54);
            // Emit the row node and apply its measure policy, locals and modifier.
            int compositeKey = group.P;
            s0.e2_2 localMap = group.P();
            e1.h_2 materialized = e1.g_2.c(padded, group);
            g0_2$a factory = d2.g_2.a_2.b_5;
            group.t();
            if (group.O) {
                group.f(factory);
            } else {
                group.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, group);
            f4_2.a(localMap, d2.g_2.a_2.e_4, group);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            if (group.O || !Intrinsics.areEqual(group.g(), compositeKey)) {
                l1.e1_2.a(compositeKey, group, compositeKey, setKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, group);
            // The application stored in MxStrings must be set, or IllegalStateException is thrown.
            // MxStrings.localizedContext is reused only while it is non-null and
            // MxStrings.languageTag equals the application's current tag. Otherwise a new Context
            // is built and both static fields are overwritten, so a language change is picked up
            // at the next lookup. The same block comes before each Context string lookup in this
            // file.
            OblaNexApplication application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String tag = LocaleUtils.languageTag(application);
            Context localized = MxStrings.localizedContext;
            if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, tag)) {
                localized = LocaleUtils.localizedContext(application);
                MxStrings.localizedContext = localized;
                MxStrings.languageTag = tag;
            }
            String string = localized.getString(R.string.memo_action_rename_short);
            boolean renameEnabled = selectedCount == 1;
            ActionItem(3072, z.v1_2.a(base, 1.0F), string, rename, group, renameEnabled);
            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String tag2 = LocaleUtils.languageTag(application2);
            Context localized2 = MxStrings.localizedContext;
            if (localized2 == null || !Intrinsics.areEqual(MxStrings.languageTag, tag2)) {
                localized2 = LocaleUtils.localizedContext(application2);
                MxStrings.localizedContext = localized2;
                MxStrings.languageTag = tag2;
            }
            String string2 = localized2.getString(R.string.memo_action_move);
            boolean moveEnabled = selectedCount >= 1;
            ActionItem(3072, z.v1_2.a(base, 1.0F), string2, move, group, moveEnabled);
            // The merge item exists only when mergeEnabled is true. The else branch calls group.J
            // with a different key and emits nothing, and both branches are followed by the same
            // group.T(false).
            if (mergeEnabled) {
                group.J(-2120683657);
                OblaNexApplication application3 = MxStrings.application;
                if (application3 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String tag3 = LocaleUtils.languageTag(application3);
                Context localized3 = MxStrings.localizedContext;
                if (localized3 == null || !Intrinsics.areEqual(MxStrings.languageTag, tag3)) {
                    localized3 = LocaleUtils.localizedContext(application3);
                    MxStrings.localizedContext = localized3;
                    MxStrings.languageTag = tag3;
                }
                String string3 = localized3.getString(R.string.memo_action_merge);
                boolean canMerge = selectedCount >= 2;
                ActionItem(3072, z.v1_2.a(base, 1.0F), string3, merge, group, canMerge);
            } else {
                group.J(-2141618391);
            }
            group.T(false);
            // Delete's label comes from MemoTexts rather than the cached Context, and delete uses
            // the same at-least-one rule as move.
            String deleteLabel = MemoTexts.deleteLabel();
            boolean deleteEnabled = selectedCount >= 1;
            ActionItem(3072, z.v1_2.a(base, 1.0F), deleteLabel, delete, group, deleteEnabled);
            group.T(true);
        }
        // When group.V() returns a scope, its d field receives an ActionMenuRestart holding every
        // argument, including the original changed value. A null scope means nothing is
        // registered.
        s0.m2_2 scope = group.V();
        if (scope != null) {
            scope.d = new ActionMenuRestart(selectedCount, mergeEnabled, rename, move, merge, delete, changed);
        }
    }

    /**
     * Draws one action as a clickable tile: a primary-tinted background clipped with g0.f_2.a(18),
     * then an AutoSizeText label. Note the parameter order: changed comes first and enabled last,
     * and ActionMenu calls it in that order.
     */
    public static final void ActionItem(int changed, e1.h_2 modifier, String label, jg.a_2 onClick, s0.m_2 composer,
            boolean enabled) {
        s0.p_2 group = composer.r(979459317);
        int dirty;
        // Each argument has its own slot in changed: 6 for label, 0x30 for enabled, 0x180 for
        // modifier and 0xc00 for onClick. A slot the caller left at zero is filled from a check on
        // that argument (4/2, 32/16, 256/128, 2048/1024); a non-zero slot is kept as given.
        // ActionMenu passes 3072 = 0xc00, so onClick is never checked on those calls.
        if ((changed & 6) == 0) {
            dirty = (group.I(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.c(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.I(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.l(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 takes bit 1 plus the low bit of each slot, and 1170 = 0x492. With changed 0
        // and every check false, dirty is 2|16|128|1024 = 1170, so when group.u() is also true the
        // tile is skipped through group.w().
        if ((dirty & 0x493) == 1170 && group.u()) {
            group.w();
        } else {
            ThemeColors themeColors = (ThemeColors) group.n(ThemeProvider.colorsLocal);
            // The background alpha over the primary color is 0.12 when enabled and 0.05 when
            // disabled. The clickable background is then wrapped by PaddingKt.e with 4 and 12.
            e1.h_2 clickable = androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.foundation.ClickableKt.c(6,
                    androidx.compose.foundation.BackgroundKt.b(i1.g_2.a(modifier, g0.f_2.a(18)),
                    l1.z0_2.b(enabled ? 0.12F : 0.05F, themeColors.primary), l1.h2_2.a), null, onClick, enabled), 4, 12);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            // Emit the box node and apply its measure policy, locals and modifier.
            int compositeKey = group.P;
            s0.e2_2 localMap = group.P();
            e1.h_2 materialized = e1.g_2.c(clickable, group);
            g0_2$a factory = d2.g_2.a_2.b_5;
            group.t();
            if (group.O) {
                group.f(factory);
            } else {
                group.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, group);
            f4_2.a(localMap, d2.g_2.a_2.e_4, group);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            if (group.O || !Intrinsics.areEqual(group.g(), compositeKey)) {
                l1.e1_2.a(compositeKey, group, compositeKey, setKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, group);
            // The text uses textPrimary when enabled and textSecondary at 0.55 alpha otherwise.
            // Its flags take label's bits from dirty (mask 0xe) combined with the constant 0x6030.
            CommonWidgets.AutoSizeText(label, new m2.g0_2(0L, c0.l1_2.c(14), r2.p_2.k, 0L, 0, 0L, 16777209), null,
                    enabled ? themeColors.textPrimary : l1.z0_2.b(0.55F, themeColors.textSecondary), 11.0F, group,
                    dirty & 0xe | 0x6030, 4);
            group.T(true);
        }
        s0.m2_2 scope = group.V();
        if (scope != null) {
            scope.d = new ActionItemRestart(changed, modifier, label, onClick, enabled);
        }
    }

    /**
     * Root composable of the screen, and the body runs in a fixed order. It resolves the model,
     * reads its state holders, runs the message and keyboard effects, and wires back handling and
     * the record click handler. It then emits ScreenSurface with the content and finally emits
     * whichever dialog the dialog holder selects. onAddClick and onRefreshClick are only forwarded
     * into the content.
     */
    public static final void RecordScreen(RecordViewModel viewModel, Function1 onRecordClick, jg.a_2 onAddClick,
            jg.a_2 onRefreshClick, s0.m_2 composer, int changed) {
        e4_2 policy = e4_2.a;
        m_2$a_2$a empty = s0.m_2.a_2.a;
        s0.p_2 group = composer.r(-748880744);
        // The viewModel slot is forced to 2 without checking the argument, while the three
        // callbacks are checked with group.l, giving 32/16, 256/128 and 2048/1024. The skip test
        // needs 1170 = 0x492 under mask 0x493; for example, changed 0 with all three checks false
        // gives 2|16|128|1024.
        int dirty = changed | 2 | (group.l(onRecordClick) ? 32 : 16) | (group.l(onAddClick) ? 256 : 128)
                | (group.l(onRefreshClick) ? 2048 : 1024);
        RecordViewModel model;
        if ((dirty & 0x493) == 1170 && group.u()) {
            group.w();
            model = viewModel;
        } else {
            group.p0();
            int resolvedDirty;
            // Bit 1 of changed, together with group.a0() returning false, keeps the passed
            // viewModel. In every other case the viewModel argument is replaced by the model
            // resolved below. Either way, the viewModel slot bits (0xe) are cleared in
            // resolvedDirty.
            if ((changed & 1) != 0 && !group.a0()) {
                group.w();
                resolvedDirty = dirty & ~0xe;
                model = viewModel;
            } else {
                // Default argument: obtain the view model from the current store owner.
                group.e(1729797275);
                androidx.lifecycle.ViewModelStoreOwner owner = h5.a_2.a(group);
                // If there is no store owner the model cannot be created, so this throws
                // IllegalStateException. Owners that implement HasDefaultViewModelProviderFactory
                // supply their own creation extras; other owners get g5.a_2.a_3.b.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                g5.a_2 extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : g5.a_2.a_3.b;
                androidx.lifecycle.ViewModel created = h5.b_2.a(kg.b0_2.a(RecordViewModel.class), owner, extras, group);
                group.T(false);
                model = (RecordViewModel) created;
                resolvedDirty = dirty & ~0xe;
            }
            group.U();
            Context context = (Context) group.n(AndroidCompositionLocals_androidKt.b_5);
            // Each model source becomes a holder read with getValue; statusGroups is typed b4_2
            // and the rest s0.s1_2. Most holders are passed as holders into ScreenContent2, so the
            // content reads them itself.
            s0.s1_2 records = f5.b_2.a(model.records, group);
            s0.s1_2 displayRecords = f5.b_2.a(model.filterPurposeOptions, group);
            s0.s1_2 searchResults = f5.b_2.a(model.searchResults, group);
            s0.s1_2 purposes = f5.b_2.a(model.getVisibleLabels(), group);
            s0.s1_2 filter = f5.b_2.a(model.filterState, group);
            s0.s1_2 searchQuery = f5.b_2.a(model.searchText, group);
            b4_2 statusGroups = f5.b_2.a(model.statusGroups, group);
            s0.s1_2 mode = f5.b_2.a(model.screenMode, group);
            s0.s1_2 layoutMode = f5.b_2.a(model.layoutMode, group);
            s0.s1_2 selectedIds = f5.b_2.a(model.selectedIds, group);
            s0.s1_2 syncStatus = f5.b_2.a(model.syncStatus, group);
            s0.s1_2 loading = f5.b_2.a(model.getBusy(), group);
            s0.s1_2 expandedIds = f5.b_2.a(model.expandedIds, group);
            s0.s1_2 message = f5.b_2.a(model.getErrorMessage(), group);
            String currentMessage = (String) message.getValue();
            // The message effect object is rebuilt only when message, context or model fail their
            // checks or the slot is empty. It is then passed to s0.u0_2.e along with the current
            // message string, which may be null.
            boolean messageChanged = group.I(message) | group.l(context) | group.l(model);
            Object messageEffect = group.g();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new ErrorToastCoroutine(message, context, model, null);
                group.C(messageEffect);
            }
            s0.u0_2.e(currentMessage, (jg.o_2) messageEffect, group);
            s0.s1_2 recordingState = f5.b_2.a(RecordingState.state, group);
            // The dialog holder is created once, starting at SortMode.NONE with policy e4_2.a, and
            // kept in its slot. The content and every dialog action below receive this same
            // holder.
            Object dialogHolder = group.g();
            if (dialogHolder == empty) {
                dialogHolder = c0.d0_2.h(SortMode.NONE, policy);
                group.C(dialogHolder);
            }
            s0.s1_2 dialog = (s0.s1_2) dialogHolder;
            // Only in SEARCH mode, a remembered Boolean holder starting at false and the current
            // keyboard visibility go into RecordPromptCoroutine. It is rebuilt when visibility or
            // model changes and is run through s0.u0_2.e with the visibility value. In other modes
            // only a different group key is emitted.
            if ((ScreenMode) mode.getValue() == ScreenMode.SEARCH) {
                group.J(-1843929220);
                Boolean keyboardVisible = (Boolean) KeyboardState.visible.getValue();
                boolean visible = keyboardVisible;
                Object flagHolder = group.g();
                if (flagHolder == empty) {
                    flagHolder = c0.d0_2.h(Boolean.FALSE, policy);
                    group.C(flagHolder);
                }
                s0.s1_2 flag = (s0.s1_2) flagHolder;
                boolean keyboardChanged = group.c(visible) | group.l(model);
                Object keyboardEffect = group.g();
                if (keyboardChanged || keyboardEffect == empty) {
                    keyboardEffect = new RecordPromptCoroutine(visible, model, flag, null);
                    group.C(keyboardEffect);
                }
                s0.u0_2.e(keyboardVisible, (jg.o_2) keyboardEffect, group);
            } else {
                group.J(-1850351862);
            }
            group.T(false);
            // Any mode other than NORMAL sets inSubMode. ModeDispatchAction gets the model and the
            // mode holder and is rebuilt when either changes, and both values go to c.e_2.a.
            boolean inSubMode = (ScreenMode) mode.getValue() != ScreenMode.NORMAL;
            boolean backChanged = group.I(mode) | group.l(model);
            Object backAction = group.g();
            if (backChanged || backAction == empty) {
                backAction = new ModeDispatchAction(model, mode);
                group.C(backAction);
            }
            c.e_2.a(inSubMode, (jg.a_2) backAction, group, 0, 0);
            // onRecordClick's slot is 0x70, and it counts as changed only when those bits equal
            // exactly 32, for example changed 0 with group.l(onRecordClick) true.
            // RecordClickHandler2 wraps onRecordClick with the context and is rebuilt on that or
            // on a context change.
            boolean clickChanged = (resolvedDirty & 0x70) == 32 | group.l(context);
            Object clickHandler = group.g();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new RecordClickHandler2(onRecordClick, context);
                group.C(clickHandler);
            }
            Function1 recordClick = (Function1) clickHandler;
            // ScreenContent2 captures the model, both button callbacks, the dialog holder,
            // recordClick and the state holders. It is wrapped by a1.b_2.b with a fixed key before
            // going to ScreenSurface.
            CommonWidgets.ScreenSurface(null,
                    a1.b_2.b(152982511,
                    new ScreenContent2(model, onAddClick, onRefreshClick, mode, searchQuery, dialog, layoutMode,
                    selectedIds, records, purposes, filter, searchResults, recordingState, context, expandedIds,
                    recordClick, displayRecords, syncStatus, loading), group), group, 48);
            // The dialog holder's ordinal picks what is drawn after the surface: 0 nothing, 1
            // filter sheet, 2 move picker, 3 purpose sheet, 4 rename dialog, 5 merge confirm and 6
            // delete confirm. Any other ordinal throws vf.i after group.T(false).
            switch (((SortMode) dialog.getValue()).ordinal()) {
                case 0:
                    {
                        group.J(1880360828);
                        group.T(false);
                        break;
                    }
                case 1:
                    {
                        group.J(1880362735);
                        MemoFilter currentFilter = (MemoFilter) filter.getValue();
                        List groups = (List) statusGroups.getValue();
                        boolean groupChanged = group.l(model);
                        Object toggleGroup = group.g();
                        if (groupChanged || toggleGroup == empty) {
                            // Both toggles are references to model methods named by string:
                            // toggleStatusGroup takes a List and togglePurpose takes a String.
                            // They are kept until the model fails its check.
                            UpdateRecordingListHandler reference = new UpdateRecordingListHandler(1, model,
                                    RecordViewModel.class, "toggleStatusGroup", "toggleStatusGroup(Ljava/util/List;)V", 0);
                            group.C(reference);
                            toggleGroup = reference;
                        }
                        Function1 onToggleGroup = (Function1) toggleGroup;
                        boolean purposeChanged = group.l(model);
                        Object togglePurpose = group.g();
                        if (purposeChanged || togglePurpose == empty) {
                            ToggleLabelHandler reference = new ToggleLabelHandler(1, model,
                                    RecordViewModel.class, "togglePurpose", "togglePurpose(Ljava/lang/String;)V", 0);
                            group.C(reference);
                            togglePurpose = reference;
                        }
                        Function1 onTogglePurpose = (Function1) togglePurpose;
                        boolean clearChanged = group.l(model);
                        Object clearAction = group.g();
                        if (clearChanged || clearAction == empty) {
                            clearAction = new ResetFilterAction(model);
                            group.C(clearAction);
                        }
                        jg.a_2 onClear = (jg.a_2) clearAction;
                        boolean contextChanged = group.l(context);
                        Object contextAction = group.g();
                        if (contextChanged || contextAction == empty) {
                            contextAction = new NavigationAction(context, 0, dialog);
                            group.C(contextAction);
                        }
                        jg.a_2 onContextAction = (jg.a_2) contextAction;
                        // Actions that hold only the dialog holder, such as DialogStateAction and
                        // DialogCloseAction, are created once and never rebuilt. Actions holding
                        // model or context are rebuilt when that object changes.
                        Object stateAction = group.g();
                        if (stateAction == empty) {
                            stateAction = new DialogStateAction(0, dialog);
                            group.C(stateAction);
                        }
                        jg.a_2 onStateAction = (jg.a_2) stateAction;
                        boolean callbackChanged = group.l(model);
                        Object modelCallback = group.g();
                        if (callbackChanged || modelCallback == empty) {
                            modelCallback = new ViewModelCallback(1, model);
                            group.C(modelCallback);
                        }
                        jg.a_2 onModelCallback = (jg.a_2) modelCallback;
                        Object closeAction = group.g();
                        if (closeAction == empty) {
                            closeAction = new DialogCloseAction(0, dialog);
                            group.C(closeAction);
                        }
                        MemoDialogs.FilterSheet(currentFilter, groups, onToggleGroup, onTogglePurpose, onClear,
                                onContextAction, onStateAction, onModelCallback, (jg.a_2) closeAction, group, 102236160);
                        group.T(false);
                        break;
                    }
                case 2:
                    {
                        // Move picker: the title comes from MemoTexts and the options are the
                        // current visible labels. Choosing one goes to RenameTextHandler with
                        // model and dialog, and dismissing goes to ResetStateAction on the dialog
                        // holder.
                        group.J(1880392735);
                        String title = MemoTexts.moveTitle();
                        List options = (List) purposes.getValue();
                        boolean selectChanged = group.l(model);
                        Object selectAction = group.g();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new RenameTextHandler(model, dialog);
                            group.C(selectAction);
                        }
                        Function1 onSelectOption = (Function1) selectAction;
                        Object dismissAction = group.g();
                        if (dismissAction == empty) {
                            dismissAction = new ResetStateAction(dialog);
                            group.C(dismissAction);
                        }
                        PickerDialogs.OptionPicker(title, "", options, onSelectOption, (jg.a_2) dismissAction, group, 24624);
                        group.T(false);
                        break;
                    }
                case 3:
                    {
                        // Purpose sheet: it offers the same visible labels as the move picker, but
                        // a choice goes to FilterTextHandler and dismissal to StateCallback
                        // created with 2 and the dialog holder.
                        group.J(1880404139);
                        List options = (List) purposes.getValue();
                        boolean selectChanged = group.l(model);
                        Object selectAction = group.g();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new FilterTextHandler(model, dialog);
                            group.C(selectAction);
                        }
                        Function1 onSelectPurpose = (Function1) selectAction;
                        Object dismissAction = group.g();
                        if (dismissAction == empty) {
                            dismissAction = new StateCallback(2, dialog);
                            group.C(dismissAction);
                        }
                        MemoDialogs.PurposeSheet(options, onSelectPurpose, (jg.a_2) dismissAction, group, 384);
                        group.T(false);
                        break;
                    }
                case 4:
                    {
                        group.J(-1836725564);
                        MemoRecord renameTarget = null;
                        // Find the only record whose id is selected; none if zero or several match.
                        Iterator iterator = ((List) records.getValue()).iterator();
                        boolean found = false;
                        Object match = null;
                        // The loop ends with a record only when exactly one record in the list has
                        // a selected id. Trace: ids {a} over records [a, b] skips b and ends with
                        // match a. Ids {a, b} hits a, then on b falls through to match = null.
                        // With no hit, found stays false and match is null.
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                MemoRecord candidate = (MemoRecord) next;
                                if (!((Set) selectedIds.getValue()).contains(candidate.getId())) {
                                    continue;
                                }
                                if (!found) {
                                    match = next;
                                    found = true;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        MemoRecord selectedRecord = (MemoRecord) match;
                        // The size check adds a second rule: a selection {a, x} where x matches no
                        // record finds only a, yet size 2 blocks the dialog. With no target, this
                        // case emits only a different group key and no dialog.
                        if (selectedRecord != null && ((Set) selectedIds.getValue()).size() == 1) {
                            renameTarget = selectedRecord;
                        }
                        if (renameTarget != null) {
                            group.J(-1836445262);
                            String title = renameTarget.getTitle();
                            long createdAt = renameTarget.getCreatedAt();
                            String initialTitle = MemoTexts.displayTitle(createdAt, title);
                            boolean confirmChanged = group.l(model);
                            Object confirmAction = group.g();
                            if (confirmChanged || confirmAction == empty) {
                                confirmAction = new SearchSubmitHandler(model, dialog);
                                group.C(confirmAction);
                            }
                            Function1 onConfirm = (Function1) confirmAction;
                            Object dismissAction = group.g();
                            if (dismissAction == empty) {
                                dismissAction = new RenameDismissAction(0, dialog);
                                group.C(dismissAction);
                            }
                            MemoDialogs.RenameDialog(initialTitle, onConfirm, (jg.a_2) dismissAction, null, null, group, 384, 24);
                        } else {
                            group.J(-1850351862);
                        }
                        // Two T(false) calls follow the two J calls made in this case: the outer
                        // one and whichever inner one ran.
                        group.T(false);
                        group.T(false);
                        break;
                    }
                case 5:
                    {
                        // Merge confirmation. The title, the message with the selected-id count as
                        // its single format argument, and the merge button label each do their own
                        // cached-Context lookup. Confirming runs MemoMergeAction and dismissing
                        // runs ResetStateAction, the same dismissal as the move picker.
                        group.J(-1835474807);
                        OblaNexApplication application = MxStrings.application;
                        if (application == null) {
                            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                        }
                        String tag = LocaleUtils.languageTag(application);
                        Context localized = MxStrings.localizedContext;
                        if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, tag)) {
                            localized = LocaleUtils.localizedContext(application);
                            MxStrings.localizedContext = localized;
                            MxStrings.languageTag = tag;
                        }
                        String mergeTitle = localized.getString(R.string.memo_merge_title);
                        Object[] args = {((Set) selectedIds.getValue()).size()};
                        OblaNexApplication application2 = MxStrings.application;
                        if (application2 == null) {
                            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                        }
                        String tag2 = LocaleUtils.languageTag(application2);
                        Context localized2 = MxStrings.localizedContext;
                        if (localized2 == null || !Intrinsics.areEqual(MxStrings.languageTag, tag2)) {
                            localized2 = LocaleUtils.localizedContext(application2);
                            MxStrings.localizedContext = localized2;
                            MxStrings.languageTag = tag2;
                        }
                        String mergeMessage = StringFormat.format(args, 1, localized2, R.string.memo_merge_message, "getString(...)");
                        OblaNexApplication application3 = MxStrings.application;
                        if (application3 == null) {
                            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                        }
                        String tag3 = LocaleUtils.languageTag(application3);
                        Context localized3 = MxStrings.localizedContext;
                        if (localized3 == null || !Intrinsics.areEqual(MxStrings.languageTag, tag3)) {
                            localized3 = LocaleUtils.localizedContext(application3);
                            MxStrings.localizedContext = localized3;
                            MxStrings.languageTag = tag3;
                        }
                        String mergeLabel = localized3.getString(R.string.memo_action_merge);
                        String cancelLabel = MemoTexts.cancelLabel();
                        boolean confirmChanged = group.l(model);
                        Object confirmAction = group.g();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new MemoMergeAction(model, dialog);
                            group.C(confirmAction);
                        }
                        jg.a_2 onConfirm = (jg.a_2) confirmAction;
                        Object dismissAction = group.g();
                        if (dismissAction == empty) {
                            dismissAction = new ResetStateAction(dialog);
                            group.C(dismissAction);
                        }
                        Dialogs.ConfirmDialog(mergeTitle, mergeLabel, onConfirm, (jg.a_2) dismissAction, mergeMessage,
                                cancelLabel, null, null, group, 3072, 448);
                        group.T(false);
                        break;
                    }
                case 6:
                    {
                        group.J(-1836027227);
                        String title = MemoTexts.deleteTitle();
                        // Delete confirmation. All texts come from MemoTexts, with the message
                        // built from the selected-id count. ClearModeAction confirms and
                        // DeleteDismissAction dismisses, and each is given the dialog holder.
                        String deleteMessage = MemoTexts.deleteMessage(((Set) selectedIds.getValue()).size());
                        String confirmLabel = MemoTexts.deleteConfirmLabel();
                        String cancelLabel = MemoTexts.cancelLabel();
                        boolean confirmChanged = group.l(model);
                        Object confirmAction = group.g();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new ClearModeAction(model, dialog);
                            group.C(confirmAction);
                        }
                        jg.a_2 onConfirm = (jg.a_2) confirmAction;
                        Object dismissAction = group.g();
                        if (dismissAction == empty) {
                            dismissAction = new DeleteDismissAction(0, dialog);
                            group.C(dismissAction);
                        }
                        Dialogs.ConfirmDialog(title, confirmLabel, onConfirm, (jg.a_2) dismissAction, deleteMessage,
                                cancelLabel, null, null, group, 3072, 448);
                        group.T(false);
                        break;
                    }
                default:
                    group.J(1880362744);
                    group.T(false);
                    throw new vf.i();
            }
        }
        // The restart object receives the resolved model rather than the viewModel argument.
        s0.m2_2 scope = group.V();
        if (scope != null) {
            scope.d = new RecordScreenRestart(model, onRecordClick, onAddClick, onRefreshClick, changed);
        }
    }

    /**
     * Shows records grouped by local calendar day, each group under a today, yesterday or
     * formatted-date label. Mode ordinal 0 shows them as a vertical list and ordinal 1 as a grid.
     * Grouping runs only when records changes or nothing is stored yet. The groups, selectable,
     * selectedIds and both callbacks go into ListContent or GridContent.
     */
    public static final void GroupedRecordList(List<MemoRecord> records, MemoSettings.LayoutMode mode, boolean selectable,
            Set<String> selectedIds, Function1<? super MemoRecord, vf.s_2> onSelect,
            Function1<? super MemoRecord, vf.s_2> onAction, s0.m_2 composer, int changed) {
        m_2$a_2$a empty = s0.m_2.a_2.a;
        s0.p_2 group = composer.r(753430720);
        // There are six slots: records 4/2, mode ordinal 32/16, selectable 256/128, selectedIds
        // 2048/1024, onSelect 16384/8192 and onAction 131072/65536. The skip test wants 0x12492
        // under mask 0x12493; for example, changed 0 with all checks false gives
        // 2|16|128|1024|8192|65536 = 74898.
        int dirty = changed | (group.l(records) ? 4 : 2) | (group.i(mode.ordinal()) ? 32 : 16) | (group.c(selectable) ? 256 : 128)
                | (group.l(selectedIds) ? 2048 : 1024) | (group.l(onSelect) ? 16384 : 8192) | (group.l(onAction) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && group.u()) {
            group.w();
        } else {
            float horizontal = 16;
            // Padding values 16, 8, 16 and 96 are shared by the list and grid branches.
            z.n1_2 contentPadding = new z.n1_2(horizontal, 8, horizontal, 96);
            boolean recordsChanged = group.I(records);
            Object cached = group.g();
            // Groups are recomputed only when group.I(records) reports a change or the slot is
            // empty. The today and yesterday labels are computed at that moment and stored with
            // the groups until records changes.
            if (recordsChanged || cached == empty) {
                TimeZone zone = TimeZone.getDefault();
                // Empty input yields CollectionsKt.emptyList() without touching Calendar.
                if (records.isEmpty()) {
                    cached = CollectionsKt.emptyList();
                } else {
                    Calendar calendar = Calendar.getInstance(zone);
                    // Records are first ordered by RecordComparator. The LinkedHashMap keeps day
                    // keys in first-seen order, so groups and the records inside each group follow
                    // that sorted order. One Calendar is reused for every record.
                    Iterable sorted = wf.u_2.c0(records, new RecordComparator<>());
                    LinkedHashMap byDay = new LinkedHashMap<>();
                    for (MemoRecord record : (Iterable<MemoRecord>) sorted) {
                        calendar.setTimeInMillis(record.getCreatedAt());
                        // Day key in the form yyyyMMdd.
                        int yearPart = calendar.get(1) * 10000;
                        // Calendar field 1 is the year, 2 the zero-based month and 5 the day of
                        // month, so the key is year*10000 + (month+1)*100 + day. For example,
                        // month field 0 and day 9 in year Y give Y*10000 + 109. Records with equal
                        // keys share one bucket.
                        int monthPart = (calendar.get(2) + 1) * 100 + yearPart;
                        Integer dayKey = calendar.get(5) + monthPart;
                        Object bucket = byDay.get(dayKey);
                        if (bucket == null) {
                            ArrayList newBucket = new ArrayList<>();
                            byDay.put(dayKey, newBucket);
                            bucket = newBucket;
                        }
                        ((List) bucket).add(record);
                    }
                    int size = byDay.size();
                    // The list is sized to the number of distinct day keys, with one DayGroup
                    // added per key.
                    ArrayList dayGroupList = new ArrayList<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) byDay.entrySet()) {
                        int key = ((Number) entry.getKey()).intValue();
                        List dayRecords = (List) entry.getValue();
                        // The label time comes from the record that wf.u_2.G picks from the day's
                        // list. Every record in a bucket has the same day key in this zone.
                        long time = ((MemoRecord) wf.u_2.G(dayRecords)).getCreatedAt();
                        Calendar day = Calendar.getInstance(zone);
                        day.setTimeInMillis(time);
                        Calendar today = Calendar.getInstance(zone);
                        String label;
                        // A day counts as today when it has the same year (field 1) and day of
                        // year (field 6) as a fresh Calendar in the same zone.
                        if (day.get(1) == today.get(1) && day.get(6) == today.get(6)) {
                            OblaNexApplication application = MxStrings.application;
                            if (application == null) {
                                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                            }
                            String tag = LocaleUtils.languageTag(application);
                            Context localized = MxStrings.localizedContext;
                            if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, tag)) {
                                localized = LocaleUtils.localizedContext(application);
                                MxStrings.localizedContext = localized;
                                MxStrings.languageTag = tag;
                            }
                            label = localized.getString(R.string.memo_day_today);
                        } else {
                            // Move back one day to test for yesterday.
                            today.add(6, -1);
                            // today was moved back one day by Calendar.add, which rolls the year
                            // when needed, so the first day of a year still finds the last day of
                            // the previous year as yesterday.
                            if (day.get(1) == today.get(1) && day.get(6) == today.get(6)) {
                                OblaNexApplication application = MxStrings.application;
                                if (application == null) {
                                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                                }
                                String tag = LocaleUtils.languageTag(application);
                                Context localized = MxStrings.localizedContext;
                                if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, tag)) {
                                    localized = LocaleUtils.localizedContext(application);
                                    MxStrings.localizedContext = localized;
                                    MxStrings.languageTag = tag;
                                }
                                label = localized.getString(R.string.memo_day_yesterday);
                            } else {
                                // Older days get a pattern from MemoTexts.bestDatePattern: within
                                // the current year the skeleton MMMd with MM-dd as fallback,
                                // otherwise yMMMd with yyyy-MM-dd.
                                boolean sameYear = Calendar.getInstance(zone).get(1) == day.get(1);
                                OblaNexApplication application = MxStrings.application;
                                if (application == null) {
                                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                                }
                                String tag = LocaleUtils.languageTag(application);
                                Context localized = MxStrings.localizedContext;
                                if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, tag)) {
                                    localized = LocaleUtils.localizedContext(application);
                                    MxStrings.localizedContext = localized;
                                    MxStrings.languageTag = tag;
                                }
                                // The locale is taken from the language tag of the cached
                                // localized Context, not from Locale.getDefault, so the date text
                                // matches that Context's language.
                                Locale locale = LocaleUtils.toLocale(LocaleUtils.languageTag(localized));
                                String skeleton;
                                String fallback;
                                if (sameYear) {
                                    skeleton = "MMMd";
                                    fallback = "MM-dd";
                                } else {
                                    skeleton = "yMMMd";
                                    fallback = "yyyy-MM-dd";
                                }
                                String pattern = MemoTexts.bestDatePattern(locale, skeleton, fallback);
                                DateFormat format = new SimpleDateFormat(pattern, locale);
                                // The formatter uses the same zone as the day keys, so the printed
                                // date matches the group it labels.
                                format.setTimeZone(zone);
                                label = format.format(new Date(time));
                            }
                        }
                        dayGroupList.add(new DayGroup(key, label, dayRecords));
                    }
                    cached = dayGroupList;
                }
                group.C(cached);
            }
            List dayGroups = (List) cached;
            int ordinal = mode.ordinal();
            // Mode ordinal 0 selects the list and 1 the grid; any other ordinal throws vf.i.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    group.J(-1802534893);
                    group.T(false);
                    throw new vf.i();
                }
                group.J(-1802507092);
                b0.b_2 cells = new b0.b_2();
                FillElement fill = androidx.compose.foundation.layout.SizeKt.c;
                float gap = 12;
                z.b_2.i verticalSpacing = z.b_2.g(gap);
                z.b_2.i horizontalSpacing = z.b_2.g(gap);
                // Content is rebuilt when onSelect's slot equals 16384, selectable's slot equals
                // 256 or onAction's slot equals 131072, or when dayGroups or selectedIds fail
                // group.l. records itself is not part of this check; it reaches the content
                // through dayGroups.
                boolean contentChanged = (0xe000 & dirty) == 16384 | (group.l(dayGroups) | (dirty & 0x380) == 256 | group.l(selectedIds))
                        | (0x70000 & dirty) == 131072;
                Object content = group.g();
                if (contentChanged || content == empty) {
                    content = new GridContent(dayGroups, selectable, selectedIds, onSelect, onAction);
                    group.C(content);
                }
                // Grid branch: b0.b_2 cells, full-size fill, the shared content padding and 12
                // spacing in both directions.
                b0.h_2.a(cells, fill, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, (Function1) content, group, 1769520);
                group.T(false);
            } else {
                group.J(-1802534483);
                FillElement fill = androidx.compose.foundation.layout.SizeKt.c;
                z.b_2.i itemSpacing = z.b_2.g(12);
                boolean contentChanged = (0xe000 & dirty) == 16384 | (group.l(dayGroups) | (dirty & 0x380) == 256 | group.l(selectedIds))
                        | (0x70000 & dirty) == 131072;
                Object content = group.g();
                if (contentChanged || content == empty) {
                    content = new ListContent(dayGroups, selectable, selectedIds, onSelect, onAction);
                    group.C(content);
                }
                // List branch: full-size fill, the shared padding and a spacing of 12 between
                // items.
                a0.d_2.a(fill, null, contentPadding, itemSpacing, null, null, false, (Function1) content, group, 24582, 234);
                group.T(false);
            }
        }
        s0.m2_2 scope = group.V();
        if (scope != null) {
            scope.d = new GroupedRecordListRestart(records, mode, selectable, selectedIds, onSelect, onAction, changed);
        }
    }

    /**
     * Draws an add button: the modifier gets padding, size 58 and clipping with g0.f_2.a, then a
     * gradient background from the theme's primary to secondary color. It then shows a 26-size add
     * icon inside a box. onClick goes to ClickableKt.c.
     */
    public static final void EmptyState(e1.h_2 modifier, jg.a_2 onClick, s0.m_2 composer, int changed) {
        s0.p_2 group = composer.r(-115366218);
        // Mask 0x13 covers bit 1 and the low bits of the two slots. 18 = 2|16 is reached when both
        // checks are false and changed has bit 1 clear.
        if ((((group.I(modifier) ? 4 : 2) | changed | (group.l(onClick) ? 32 : 16)) & 0x13) == 18 && group.u()) {
            group.w();
        } else {
            l1.z0_2[] gradient = new l1.z0_2[2];
            ThemeColors themeColors = (ThemeColors) group.n(ThemeProvider.colorsLocal);
            float inset = 20;
            e1.h_2 circle = i1.g_2.a(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.h(modifier,
                    0.0F, 0.0F, inset, inset, 3), 58), g0.f_2.a);
            long primary = themeColors.primary;
            gradient[0] = new l1.z0_2(primary);
            long secondary = themeColors.secondary;
            gradient[1] = new l1.z0_2(secondary);
            e1.h_2 clickable = androidx.compose.foundation.ClickableKt.c(7,
                    androidx.compose.foundation.BackgroundKt.a(circle, l1.t0_2.a_2.a(m2.h0_2.h(gradient))), null, onClick, false);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            // Emit the box node and apply its measure policy, locals and modifier.
            int compositeKey = group.P;
            s0.e2_2 localMap = group.P();
            e1.h_2 materialized = e1.g_2.c(clickable, group);
            g0_2$a factory = d2.g_2.a_2.b_5;
            group.t();
            if (group.O) {
                group.f(factory);
            } else {
                group.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, group);
            f4_2.a(localMap, d2.g_2.a_2.e_4, group);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            if (group.O || !Intrinsics.areEqual(group.g(), compositeKey)) {
                l1.e1_2.a(compositeKey, group, compositeKey, setKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, group);
            MemoIcons.AddIcon(l1.z0_2.c, androidx.compose.foundation.layout.SizeKt.g(e1.h_2.a_2.a, 26), group, 54);
            group.T(true);
        }
        s0.m2_2 scope = group.V();
        if (scope != null) {
            scope.d = new EmptyStateRestart(modifier, onClick, changed);
        }
    }

    /**
     * A full-width clickable bar for an ongoing recording, showing a status dot, a status word,
     * the elapsed time, a spacer and a back label; onBack goes to the bar's ClickableKt.c call.
     * Arguments come in the order changed, elapsedMillis, onBack, composer, paused, and the
     * restart object keeps the same set.
     */
    public static final void RecordingBar(int changed, long elapsedMillis, jg.a_2 onBack, s0.m_2 composer, boolean paused) {
        s0.p_2 group = composer.r(-1213825391);
        // The checks are elapsedMillis 4/2, paused 32/16 and onBack 256/128. 146 = 2|16|128 under
        // mask 0x93 is reached with changed 0 and all checks false.
        if (((changed | (group.j(elapsedMillis) ? 4 : 2) | (group.c(paused) ? 32 : 16) | (group.l(onBack) ? 256 : 128)) & 0x93) == 146
                && group.u()) {
            group.w();
        } else {
            ThemeColors themeColors = (ThemeColors) group.n(ThemeProvider.colorsLocal);
            e1.h_2.a_2 base = e1.h_2.a_2.a;
            e1.h_2 rounded = i1.g_2.a(androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.foundation.layout.SizeKt.b(base,
                    1.0F), 16, 6), g0.f_2.a(18));
            long tint = l1.z0_2.b(0.12F, themeColors.primary);
            l1.m2_2 shape = l1.h2_2.a;
            e1.h_2 padded = androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.foundation.ClickableKt.c(7,
                    androidx.compose.foundation.BackgroundKt.b(rounded, tint, shape), null, onBack, false), 14, 10);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, centerVertically, group, 48);
            // Emit the row node and apply its measure policy, locals and modifier.
            int compositeKey = group.P;
            s0.e2_2 localMap = group.P();
            e1.h_2 materialized = e1.g_2.c(padded, group);
            g0_2$a factory = d2.g_2.a_2.b_5;
            group.t();
            if (group.O) {
                group.f(factory);
            } else {
                group.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, group);
            f4_2.a(localMap, d2.g_2.a_2.e_4, group);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            if (group.O || !Intrinsics.areEqual(group.g(), compositeKey)) {
                l1.e1_2.a(compositeKey, group, compositeKey, setKey);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, group);
            float dotSize = 8;
            // Status dot: red while recording, theme color while paused.
            z.g_2.a(androidx.compose.foundation.BackgroundKt.b(i1.g_2.a(androidx.compose.foundation.layout.SizeKt.g(base, dotSize),
                    g0.f_2.a), paused ? themeColors.textSecondary : l1.b1_2.c(4293216333L), shape), group, 0);
            // dotSize 8 sets both the dot's size and the SizeKt.j spacers on either side of the
            // status text.
            Spacers.space(androidx.compose.foundation.layout.SizeKt.j(base, dotSize), group);
            String status;
            // When paused, MemoTexts.pausedLabel is shown; otherwise the recording text comes from
            // the cached Context.
            if (paused) {
                status = MemoTexts.pausedLabel();
            } else {
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String tag = LocaleUtils.languageTag(application);
                Context localized = MxStrings.localizedContext;
                if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, tag)) {
                    localized = LocaleUtils.localizedContext(application);
                    MxStrings.localizedContext = localized;
                    MxStrings.languageTag = tag;
                }
                status = localized.getString(R.string.memo_floating_recording);
            }
            long statusSize = c0.l1_2.c(13);
            r2.p_2 statusWeight = r2.p_2.i;
            h5_2.b(status, null, themeColors.textPrimary, statusSize, statusWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 199680, 0, 131026);
            Spacers.space(androidx.compose.foundation.layout.SizeKt.j(base, dotSize), group);
            // Milliseconds are truncated to whole seconds before formatting: 61999 gives 61, and
            // any value from 0 to 999 gives 0.
            int seconds = (int) (elapsedMillis / 1000);
            String duration = MemoTexts.formatDuration(seconds);
            long durationSize = c0.l1_2.c(13);
            h5_2.b(duration, null, themeColors.textPrimary, durationSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 3072, 0, 131058);
            Spacers.space(z.v1_2.a(base, 1.0F), group);
            OblaNexApplication backApplication = MxStrings.application;
            if (backApplication == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String backTag = LocaleUtils.languageTag(backApplication);
            Context backLocalized = MxStrings.localizedContext;
            if (backLocalized == null || !Intrinsics.areEqual(MxStrings.languageTag, backTag)) {
                backLocalized = LocaleUtils.localizedContext(backApplication);
                MxStrings.localizedContext = backLocalized;
                MxStrings.languageTag = backTag;
            }
            // The back label is plain text at a smaller size in textSecondary.
            String string = backLocalized.getString(R.string.memo_floating_back);
            long backSize = c0.l1_2.c(12);
            h5_2.b(string, null, themeColors.textSecondary, backSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 3072, 0, 131058);
            group.T(true);
        }
        s0.m2_2 scope = group.V();
        if (scope != null) {
            scope.d = new RecordingBarRestart(changed, elapsedMillis, onBack, paused);
        }
    }
}
