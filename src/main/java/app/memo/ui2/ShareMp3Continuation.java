/*
 * Continuation state for the suspending MemoDetailScreenKt.shareMp3. Its fields carry the record,
 * file and output stream across suspension points, and resuming re-enters shareMp3 with this
 * object.
 */
package app.memo.ui2;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import app.memo.model.MemoRecord;
import java.io.File;
import java.io.FileOutputStream;
import zf.Continuation;

@DebugMetadata(c = "com.oblanex.ai.memo.ui.detail.MemoDetailScreenKt", f = "MemoDetailScreen.kt", l = 2568, m = "shareMp3")
public final class ShareMp3Continuation extends ContinuationImpl {
    public MemoRecord L$0;
    public File L$1;
    public FileOutputStream L$2;
    public Object $result;
    public int label;

    public ShareMp3Continuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Setting the sign bit of label flags a resumption. shareMp3 then receives this
        // continuation with null for the other four arguments.
        this.label |= Integer.MIN_VALUE;
        return MemoDetailScreenKt.shareMp3(null, null, null, null, this);
    }
}
