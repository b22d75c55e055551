/*
 * Builds a memo's share-link sheet as three steps: choosing which content blocks to include,
 * showing progress while a link is generated, and showing the finished link with its actions.
 * showLinkPages owns all the state: it works out which content the record actually has and keeps
 * the chosen blocks, the current ShareState, the resulting URL and the running Job. It then picks
 * one step, checking the URL first, then the state, and otherwise showing the block chooser. Its
 * generate action sets a starting ShareState and launches GenerateLinkTask with the same state
 * holders, so whatever the task writes to state, job or URL switches the visible step. The other
 * functions each draw one step or one row from plain values and callbacks, and every localized
 * string comes from a Context cached in MxStrings, whose application must be installed before any
 * of them run.
 */
package app.memo.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.BorderUtils;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.components.Buttons;
import app.components.Toggles;
import app.memo.model.MemoRecord;
import app.memo.model.MemoSegment;
import app.memo.share.MemoShareLinkAvailability;
import app.memo.share.MemoShareLinkBlocks;
import app.memo.share.ShareState;
import app.memo.ui.ModifiersKt;
import app.memo4.MemoStrings;
import app.ui3.MemoSheetComponents;
import com.oblanex.app.OblaNexApplication;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import memo.audio.MemoAudioStore;
import s0.m_2$a_2$a;
import theme.ThemeColors;
import theme.ThemeProvider;

import java.io.File;
import java.util.List;

/**
 * Holds only static functions. Each one ends by handing an object built from its own arguments and
 * $changed to the scope returned by V(), when that scope is non-null.
 */
public final class MemoShareLinkPages {

