/*
 * Builds the Jetpack Compose UI for the memo settings screen: a list/grid layout switch, a
 * transcription engine picker shown in a bottom sheet, and a card that downloads, cancels or
 * deletes an on-device speech model while showing its progress. MemoSettingsScreen is the root. It
 * reads the view model's layout mode and engine, remembers one flag per overlay, and passes those
 * flags into SettingsScreenContent. After the page it draws, in order, a delete dialog, a
 * mobile-data download dialog, the engine sheet and a need-ring dialog. The smaller composables
 * (SettingsCard, AsrModelItem, EngineOption, ModeToggleButton, ProgressBar, TitleSubtitle) are the
 * building blocks for the rows. Every localized string goes through the shared MxStrings cache,
 * which throws IllegalStateException when MxStrings.application is null, so it must be set before
 * any of this renders.
 */
package app.memo.ui3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.ClearFlagAction;
import actions.HideFlagAction;

import app.auth.BorderUtils;

import c0.l1_2;

import callbacks.CloseDialogAction;
import callbacks.CloseSheetAction;

import com.aleyn.router.LRouter;
import com.oblanex.ai.memo.ai.AsrModelDownloader;
import com.oblanex.ai.memo.ai.AsrModelManager;
import com.oblanex.ai.memo.ai.AsrModelStatus;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.dialog.Components;
import app.dialog.ConfirmDialogKt;

import icon.CheckMarkKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.e1_2;
import l1.h2_2;
import l1.z0_2;

import memo.MemoSettingsViewModel;
import app.memo4.MemoStrings;

import modifier.ClickModifiers;

import o0.c2_2;
import o0.h5_2;

import s0.e2_2;
import s0.e4_2;
import s0.f4_2;
import s0.m2_2;
import s0.m_2$a_2$a;

import service.MemoService;

import strings.LocaleHelper;
import app.cache.activity.MxStrings;
import strings.StringFormats;

import theme.ThemeColors;
import theme.ThemeProvider;

import widget.Spacers;

import layout.box.n1_2;
import layout.box.s1_2;
import layout.box.u1_2;

