/*
 * Renders the body of a share-link sheet group as a column of checkable rows, one per part of a
 * memo that can be shared. Summary and transcript rows always appear; live, note, markers, audio
 * and photos rows appear only when their MemoShareLinkAvailability flag is set. Each row gets a
 * label, an availability flag, its checked value from MemoShareLinkBlocks, and a change callback
 * built from onShare and options that is remembered across compositions. Rows are separated by
 * showDivider calls, and each optional row sits in its own composer group.
 */
package app.memo.ui2;

import android.content.Context;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo.share.MemoShareLinkAvailability;
import app.memo.share.MemoShareLinkBlocks;
import app.memo4.MemoStrings;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;
import interop.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import lang.Unit;
import layout.box.SheetGroupScope;
import state.Composer;

/**
 * Invoked with the sheet group scope, a Composer and an int of change bits, in that order.
 */
public final class SheetGroupContent2 implements Function3 {
    public final MemoShareLinkAvailability sections;
    public final MemoShareLinkBlocks options;
    public final Function1 onShare;

    public SheetGroupContent2(MemoShareLinkAvailability sections, MemoShareLinkBlocks options, Function1 onShare) {
        this.sections = sections;
        this.options = options;
        this.onShare = onShare;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MemoShareLinkAvailability sections = this.sections;
        MemoShareLinkBlocks options = this.options;
        Function1 onShare = this.onShare;
        SheetGroupScope $this$SheetGroup = (SheetGroupScope) obj;
        Composer $composer = (Composer) obj2;
        // These change bits decide below whether the whole body can be skipped.
        int $dirty = ((Number) obj3).intValue();
        // This is the value rememberedValue returns when nothing has been stored in the slot yet.
        // It is compared by identity with ==.
        Object empty = Composer.ComposerCompanion.empty;
        Intrinsics.checkParameter($this$SheetGroup, "$this$SheetGroup");
        // The body is skipped only when ($dirty & 17) equals 16, meaning bit 4 set and bit 0
        // clear, and the composer is skipping. A $dirty of 16 while skipping skips the body; 17 or
        // 0 renders it.
        if (($dirty & 17) != 16 || !$composer.isSkipping()) {
            MemoStrings.INSTANCE.getClass();
            String summaryLabel = MemoStrings.getTabSummary();
            boolean summaryAvailable = sections.summary;
            boolean summaryChecked = options.summary;
            // The single | evaluates both changed calls every time. The callback is rebuilt only
            // when onShare or options changed, or when nothing has been remembered yet; otherwise
            // the stored MultiBranchCallback is reused.
            boolean summaryChanged = $composer.changed(onShare) | $composer.changed(options);
            Object onSummaryChange = $composer.rememberedValue();
            if (summaryChanged || onSummaryChange == empty) {
                onSummaryChange = new MultiBranchCallback(onShare, 0, options);
                $composer.updateValue(onSummaryChange);
            }
            // Summary and transcript pass their real availability flags, so these rows can show
            // while unavailable. The optional rows pass true because they appear only when
            // available.
            HTMLSpans.showCheckableRow(summaryLabel, summaryAvailable, summaryChecked, (Function1) onSummaryChange, PreviewSingletons.previewLambda1, $composer, 24576);
            MemoDialogsKt.showDivider(0, $composer);
            String transcriptLabel = MemoStrings.getTabTranscript();
            boolean transcriptAvailable = sections.transcript;
            boolean transcriptChecked = options.transcript;
            boolean transcriptChanged = $composer.changed(onShare) | $composer.changed(options);
            Object onTranscriptChange = $composer.rememberedValue();
            if (transcriptChanged || onTranscriptChange == empty) {
                // The transcript row follows the same remember pattern with its own callback
                // class, RestingHrByDateQuery.
                onTranscriptChange = new RestingHrByDateQuery(onShare, 0, options);
                $composer.updateValue(onTranscriptChange);
            }
            HTMLSpans.showCheckableRow(transcriptLabel, transcriptAvailable, transcriptChecked, (Function1) onTranscriptChange, PreviewSingletons.previewLambda2, $composer, 24576);
            // A shown optional row opens a group with its own key, and a hidden one opens a group
            // keyed -766420066. The endGroup after each if closes whichever group was opened, so
            // every branch starts and ends exactly one group.
            if (sections.live) {
                $composer.startGroup(-759950428);
                MemoDialogsKt.showDivider(0, $composer);
                String liveLabel = MemoStrings.getTabLive();
                boolean liveChecked = options.live;
                boolean liveChanged = $composer.changed(onShare) | $composer.changed(options);
                Object onLiveChange = $composer.rememberedValue();
                if (liveChanged || onLiveChange == empty) {
                    onLiveChange = new PreviousRestingHrQuery(onShare, 0, options);
                    $composer.updateValue(onLiveChange);
                }
                HTMLSpans.showCheckableRow(liveLabel, true, liveChecked, (Function1) onLiveChange, PreviewSingletons.previewLambda3, $composer, 24624);
            } else {
                $composer.startGroup(-766420066);
            }
            $composer.endGroup();
            // The note row repeats the live steps: divider, label from MemoStrings.getNoteTitle,
            // and a remembered SettingsFlagUpdater built from onShare and options.
            if (sections.note) {
                $composer.startGroup(-759698522);
                MemoDialogsKt.showDivider(0, $composer);
                String noteLabel = MemoStrings.getNoteTitle();
                boolean noteChecked = options.note;
                boolean noteChanged = $composer.changed(onShare) | $composer.changed(options);
                Object onNoteChange = $composer.rememberedValue();
                if (noteChanged || onNoteChange == empty) {
                    onNoteChange = new SettingsFlagUpdater(onShare, options);
                    $composer.updateValue(onNoteChange);
                }
                HTMLSpans.showCheckableRow(noteLabel, true, noteChecked, (Function1) onNoteChange, PreviewSingletons.previewLambda4, $composer, 24624);
            } else {
                $composer.startGroup(-766420066);
            }
            $composer.endGroup();
            // The markers row repeats the same steps with MemoStrings.getMarkersTitle and a
            // remembered MemoOptionsUpdater.
            if (sections.markers) {
                $composer.startGroup(-759445221);
                MemoDialogsKt.showDivider(0, $composer);
                String markersLabel = MemoStrings.getMarkersTitle();
                boolean markersChecked = options.markers;
                boolean markersChanged = $composer.changed(onShare) | $composer.changed(options);
                Object onMarkersChange = $composer.rememberedValue();
                if (markersChanged || onMarkersChange == empty) {
                    onMarkersChange = new MemoOptionsUpdater(onShare, options);
                    $composer.updateValue(onMarkersChange);
                }
                HTMLSpans.showCheckableRow(markersLabel, true, markersChecked, (Function1) onMarkersChange, PreviewSingletons.previewLambda5, $composer, 24624);
            } else {
                $composer.startGroup(-766420066);
            }
            $composer.endGroup();
            // Unlike the other rows, the audio label comes from an Android string resource, read
            // through a context that MxStrings caches for the current language.
            if (sections.audio) {
                $composer.startGroup(-759183488);
                MemoDialogsKt.showDivider(0, $composer);
                OblaNexApplication application = MxStrings.application;
                // Throws IllegalStateException when MxStrings.application is null, so this row
                // cannot render before that field is set.
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context cached = MxStrings.appContext;
                // The wrapped context is rebuilt only when none is cached or the cached language
                // key differs from the current language. The cache lives in static MxStrings
                // fields, so the photos row below normally reuses what this row stored.
                if (cached == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    cached = LanguageManager.wrapContext(application);
                    MxStrings.appContext = cached;
                    MxStrings.configKey = language;
                }
                String label = cached.getString(R.string.memo_share_link_audio);
                Intrinsics.checkExpression(label, "getString(...)");
                boolean audioChecked = options.audio;
                boolean audioChanged = $composer.changed(onShare) | $composer.changed(options);
                Object onAudioChange = $composer.rememberedValue();
                if (audioChanged || onAudioChange == empty) {
                    onAudioChange = new ShareBranchCallback(onShare, 0, options);
                    $composer.updateValue(onAudioChange);
                }
                HTMLSpans.showCheckableRow(label, true, audioChecked, (Function1) onAudioChange, PreviewSingletons.previewLambda6, $composer, 24624);
            } else {
                $composer.startGroup(-766420066);
            }
            $composer.endGroup();
            // The photos row repeats the audio steps with its own string resource and a remembered
            // MeasureResult callback.
            if (sections.photos) {
                $composer.startGroup(-758925444);
                MemoDialogsKt.showDivider(0, $composer);
                OblaNexApplication application2 = MxStrings.application;
                if (application2 == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language2 = LanguageManager.getCurrentLanguage(application2);
                Context cached2 = MxStrings.appContext;
                if (cached2 == null || !Intrinsics.areEqual(MxStrings.configKey, language2)) {
                    cached2 = LanguageManager.wrapContext(application2);
                    MxStrings.appContext = cached2;
                    MxStrings.configKey = language2;
                }
                String label2 = cached2.getString(R.string.memo_share_link_photos);
                Intrinsics.checkExpression(label2, "getString(...)");
                boolean photosChecked = options.photos;
                boolean photosChanged = $composer.changed(onShare) | $composer.changed(options);
                Object onPhotosChange = $composer.rememberedValue();
                if (photosChanged || onPhotosChange == empty) {
                    onPhotosChange = new MeasureResult(onShare, options);
                    $composer.updateValue(onPhotosChange);
                }
                HTMLSpans.showCheckableRow(label2, true, photosChecked, (Function1) onPhotosChange, PreviewSingletons.previewLambda7, $composer, 24624);
            } else {
                $composer.startGroup(-766420066);
            }
            $composer.endGroup();
        } else {
            // Skipping leaves every row and its remembered callback as it was in the last
            // composition.
            $composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