    /** drill 级生成链接：分块选择 + 生成进度 + 结果。 */
    public static final void showLinkPages(final MemoRecord record, final List<MemoSegment> segments,
                                           final jg.a_2<vf.s_2> onDone, s0.m_2 $composer, final int $changed) {
        // The $dirty word packs one pair of bits per argument: record gives 4 or 2, segments 32 or
        // 16, and onDone 256 or 128. These are ORed with whatever bits the caller put in $changed.
        s0.p_2 $composer_ = $composer.r(-481387164);
        int $dirty = ($composer_.l(record) ? 4 : 2) | $changed | ($composer_.l(segments) ? 32 : 16)
                | ($composer_.l(onDone) ? 256 : 128);
        // Mask 0x93 keeps bit 1 and the low bit of each argument pair. The result is 146 (128 + 16
        // + 2) only when all three checks picked their lower value and bit 1 is clear. In that
        // case, if u() also returns true, the body below is not run and w() is called instead.
        if (($dirty & 0x93) == 146 && $composer_.u()) {
            $composer_.w();
        } else {
            // The Context is read from the composition local rather than passed in. It feeds the
            // audio store, the three ready-step actions and the generate task.
            final Context context = (Context) $composer_.n(AndroidCompositionLocals_androidKt.b_5);
            // On the first pass a coroutine scope is built by s0.u0_2.f and wrapped in s0.f0_2;
            // later passes take the same wrapper. Every job launched by GenerateAction therefore
            // runs in this one scope.
            Object scopeHolder = $composer_.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (scopeHolder == empty) {
                zg.f_2 createdScope = s0.u0_2.f($composer_);
                s0.f0_2 scopeWrapper = new s0.f0_2(createdScope);
                $composer_.C(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            final zg.f_2 scope = ((s0.f0_2) scopeHolder).f;

            // Availability is rebuilt when the record or segments check returns true, or when
            // nothing is kept yet. Otherwise the kept object is reused, so the file probe below
            // does not run on every pass.
            boolean availabilityInvalid = $composer_.I(record) | $composer_.I(segments);
            Object availabilityObj = $composer_.g();
            if (availabilityInvalid || availabilityObj == empty) {
                // remember { availability(context, record, segments) }（同步探 audio 文件是否存在）。
                MemoAudioStore.Companion companion = MemoAudioStore.Companion;
                MemoAudioStore store = MemoAudioStore.instance;
                if (store == null) {
                    // 懒建 MemoAudioStore 单例（双重检查）。
                    synchronized (companion) {
                        store = MemoAudioStore.instance;
                        if (store == null) {
                            // The store is rooted at the files directory of the application-level
                            // Context, whatever Context the composition supplies. Whichever caller
                            // first finds instance null fixes that directory for the lifetime of
                            // the singleton.
                            File filesDir = context.getApplicationContext().getFilesDir();
                            store = new MemoAudioStore(filesDir);
                            MemoAudioStore.instance = store;
                        }
                    }
                }
                // Audio counts as present only when resolveFile returns a non-null File that is a
                // regular file. A missing path, or a path that resolves to a directory, gives
                // false.
                File file = store.resolveFile(record.getAudioPath());
                boolean hasAudio = file != null && file.isFile();
                boolean hasSummary = !sg.q_2.B(record.getSource())
                        || !record.getSections().isEmpty()
                        || !record.getTodos().isEmpty();
                boolean hasTranscript = !sg.q_2.B(record.getTranscript()) || !segments.isEmpty();
                boolean hasLive = !record.getLiveLines().isEmpty();
                boolean hasNote = !sg.q_2.B(record.getNote());
                boolean hasMarkers = !record.getMarkers().isEmpty();
                boolean hasPhotos = !record.getPhotos().isEmpty();
                // The seven flags are positional: summary, transcript, live, note, markers, audio,
                // photos. Swapping two here swaps what the blocks card is told is available.
                availabilityObj = new MemoShareLinkAvailability(
                        hasSummary,
                        hasTranscript,
                        hasLive,
                        hasNote,
                        hasMarkers,
                        hasAudio,
                        hasPhotos
                );
                $composer_.C(availabilityObj);
            }
            MemoShareLinkAvailability availability = (MemoShareLinkAvailability) availabilityObj;

            Object blocksObj = $composer_.g();
            // The block selection is created only on the first pass and is not keyed on
            // availability, so a later change in availability leaves the user's picks as they are.
            // At the start, the summary, transcript and live picks copy the availability flags.
            if (blocksObj == empty) {
                boolean summary = availability.summary;
                boolean transcript = availability.transcript;
                boolean live = availability.live;
                blocksObj = c0.d0_2.h(new MemoShareLinkBlocks(120, summary, transcript, live), s0.e4_2.a);
                $composer_.C(blocksObj);
            }
            final s0.s1_2 blocksState = (s0.s1_2) blocksObj;
            // The share state, URL and job holders all start as null. A null state together with a
            // null URL shows the chooser, and a null job is the condition that lets GenerateAction
            // start a run.
            Object shareStateObj = $composer_.g();
            if (shareStateObj == empty) {
                shareStateObj = c0.d0_2.h(null, s0.e4_2.a);
                $composer_.C(shareStateObj);
            }
            final s0.s1_2 shareState = (s0.s1_2) shareStateObj;
            Object shareUrlObj = $composer_.g();
            if (shareUrlObj == empty) {
                shareUrlObj = c0.d0_2.h(null, s0.e4_2.a);
                $composer_.C(shareUrlObj);
            }
            final s0.s1_2 shareUrlState = (s0.s1_2) shareUrlObj;
            Object jobObj = $composer_.g();
            if (jobObj == empty) {
                jobObj = c0.d0_2.h(null, s0.e4_2.a);
                $composer_.C(jobObj);
            }
            final s0.s1_2 jobHolder = (s0.s1_2) jobObj;

            // Step choice checks the URL first, so once the task writes a URL the ready step shows
            // even if the state holder still has a value. Only when there is no URL does a
            // non-null state show the progress step.
            ShareState state = (ShareState) shareState.getValue();
            String shareUrl = (String) shareUrlState.getValue();
            if (shareUrl != null) {
                $composer_.J(1243466788);
                // Copy, share and open are each rebuilt when the Context or URL check returns
                // true, so they always capture the URL currently on screen.
                boolean copyInvalid = $composer_.l(context) | $composer_.I(shareUrl);
                Object onCopy = $composer_.g();
                if (copyInvalid || onCopy == empty) {
                    onCopy = new CopyToClipboardAction(context, shareUrl);
                    $composer_.C(onCopy);
                }
                jg.a_2 copyAction = (jg.a_2) onCopy;
                boolean shareInvalid = $composer_.l(context) | $composer_.I(shareUrl);
                Object onShare = $composer_.g();
                if (shareInvalid || onShare == empty) {
                    onShare = new ShowToastAction(context, shareUrl);
                    $composer_.C(onShare);
                }
                jg.a_2 shareAction = (jg.a_2) onShare;
                boolean openInvalid = $composer_.l(context) | $composer_.I(shareUrl);
                Object onOpen = $composer_.g();
                if (openInvalid || onOpen == empty) {
                    onOpen = new OpenLinkAction(context, shareUrl);
                    $composer_.C(onOpen);
                }
                // $dirty << 6 & 0xe000 moves onDone's bits from 0x380 up to 0xe000, which is the
                // slot showReadyStep uses for its fifth argument. For example, 256 becomes 16384.
                showReadyStep(shareUrl, copyAction, shareAction, (jg.a_2) onOpen, onDone, $composer_,
                        $dirty << 6 & 0xe000);
                $composer_.T(false);
            } else if (state != null) {
                // 生成中：转换 / 创建 / 上传
                $composer_.J(1243476717);
                Object onCancel = $composer_.g();
                if (onCancel == empty) {
                    // The cancel action is created only once, because it captures nothing but
                    // jobHolder and shareState, and both holders are themselves kept once.
                    onCancel = new ClearStateAndCancelJob(jobHolder, shareState);
                    $composer_.C(onCancel);
                }
                // Passing 48 (0x30) supplies bit 16 for onCancel, which showProgressStep never
                // computes itself. If the state check there gives 2, the masked value is 18 and
                // that body can be skipped.
                showProgressStep(state, (jg.a_2) onCancel, $composer_, 48);
                $composer_.T(false);
            } else {
                $composer_.J(1243480602);
                MemoShareLinkBlocks blocks = (MemoShareLinkBlocks) blocksState.getValue();
                Object setter = $composer_.g();
                if (setter == empty) {
                    // SetItemValue over blocksState is built once and passed down as the only way
                    // the chooser changes the selection.
                    setter = new SetItemValue(blocksState);
                    $composer_.C(setter);
                }
                Function1 setBlocks = (Function1) setter;
                // The generate action is rebuilt whenever the scope, Context, record or segments
                // check returns true, because the task it launches captures all four.
                boolean generateInvalid = $composer_.l(scope) | $composer_.l(context) | $composer_.l(record)
                        | $composer_.l(segments);
                Object onGenerate = $composer_.g();
                if (generateInvalid || onGenerate == empty) {
                    final class GenerateAction extends kg.k_2 implements jg.a_2 {
                        public GenerateAction() {
                            super(0, kg.n_2.a_2.class, "generate",
                                    "MemoShareLinkPages$generate(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/oblanex/ai/memo/model/MemoRecord;Ljava/util/List;Landroidx/compose/runtime/MutableState;)V",
                                    0);
                        }

                        @Override
                        public final Object b() {
                            s0.s1_2<ug.o1_2> job = jobHolder;
                            // 已有任务在跑，或一个分块都没选时不生成。
                            if ((ug.o1_2) job.getValue() == null) {
                                s0.s1_2<MemoShareLinkBlocks> blocksRef = blocksState;
                                if (!blocksRef.getValue().isEmpty()) {
                                    // The starting state depends on the audio block. With audio
                                    // picked, Converting(null) first shows the audio step with no
                                    // progress value; without audio, the sheet goes straight to
                                    // Creating.
                                    Object initialState = blocksRef.getValue().audio
                                            ? new ShareState.Converting(null)
                                            : ShareState.Creating.INSTANCE;
                                    s0.s1_2<ShareState> stateRef = shareState;
                                    ((s0.s1_2) stateRef).setValue(initialState);
                                    // The task receives the holders themselves, not their current
                                    // values. It reads the selection from blocksRef when it runs,
                                    // and writes state, job and URL back into this sheet.
                                    GenerateLinkTask task = new GenerateLinkTask(context, record, segments, blocksRef,
                                            stateRef, job, shareUrlState, null);
                                    // The launched Job is stored in jobHolder, which is what the
                                    // null check at the top of b() tests. A second tap while it is
                                    // non-null therefore does nothing.
                                    job.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task));
                                }
                            }
                            return vf.s_2.a;
                        }
                    }
                    onGenerate = new GenerateAction();
                    $composer_.C(onGenerate);
                }
                // Passing 384 sets bits 256 and 128, and only 128 survives the 0x493 mask in
                // showGenerateStep. It stands in for onChange, which that function never checks
                // itself.
                showGenerateStep(availability, blocks, setBlocks, (jg.a_2) onGenerate, $composer_, 384);
                $composer_.T(false);
            }
        }
        // The object attached here carries record, segments, onDone and the caller's original
        // $changed.
        s0.m2_2 updateScope = $composer_.V();
        if (updateScope != null) {
            updateScope.d = new ShareListContent(record, segments, onDone, $changed);
        }
    }

