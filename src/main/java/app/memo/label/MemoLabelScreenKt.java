/*
 * Builds the label screen. MemoLabelScreen resolves the view model, reads its labels and keeps two
 * nullable state holders: one holds a LabelEditRequest for the name dialog, the other holds the
 * label awaiting deletion. Whenever a holder is non-null, the matching dialog is composed after
 * the page. MemoLabelInputDialog checks the typed name against the names of the other labels
 * before enabling confirm. Every visible string comes from a localized Context cached in the
 * static MxStrings.context and MxStrings.languageTag, refreshed at each lookup when the current
 * tag differs, and each function ends by storing its arguments in the scope returned by V().
 */
package app.memo.label;

import android.content.Context;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.w0_2;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.cache.activity.ResourceHelper;
import app.dialog.Components;
import app.dialog.ConfirmDialogKt;
import app.listeners.SetupActionRunner;
import app.memo.model.MemoCategories;
import app.memo.model.MemoLabel;
import app.memo.ui.ClearErrorAction;
import app.memo.ui.ModifiersKt;
import app.memo.ui.StateAction;
import app.memo.ui2.Spacers;
import app.memo.ui3.MemoIcons;
import app.memo4.MemoStrings;

import b2.k0_2;

import ble.settings.ui.UnbindButtonContent;

import c0.l1_2;

import com.oblanex.app.OblaNexApplication;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.e1_2;
import l1.h2_2;
import l1.z0_2;

import o0.h5_2;

import s0.e2_2;
import s0.e4_2;
import s0.f4_2;
import s0.m2_2;
import s0.m_2$a_2$a;
import s0.s1_2;
import s0.u0_2;

import theme.ThemeColors;
import theme.ThemeProvider;

import layout.box.n1_2;

/**
 * 标签管理页：添加按钮、空状态、标签列表项、名称输入对话框与删除确认。
 */
public final class MemoLabelScreenKt {

