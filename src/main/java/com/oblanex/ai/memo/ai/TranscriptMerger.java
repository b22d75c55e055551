/*
 * Builds a live transcript from streamed speech utterances. Definite utterances become committed
 * lines, while the latest non-definite one is held as a tail and shown as a pending line in
 * snapshots. Each line's time is the stream start plus the utterance start, in whole seconds.
 * beginStream commits any tail before a new stream begins, reset clears everything, and with
 * mergeOvertakenPrefix set a short committed line is dropped when a new utterance extends it.
 */
package com.oblanex.ai.memo.ai;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.memo3.MemoLiveLine;

public final class TranscriptMerger {
    public static final int $stable = 8;
    @Deprecated
    public static final int MAX_OVERTAKEN = 4;
    private static final Companion Companion = new Companion();
    /**
     * Characters trimmed from the end of the last committed line before the prefix test.
     */
    private static final char[] SENTENCE_ENDINGS = {12290, 65292, 12289, 65311, 65281, '.', ',', '?', '!', ' '};
    private final ArrayList<MemoLiveLine> committed;
    private final boolean mergeOvertakenPrefix;
    private long streamStartMillis;
    private Utterance tail;

    public static final class Companion {
    }

    public TranscriptMerger(boolean mergeOvertakenPrefix) {
        this.mergeOvertakenPrefix = mergeOvertakenPrefix;
        this.committed = new ArrayList<>();
    }

    public final void beginStream(long startedAtMillis) {
        Utterance it = this.tail;
        if (it != null) {
            // The tail must be turned into a line before streamStartMillis changes, or it would be
            // timed against the new stream's start.
            this.committed.add(toSegment(it, false));
        }
        this.tail = null;
        this.streamStartMillis = startedAtMillis;
    }

    public final void reset() {
        this.committed.clear();
        this.tail = null;
        this.streamStartMillis = 0L;
    }

    public final ArrayList<MemoLiveLine> snapshot() {
        ArrayList<MemoLiveLine> arrayList = this.committed;
        Utterance tail = this.tail;
        List list = CollectionsKt.emptyList();
        // The tail goes last with the flag true. The result is a new ArrayList, so callers can
        // change it without touching committed.
        List listG = tail != null ? CollectionsKt.listOf(toSegment(tail, true)) : null;
        if (listG != null) {
            list = listG;
        }
        return new ArrayList<>(CollectionsKt.plus(arrayList, list));
    }

    public final void addUtterances(List<Utterance> incoming) {
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        for (Utterance it : incoming) {
            String text = it.getText();
            if (this.mergeOvertakenPrefix) {
                MemoLiveLine last = (MemoLiveLine) CollectionsKt.lastOrNull(this.committed);
                if (last != null) {
                    char[] cArr = SENTENCE_ENDINGS;
                    String prefix = StringsKt.trimEnd(last.text, Arrays.copyOf(cArr, cArr.length));
                    // A short committed line that the new utterance continues is replaced by it
                    if (prefix.length() != 0 && prefix.length() <= 4 && text.length() > prefix.length() && StringsKt.startsWith(text, prefix, false)) {
                        ArrayList<MemoLiveLine> arrayList = this.committed;
                        arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                    }
                }
            }
            // A definite utterance also clears the tail, because it supersedes the partial result.
            if (it.isDefinite()) {
                this.committed.add(toSegment(it, false));
                this.tail = null;
            } else {
                // Only the latest non-definite utterance is kept; each one replaces the previous
                // tail.
                this.tail = it;
            }
        }
    }

    public final MemoLiveLine toSegment(Utterance utterance, boolean z) {
        // Example: a stream start of 60000 ms and an utterance start of 2500 ms give 62500 / 1000
        // = 62 seconds, truncated.
        return new MemoLiveLine(utterance.getSpeakerId(), utterance.getText(), (int) ((this.streamStartMillis + utterance.getStartMillis()) / 1000), z);
    }
}