    /** 选择分块 + 生成按钮。 */
    public static final void showGenerateStep(final MemoShareLinkAvailability availability,
                                              final MemoShareLinkBlocks blocks,
                                              final Function1<? super MemoShareLinkBlocks, vf.s_2> onChange,
                                              final jg.a_2<vf.s_2> onGenerate,
                                              s0.m_2 $composer, final int $changed) {
        // Bit pairs come from availability (4 or 2), blocks (32 or 16) and onGenerate (2048 or
        // 1024). onChange's pair is taken only from $changed.
        s0.p_2 $composer_ = $composer.r(730241841);
        int $dirty = $changed | ($composer_.I(availability) ? 4 : 2) | ($composer_.I(blocks) ? 32 : 16)
                | ($composer_.l(onGenerate) ? 2048 : 1024);
        // 1170 is 1024 + 128 + 16 + 2. Skipping therefore needs every check to pick its lower
        // value and the caller to have set 128 for onChange.
        if (($dirty & 0x493) == 1170 && $composer_.u()) {
            $composer_.w();
        } else {
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, $composer_, 0);
            int compositeKeyHash = $composer_.P;
            s0.e2_2 localMap = $composer_.P();
            // The column node gets its measure policy, locals and modifier through s0.f4_2.a. The
            // key hash is written only when O is true or the value from g() differs from
            // compositeKeyHash.
            e1.h_2 columnModifier = e1.g_2.c(modifier, $composer_);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            $composer_.t();
            if ($composer_.O) {
                $composer_.f(nodeFactory);
            } else {
                $composer_.A();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, $composer_);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, $composer_);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if ($composer_.O || !Intrinsics.areEqual($composer_.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, $composer_, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(columnModifier, d2.g_2.a_2.d_4, $composer_);
            // The header reuses the share-link title from MemoStrings, which is the same title the
            // progress step shows.
            MemoSheetComponents.DetailRow(MemoStrings.getShareLink(), null, false, null, $composer_, 0, 14);

            // 按当前语言取本地化 Context，语言变了就重建。
            OblaNexApplication application = MxStrings.application;
            // Without an installed application this throws IllegalStateException partway through
            // building the column. The same check and cache refresh are repeated before every
            // localized string in this class.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context localized = MxStrings.appContext;
            // The cached Context is reused only while configKey equals the current language. After
            // a language switch, the next lookup rebuilds it with wrapContext and replaces both
            // cache fields together.
            if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                localized = LanguageManager.wrapContext(application);
                MxStrings.appContext = localized;
                MxStrings.configKey = language;
            }
            String hint = localized.getString(com.oblanex.app.R.string.memo_share_link_hint);
            long textMuted = ((ThemeColors) $composer_.n(ThemeProvider.colorsLocal)).textMuted;
            long fontSize = c0.l1_2.c(13);
            float horizontal = 22;
            o0.h5_2.b(hint, androidx.compose.foundation.layout.f_2.g(modifier, horizontal, 2, horizontal, 12),
                    textMuted, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_, 3072, 0,
                    131056);
            // The card content receives availability, the current blocks and onChange, which is
            // the setter built over blocksState in showLinkPages.
            SheetCards.Card(a1.b_2.b(1519525860, new BlocksCardContent(availability, blocks, onChange), $composer_),
                    $composer_, 6);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 20), $composer_);

            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language2 = LanguageManager.getCurrentLanguage(application2);
            Context localized2 = MxStrings.appContext;
            if (localized2 == null || !Intrinsics.areEqual(MxStrings.configKey, language2)) {
                localized2 = LanguageManager.wrapContext(application2);
                MxStrings.appContext = localized2;
                MxStrings.configKey = language2;
            }
            String generateLabel = localized2.getString(com.oblanex.app.R.string.memo_share_link_generate);
            // The button is disabled while no block is picked. This matches the empty-selection
            // guard inside GenerateAction, which still protects any other path that reaches
            // onGenerate.
            boolean enabled = !blocks.isEmpty();
            // $dirty << 9 & 0x380000 moves onGenerate's bits from 0x1c00 to 0x380000; for example,
            // 2048 becomes 1048576.
            Buttons.PrimaryButton(generateLabel, androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), enabled,
                    null, null, 0L, onGenerate, $composer_, $dirty << 9 & 0x380000 | 0x30, 56);
            $composer_.T(true);
        }
        s0.m2_2 updateScope = $composer_.V();
        if (updateScope != null) {
            updateScope.d = new GenerateStepRestart(availability, blocks, onChange, onGenerate, $changed);
        }
    }

    /** 生成完成：链接 + 复制 / 分享 / 打开 + 完成。 */
    public static final void showReadyStep(final String url, final jg.a_2<vf.s_2> onCopy,
                                           final jg.a_2<vf.s_2> onShare, final jg.a_2<vf.s_2> onOpen,
                                           final jg.a_2<vf.s_2> onDone, s0.m_2 $composer, final int $changed) {
        s0.p_2 $composer_ = $composer.r(1401545939);
        int $dirty;
        // Each argument is checked only when its slot in $changed is zero: url under mask 6,
        // onCopy 0x30, onShare 0x180, onOpen 0xc00 and onDone 0x6000. A slot the caller has
        // already filled keeps the caller's bits.
        if (($changed & 6) == 0) {
            $dirty = ($composer_.I(url) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer_.l(onCopy) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer_.l(onShare) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer_.l(onOpen) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer_.l(onDone) ? 16384 : 8192;
        }
        // 9362 is 8192 + 1024 + 128 + 16 + 2. The body is skipped only when all five slots hold
        // their lower value, bit 1 is clear and u() returns true.
        if (($dirty & 0x2493) == 9362 && $composer_.u()) {
            $composer_.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer_.n(ThemeProvider.colorsLocal);
            // The value 12 is used three times: for the shape of the URL box, as its second
            // padding value and as the spacer after it. Changing it moves all three.
            float spacing = 12;
            g0.e_2 shape = g0.f_2.a(spacing);
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, $composer_, 0);
            int compositeKeyHash = $composer_.P;
            s0.e2_2 localMap = $composer_.P();
            e1.h_2 columnModifier = e1.g_2.c(modifier, $composer_);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            $composer_.t();
            if ($composer_.O) {
                $composer_.f(nodeFactory);
            } else {
                $composer_.A();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, $composer_);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, $composer_);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if ($composer_.O || !Intrinsics.areEqual($composer_.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, $composer_, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(columnModifier, d2.g_2.a_2.d_4, $composer_);

            OblaNexApplication application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context localized = MxStrings.appContext;
            if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                localized = LanguageManager.wrapContext(application);
                MxStrings.appContext = localized;
                MxStrings.configKey = language;
            }
            String ready = localized.getString(com.oblanex.app.R.string.memo_share_link_ready);
            MemoSheetComponents.DetailRow(ready, null, false, null, $composer_, 0, 14);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 8), $composer_);
            long textColor = colors.text;
            long fontSize = c0.l1_2.c(14);
            // The URL box is full width and clipped to the shape, then painted with
            // colors.surface. A 0.5 border in colors.border is drawn with the same shape, followed
            // by padding of 14 and 12.
            e1.h_2 urlBackground = androidx.compose.foundation.a_2.b(
                    i1.g_2.a(androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), shape), colors.surface,
                    l1.h2_2.a);
            // $dirty & 0xe forwards url's own bit pair to the text call for its first argument.
            o0.h5_2.b(url, androidx.compose.foundation.layout.f_2.e(
                    BorderUtils.borderModifier((float) 0.5, colors.border, urlBackground, shape), 14, spacing),
                    textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_,
                    $dirty & 0xe | 0xc00, 0, 131056);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, spacing), $composer_);
            // The card gets only copy, share and open; onDone stays outside the card for the
            // full-width button below it.
            SheetCards.Card(a1.b_2.b(935556672, new ReadyActionsContent(onCopy, onShare, onOpen), $composer_),
                    $composer_, 6);
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 20), $composer_);

            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language2 = LanguageManager.getCurrentLanguage(application2);
            Context localized2 = MxStrings.appContext;
            if (localized2 == null || !Intrinsics.areEqual(MxStrings.configKey, language2)) {
                localized2 = LanguageManager.wrapContext(application2);
                MxStrings.appContext = localized2;
                MxStrings.configKey = language2;
            }
            String doneLabel = localized2.getString(com.oblanex.app.R.string.memo_done);
            Buttons.PrimaryButton(doneLabel, androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), false, null,
                    null, 0L, onDone, $composer_, 0x380000 & $dirty << 6 | 0x30, 60);
            $composer_.T(true);
        }
        s0.m2_2 updateScope = $composer_.V();
        if (updateScope != null) {
            updateScope.d = new ReadyStepRestart(url, onCopy, onShare, onOpen, onDone, $changed);
        }
    }

    /** 图标 + 标题 + 勾选的一行，整行可点。 */
    public static final void showCheckableRow(final String title, final boolean enabled, final boolean checked,
                                              final Function1 onChange, final a1.a_2 icon,
                                              s0.m_2 $composer, final int $changed) {
        s0.p_2 $composer_ = $composer.r(-760022636);
        // title and checked and onChange are always checked, while enabled is checked only when
        // its slot in $changed is empty. icon's pair comes only from the caller.
        int $dirty = $changed | ($composer_.I(title) ? 4 : 2);
        int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer_.c(enabled) ? 32 : 16) : $dirty)
                | ($composer_.c(checked) ? 256 : 128)
                | ($composer_.l(onChange) ? 2048 : 1024);
        // Skipping needs title 2, enabled 16, checked 128, onChange 1024 and the caller's 8192 for
        // icon: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (($dirty1 & 0x2493) == 9362 && $composer_.u()) {
            $composer_.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer_.n(ThemeProvider.colorsLocal);
            long contentColor;
            // The icon and the title both take contentColor, so they change together. A disabled
            // row derives its colour from colors.text with the factor 0.35.
            if (enabled) {
                contentColor = colors.text;
            } else {
                contentColor = l1.z0_2.b(0.35F, colors.text);
            }
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            // The row's click action is rebuilt when checked's pair reads 256 or onChange's pair
            // reads 2048, meaning those checks returned true. It captures the value of checked, so
            // an older instance would hand an outdated value to onChange.
            int toggleInvalid = (($dirty1 & 0x380) == 256 ? 1 : 0) | (($dirty1 & 0x1c00) == 2048 ? 1 : 0);
            Object onToggle = $composer_.g();
            if (toggleInvalid != 0 || onToggle == s0.m_2.a_2.a) {
                onToggle = new BooleanNegateAction(onChange, checked);
                $composer_.C(onToggle);
            }
            e1.h_2 clickable = ModifiersKt.clickable(2, fillWidth, (jg.a_2) onToggle, $composer_, enabled);
            float vertical = 8;
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.g(clickable, 22, vertical, 16, vertical);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, centerVertically, $composer_, 48);
            int rowKeyHash = $composer_.P;
            s0.e2_2 rowLocalMap = $composer_.P();
            e1.h_2 rowModifier = e1.g_2.c(padded, $composer_);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            $composer_.t();
            if ($composer_.O) {
                $composer_.f(nodeFactory);
            } else {
                $composer_.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(rowPolicy, setMeasurePolicy, $composer_);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            s0.f4_2.a(rowLocalMap, setLocalMap, $composer_);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if ($composer_.O || !Intrinsics.areEqual($composer_.g(), rowKeyHash)) {
                l1.e1_2.a(rowKeyHash, $composer_, rowKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(rowModifier, setModifier, $composer_);

            // The icon sits in a 20-unit box, and its colour is passed as an l1.z0_2 wrapping
            // contentColor.
            e1.h_2 iconSize = androidx.compose.foundation.layout.g_2.g(modifier, 20);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int boxKeyHash = $composer_.P;
            s0.e2_2 boxLocalMap = $composer_.P();
            e1.h_2 boxModifier = e1.g_2.c(iconSize, $composer_);
            $composer_.t();
            if ($composer_.O) {
                $composer_.f(nodeFactory);
            } else {
                $composer_.A();
            }
            s0.f4_2.a(boxPolicy, setMeasurePolicy, $composer_);
            s0.f4_2.a(boxLocalMap, setLocalMap, $composer_);
            if ($composer_.O || !Intrinsics.areEqual($composer_.g(), boxKeyHash)) {
                l1.e1_2.a(boxKeyHash, $composer_, boxKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(boxModifier, setModifier, $composer_);
            icon.d(new l1.z0_2(contentColor), $composer_, 48);
            $composer_.T(true);

            Spacers.Spacer(androidx.compose.foundation.layout.g_2.j(modifier, 14), $composer_);
            long fontSize = c0.l1_2.c(15);
            o0.h5_2.b(title, z.v1_2.a(modifier, 1.0F), contentColor, fontSize, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, null, $composer_, $dirty1 & 0xe | 0xc00, 3120, 120816);
            // $dirty1 >> 6 & 0x7e moves checked's bits from 0x380 to 0xe and onChange's from
            // 0x1c00 to 0x70. $dirty1 << 6 & 0x1c00 moves enabled's bits from 0x70 to 0x1c00; for
            // example, checked 256 becomes 4 and enabled 32 becomes 2048.
            Toggles.Toggle(checked, onChange, null, enabled, $composer_,
                    $dirty1 >> 6 & 0x7e | $dirty1 << 6 & 0x1c00);
            $composer_.T(true);
        }
        s0.m2_2 updateScope = $composer_.V();
        if (updateScope != null) {
            updateScope.d = new CheckableRowRestart(title, enabled, checked, onChange, icon, $changed);
        }
    }

    /** 生成中：进度。 */
    public static final void showProgressStep(final ShareState state, final jg.a_2<vf.s_2> onCancel,
                                              s0.m_2 $composer, final int $changed) {
        s0.p_2 $composer_ = $composer.r(1222580719);
        // Only state is checked. Masking with 0x13 gives 18 only when the state check returns 2
        // and the caller set bit 16, which showLinkPages does by passing 48.
        if ((($changed | ($composer_.I(state) ? 4 : 2)) & 0x13) == 18 && $composer_.u()) {
            $composer_.w();
        } else {
            ThemeColors colors = (ThemeColors) $composer_.n(ThemeProvider.colorsLocal);
            // Progress is read only from a Converting state; Creating and Uploading leave it null.
            boolean converting = state instanceof ShareState.Converting;
            Float noProgress = null;
            ShareState.Converting convertingState;
            if (converting) {
                convertingState = (ShareState.Converting) state;
            } else {
                convertingState = null;
            }
            Float progress = convertingState != null ? convertingState.progress : noProgress;
            String label;
            if (converting) {
                if (progress != null) {
                    float value = progress.floatValue();
                    // The fraction is multiplied by 100 and truncated. For example, progress 0.5
                    // shows the audio step label followed by " 50%", and 0.999 shows 99.
                    label = MemoStrings.getShareLinkStepAudio() + " " + (int) (value * 100) + "%";
                    if (label == null) {
                        label = MemoStrings.getShareLinkStepAudio();
                    }
                } else {
                    label = MemoStrings.getShareLinkStepAudio();
                }
            } else if (state.equals(ShareState.Creating.INSTANCE)) {
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localized = MxStrings.appContext;
                if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localized = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localized;
                    MxStrings.configKey = language;
                }
                label = localized.getString(com.oblanex.app.R.string.memo_share_link_step_create);
            } else {
                // Any ShareState other than Converting, Creating or Uploading throws here, so a
                // new subtype that reaches this function stops the draw.
                if (!(state instanceof ShareState.Uploading)) {
                    throw new vf.i();
                }
                OblaNexApplication application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localized = MxStrings.appContext;
                if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localized = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localized;
                    MxStrings.configKey = language;
                }
                String uploadLabel = localized.getString(com.oblanex.app.R.string.memo_share_link_step_upload);
                ShareState.Uploading uploading = (ShareState.Uploading) state;
                // index is shown one-based: index 0 of total 3 gives the upload label followed by
                // " 1/3".
                label = uploadLabel + " " + (uploading.index + 1) + "/" + uploading.total;
            }

            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            z.b_2.l_2 top = z.b_2.b;
            e1.d_2.a_2 start = e1.b_2.a_2.m;
            z.q_2 columnPolicy = z.o_2.a(top, start, $composer_, 0);
            int compositeKeyHash = $composer_.P;
            s0.e2_2 localMap = $composer_.P();
            e1.h_2 columnModifier = e1.g_2.c(modifier, $composer_);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            $composer_.t();
            if ($composer_.O) {
                $composer_.f(nodeFactory);
            } else {
                $composer_.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, $composer_);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocalMap, $composer_);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if ($composer_.O || !Intrinsics.areEqual($composer_.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, $composer_, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(columnModifier, setModifier, $composer_);
            MemoSheetComponents.DetailRow(MemoStrings.getShareLink(), null, false, null, $composer_, 0, 14);

            // An inner column padded with 22 and 8 holds the label, the 10-unit gap and the bar.
            // It is closed by T(true) before the cancel text.
            e1.h_2 innerPadding = androidx.compose.foundation.layout.f_2.e(modifier, 22, 8);
            z.q_2 innerPolicy = z.o_2.a(top, start, $composer_, 0);
            int innerKeyHash = $composer_.P;
            s0.e2_2 innerLocalMap = $composer_.P();
            e1.h_2 innerModifier = e1.g_2.c(innerPadding, $composer_);
            $composer_.t();
            if ($composer_.O) {
                $composer_.f(nodeFactory);
            } else {
                $composer_.A();
            }
            s0.f4_2.a(innerPolicy, setMeasurePolicy, $composer_);
            s0.f4_2.a(innerLocalMap, setLocalMap, $composer_);
            if ($composer_.O || !Intrinsics.areEqual($composer_.g(), innerKeyHash)) {
                l1.e1_2.a(innerKeyHash, $composer_, innerKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(innerModifier, setModifier, $composer_);
            o0.h5_2.b(label, null, colors.textMuted, c0.l1_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer_, 3072, 0, 131058);
            float gap = 10;
            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, gap), $composer_);
            // 无进度值时显示不定进度。
            ProgressBars.ProgressBar(progress != null ? progress.floatValue() : 0.0F, progress == null, $composer_, 0);
            $composer_.T(true);

            Spacers.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 16), $composer_);
            String cancelLabel = MemoStrings.getCancel();
            long cancelColor = colors.textMuted;
            long cancelSize = c0.l1_2.c(15);
            r2.p_2 cancelWeight = r2.p_2.k;
            // The clickable modifier wraps the full-width text before padding is added, so the
            // cancel target spans the whole width, not just the label.
            o0.h5_2.b(cancelLabel,
                    androidx.compose.foundation.layout.f_2.f(ModifiersKt.clickable(3,
                    androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), onCancel, $composer_, false), 0.0F,
                    gap, 1), cancelColor, cancelSize, cancelWeight, 0L,
                    null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, $composer_, 199680, 0, 130512);
            $composer_.T(true);
        }
        s0.m2_2 updateScope = $composer_.V();
        if (updateScope != null) {
            // The object attached here carries state, onCancel and the caller's $changed.
            updateScope.d = new ProgressStepRestart(state, onCancel, $changed);
        }
    }
}
