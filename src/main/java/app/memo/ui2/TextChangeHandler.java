/*
 * Handles new text for a memo export. It wraps the text in a MemoExportPayload, stores that in the
 * held state, then gives $memo a .txt file name built from the record $callback and the summary
 * tab title.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;
import c.FileNameCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import vf.Unit;

public final class TextChangeHandler implements Function1 {
    public final FileNameCallback $memo;
    public final MemoRecord $callback;
    public final s0.s1_2 $text$delegate;

    public TextChangeHandler(FileNameCallback $memo, MemoRecord $callback, s0.s1_2 $text$delegate) {
        this.$memo = $memo;
        this.$callback = $callback;
        this.$text$delegate = $text$delegate;
    }

    @Override
    public final Object invoke(Object valueRaw) {
        String value = (String) valueRaw;
        Intrinsics.checkNotNullParameter(value, "text");
        MemoExportPayload payload = new MemoExportPayload(value, null, 2);

                // The payload is stored before the file name is reported, so the callback runs
                // after the state already holds the new text.
                this.$text$delegate.setValue(payload);
                this.$memo.onFileName(MemoExport.exportFileName(this.$callback, MemoStrings.getTabSummary(), "txt"));
                return Unit.INSTANCE;
    }
}
