/*
 * On invocation, builds the export text for the captured record and passes it to $onDownload,
 * together with a TextCallback that wraps the launcher, the record and the text state.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import vf.Unit;

public final class MemoDownloadCallback implements jg.a_2 {
    public final c.j_2 $callback;
    public final jg.o_2 $onDownload;
    public final MemoRecord $record;
    public final s0.s1_2 $textState;

    public MemoDownloadCallback(MemoRecord memoRecord, jg.o_2 function2, c.j_2 launcher, s0.s1_2 mutableState) {
        this.$record = memoRecord;
        this.$onDownload = function2;
        this.$callback = launcher;
        this.$textState = mutableState;
    }

    @Override
    public final Object b() {
        MemoRecord memoRecord = this.$record;
        // A null record makes the call do nothing but return Unit.
        if (memoRecord == null) {
            return Unit.INSTANCE;
        }
        this.$onDownload.j(RecordExportKt.buildRecordText(memoRecord), new TextCallback(this.$callback, memoRecord, this.$textState));
        return Unit.INSTANCE;
    }
}
