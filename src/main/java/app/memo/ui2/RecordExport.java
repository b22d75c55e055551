package app.memo.ui2;

import app.memo.model.MemoRecord;
import app.memo.model.MemoSection;
import app.memo.model.MemoSegment;
import app.memo.model.MemoTodo;
import app.memo4.MemoStrings;
import charts.ChartLabels;
import collections.CollectionUtils;
import formatting.DateRangeFormatter;
import interop.Intrinsics;
import lists.ListIndex;
import strings.NumberParser;
import strings.Regex;
import strings.StringSearch;
import strings.StringTruncator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RecordExport {

    /**
     * Each match is replaced by "_" in file names: slashes, backslash, colon, wildcards, double
     * quote, angle brackets, pipe, line breaks and tabs.
     */
    public static final Regex invalidFileChars = new Regex("[/\\\\:*?\"<>|\\r\\n\\t]");

    /**
     * Builds "<base>.<ext>", or "<base>-<dateSuffix>.<ext>" when a suffix is given. The base is
     * cleaned, trimmed, cut to 60 characters and falls back to "memo" if blank. For example, a
     * base of "Q3: plan" becomes "Q3_ plan".
     */
    public static String exportFileName(MemoRecord record, String dateSuffix, String ext) {
        Intrinsics.checkParameter(record, "record");
        String title = record.getTitle();
        long createdAt = record.getCreatedAt();
        MemoStrings.INSTANCE.getClass();
        String rawBase = MemoStrings.formatTitleOrTimestamp(createdAt, title);
        String replaced = invalidFileChars.nativePattern.matcher(rawBase).replaceAll("_");
        Intrinsics.checkExpression(replaced, "replaceAll(...)");
        String safeBase = StringSearch.trim(replaced).toString();
        String shortBase = StringTruncator.truncate(safeBase, 60);
        // A base made only of invalid characters becomes underscores, which are not blank, so only
        // whitespace-only or empty bases fall back to "memo".
        if (StringSearch.isBlank(shortBase)) {
            shortBase = "memo";
        }
        // A blank suffix drops the dash as well, so no name ends in "-.ext".
        if (StringSearch.isBlank(dateSuffix)) {
            return DateRangeFormatter.join(shortBase, ".", ext);
        }
        return shortBase + "-" + dateSuffix + "." + ext;
    }

    public static String buildRecordText(MemoRecord record) {
        Intrinsics.checkParameter(record, "record");
        ArrayList arrayList = new ArrayList();
        if (!StringSearch.isBlank(record.getSummary())) {
            arrayList.add(StringSearch.trim(record.getSummary()).toString());
        }
        Iterator<MemoSection> it = record.getSections().iterator();
        while (it.hasNext()) {
            MemoSection section = it.next();
            String title = StringSearch.trim(section.getTitle()).toString();
            String content = StringSearch.trim(section.getBody()).toString();
            if (!(title.length() == 0 && content.length() == 0)) {
                Iterable elements = ListIndex.listOf(new String[]{title, content});
                ArrayList list = new ArrayList();
                for (Object element : elements) {
                    if (((String) element).length() > 0) {
                        list.add(element);
                    }
                }
                arrayList.add(CollectionUtils.join(list, "\n", null, null, null, 62));
            }
        }
        String string;
        if (record.getTodos().isEmpty()) {
            string = "";
        } else {
            MemoStrings.INSTANCE.getClass();
            ArrayList todoLines = ListIndex.mutableListOf(new String[]{MemoStrings.getTodosTitle()});
            for (MemoTodo todo : record.getTodos()) {
                todoLines.add((todo.isDone() ? "[x] " : "[ ] ") + StringSearch.trim(todo.getText()).toString());
            }
            string = CollectionUtils.join(todoLines, "\n", null, null, null, 62);
        }
        if (string.length() <= 0) {
            string = null;
        }
        if (string != null) {
            arrayList.add(string);
        }
        return StringSearch.trim(CollectionUtils.join(arrayList, "\n\n", null, null, null, 62)).toString();
    }

    /**
     * With no segments, returns the trimmed full transcript. Speaker headers are written only when
     * the segments hold at least two distinct speakers.
     */
    public static String buildSegmentedText(MemoRecord record, List segments) {
        Intrinsics.checkParameter(record, "record");
        Intrinsics.checkParameter(segments, "segments");
        if (segments.isEmpty()) {
            return StringSearch.trim(record.getTranscript()).toString();
        }
        LinkedHashMap speakers = ChartLabels.speakerIndex(segments);
        boolean multi = speakers.size() >= 2;
        StringBuilder builder = new StringBuilder();
        Iterator it = segments.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object element = it.next();
            int index = i + 1;
            // Guards the running index against int overflow before it is used for the
            // previous-segment lookup.
            if (i < 0) {
                ListIndex.throwIndexOverflow();
                throw null;
            }
            MemoSegment segment = (MemoSegment) element;
            SpeakerInfo speakerInfo;
            if (multi) {
                Intrinsics.checkParameter(segment, "segment");
                Integer order = (Integer) speakers.get(segment.getSpeakerId());
                if (order != null) {
                    int orderValue = order;
                    String speakerName = StringSearch.trim(segment.getSpeakerName()).toString();
                    if (StringSearch.isBlank(speakerName)) {
                        // A non-numeric speaker id doubles as the label; numeric ids fall back to a numbered label
                        if (NumberParser.parseOrNull(segment.getSpeakerId()) == null) {
                            speakerName = segment.getSpeakerId();
                        } else {
                            speakerName = "";
                        }
                    }
                    speakerInfo = new SpeakerInfo(speakerName, orderValue);
                } else {
                    speakerInfo = null;
                }
            } else {
                speakerInfo = null;
            }
            // A header is written only when the speaker differs from the previous segment. A blank
            // line goes before it except at the very start.
            if (speakerInfo != null) {
                MemoSegment previous = (MemoSegment) CollectionUtils.getOrNull(i - 1, segments);
                if (!Intrinsics.areEqual(previous != null ? previous.getSpeakerId() : null, segment.getSpeakerId())) {
                    if (builder.length() > 0) {
                        builder.append('\n');
                    }
                    String name = speakerInfo.name;
                    if (StringSearch.isBlank(name)) {
                        MemoStrings.INSTANCE.getClass();
                        // Order is zero-based, so the first speaker gets formatSpeakerN(1).
                        name = MemoStrings.formatSpeakerN(speakerInfo.order + 1);
                    }
                    builder.append(name);
                    builder.append('\n');
                }
            }
            // Every segment becomes one line "[clock] text", headed or not.
            builder.append('[');
            MemoStrings.INSTANCE.getClass();
            builder.append(MemoStrings.formatClock(segment.getStartSec()));
            builder.append("] ");
            builder.append(StringSearch.trim(segment.getText()).toString());
            builder.append('\n');
            i = index;
        }
        String sb = builder.toString();
        Intrinsics.checkExpression(sb, "toString(...)");
        return StringSearch.trim(sb).toString();
    }
}
