/*
 * Click handler that opens MemoDetailActivity for a record. It passes the record's id as the
 * "record_id" extra on an explicit intent started from the fragment's context.
 */
package app.memo.ui;

import android.content.Context;
import android.content.Intent;

import app.memo.model.MemoRecord;
import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenDetailFunction implements Function1 {
    public final MemoRecordFragment fragment;

    @Override
    public final Object invoke(Object value) {
        MemoRecord record = (MemoRecord) value;
        Intrinsics.checkNotNullParameter(record, "record");
        int detailFlag = MemoDetailActivity.NONE;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here instead of starting an activity.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String recordId = record.getId();
        // A null id fails this check before any intent is built.
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        context.startActivity(new Intent(context, MemoDetailActivity.class).putExtra("record_id", recordId));
        return Unit.INSTANCE;
    }

    public OpenDetailFunction(MemoRecordFragment fragment) {
        this.fragment = fragment;
    }
}
