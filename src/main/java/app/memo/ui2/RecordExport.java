package app.memo.ui2;

import app.memo.model.MemoRecord;
import app.memo.model.MemoSection;
import app.memo.model.MemoSegment;
import app.memo.model.MemoTodo;
import app.memo4.MemoStrings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RecordExport {

    /**
     * Matches one character at a time: slash, backslash, colon, asterisk, question mark, double
     * quote, angle brackets, pipe, carriage return, newline or tab.
     */
    public static final Regex invalidFileChars = new Regex("[/\\\\:*?\"<>|\\r\\n\\t]");

    public static String exportFileName(MemoRecord record, String dateSuffix, String ext) {
        Intrinsics.checkNotNullParameter(record, "record");
        String title = record.getTitle();
        long createdAt = record.getCreatedAt();
        MemoStrings.INSTANCE.getClass();
        String rawBase = MemoStrings.formatTitleOrTimestamp(createdAt, title);
        // Each forbidden character becomes an underscore. A base of "a/b: c " becomes "a_b_ c ",
        // is trimmed to "a_b_ c", and with suffix "v2" and ext "txt" yields "a_b_ c-v2.txt".
        String replaced = invalidFileChars.toPattern().matcher(rawBase).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        String safeBase = StringsKt.trim((CharSequence) replaced).toString();
        // The 60-character cap applies after trimming.
        String shortBase = StringsKt.take(safeBase, 60);
        // An empty cleaned base falls back to "memo".
        if (StringsKt.isBlank(shortBase)) {
            shortBase = "memo";
        }
        // A blank suffix drops the hyphen, giving "memo.txt" rather than "memo-.txt".
        if (StringsKt.isBlank(dateSuffix)) {
            return shortBase + "." + ext;
        }
        return shortBase + "-" + dateSuffix + "." + ext;
    }

    public static String buildRecordText(MemoRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ArrayList arrayList = new ArrayList();
        // Each part is trimmed, and empty parts are skipped so no stray blank lines appear.
        if (!StringsKt.isBlank(record.getSummary())) {
            arrayList.add(StringsKt.trim((CharSequence) record.getSummary()).toString());
        }
        Iterator<MemoSection> it = record.getSections().iterator();
        while (it.hasNext()) {
            MemoSection section = it.next();
            String title = StringsKt.trim((CharSequence) section.getTitle()).toString();
            String content = StringsKt.trim((CharSequence) section.getBody()).toString();
            // A section whose title and body are both empty is dropped. If only one of them is
            // non-empty, that one appears alone; otherwise title and body are joined by a newline.
            if (!(title.length() == 0 && content.length() == 0)) {
                Iterable elements = CollectionsKt.listOf(new String[]{title, content});
                ArrayList list = new ArrayList();
                for (Object element : elements) {
                    if (((String) element).length() > 0) {
                        list.add(element);
                    }
                }
                arrayList.add(CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
            }
        }
        String string;
        if (record.getTodos().isEmpty()) {
            string = "";
        } else {
            MemoStrings.INSTANCE.getClass();
            ArrayList todoLines = (ArrayList) CollectionsKt.mutableListOf(new String[]{MemoStrings.getTodosTitle()});
            for (MemoTodo todo : record.getTodos()) {
                todoLines.add((todo.isDone() ? "[x] " : "[ ] ") + StringsKt.trim((CharSequence) todo.getText()).toString());
            }
            string = CollectionsKt.joinToString(todoLines, "\n", "", "", -1, "...", null);
        }
        if (string.length() <= 0) {
            string = null;
        }
        if (string != null) {
            arrayList.add(string);
        }
        // Parts are separated by a blank line, and the whole result is trimmed once more.
        return StringsKt.trim((CharSequence) CollectionsKt.joinToString(arrayList, "\n\n", "", "", -1, "...", null)).toString();
    }

    public static String buildSegmentedText(MemoRecord record, List segments) {
        Intrinsics.checkNotNullParameter(record, "record");
        Intrinsics.checkNotNullParameter(segments, "segments");
        // With no segments, the record's transcript is returned trimmed and without timestamps.
        if (segments.isEmpty()) {
            return StringsKt.trim((CharSequence) record.getTranscript()).toString();
        }
        LinkedHashMap speakers = SpeakerLabels.buildSpeakerMap(segments);
        // Headings appear only when buildSpeakerMap yields two or more speakers. A single speaker
        // gives plain timed lines.
        boolean multi = speakers.size() >= 2;
        StringBuilder builder = new StringBuilder();
        Iterator it = segments.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object element = it.next();
            int index = i + 1;
            // Throws instead of continuing with a negative index if the counter wraps past
            // Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MemoSegment segment = (MemoSegment) element;
            MemoSpeakerLabel speakerInfo;
            if (multi) {
                Intrinsics.checkNotNullParameter(segment, "segment");
                // A speaker id missing from the map gets no label, so its segments never start a
                // heading.
                Integer order = (Integer) speakers.get(segment.getSpeakerId());
                if (order != null) {
                    int orderValue = order;
                    String speakerName = StringsKt.trim((CharSequence) segment.getSpeakerName()).toString();
                    if (StringsKt.isBlank(speakerName)) {
                        // A non-numeric speaker id doubles as the label; numeric ids fall back to a numbered label
                        if (StringsKt.toIntOrNull(segment.getSpeakerId()) == null) {
                            speakerName = segment.getSpeakerId();
                        } else {
                            speakerName = "";
                        }
                    }
                    speakerInfo = new MemoSpeakerLabel(speakerName, orderValue);
                } else {
                    speakerInfo = null;
                }
            } else {
                speakerInfo = null;
            }
            if (speakerInfo != null) {
                MemoSegment previous = (MemoSegment) CollectionsKt.getOrNull(segments, i - 1);
                // A heading is written only where the speaker id differs from the previous
                // segment's; the first segment compares against null. With names A and B and
                // segments A, A, B, the output is "A\n[c] t1\n[c] t2\n\nB\n[c] t3".
                if (!Intrinsics.areEqual(previous != null ? previous.getSpeakerId() : null, segment.getSpeakerId())) {
                    // A blank line separates a new heading from earlier text, but none is added
                    // before the first heading.
                    if (builder.length() > 0) {
                        builder.append('\n');
                    }
                    String name = speakerInfo.name;
                    if (StringsKt.isBlank(name)) {
                        MemoStrings.INSTANCE.getClass();
                        // The order is zero-based, so order 0 is formatted as speaker 1.
                        name = MemoStrings.formatSpeakerName(speakerInfo.order + 1);
                    }
                    builder.append(name);
                    builder.append('\n');
                }
            }
            // Each segment becomes "[clock] text", where clock is formatClock applied to its start
            // seconds.
            builder.append('[');
            MemoStrings.INSTANCE.getClass();
            builder.append(MemoStrings.formatClock(segment.getStartSec()));
            builder.append("] ");
            builder.append(StringsKt.trim((CharSequence) segment.getText()).toString());
            builder.append('\n');
            i = index;
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return StringsKt.trim((CharSequence) sb).toString();
    }
}