public final class MemoComposablesKt {
    /**
     * Renders one settings card for the speech model. The status text and the single button are
     * chosen with a fixed precedence: a download of this model in progress, then already
     * downloaded, then a failure reason, then the idle hint. The button runs onCancel while
     * downloading, onDelete once downloaded, and otherwise onDownload. A Failed status therefore
     * still offers the download button, which acts as a retry.
     */
    public static final void AsrModelItem(AsrModelManager.ModelInfo modelInfo, boolean downloaded, AsrModelStatus status,
            jg.a_2<vf.s_2> onDownload, jg.a_2<vf.s_2> onCancel, jg.a_2<vf.s_2> onDelete, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(593245971);
        // Each tested argument adds one of two bit values to dirty, depending on the composer's
        // check for that argument. The mask test a few lines down compares the combined bits with
        // a fixed pattern to decide whether the body runs.
        int dirty = changed | (composerImpl.c(downloaded) ? 32 : 16) | (composerImpl.I(status) ? 256 : 128);
        int dirty1 = dirty | (composerImpl.l(onDownload) ? 2048 : 1024);
        // When the masked bits match the pattern and composerImpl.u() is true, only
        // composerImpl.w() runs and no card is built. The restart scope at the end is still
        // recorded either way.
        if (((dirty1 | (composerImpl.l(onCancel) ? 16384 : 8192)) & 0x12493) == 74898 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            long sizeBytes = modelInfo.getSizeBytes();
            // Formatted once and shared by the ready, no-space and idle messages, so those three
            // always quote the same size.
            String sizeText = MemoStrings.formatSize(sizeBytes);
            // Only a download of this very model counts as "in progress" here
            AsrModelStatus.Downloading downloading;
            if (status instanceof AsrModelStatus.Downloading) {
                downloading = (AsrModelStatus.Downloading) status;
            } else {
                downloading = null;
            }
            // The check uses reference inequality on the model object. For example, if the
            // downloader reports Downloading for model A while this card shows model B,
            // downloading becomes null: the card shows B's idle or ready text and its button does
            // not cancel A's download.
            if (downloading == null || downloading.getModel() != modelInfo) {
                downloading = null;
            }
            String message;
            // Progress is passed through MemoStrings.formatPercent and inserted as the single
            // format argument of memo_asr_model_downloading.
            if (downloading != null) {
                Object[] formatArgs = {MemoStrings.formatPercent(downloading.getProgress())};
                OblaNexApplication application = MxStrings.application;
                // This same guard appears before every string lookup in the file. Any lookup made
                // before MxStrings.application is set throws IllegalStateException rather than
                // falling back to some other context.
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                // Rebuild the localized context when the app language changed
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                message = StringFormats.format(formatArgs, 1, localizedContext, R.string.memo_asr_model_downloading, "getString(...)");
            } else if (downloaded) {
                Object[] formatArgs = {sizeText};
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                message = StringFormats.format(formatArgs, 1, localizedContext, R.string.memo_asr_model_ready, "getString(...)");
            } else if (status instanceof AsrModelStatus.Failed) {
                AsrModelStatus.FailureReason reason = ((AsrModelStatus.Failed) status).getReason();
                // Each failure reason maps to its own string. Only NO_SPACE formats in the model
                // size, so the user sees how much room the download needs.
                switch (reason) {
                    case NO_URL:
                        {
                            OblaNexApplication application = MxStrings.application;
                            if (application == null) {
                                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                            }
                            String localeTag = LocaleHelper.currentLocaleTag(application);
                            Context localizedContext = MxStrings.localizedContext;
                            if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                                localizedContext = LocaleHelper.createLocalizedContext(application);
                                MxStrings.localizedContext = localizedContext;
                                MxStrings.localeTag = localeTag;
                            }
                            message = localizedContext.getString(R.string.memo_asr_model_err_unavailable);
                            break;
                        }
                    case NETWORK:
                        {
                            OblaNexApplication application = MxStrings.application;
                            if (application == null) {
                                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                            }
                            String localeTag = LocaleHelper.currentLocaleTag(application);
                            Context localizedContext = MxStrings.localizedContext;
                            if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                                localizedContext = LocaleHelper.createLocalizedContext(application);
                                MxStrings.localizedContext = localizedContext;
                                MxStrings.localeTag = localeTag;
                            }
                            message = localizedContext.getString(R.string.memo_asr_model_err_network);
                            break;
                        }
                    case NO_SPACE:
                        {
                            Object[] formatArgs = {sizeText};
                            OblaNexApplication application = MxStrings.application;
                            if (application == null) {
                                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                            }
                            String localeTag = LocaleHelper.currentLocaleTag(application);
                            Context localizedContext = MxStrings.localizedContext;
                            if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                                localizedContext = LocaleHelper.createLocalizedContext(application);
                                MxStrings.localizedContext = localizedContext;
                                MxStrings.localeTag = localeTag;
                            }
                            message = StringFormats.format(formatArgs, 1, localizedContext, R.string.memo_asr_model_err_space, "getString(...)");
                            break;
                        }
                    case CORRUPT:
                        {
                            OblaNexApplication application = MxStrings.application;
                            if (application == null) {
                                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                            }
                            String localeTag = LocaleHelper.currentLocaleTag(application);
                            Context localizedContext = MxStrings.localizedContext;
                            if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                                localizedContext = LocaleHelper.createLocalizedContext(application);
                                MxStrings.localizedContext = localizedContext;
                                MxStrings.localeTag = localeTag;
                            }
                            message = localizedContext.getString(R.string.memo_asr_model_err_corrupt);
                            break;
                        }
                    // Any reason value not listed above throws vf.i instead of producing a
                    // message. A new FailureReason constant therefore needs a case here before it
                    // can reach this card.
                    default:
                        throw new vf.i();
                }
            } else {
                // Reached only when the model is not downloading, not downloaded and not failed.
                // The idle hint quotes the model size.
                Object[] formatArgs = {sizeText};
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                message = StringFormats.format(formatArgs, 1, localizedContext, R.string.memo_asr_model_hint_idle, "getString(...)");
            }
            String buttonLabel;
            // The label follows the same precedence as the message. MemoStrings supplies the
            // cancel and delete labels directly; the download label comes from the cached
            // localized context.
            if (downloading != null) {
                buttonLabel = MemoStrings.cancel();
            } else if (downloaded) {
                buttonLabel = MemoStrings.delete();
            } else {
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                buttonLabel = localizedContext.getString(R.string.memo_asr_model_download);
            }
            // The action is picked the same way as the label, so the two always agree. Example:
            // downloading is null and downloaded is true, so the label is delete and the action is
            // onDelete.
            jg.a_2<vf.s_2> buttonAction = downloading != null ? onCancel : downloaded ? onDelete : onDownload;
            // Called with a null handler and defaults set to 1, so SettingsCard forces onClick to
            // null and the card surface itself takes no taps. AsrModelItemContent receives the
            // chosen message, label and action to lay out.
            SettingsCard(null, a1.b_2.b(-649221345, new AsrModelItemContent(downloading, message, colors, buttonAction, buttonLabel), composerImpl), composerImpl, 48, 1);
        }
        // When the composer returns a scope, it is given an AsrModelItemRestart built from the
        // original arguments and the original changed value, so the item can be composed again
        // with the same inputs.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new AsrModelItemRestart(modelInfo, downloaded, status, onDownload, onCancel, onDelete, changed);
        }
    }

    /**
     * Draws a thin horizontal bar: a rounded track across the full width, with a filled rounded
     * bar inside it whose width is the given percentage of the track.
     */
    public static final void ProgressBar(int percent, int changed, s0.m_2 composer) {
        s0.p_2 composerImpl = composer.r(82302931);
        // Only percent is compared here, so the bar is redrawn only when the percentage or the
        // incoming changed bits require it.
        if ((((composerImpl.i(percent) ? 4 : 2) | changed) & 3) == 2 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F);
            // The height and the corner radius are shared by the track and the fill, so the filled
            // part's rounded ends line up with the track.
            float barHeight = 3;
            e1.h_2 sized = androidx.compose.foundation.layout.g_2.c(fullWidth, barHeight);
            float cornerRadius = 2;
            e1.h_2 clipped = i1.g_2.a(sized, g0.f_2.a(cornerRadius));
            // The track uses textSecondary combined with 0.25F, so it stays a faint version of the
            // secondary text colour under any theme.
            long trackColor = z0_2.b(0.25F, colors.textSecondary);
            l1.m2_2 rectangleShape = h2_2.a;
            e1.h_2 trackModifier = androidx.compose.foundation.a_2.b(clipped, trackColor, rectangleShape);
            // Node setup follows a fixed sequence: create a node with constructor when
            // composerImpl.O is set (otherwise call composerImpl.A()), then set the measure
            // policy, then the locals, then the composite key hash (only when inserting or when it
            // differs from the stored value), and last the modifier. The same sequence repeats for
            // every row, column and box in this file.
            b2.k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(trackModifier, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // Filled part: percent of the full width
            z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifierCompanion,
                    percent / 100.0F), barHeight), g0.f_2.a(cornerRadius)), colors.textPrimary, rectangleShape), composerImpl, 0);
            composerImpl.T(true);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ProgressBarRestart(percent, changed);
        }
    }

    /**
     * Wraps EngineItemContent for the given engine in a clickable SettingsCard. Passing 54 marks
     * both the handler and the content as supplied, so onClick stays in use.
     */
    public static final void EngineItem(MemoSettingsViewModel.Engine engine, jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1795711897);
        // Only the engine's ordinal is compared to decide whether the body can be skipped.
        if ((((composerImpl.i(engine.ordinal()) ? 4 : 2) | changed) & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            SettingsCard(onClick, a1.b_2.b(1126079141, new EngineItemContent(engine, colors), composerImpl), composerImpl, 54, 0);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new EngineItemRestart(engine, onClick, changed);
        }
    }

    /**
     * Draws one selectable engine row in the sheet: the engine name and a hint stacked on the
     * left, a spacer, and a check mark on the right when the row is selected.
     */
    public static final void EngineOption(MemoSettingsViewModel.Engine engine, boolean selected, jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1104559316);
        if (((changed | (composerImpl.i(engine.ordinal()) ? 4 : 2) | (composerImpl.c(selected) ? 32 : 16) | (composerImpl.l(onClick) ? 256 : 128)) & 0x93) == 146
                && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            // The no-ripple click covers the full row width, so a tap anywhere on the row calls
            // onClick.
            e1.h_2 clickable = ClickModifiers.noRippleClickable(3, androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F), onClick, composerImpl, false);
            float verticalPadding = 14;
            // Padding is 22 horizontally and 14 vertically. The vertical value is reused further
            // down as the check mark's size.
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.e(clickable, 22, verticalPadding);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            // The row centres its children vertically, so the two-line text column and the single
            // check mark share one centre line.
            u1_2 rowPolicy = s1_2.b(z.b_2.a, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            e2_2 rowLocals = composerImpl.P();
            e1.h_2 rowModifier = e1.g_2.c(padded, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(rowLocals, setLocals, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), rowKeyHash)) {
                e1_2.a(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(rowModifier, setModifier, composerImpl);
            // The text column has weight 1, so it takes all space left over and pushes the spacer
            // and check mark to the row's end.
            e1.h_2 weighted = z.v1_2.a(modifierCompanion, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            e2_2 columnLocals = composerImpl.P();
            e1.h_2 columnModifier = e1.g_2.c(weighted, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(columnPolicy, setMeasurePolicy, composerImpl);
            f4_2.a(columnLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), columnKeyHash)) {
                e1_2.a(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            f4_2.a(columnModifier, setModifier, composerImpl);
            // A selected engine's name switches to the accent colour and the heavier r2.p_2.k
            // weight; otherwise it uses textPrimary with r2.p_2.h. The size is 15 either way.
            h5_2.b(MemoStrings.engineName(engine), null, selected ? colors.accent : colors.textPrimary, l1_2.c(15), selected ? r2.p_2.k : r2.p_2.h, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3072, 0, 131026);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifierCompanion, 2), composerImpl);
            String hint;
            // Only CLOUD gets the cloud hint. Every other Engine value, including any constant
            // added later, shows the on-device hint.
            if (engine == MemoSettingsViewModel.Engine.CLOUD) {
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                hint = localizedContext.getString(R.string.memo_engine_cloud_hint);
            } else {
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                hint = localizedContext.getString(R.string.memo_engine_on_device_hint);
            }
            // The hint uses textSecondary at size 12 with a line height of 16, matching the
            // subtitle style in TitleSubtitle.
            h5_2.b(hint, null, colors.textSecondary, l1_2.c(12), null, 0L, null, null, l1_2.c(16), 0, false, 0, 0, null, null, composerImpl,
                    3072, 6, 130034);
            composerImpl.T(true);
            // The 12-wide spacer is emitted whether or not the row is selected, so the text
            // column's width does not jump when the check mark appears.
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.j(modifierCompanion, 12), composerImpl);
            // The two branches pass different keys to composerImpl.J, and both are closed by the
            // single composerImpl.T(false) after them. The check mark is drawn at size 14 only in
            // the selected branch.
            if (selected) {
                composerImpl.J(204126177);
                CheckMarkKt.CheckMark(colors.accent, androidx.compose.foundation.layout.g_2.g(modifierCompanion, verticalPadding), composerImpl, 48);
            } else {
                composerImpl.J(188724106);
            }
            composerImpl.T(false);
            composerImpl.T(true);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new EngineOptionRestart(engine, selected, onClick, changed);
        }
    }

    /**
     * Wraps NavigationItemContent in a clickable SettingsCard. dirty & 0xe forwards this call's
     * bits for onClick unchanged, and 0x30 is added for the content argument.
     */
    public static final void NavigationItem(jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-910390859);
        int dirty = (composerImpl.l(onClick) ? 4 : 2) | changed;
        // Only onClick is compared, since the card content depends on nothing else passed in.
        if ((dirty & 3) == 2 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            SettingsCard(onClick, a1.b_2.b(-555570903, new NavigationItemContent(colors), composerImpl), composerImpl, dirty & 0xe | 0x30, 0);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new NavigationItemRestart(changed, onClick);
        }
    }

    /**
     * Wraps LayoutModeItemContent in a SettingsCard that is not clickable, because onClick is null
     * and defaults is 1. Taps are handled only by whatever the content builds from onChange.
     */
    public static final void LayoutModeItem(MemoSettingsViewModel.LayoutMode layoutMode, Function1<? super MemoSettingsViewModel.LayoutMode, vf.s_2> onChange, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1264723925);
        if ((((composerImpl.i(layoutMode.ordinal()) ? 4 : 2) | changed | (composerImpl.l(onChange) ? 32 : 16)) & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            SettingsCard(null, a1.b_2.b(-1779204639, new LayoutModeItemContent(layoutMode, onChange), composerImpl), composerImpl, 48, 1);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LayoutModeItemRestart(layoutMode, onChange, changed);
        }
    }

    /**
     * Draws a 46 by 36 clickable box holding one icon. It is used twice by LayoutModeSwitch, once
     * for list and once for grid.
     */
    public static final void ModeToggleButton(boolean selected, String label, jg.a_2 onClick, a1.a_2 icon, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-1328947930);
        int dirty = (composerImpl.c(selected) ? 4 : 2) | changed | (composerImpl.I(label) ? 32 : 16) | (composerImpl.l(onClick) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            // A selected button gets colors.primary combined with 0.14F as a tinted fill; an
            // unselected one gets z0_2.f. Both use the h2_2.a shape.
            e1.h_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.h(e1.h_2.a_2.a, 46, 36),
                    selected ? z0_2.b(0.14F, colors.primary) : z0_2.f, h2_2.a);
            // The bits for onClick equal 256 only when this call's check marked onClick as
            // different. In that case ToggleClickAction is rebuilt around the new callback;
            // otherwise the stored action is reused.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composerImpl.g();
            if (onClickChanged != 0 || remembered == s0.m_2.a_2.a) {
                remembered = new ToggleClickAction(0, onClick);
                composerImpl.C(remembered);
            }
            // The label is passed along with the click modifier rather than drawn as text, so the
            // box carries a description while only the icon is visible.
            e1.h_2 clickable = androidx.compose.foundation.b_2.c(5, background, label, (jg.a_2) remembered, false);
            b2.k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(clickable, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(measurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // The icon is tinted accent when selected and textSecondary otherwise, matching the
            // engine rows' selected colouring.
            long tint = selected ? colors.accent : colors.textSecondary;
            icon.d(new z0_2(tint), composerImpl, 48);
            composerImpl.T(true);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ModeToggleButtonRestart(selected, label, onClick, icon, changed);
        }
    }

    /**
     * Draws a bordered row holding two ModeToggleButtons, list then grid. Each button reports its
     * own mode through onChange via its remembered action.
     */
    public static final void LayoutModeSwitch(MemoSettingsViewModel.LayoutMode layoutMode, Function1<? super MemoSettingsViewModel.LayoutMode, vf.s_2> onChange, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-740024931);
        int dirty = (composerImpl.i(layoutMode.ordinal()) ? 4 : 2) | changed | (composerImpl.l(onChange) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            float cornerRadius = 12;
            g0.e_2 shape = g0.f_2.a(cornerRadius);
            e1.h_2 clipped = i1.g_2.a(e1.h_2.a_2.a, shape);
            // The clip and the border are built from the same radius of 12, so the 1-wide outline
            // follows the clipped corners exactly.
            e1.h_2 bordered = BorderUtils.border(1, colors.outline, clipped, g0.f_2.a(cornerRadius));
            z.b_2.e_2 arrangement = z.b_2.a;
            e1.d_2.b_2 alignment = e1.b_2.a_2.j;
            int unchanged = 0;
            u1_2 rowPolicy = s1_2.b(arrangement, alignment, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            e1.h_2 materialized = e1.g_2.c(bordered, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            // Exactly one button is selected for each of the two modes. For example, GRID gives
            // listSelected false and gridSelected true. A LayoutMode other than LIST or GRID would
            // leave both unselected.
            boolean listSelected = layoutMode == MemoSettingsViewModel.LayoutMode.LIST;
            String listLabel = MemoStrings.listLabel();
            // onChangeBits isolates this call's bits for onChange. A value of 32 means onChange
            // was reported as different, which forces both remembered actions below to be rebuilt
            // around the new callback.
            int onChangeBits = dirty & 0x70;
            int listChanged = onChangeBits == 32 ? 1 : 0;
            Object listAction = composerImpl.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (listChanged != 0 || listAction == empty) {
                // SelectListAction and SelectGridAction are stored separately. Each captures
                // onChange so that a tap passes its own mode back to the caller.
                listAction = new SelectListAction(0, onChange);
                composerImpl.C(listAction);
            }
            ModeToggleButton(listSelected, listLabel, (jg.a_2) listAction, MemoComposableSingletons.listIcon, composerImpl, 3072);
            boolean gridSelected = layoutMode == MemoSettingsViewModel.LayoutMode.GRID;
            String gridLabel = MemoStrings.gridLabel();
            int gridChanged = onChangeBits == 32 ? 1 : unchanged;
            Object gridAction = composerImpl.g();
            if (gridChanged != 0 || gridAction == empty) {
                gridAction = new SelectGridAction(onChange);
                composerImpl.C(gridAction);
            }
            ModeToggleButton(gridSelected, gridLabel, (jg.a_2) gridAction, MemoComposableSingletons.gridIcon, composerImpl, 3072);
            composerImpl.T(true);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LayoutModeSwitchRestart(layoutMode, onChange, changed);
        }
    }

    /**
     * Shows a sheet through c2_2.a. onDismiss is passed first, colors.sheetBackground sets the
     * surface colour, and EngineSheetContent lays out the options from onSelect and the current
     * engine.
     */
    public static final void EngineSheet(MemoSettingsViewModel.Engine engine, Function1<? super MemoSettingsViewModel.Engine, vf.s_2> onSelect, jg.a_2<vf.s_2> onDismiss,
            s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(-1857794533);
        // The skip test combines the bits for engine and onSelect with the incoming changed value.
        if ((((composerImpl.i(engine.ordinal()) ? 4 : 2) | changed | (composerImpl.l(onSelect) ? 32 : 16)) & 0x93) == 146 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            c2_2.a(onDismiss, null, c2_2.f(6, 2, composerImpl), 0.0F, null, colors.sheetBackground, 0L, 0.0F, 0L, null, null, null,
                    a1.b_2.b(-1014092834, new EngineSheetContent(onSelect, engine), composerImpl), composerImpl, 6, 4058);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new EngineSheetRestart(engine, onSelect, onDismiss, changed);
        }
    }

    /**
     * Composes the whole settings page. It reads the view model, remembers the state flags and the
     * model data, starts the two effects, and then draws the page followed by whichever of the
     * four overlays has its flag set. The page content sets those flags, and the dialog and sheet
     * actions clear them.
     */
    public static final void MemoSettingsScreen(MemoSettingsViewModel viewModel, jg.a_2 onBack, jg.a_2 onOpenLabels, boolean active, s0.m_2 composer, int changed) {
        e4_2 policy = e4_2.a;
        s0.p_2 composerImpl = composer.r(-273817487);
        int dirty = changed | (composerImpl.l(viewModel) ? 4 : 2) | (composerImpl.l(onBack) ? 32 : 16) | (composerImpl.l(onOpenLabels) ? 256 : 128) | (composerImpl.c(active) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.u()) {
            composerImpl.w();
        } else {
            // The Android Context is taken from the composition locals. It is used for the model
            // manager calls and is captured by the actions that are rebuilt when it changes.
            Context context = (Context) composerImpl.n(AndroidCompositionLocals_androidKt.b_5);
            // The layout mode is kept as the state object and handed to the page content, while
            // the engine value is read immediately so it can be defaulted below.
            s0.s1_2 layoutModeState = f5.b_2.a(viewModel.layoutMode, composerImpl);
            MemoSettingsViewModel.Engine engine = (MemoSettingsViewModel.Engine) f5.b_2.a(viewModel.engine, composerImpl).getValue();
            // No saved choice yet: pick the default engine from the memo service
            if (engine == null) {
                // A missing MemoService counts the same as cloud being disabled, so the fallback
                // is ON_DEVICE. This default is used for display only and is not written back to
                // the view model.
                MemoService memoService = (MemoService) LRouter.getByJava(MemoService.class);
                if (memoService == null ? false : memoService.isCloudEnabled(context)) {
                    engine = MemoSettingsViewModel.Engine.CLOUD;
                } else {
                    engine = MemoSettingsViewModel.Engine.ON_DEVICE;
                }
            }
            // Each flag starts as false with the e4_2.a policy and is stored on the first pass.
            // Later passes read the same stored state back, so toggling a flag survives
            // recomposition.
            Object remembered = composerImpl.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (remembered == empty) {
                remembered = c0.d0_2.h(Boolean.FALSE, policy);
                composerImpl.C(remembered);
            }
            s0.s1_2 showEngineSheet = (s0.s1_2) remembered;
            Object rememberedNeedRing = composerImpl.g();
            if (rememberedNeedRing == empty) {
                rememberedNeedRing = c0.d0_2.h(Boolean.FALSE, policy);
                composerImpl.C(rememberedNeedRing);
            }
            s0.s1_2 showNeedRingDialog = (s0.s1_2) rememberedNeedRing;
            Object rememberedInfo = composerImpl.g();
            if (rememberedInfo == empty) {
                // The model info is computed from the context once and then reused. It is not
                // recomputed when the context object changes.
                rememberedInfo = AsrModelManager.getModelInfo(context);
                composerImpl.C(rememberedInfo);
            }
            AsrModelManager.ModelInfo modelInfo = (AsrModelManager.ModelInfo) rememberedInfo;
            s0.s1_2 statusState = f5.b_2.a(AsrModelDownloader.getStatus(), composerImpl);
            Object rememberedDownloaded = composerImpl.g();
            if (rememberedDownloaded == empty) {
                // The downloaded flag is seeded once from AsrModelManager.isDownloaded. After that
                // it is kept current by ModelStatusEffect and DeleteModelAction, which both
                // receive this state.
                rememberedDownloaded = c0.d0_2.h(AsrModelManager.isDownloaded(context, modelInfo), policy);
                composerImpl.C(rememberedDownloaded);
            }
            s0.s1_2 downloadedState = (s0.s1_2) rememberedDownloaded;
            AsrModelStatus status = (AsrModelStatus) statusState.getValue();
            boolean contextChanged = composerImpl.l(context);
            Object statusEffect = composerImpl.g();
            // ModelStatusEffect is rebuilt only when the context changes. It is passed to
            // s0.u0_2.e with the current status, so it can update downloadedState whenever the
            // downloader's status moves on.
            if (contextChanged || statusEffect == empty) {
                statusEffect = new ModelStatusEffect(context, modelInfo, downloadedState, null);
                composerImpl.C(statusEffect);
            }
            s0.u0_2.e(status, (jg.o_2) statusEffect, composerImpl);
            Object rememberedMobile = composerImpl.g();
            if (rememberedMobile == empty) {
                rememberedMobile = c0.d0_2.h(Boolean.FALSE, policy);
                composerImpl.C(rememberedMobile);
            }
            s0.s1_2 showMobileDialog = (s0.s1_2) rememberedMobile;
            boolean contextChanged1 = composerImpl.l(context);
            Object rememberedDownload = composerImpl.g();
            if (contextChanged1 || rememberedDownload == empty) {
                // The download action receives the mobile-dialog flag along with the context and
                // model info, and is rebuilt only when the context changes.
                rememberedDownload = new DownloadClickAction(context, modelInfo, showMobileDialog);
                composerImpl.C(rememberedDownload);
            }
            jg.a_2 downloadAction = (jg.a_2) rememberedDownload;
            Object[] saveableInputs = new Object[0];
            Object initializer = composerImpl.g();
            if (initializer == empty) {
                initializer = new InitialStateFactory();
                composerImpl.C(initializer);
            }
            // savedState is created through b1.d_2.c with no inputs and InitialStateFactory as the
            // initializer, which is stored after the first pass. AutoDownloadEffect receives this
            // state along with the others.
            s0.s1_2 savedState = (s0.s1_2) b1.d_2.c(saveableInputs, null, (jg.a_2) initializer, composerImpl, 0, 6);
            Boolean activeKey = active;
            Boolean downloaded = (Boolean) downloadedState.getValue();
            // The effect is rebuilt when the bits for active show a change, or when savedState,
            // statusState or the download action are reported as different.
            boolean effectChanged = (dirty & 0x1c00) == 2048 | composerImpl.I(savedState) | composerImpl.I(statusState) | composerImpl.I(downloadAction);
            Object autoEffect = composerImpl.g();
            if (effectChanged || autoEffect == empty) {
                AutoDownloadEffect effect = new AutoDownloadEffect(active, modelInfo, downloadAction, savedState, downloadedState, statusState, null);
                composerImpl.C(effect);
                autoEffect = effect;
            }
            // active and the current downloaded value are passed as keys together with the effect.
            // A change in either one hands the effect to s0.u0_2.d again.
            s0.u0_2.d(activeKey, downloaded, (jg.o_2) autoEffect, composerImpl);
            Object rememberedDelete = composerImpl.g();
            if (rememberedDelete == empty) {
                rememberedDelete = c0.d0_2.h(Boolean.FALSE, policy);
                composerImpl.C(rememberedDelete);
            }
            s0.s1_2 showDeleteDialog = (s0.s1_2) rememberedDelete;
            // The page content gets every flag it may raise: the engine sheet, the delete dialog
            // and downloadedState. The overlays below only read those flags, so the page itself
            // needs no dialog logic.
            Components.Page(null,
                    a1.b_2.b(-1030559430,
                    new SettingsScreenContent(onBack, viewModel, onOpenLabels, engine, modelInfo, downloadAction, layoutModeState, showEngineSheet, downloadedState, statusState,
                    showDeleteDialog), composerImpl), composerImpl, 48);
            // The delete confirmation shows the model size in its message and uses the shared
            // delete and cancel labels.
            if ((Boolean) showDeleteDialog.getValue()) {
                composerImpl.J(-1148745824);
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                String title = localizedContext.getString(R.string.memo_asr_model_delete_title);
                Object[] formatArgs = {MemoStrings.formatSize(modelInfo.getSizeBytes())};
                OblaNexApplication application1 = MxStrings.application;
                if (application1 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag1 = LocaleHelper.currentLocaleTag(application1);
                Context localizedContext1 = MxStrings.localizedContext;
                if (localizedContext1 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag1)) {
                    localizedContext1 = LocaleHelper.createLocalizedContext(application1);
                    MxStrings.localizedContext = localizedContext1;
                    MxStrings.localeTag = localeTag1;
                }
                String message = StringFormats.format(formatArgs, 1, localizedContext1, R.string.memo_asr_model_delete_message, "getString(...)");
                String confirmLabel = MemoStrings.delete();
                String dismissLabel = MemoStrings.cancel();
                boolean contextChanged2 = composerImpl.l(context);
                Object confirmAction = composerImpl.g();
                if (contextChanged2 || confirmAction == empty) {
                    // DeleteModelAction receives the dialog flag and downloadedState, so
                    // confirming can both close the dialog and mark the model as gone. It is
                    // rebuilt only when the context changes.
                    confirmAction = new DeleteModelAction(context, modelInfo, showDeleteDialog, downloadedState);
                    composerImpl.C(confirmAction);
                }
                jg.a_2 onConfirm = (jg.a_2) confirmAction;
                Object dismissAction = composerImpl.g();
                if (dismissAction == empty) {
                    // Dismissing only hides the delete dialog through HideFlagAction. The model
                    // and the downloaded state are left untouched.
                    dismissAction = new HideFlagAction(2, showDeleteDialog);
                    composerImpl.C(dismissAction);
                }
                ConfirmDialogKt.ConfirmDialog(title, confirmLabel, onConfirm, (jg.a_2) dismissAction, message, dismissLabel, null, null, composerImpl, 3072, 448);
            } else {
                composerImpl.J(-1158428271);
            }
            composerImpl.T(false);
            // The mobile-data dialog also quotes the model size. Its confirm label comes from its
            // own string instead of the shared confirm label.
            if ((Boolean) showMobileDialog.getValue()) {
                composerImpl.J(-1148073868);
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                String title = localizedContext.getString(R.string.memo_asr_model_mobile_title);
                Object[] formatArgs = {MemoStrings.formatSize(modelInfo.getSizeBytes())};
                OblaNexApplication application1 = MxStrings.application;
                if (application1 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag1 = LocaleHelper.currentLocaleTag(application1);
                Context localizedContext1 = MxStrings.localizedContext;
                if (localizedContext1 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag1)) {
                    localizedContext1 = LocaleHelper.createLocalizedContext(application1);
                    MxStrings.localizedContext = localizedContext1;
                    MxStrings.localeTag = localeTag1;
                }
                String message = StringFormats.format(formatArgs, 1, localizedContext1, R.string.memo_asr_model_mobile_message, "getString(...)");
                OblaNexApplication application2 = MxStrings.application;
                if (application2 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag2 = LocaleHelper.currentLocaleTag(application2);
                Context localizedContext2 = MxStrings.localizedContext;
                if (localizedContext2 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag2)) {
                    localizedContext2 = LocaleHelper.createLocalizedContext(application2);
                    MxStrings.localizedContext = localizedContext2;
                    MxStrings.localeTag = localeTag2;
                }
                String confirmLabel = localizedContext2.getString(R.string.memo_asr_model_mobile_confirm);
                String dismissLabel = MemoStrings.cancel();
                boolean contextChanged2 = composerImpl.l(context);
                Object confirmAction = composerImpl.g();
                if (contextChanged2 || confirmAction == empty) {
                    // ConfirmMobileDownloadAction receives the context, the model info and the
                    // dialog flag, while ClearFlagAction on the dismiss side only resets the flag.
                    confirmAction = new ConfirmMobileDownloadAction(context, modelInfo, showMobileDialog);
                    composerImpl.C(confirmAction);
                }
                jg.a_2 onConfirm = (jg.a_2) confirmAction;
                Object dismissAction = composerImpl.g();
                if (dismissAction == empty) {
                    dismissAction = new ClearFlagAction(1, showMobileDialog);
                    composerImpl.C(dismissAction);
                }
                ConfirmDialogKt.ConfirmDialog(title, confirmLabel, onConfirm, (jg.a_2) dismissAction, message, dismissLabel, null, null, composerImpl, 3072, 448);
            } else {
                composerImpl.J(-1158428271);
            }
            composerImpl.T(false);
            if ((Boolean) showEngineSheet.getValue()) {
                composerImpl.J(-1147543179);
                // EngineSelectAction is rebuilt when either the context or the view model changes.
                // It receives both the sheet flag and the need-ring flag, so one selection can
                // close the sheet and raise the next dialog.
                boolean selectChanged = composerImpl.l(context) | composerImpl.l(viewModel);
                Object selectAction = composerImpl.g();
                if (selectChanged || selectAction == empty) {
                    selectAction = new EngineSelectAction(context, viewModel, showEngineSheet, showNeedRingDialog);
                    composerImpl.C(selectAction);
                }
                Function1 onSelect = (Function1) selectAction;
                Object dismissAction = composerImpl.g();
                if (dismissAction == empty) {
                    dismissAction = new CloseSheetAction(1, showEngineSheet);
                    composerImpl.C(dismissAction);
                }
                // The sheet is given the resolved engine, so the defaulted value from MemoService
                // is the one marked as selected when the view model holds none.
                EngineSheet(engine, onSelect, (jg.a_2) dismissAction, composerImpl, 384);
            } else {
                composerImpl.J(-1158428271);
            }
            composerImpl.T(false);
            // The need-ring dialog has only an informational message. No dismiss label is passed,
            // and CloseDialogAction and NeedRingDismissAction both act on showNeedRingDialog
            // alone.
            if ((Boolean) showNeedRingDialog.getValue()) {
                composerImpl.J(-1146993053);
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag = LocaleHelper.currentLocaleTag(application);
                Context localizedContext = MxStrings.localizedContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag)) {
                    localizedContext = LocaleHelper.createLocalizedContext(application);
                    MxStrings.localizedContext = localizedContext;
                    MxStrings.localeTag = localeTag;
                }
                String title = localizedContext.getString(R.string.memo_engine_need_ring);
                OblaNexApplication application1 = MxStrings.application;
                if (application1 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String localeTag1 = LocaleHelper.currentLocaleTag(application1);
                Context localizedContext1 = MxStrings.localizedContext;
                if (localizedContext1 == null || !Intrinsics.areEqual(MxStrings.localeTag, localeTag1)) {
                    localizedContext1 = LocaleHelper.createLocalizedContext(application1);
                    MxStrings.localizedContext = localizedContext1;
                    MxStrings.localeTag = localeTag1;
                }
                String message = localizedContext1.getString(R.string.memo_engine_need_ring_message);
                String confirmLabel = MemoStrings.confirm();
                Object confirmAction = composerImpl.g();
                if (confirmAction == empty) {
                    confirmAction = new CloseDialogAction(1, showNeedRingDialog);
                    composerImpl.C(confirmAction);
                }
                jg.a_2 onConfirm = (jg.a_2) confirmAction;
                Object dismissAction = composerImpl.g();
                if (dismissAction == empty) {
                    dismissAction = new NeedRingDismissAction(0, showNeedRingDialog);
                    composerImpl.C(dismissAction);
                }
                ConfirmDialogKt.ConfirmDialog(title, confirmLabel, onConfirm, (jg.a_2) dismissAction, message, null, null, null, composerImpl, 3456, 480);
            } else {
                composerImpl.J(-1158428271);
            }
            composerImpl.T(false);
        }
        // The restart records all four arguments and the original changed value, so the screen can
        // be composed again with identical inputs.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SettingsScreenRestart(viewModel, onBack, onOpenLabels, active, changed);
        }
    }

    /**
     * Common card wrapper: full width, optionally tappable without a ripple, drawn with
     * Components.Panel using 18 horizontal and 16 vertical padding around the content.
     */
    public static final void SettingsCard(jg.a_2 onClick, a1.a_2 content, s0.m_2 composer, int changed, int defaults) {
        s0.p_2 composerImpl = composer.r(-1092569063);
        // Bit 1 of defaults means the caller omitted onClick. Its bits are then marked as settled,
        // and the handler is forced to null before use.
        int onClickDefault = defaults & 1;
        int dirty;
        if (onClickDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.l(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content's bits are computed here only when the caller did not already supply them in
        // changed.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.l(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            if (onClickDefault != 0) {
                onClick = null;
            }
            e1.h_2 clickModifier = e1.h_2.a_2.a;
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(clickModifier, 1.0F);
            // The card is clickable only when a click handler is given
            if (onClick != null) {
                composerImpl.J(-1986842152);
                // Bits for onClick equal to 4 mean the handler was reported as different, so
                // CardClickAction is rebuilt around it; otherwise the stored wrapper is reused.
                int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object remembered = composerImpl.g();
                if (onClickChanged != 0 || remembered == s0.m_2.a_2.a) {
                    remembered = new CardClickAction(0, onClick);
                    composerImpl.C(remembered);
                }
                clickModifier = ClickModifiers.noRippleClickable(3, clickModifier, (jg.a_2) remembered, composerImpl, false);
            } else {
                composerImpl.J(-1986840991);
            }
            composerImpl.T(false);
            // With no handler, clickModifier is still the plain companion modifier e1.h_2.a_2.a,
            // so chaining it onto fullWidth leaves only the full-width sizing.
            e1.h_2 cardModifier = fullWidth.t(clickModifier);
            float horizontal = 18;
            float vertical = 16;
            // dirty << 3 & 0x380 moves the content's bits into the position the Panel call expects
            // for its content argument, and 0x30 is added alongside.
            Components.Panel(cardModifier, new n1_2(horizontal, vertical, horizontal, vertical), content, composerImpl, dirty << 3 & 0x380 | 0x30, 0);
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SettingsCardRestart(onClick, content, changed, defaults);
        }
    }

    /**
     * Stacks a title (size 16, textPrimary, weight r2.p_2.i) over a subtitle (size 12, line height
     * 16, textSecondary) with a 3-high spacer between them, inside a column that uses the given
     * modifier.
     */
    public static final void TitleSubtitle(String title, String subtitle, e1.h_2 modifier, boolean titleFlag, boolean subtitleFlag, s0.m_2 composer, int changed) {
        s0.p_2 composerImpl = composer.r(1586896793);
        // 0x6c00 is always OR'd in, so the flag arguments are never compared; only title, subtitle
        // and modifier take part in the skip test.
        int dirty = changed | (composerImpl.I(title) ? 4 : 2) | (composerImpl.I(subtitle) ? 32 : 16) | (composerImpl.I(modifier) ? 256 : 128) | 0x6c00;
        if ((dirty & 0x2493) == 9362 && composerImpl.u()) {
            composerImpl.w();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.n(ThemeProvider.LocalThemeColors);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            e2_2 localMap = composerImpl.P();
            // The caller's modifier goes on the column itself, so any padding or weight passed in
            // applies to both lines together.
            e1.h_2 materialized = e1.g_2.c(modifier, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), compositeKeyHash)) {
                e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composerImpl);
            long titleSize = l1_2.c(16);
            r2.p_2 titleWeight = r2.p_2.i;
            // dirty & 0xe forwards the title's own bits to the text call, so an unchanged title
            // can be skipped there too.
            h5_2.b(title, null, z0_2.b(1.0F, colors.textPrimary), titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty & 0xe | 0x30c00, 0, 131026);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(e1.h_2.a_2.a, 3), composerImpl);
            long subtitleSize = l1_2.c(12);
            long subtitleLineHeight = l1_2.c(16);
            // dirty >> 3 & 0xe shifts the subtitle's bits into the first-argument position the
            // text call expects.
            h5_2.b(subtitle, null, z0_2.b(1.0F, colors.textSecondary), subtitleSize, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl,
                    dirty >> 3 & 0xe | 0xc00, 6, 130034);
            // Both flags are set to true after a full run, before the restart is recorded. A
            // recomposition started from this scope therefore receives true for both, whatever the
            // caller first passed.
            titleFlag = true;
            composerImpl.T(true);
            subtitleFlag = true;
        }
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new TitleSubtitleRestart(title, subtitle, modifier, titleFlag, subtitleFlag, changed);
        }
    }
}