    /**
     * Draws a clickable box whose content is a MemoBadge of size 20 in colors.primary, with the
     * localized memo_label_add text passed as the string argument of the click modifier. The skip
     * test reads only the caller's bits: changed = 2 can skip when u() is true, while changed = 3
     * always builds, and onClick itself is never compared here.
     */
    public static final void AddLabelButton(jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1991323403);
        if ((changed & 3) == 2 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalColors);
            e1.h_2 modifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, 44), g0.f_2.a);
            MemoStrings.INSTANCE.getClass();
            // 按当前语言取（并缓存）本地化 Context
            OblaNexApplication application = MxStrings.application;
            // Every string lookup needs MxStrings.application to be set beforehand; while it is
            // null this throws IllegalStateException, so the composable fails instead of drawing.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String languageTag = LanguageManager.currentLanguageTag(application);
            Context context = MxStrings.context;
            // The cached Context is rebuilt only when none exists yet or its stored tag differs
            // from the current one; e.g. a cache tagged "en" with current tag "de" yields a new
            // localizedContext, and both static fields are overwritten so every later lookup in
            // the app reuses it.
            if (context == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag)) {
                context = LanguageManager.localizedContext(application);
                MxStrings.context = context;
                MxStrings.languageTag = languageTag;
            }
            String string = context.getString(com.oblanex.app.R.string.memo_label_add);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The click action is built once: a SetupActionRunner wrapping onClick is created only
            // when g() returns the empty sentinel s0.m_2.a_2.a, and later passes reuse the stored
            // object.
            Object clickObject = composerImpl.g();
            if (clickObject == s0.m_2.a_2.a) {
                clickObject = new SetupActionRunner(1, onClick);
                composerImpl.C(clickObject);
            }
            e1.h_2 clickableModifier = androidx.compose.foundation.b_2.c(5, modifier, string, (jg.a_2) clickObject, false);
            k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(clickableModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            // composerImpl.O selects between f(nodeFactory) and A(); the f4_2.a calls that follow
            // then pass measurePolicy, localMap and the materialized modifier with setters from
            // d2.g_2.a_2, a sequence repeated in each layout function of this class.
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash goes through e1_2.a only when O is true or g() returns something other
            // than compositeKeyHash, so an equal hash is not written again.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            MemoIcons.MemoBadge(colors.primary, null, 20, composerImpl, 384);
            composerImpl.T(true);
        }
        // Runs on both the skip and build paths: when V() returns a scope, its d field receives an
        // UnbindButtonContent holding the same changed bits and onClick.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new UnbindButtonContent(changed, onClick);
        }
    }

    /**
     * Lays out two localized texts: memo_label_empty at size 15, then memo_label_empty_hint at
     * size 13 with hintLineHeight 18, both in colors.secondaryText and separated by an 8-unit
     * spacer. Since changed is the only parameter, skipping requires it to be exactly 0.
     */
    public static final void EmptyLabelPlaceholder(int changed, s0.m_2 composer) {
        s0.p_2 composerImpl = composer.r(1331309292);
        if (changed == 0 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalColors);
            e1.d_2.a_2 horizontalAlignment = e1.b_2.a_2.n;
            e1.h_2.a_2 baseModifier = e1.h_2.a_2.a;
            e1.h_2 modifier = androidx.compose.foundation.layout.f_2.f(baseModifier, 40, 0.0F, 2);
            z.q_2 measurePolicy = z.o_2.a(z.b_2.b, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(modifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // Each of the two texts repeats the MxStrings cache check on its own, so the hint
            // lookup below may rebuild the Context independently of the first.
            MemoStrings.INSTANCE.getClass();
            OblaNexApplication application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String languageTag = LanguageManager.currentLanguageTag(application);
            Context context = MxStrings.context;
            if (context == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag)) {
                context = LanguageManager.localizedContext(application);
                MxStrings.context = context;
                MxStrings.languageTag = languageTag;
            }
            String string = context.getString(com.oblanex.app.R.string.memo_label_empty);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            h5_2.b(string, null, colors.secondaryText, l1_2.c(15), null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 130546);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(baseModifier, 8), composerImpl);
            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String languageTag2 = LanguageManager.currentLanguageTag(application2);
            Context context2 = MxStrings.context;
            if (context2 == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag2)) {
                context2 = LanguageManager.localizedContext(application2);
                MxStrings.context = context2;
                MxStrings.languageTag = languageTag2;
            }
            String hint = context2.getString(com.oblanex.app.R.string.memo_label_empty_hint);
            Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
            long hintColor = colors.secondaryText;
            long hintFontSize = l1_2.c(13);
            long hintLineHeight = l1_2.c(18);
            h5_2.b(hint, null, hintColor, hintFontSize, null, 0L, null, new x2.g_2(3), hintLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6,
                    129522);
            composerImpl.T(true);
        }
        // DefaultContentLambda takes no arguments, so the holder stored in scope.d carries neither
        // changed nor any other value from this call.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new DefaultContentLambda();
        }
    }

    /**
     * Puts a MemoLabelRow inside a Components.Card that has n1_2 values 18, 11, 12, 11 and a click
     * modifier from ModifiersKt.clickable. canMoveUp and canMoveDown are not checked here; they
     * travel with onMoveUp, onMoveDown and onDelete into MemoLabelRow, while onClick drives only
     * the card.
     */
    public static final void LabelItem(MemoLabel label, boolean canMoveUp, boolean canMoveDown, jg.a_2<vf.s_2> onMoveUp, jg.a_2<vf.s_2> onMoveDown,
            jg.a_2<vf.s_2> onClick, jg.a_2<vf.s_2> onDelete, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-1804314524);
        // Each argument fills its own slot: the higher value (4, 32, 256 … 1048576) when its I, c
        // or l check returns true, the lower one (2, 16, 128 … 524288) otherwise, all ORed onto
        // the caller's bits.
        int dirty = changed | (composerImpl.I(label) ? 4 : 2) | (composerImpl.c(canMoveUp) ? 32 : 16) | (composerImpl.c(canMoveDown) ? 256 : 128)
                | (composerImpl.l(onMoveUp) ? 2048 : 1024) | (composerImpl.l(onMoveDown) ? 16384 : 8192)
                | (composerImpl.l(onClick) ? 131072 : 65536) | (composerImpl.l(onDelete) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 plus the lower bit of all seven slots, so equality with 599186
        // (0x92492) needs bit 0 clear and every lower bit set; a true check on onDelete, for
        // instance, leaves bit 19 unset unless changed already carries it, forcing a rebuild.
        if ((0x92493 & dirty) == 599186 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalColors);
            e1.h_2 modifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            // Only the onClick slot decides whether StateAction is rebuilt: the slot must read
            // exactly 131072 (bit 17), as happens when l(onClick) returned true and changed adds
            // nothing there; a new label or onDelete keeps the stored action.
            boolean clickChanged = (dirty & 0x70000) == 131072;
            Object clickObject = composerImpl.g();
            if (clickChanged || clickObject == s0.m_2.a_2.a) {
                clickObject = new StateAction(2, onClick);
                composerImpl.C(clickObject);
            }
            e1.h_2 clickableModifier = ModifiersKt.clickable(3, modifier, (jg.a_2) clickObject, composerImpl, false);
            float padding = 11;
            Components.Card(clickableModifier, new n1_2(18, padding, 12, padding),
                    a1.b_2.b(-1055851632, new MemoLabelRow(label, colors, onMoveUp, canMoveUp, onMoveDown, canMoveDown, onDelete), composerImpl),
                    composerImpl, 384, 0);
        }
        // The stored LabelRowContent keeps the caller's original changed value, not dirty,
        // together with all seven arguments.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LabelRowContent(label, canMoveUp, canMoveDown, onMoveUp, onMoveDown, onClick, onDelete, changed);
        }
    }

    /**
     * Builds the name dialog: nameState holds the typed text, and each pass derives trimmed,
     * nameTaken and canConfirm from it and takenNames, then hands them with the callbacks to
     * MemoEditorContent inside c3.k_2.a. takenNames, onConfirm and onDismiss are checked for null
     * before any composer call; title and initialName are not.
     */
    public static final void MemoLabelInputDialog(String title, String initialName, List<String> takenNames,
            Function1<? super String, vf.s_2> onConfirm, jg.a_2<vf.s_2> onDismiss, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(takenNames, "takenNames");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        s0.p_2 composerImpl = composer.r(1141042031);
        int dirty = changed | (composerImpl.I(title) ? 4 : 2);
        // initialName is compared only when the caller left its slot bits (0x30) empty;
        // MemoLabelScreen passes 24576, which leaves them empty, so I(initialName) runs on those
        // calls.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(initialName) ? 32 : 16;
        }
        dirty |= composerImpl.l(takenNames) ? 256 : 128;
        dirty |= composerImpl.l(onConfirm) ? 2048 : 1024;
        // 0x2493 covers bit 0 and the lower bits of the first five slots; onDismiss is never
        // compared here, so its lower bit 13 must come from changed, as it does with the 24576
        // that MemoLabelScreen passes.
        if ((dirty & 0x2493) == 9362 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalColors);
            boolean dark = colors.dark;
            long background = colors.dialogBackground;
            // In the dark theme the dialog background passes through z0_2.b with 1.0F before use;
            // otherwise colors.dialogBackground is used unchanged.
            if (dark) {
                background = z0_2.b(1.0F, background);
            }
            Object nameObject = composerImpl.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            // nameState is seeded from initialName only when nothing is stored yet, so a different
            // initialName on a later pass does not overwrite what the user typed.
            if (nameObject == empty) {
                nameObject = c0.d0_2.h(initialName, e4_2.a);
                composerImpl.C(nameObject);
            }
            s1_2 nameState = (s1_2) nameObject;
            // trimmed is the value of nameState passed through sg.q_2.P; the duplicate scan, the
            // confirm rule and MemoEditorContent all use it rather than the raw value.
            String trimmed = sg.q_2.P((String) nameState.getValue()).toString();
            // 与其他标签重名时不可确认
            boolean nameTaken = false;
            // An empty trimmed name or an empty takenNames list skips the scan; otherwise the loop
            // stops at the first entry that MemoCategories.sameName reports as matching.
            if (trimmed.length() > 0 && !takenNames.isEmpty()) {
                for (String taken : takenNames) {
                    MemoCategories.INSTANCE.getClass();
                    if (MemoCategories.sameName(taken, trimmed)) {
                        nameTaken = true;
                        break;
                    }
                }
            }
            boolean canConfirm = false;
            // Confirm needs a non-empty name with no match: "" gives false, a name that sameName
            // matches against an entry such as "Work" in takenNames gives false, and any other
            // non-empty name gives true.
            if (trimmed.length() > 0 && !nameTaken) {
                canConfirm = true;
            }
            // focusRequester is stored once, and the effect class below captures this variable, so
            // the captured object and the stored one stay the same instance across passes.
            Object focusObject = composerImpl.g();
            if (focusObject == empty) {
                focusObject = new j1.a0_2();
                composerImpl.C(focusObject);
            }
            j1.a0_2 focusRequester = (j1.a0_2) focusObject;
            vf.s_2 unit = vf.s_2.a;
            Object effectObject = composerImpl.g();
            if (effectObject == empty) {
                // 对话框出现后请求输入框焦点
                @bg.f_2(c = "com.oblanex.ai.memo.ui.label.MemoLabelScreenKt$MemoLabelInputDialog$1$1", f = "MemoLabelScreen.kt", l = {}, m = "invokeSuspend")
                final class RequestFocusEffect extends bg.j_2 implements jg.o_2 {
                    public RequestFocusEffect(zf.e_2<? super RequestFocusEffect> continuation) {
                        super(2, (zf.e_2) continuation);
                    }

                    @Override
                    public final Object j(Object scope, Object continuation) {
                        // j obtains a fresh instance through k and runs n on it with the unit
                        // value, so each start works on a new object rather than on this one.
                        return ((RequestFocusEffect) (Object) k((ug.d0_2) scope, (zf.e_2) continuation)).n(vf.s_2.a);
                    }

                    @Override
                    public final zf.e_2<vf.s_2> k(Object value, zf.e_2<?> continuation) {
                        return (zf.e_2<vf.s_2>) (zf.e_2) new RequestFocusEffect((zf.e_2) continuation);
                    }

                    @Override
                    public final Object n(Object result) {
                        vf.n_2.b(result);
                        focusRequester.b();
                        return vf.s_2.a;
                    }
                }
                effectObject = new RequestFocusEffect(null);
                composerImpl.C(effectObject);
            }
            // The effect object is stored once and handed to u0_2.e with the constant key
            // vf.s_2.a, which is identical on every pass.
            u0_2.e(unit, (jg.o_2) effectObject, composerImpl);
            // c3.k_2.a receives onDismiss directly; MemoEditorContent receives nameState itself,
            // not only its value, along with trimmed, nameTaken and canConfirm computed for this
            // pass.
            c3.k_2.a(onDismiss, new c3.g0_2(3),
                    a1.b_2.b(-957663162, new MemoEditorContent(background, colors, title, nameTaken, canConfirm, onConfirm, trimmed, onDismiss, focusRequester, nameState), composerImpl),
                    composerImpl, 438);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SectionContent(title, initialName, takenNames, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Builds the full screen: a Components.Page with MemoLabelScreen content, then the input
     * dialog while editState holds a LabelEditRequest and the delete confirmation while
     * deleteState holds a label. The two checks are independent, so both dialogs are composed in
     * the same pass if both holders are non-null.
     */
    public static final void MemoLabelScreen(jg.a_2 onBack, MemoLabelViewModel viewModel, s0.m_2 composer, int changed) {
        e4_2 policy = e4_2.a;
        m_2$a_2$a empty = s0.m_2.a_2.a;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        s0.p_2 composerImpl = composer.r(1119586180);
        MemoLabelViewModel currentViewModel;
        // 0x10 is always ORed in, so the viewModel slot never counts as changed and the test
        // reduces to bit 0 clear and bit 1 set; e.g. l(onBack) false with changed 0 gives 0x12 =
        // 18, which allows the skip.
        if ((((composerImpl.l(onBack) ? 4 : 2) | changed | 0x10) & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
            currentViewModel = viewModel;
        } else {
            composerImpl.p0();
            // The viewModel argument is kept only on the skip path, or when bit 0 of changed is
            // set and a0() is false; on every other pass a MemoLabelViewModel comes from h5.b_2.a
            // and replaces whatever was passed.
            if ((changed & 1) != 0 && !composerImpl.a0()) {
                composerImpl.w();
                currentViewModel = viewModel;
            } else {
                composerImpl.e(1729797275);
                w0_2 owner = h5.a_2.a(composerImpl);
                // With no owner from h5.a_2.a this throws IllegalStateException. Owners that are
                // androidx.lifecycle.h_2 supply their own creation extras, and all others use
                // g5.a_2.a_3.b.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                g5.a_2 creationExtras = owner instanceof androidx.lifecycle.h_2
                        ? ((androidx.lifecycle.h_2) owner).getDefaultViewModelCreationExtras() : g5.a_2.a_3.b;
                s0_2 created = h5.b_2.a(kg.b0_2.a(MemoLabelViewModel.class), owner, creationExtras, composerImpl);
                composerImpl.T(false);
                currentViewModel = (MemoLabelViewModel) created;
            }
            composerImpl.U();
            // labelsState wraps currentViewModel.labels; its value is read as a List of MemoLabel
            // both by the page content and by the taken-name filter below.
            s1_2 labelsState = f5.b_2.a(currentViewModel.labels, composerImpl);
            Object editObject = composerImpl.g();
            if (editObject == empty) {
                // editState and deleteState start as null and are stored once; the page content
                // and every dialog callback receive these same holder objects, which the branches
                // below read.
                editObject = c0.d0_2.h(null, policy);
                composerImpl.C(editObject);
            }
            s1_2 editState = (s1_2) editObject;
            Object deleteObject = composerImpl.g();
            if (deleteObject == empty) {
                deleteObject = c0.d0_2.h(null, policy);
                composerImpl.C(deleteObject);
            }
            s1_2 deleteState = (s1_2) deleteObject;
            Components.Page(null, a1.b_2.b(-1433968499, new MemoLabelScreen(onBack, labelsState, currentViewModel, editState, deleteState), composerImpl), composerImpl, 48);
            LabelEditRequest editRequest = (LabelEditRequest) editState.getValue();
            if (editRequest == null) {
                composerImpl.J(-1122264419);
                composerImpl.T(false);
            } else {
                composerImpl.J(-1122264418);
                String title;
                // A request without a label selects the memo_label_add title; a request carrying a
                // label selects memo_label_rename_title.
                if (editRequest.label == null) {
                    MemoStrings.INSTANCE.getClass();
                    OblaNexApplication application = MxStrings.application;
                    if (application == null) {
                        throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                    }
                    String languageTag = LanguageManager.currentLanguageTag(application);
                    Context context = MxStrings.context;
                    if (context == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag)) {
                        context = LanguageManager.localizedContext(application);
                        MxStrings.context = context;
                        MxStrings.languageTag = languageTag;
                    }
                    title = context.getString(com.oblanex.app.R.string.memo_label_add);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                } else {
                    MemoStrings.INSTANCE.getClass();
                    OblaNexApplication application = MxStrings.application;
                    if (application == null) {
                        throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                    }
                    String languageTag = LanguageManager.currentLanguageTag(application);
                    Context context = MxStrings.context;
                    if (context == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag)) {
                        context = LanguageManager.localizedContext(application);
                        MxStrings.context = context;
                        MxStrings.languageTag = languageTag;
                    }
                    title = context.getString(com.oblanex.app.R.string.memo_label_rename_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
                MemoLabel editedLabel = editRequest.label;
                String labelName;
                String initialName;
                // initialName falls back to "" when the request has no label, the label's name is
                // null, or displayLabelName returns null.
                if (editedLabel != null && (labelName = editedLabel.getName()) != null) {
                    MemoStrings.INSTANCE.getClass();
                    initialName = MemoStrings.displayLabelName(labelName);
                } else {
                    initialName = null;
                }
                if (initialName == null) {
                    initialName = "";
                }
                // 重名校验时排除正在编辑的标签本身
                Iterable allLabels = (List) labelsState.getValue();
                ArrayList otherLabels = new ArrayList<>();
                // Labels are matched by id: when adding, current is null, so every label with a
                // non-null id stays; renaming the label with id "1" among ids "1" and "2" leaves
                // only the name of "2" in takenNames.
                for (Object item : allLabels) {
                    String id = ((MemoLabel) item).getId();
                    MemoLabel current = editRequest.label;
                    if (!Intrinsics.areEqual(id, current != null ? current.getId() : null)) {
                        otherLabels.add(item);
                    }
                }
                // takenNames holds the getName() values of otherLabels in list order, sized from
                // otherLabels up front.
                ArrayList<String> takenNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherLabels, 10));
                int size = otherLabels.size();
                int index = 0;
                while (index < size) {
                    Object item = otherLabels.get(index);
                    index++;
                    takenNames.add(((MemoLabel) item).getName());
                }
                // The non-short-circuit | evaluates both I(editRequest) and l(currentViewModel) on
                // every pass; LabelNameChangeHandler is rebuilt when either returns true or
                // nothing is stored, while the dismiss StateSetterAction around editState is built
                // only once.
                boolean inputsChanged = composerImpl.I(editRequest) | composerImpl.l(currentViewModel);
                Object confirmObject = composerImpl.g();
                if (inputsChanged || confirmObject == empty) {
                    confirmObject = new LabelNameChangeHandler(editRequest, currentViewModel, editState);
                    composerImpl.C(confirmObject);
                }
                Function1 onConfirm = (Function1) confirmObject;
                Object dismissObject = composerImpl.g();
                if (dismissObject == empty) {
                    dismissObject = new StateSetterAction(editState, 0);
                    composerImpl.C(dismissObject);
                }
                // The value 24576 passed as MemoLabelInputDialog's changed sets bits 13 and 14,
                // the slot that follows onConfirm's.
                MemoLabelInputDialog(title, initialName, takenNames, onConfirm, (jg.a_2) dismissObject, composerImpl, 24576);
                composerImpl.T(false);
            }
            // The delete dialog is composed only while deleteState holds a label; its title
            // formats that label's displayLabelName into memo_label_delete_title through
            // ResourceHelper.formatString.
            MemoLabel deleteLabel = (MemoLabel) deleteState.getValue();
            if (deleteLabel == null) {
                composerImpl.J(-1121558022);
            } else {
                composerImpl.J(-1121558021);
                MemoStrings memoStrings = MemoStrings.INSTANCE;
                Object[] formatArgs = new Object[1];
                String labelName = deleteLabel.getName();
                memoStrings.getClass();
                // formatArgs[0] is assigned inside the null check, so a null display name throws
                // before any string lookup happens.
                Intrinsics.checkNotNullParameter(formatArgs[0] = MemoStrings.displayLabelName(labelName), "name");
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String languageTag = LanguageManager.currentLanguageTag(application);
                Context context = MxStrings.context;
                if (context == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag)) {
                    context = LanguageManager.localizedContext(application);
                    MxStrings.context = context;
                    MxStrings.languageTag = languageTag;
                }
                String deleteTitle = ResourceHelper.formatString(formatArgs, 1, context, com.oblanex.app.R.string.memo_label_delete_title, "getString(...)");
                OblaNexApplication application2 = MxStrings.application;
                if (application2 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String languageTag2 = LanguageManager.currentLanguageTag(application2);
                Context context2 = MxStrings.context;
                if (context2 == null || !Intrinsics.areEqual(MxStrings.languageTag, languageTag2)) {
                    context2 = LanguageManager.localizedContext(application2);
                    MxStrings.context = context2;
                    MxStrings.languageTag = languageTag2;
                }
                String message = context2.getString(com.oblanex.app.R.string.memo_label_delete_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String confirmText = MemoStrings.deleteButtonText();
                String dismissText = MemoStrings.cancelButtonText();
                // LabelDismissAction is rebuilt when l(currentViewModel) or I(deleteLabel) returns
                // true or nothing is stored; the dismiss ClearErrorAction around deleteState is
                // built once.
                boolean inputsChanged = composerImpl.l(currentViewModel) | composerImpl.I(deleteLabel);
                Object confirmObject = composerImpl.g();
                if (inputsChanged || confirmObject == empty) {
                    confirmObject = new LabelDismissAction(currentViewModel, deleteLabel, deleteState);
                    composerImpl.C(confirmObject);
                }
                jg.a_2 onConfirmDelete = (jg.a_2) confirmObject;
                Object dismissObject = composerImpl.g();
                if (dismissObject == empty) {
                    dismissObject = new ClearErrorAction(1, deleteState);
                    composerImpl.C(dismissObject);
                }
                ConfirmDialogKt.AppDismissableDialog(deleteTitle, confirmText, onConfirmDelete, (jg.a_2) dismissObject, message, dismissText, null, null, composerImpl, 3072, 448);
            }
            composerImpl.T(false);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            // MemoDialogWrapper receives currentViewModel, the instance resolved in this pass,
            // rather than the viewModel argument.
            scope.d = new MemoDialogWrapper(onBack, currentViewModel, changed);
        }
    }

    /**
     * Draws a clickable icon chip. Bits 4 and 8 of defaults make enabled default to true and tint
     * default to null, and a null tint falls back to colors.secondaryText. enabled also picks 1.0F
     * or 0.3F for i1.a_2.a, and the dark theme picks 0.1F over 0.05F when the background is
     * derived from colors.primary.
     */
    public static final void LabelChip(String text, jg.a_2 onClick, boolean enabled, z0_2 tint, a1.a_2 icon, s0.m_2 composer, int changed, int defaults) {
        s0.p_2 composerImpl = composer.r(889269600);
        int dirty = changed | (composerImpl.I(text) ? 4 : 2) | (composerImpl.l(onClick) ? 32 : 16);
        int enabledDefault = defaults & 4;
        int dirty2;
        // A defaulted enabled sets 0x180, both bits of its slot, so enabledBits later reads 384
        // rather than 256 and never triggers a rebuild by itself.
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composerImpl.c(enabled) ? 256 : 128);
        }
        int tintDefault = defaults & 8;
        int dirty3;
        z0_2 currentTint;
        if (tintDefault != 0) {
            // A defaulted tint sets 0xc00, both bits of its slot; icon is never compared, so bit
            // 13 for the skip test must come from changed.
            dirty3 = dirty2 | 0xc00;
            currentTint = tint;
        } else {
            currentTint = tint;
            dirty3 = dirty2 | (composerImpl.I(tint) ? 2048 : 1024);
        }
        if ((dirty3 & 0x2493) == 9362 && composerImpl.u()) {
            composerImpl.w();
        } else {
            // Defaults are applied only on the build path, after the skip test; on the skip path
            // enabled and currentTint keep the values that were passed in.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (tintDefault != 0) {
                currentTint = null;
            }
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalColors);
            e1.h_2 modifier = i1.g_2.a(i1.a_2.a(androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, 34), enabled ? 1.0F : 0.3F),
                    g0.f_2.a(11));
            long primary = colors.primary;
            e1.h_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, z0_2.b(colors.dark ? 0.1F : 0.05F, primary), h2_2.a);
            int enabledBits = dirty3 & 0x380;
            // The click action is rebuilt when the onClick slot reads exactly 32 or the enabled
            // slot exactly 256; e.g. c(enabled) true with l(onClick) false gives 0 | 1 = 1, so a
            // new ConditionalRunAction capturing the current enabled is stored.
            int clickChanged = ((dirty3 & 0x70) == 32 ? 1 : 0) | (enabledBits == 256 ? 1 : 0);
            Object clickObject = composerImpl.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (clickChanged != 0 || clickObject == empty) {
                clickObject = new ConditionalRunAction(onClick, enabled);
                composerImpl.C(clickObject);
            }
            e1.h_2 clickableModifier = androidx.compose.foundation.b_2.c(5, backgroundModifier, text, (jg.a_2) clickObject, false);
            int enabledChanged = enabledBits == 256 ? 1 : 0;
            Object semanticsObject = composerImpl.g();
            // SemanticsDisabledSetter depends only on enabled, so it is rebuilt just when
            // enabledBits is 256; k2.o_2.a layers it on top of the click modifier.
            if (enabledChanged != 0 || semanticsObject == empty) {
                semanticsObject = new SemanticsDisabledSetter(enabled);
                composerImpl.C(semanticsObject);
            }
            e1.h_2 semanticsModifier = k2.o_2.a(clickableModifier, false, (Function1) semanticsObject);
            k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(semanticsModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(nodeFactory);
            } else {
                composerImpl.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // 未指定颜色时图标使用主题次要文字色
            long iconColor = currentTint != null ? currentTint.a : colors.secondaryText;
            icon.d(new z0_2(iconColor), composerImpl, 48);
            composerImpl.T(true);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            // currentTint stored here is the tint argument on the skip path and null on the build
            // path when bit 8 of defaults was set; defaults and the original changed are kept
            // alongside.
            scope.d = new LabelTextItemContent(text, onClick, enabled, currentTint, icon, changed, defaults);
        }
    }
}
