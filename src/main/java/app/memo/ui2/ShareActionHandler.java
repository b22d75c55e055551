/*
 * Handles a share request for one section of a memo. It first resets the share state to NONE, then
 * either launches MemoRefreshEffect in the scope when the boolean flag is true, or builds plain
 * text for the section and passes it to MemoShareUtils.shareText. Summary and transcript text come
 * from RecordExport; live lines and single segments are formatted here with optional speaker
 * headings and clock stamps. Empty text shows a no-content toast, and a failed share shows a
 * failure toast.
 */
package app.memo.ui2;

import android.content.Context;

import app.memo.model.MemoLiveText;
import app.memo.model.MemoRecord;
import app.memo.model.MemoSegment;

import app.memo4.MemoStrings;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import speakers.SpeakerLabels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The card may be null; segmentsState holds the current segment list used for transcript and
 * segment text.
 */
public final class ShareActionHandler implements jg.o_2 {
    public final MemoRecord $card;
    public final Context $context;
    public final ug.d0_2 $scope;
    public final s0.s1_2 $segmentsState;
    public final s0.s1_2 $shareState$delegate;

    public ShareActionHandler(MemoRecord memoRecord, ug.d0_2 coroutineScope, Context context, s0.s1_2 shareState, s0.s1_2 segmentsState) {
        this.$card = memoRecord;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$shareState$delegate = shareState;
        this.$segmentsState = segmentsState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Section section = (Section) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(section, "payload");
        ShareState shareState = ShareState.NONE;
        // The reset comes before the null check, so the share state is cleared even when the memo
        // is null and nothing else happens.
        this.$shareState$delegate.setValue(shareState);
        MemoRecord memoRecord = this.$card;
        if (memoRecord == null) {
            return vf.s_2.a;
        }
        // A true flag hands the work to MemoRefreshEffect in the coroutine scope; the text path
        // below is then skipped, and no toast is shown here.
        if (booleanValue) {
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoRefreshEffect(this.$context, section, memoRecord, this.$segmentsState, null));
        } else {
            // str starts empty, so Audio and a missing or empty segment fall through to the
            // no-content toast.
            String str = "";
            List segments = (List) this.$segmentsState.getValue();
            Intrinsics.checkNotNullParameter(segments, "segments");
            if (section.equals(Section.Summary.INSTANCE)) {
                str = RecordExport.buildRecordText(memoRecord);
            } else if (section.equals(Section.Transcript.INSTANCE)) {
                str = RecordExport.buildSegmentedText(memoRecord, segments);
            } else if (section.equals(Section.Live.INSTANCE)) {
                sg.g_2 invalidFileChars = RecordExport.invalidFileChars;
                Iterable<MemoLiveText> liveLines = memoRecord.getLiveLines();
                // Speaker ids are collected in line order, blank ones included; those are filtered
                // out below.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(liveLines, 10));
                for (MemoLiveText memoLiveText : liveLines) {
                    arrayList.add(memoLiveText.getSpeakerId());
                }
                // speaker id -> order of first appearance
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int size = arrayList.size();
                // Each non-blank id gets the count of distinct ids seen before it: ids a, b, a, c
                // give a=0, b=1, c=2.
                for (int i = 0; i < size; i++) {
                    String speakerId = (String) arrayList.get(i);
                    if (!sg.q_2.B(speakerId) && !linkedHashMap.containsKey(speakerId)) {
                        linkedHashMap.put(speakerId, Integer.valueOf(linkedHashMap.size()));
                    }
                }
                // Headings appear only when there are at least two distinct non-blank speakers.
                boolean multipleSpeakers = linkedHashMap.size() >= 2;
                StringBuilder sb = new StringBuilder();
                Iterator<MemoLiveText> it = memoRecord.getLiveLines().iterator();
                String lastSpeakerId = null;
                while (it.hasNext()) {
                    MemoLiveText next = it.next();
                    String string = sg.q_2.P(next.getText()).toString();
                    // Lines whose text is empty after sg.q_2.P are skipped and do not update
                    // lastSpeakerId.
                    if (string.length() != 0) {
                        Integer num = (Integer) linkedHashMap.get(next.getSpeakerId());
                        // A heading is written whenever the speaker differs from the previous kept
                        // line. For example, lines by a, a, b, a get headings before the first a,
                        // the b and the last a, numbered 1, 2, 1. Lines with a blank id get no
                        // heading.
                        if (multipleSpeakers && num != null && !Intrinsics.areEqual(lastSpeakerId, next.getSpeakerId())) {
                            if (sb.length() > 0) {
                                sb.append('\n');
                            }
                            MemoStrings memoStrings = MemoStrings.INSTANCE;
                            // Displayed numbers are one-based: the speaker mapped to 0 prints as
                            // formatSpeakerN(1).
                            int intValue = num.intValue() + 1;
                            memoStrings.getClass();
                            sb.append(MemoStrings.formatSpeakerN(intValue));
                            sb.append('\n');
                        }
                        lastSpeakerId = next.getSpeakerId();
                        // Each kept line becomes "[clock] text" plus a newline, with the clock
                        // from formatClock of atSec.
                        sb.append('[');
                        MemoStrings memoStrings2 = MemoStrings.INSTANCE;
                        int atSec = next.getAtSec();
                        memoStrings2.getClass();
                        sb.append(MemoStrings.formatClock(atSec));
                        sb.append("] ");
                        sb.append(string);
                        sb.append('\n');
                    }
                }
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                str = sg.q_2.P(text).toString();
            } else if (section instanceof Section.Segment) {
                sg.g_2 invalidFileChars = RecordExport.invalidFileChars;
                // If wf.u_2.J gives null for this index, str stays empty and the no-content toast
                // follows.
                MemoSegment memoSegment = (MemoSegment) wf.u_2.J(((Section.Segment) section).index, segments);
                if (memoSegment != null) {
                    String segmentText = sg.q_2.P(memoSegment.getText()).toString();
                    if (segmentText.length() != 0) {
                        LinkedHashMap buildSpeakerMap = SpeakerLabels.buildSpeakerMap(segments);
                        StringBuilder labelBuilder = new StringBuilder();
                        // A speaker label is added only when buildSpeakerMap finds two or more
                        // speakers. A label with a blank name falls back to formatSpeakerN of its
                        // order plus one, so order 2 prints as speaker 3.
                        if (buildSpeakerMap.size() >= 2) {
                            MemoSpeakerLabel findLabel = SpeakerLabels.findLabel(memoSegment, buildSpeakerMap);
                            if (findLabel != null) {
                                String speakerName = findLabel.name;
                                if (sg.q_2.B(speakerName)) {
                                    MemoStrings memoStrings3 = MemoStrings.INSTANCE;
                                    int order = findLabel.order + 1;
                                    memoStrings3.getClass();
                                    speakerName = MemoStrings.formatSpeakerN(order);
                                }
                                labelBuilder.append(speakerName);
                                labelBuilder.append('\n');
                            }
                        }
                        StringBuilder lineBuilder = labelBuilder.append('[');
                        MemoStrings memoStrings4 = MemoStrings.INSTANCE;
                        int startSec = memoSegment.getStartSec();
                        memoStrings4.getClass();
                        // The result is the optional label line, then "[start clock] text" with no
                        // trailing newline.
                        String line = lineBuilder.append(MemoStrings.formatClock(startSec)).append("] ").append(segmentText).toString();
                        Intrinsics.checkNotNullExpressionValue(line, "toString(...)");
                        str = line;
                    }
                }
            } else if (!section.equals(Section.Audio.INSTANCE)) {
                // Sections not matched above, other than Audio, end here with vf.i thrown.
                throw new vf.i();
            }
            // Blank text gives a no-content toast; otherwise a false return from shareText gives a
            // share-failed toast.
            if (sg.q_2.B(str)) {
                MemoStrings.INSTANCE.getClass();
                ItemListParts.showToast(this.$context, MemoStrings.getToastNoContent());
            } else if (!MemoShareUtils.shareText(this.$context, str)) {
                MemoStrings.INSTANCE.getClass();
                ItemListParts.showToast(this.$context, MemoStrings.getToastShareFailed());
            }
        }
        return vf.s_2.a;
    }
}
