/*
 * Builds segmented text from the transcript and the current summaryState list via
 * RecordExport.buildSegmentedText. It then hands that text, and a TextShareHandler over
 * sessionStore, the transcript and segmentState, to onResult.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TranscriptReloadAction implements Function0 {
    public final MemoRecord transcript;
    public final Function2 onResult;
    public final s0.s1_2 summaryState;
    public final c.j_2 sessionStore;
    public final s0.s1_2 segmentState;

    @Override
    public final Object invoke() {
        MemoRecord memoRecord = this.transcript;
        // A null transcript makes the action a no-op: onResult is never called.
        if (memoRecord == null) {
            return Unit.INSTANCE;
        }
        // summaryState is read at invocation, so the text reflects the list held at that moment,
        // not at construction.
        List list = (List) summaryState.getValue();
        MemoRecord memoRecord2 = this.transcript;
        String str = RecordExport.buildSegmentedText(memoRecord2, list);
        TextShareHandler textShareHandler = new TextShareHandler(sessionStore, memoRecord2, segmentState);
        onResult.invoke(str, textShareHandler);
        return Unit.INSTANCE;
    }

    public TranscriptReloadAction(MemoRecord transcript, Function2 onResult, s0.s1_2 summaryState, c.j_2 sessionStore, s0.s1_2 segmentState) {
        this.transcript = transcript;
        this.onResult = onResult;
        this.summaryState = summaryState;
        this.sessionStore = sessionStore;
        this.segmentState = segmentState;
    }
}
