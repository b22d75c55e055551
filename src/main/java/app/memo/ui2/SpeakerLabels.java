package app.memo.ui2;

import java.util.LinkedHashMap;
import java.util.List;

import app.memo.model.MemoSegment;

/** Speakers of a transcript: speaker id -> order of first appearance (blank ids skipped). */
public final class SpeakerLabels {
    public static LinkedHashMap<String, Integer> buildSpeakerMap(List<MemoSegment> segments) {
        LinkedHashMap<String, Integer> order = new LinkedHashMap<>();
        for (MemoSegment segment : segments) {
            String id = segment.getSpeakerId();
            if (!kotlin.text.StringsKt.isBlank(id) && !order.containsKey(id)) order.put(id, order.size());
        }
        return order;
    }
}
