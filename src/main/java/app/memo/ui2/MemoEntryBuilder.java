package app.memo.ui2;

import app.memo.model.MemoRecord;
import app.memo.model.MemoSegment;
import app.memo4.MemoStrings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds the conversation-style entries shown on the memo detail screen:
 * timestamped quote bars for the segments, a single body paragraph when there
 * are none.
 */
public final class MemoEntryBuilder {
    /**
     * Builds the detail entries: timestamped quote bars when there are segments,
     * a single body otherwise. Speaker names are shown only when at least two
     * speakers appear in allSegments.
     */
    public static final List<ContentBlock> buildEntries(List<MemoSegment> segments,
                                         List<MemoSegment> allSegments,
                                         MemoRecord memo) {
        // With no segments, the trimmed transcript becomes the single body paragraph.
        if (segments.isEmpty()) {
            String transcript = StringsKt.trim((CharSequence) memo.getTranscript()).toString();
            if (transcript.length() == 0) {
                return CollectionsKt.emptyList();
            }
            return CollectionsKt.listOf(new ContentBlock.Paragraph(transcript));
        }
        // Speakers are counted over allSegments, not the shown segments, so labels stay the same
        // when only part of the memo is listed.
        LinkedHashMap<String, Integer> speakerOrder = SpeakerLabels.buildSpeakerMap(allSegments);
        boolean showSpeaker = speakerOrder.size() >= 2;
        List<ContentBlock> result = new ArrayList<>();
        for (MemoSegment segment : segments) {
            String text = StringsKt.trim((CharSequence) segment.getText()).toString();
            // Segments whose trimmed text is empty produce no entry.
            if (text.length() == 0) continue;
            String speaker = "";
            if (showSpeaker) {
                MemoSpeakerLabel label = null;
                // A segment whose speaker id is missing from the order map gets no speaker label.
                Integer order = speakerOrder.get(segment.getSpeakerId());
                if (order != null) {
                    String name = StringsKt.trim((CharSequence) segment.getSpeakerName()).toString();
                    if (StringsKt.isBlank(name)) {
                        // without a name, a non-numeric speaker id is shown instead
                        name = StringsKt.toIntOrNull(segment.getSpeakerId()) == null ? segment.getSpeakerId() : "";
                    }
                    label = new MemoSpeakerLabel(name, order);
                }
                if (label != null) {
                    // A blank name falls back to a numbered speaker counted from 1. For example,
                    // order 0 gives formatSpeakerN(1).
                    speaker = StringsKt.isBlank(label.name) ? MemoStrings.formatSpeakerName(label.getOrder() + 1) : label.name;
                }
            }
            String clock = MemoStrings.formatClock(segment.getStartSec());
            result.add(new ContentBlock.Quote(clock, speaker, text));
        }
        return result;
    }
}
