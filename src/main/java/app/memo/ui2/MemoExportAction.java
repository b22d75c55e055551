/*
 * Handles a destination Uri by taking the pending MemoExportPayload out of its state. For text it
 * writes to the Uri on the calling thread and shows a toast. For an audio record it launches
 * MemoAudioExportJob in the captured scope. Progress and the running job are held in two further
 * states, and the job receives both.
 */
package app.memo.ui2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.OutputStream;

import gg.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.memo.model.MemoRecord;
import sg.Charsets;
import app.memo4.MemoStrings;
import vf.Result;
import vf.ResultKt;
import vf.Unit;

public final class MemoExportAction implements Function1 {
    public final Context $context;
    public final s0.s1_2 $exportJobState;
    public final s0.s1_2 $payloadState;
    public final s0.s1_2 $progressState;
    public final MemoDetailViewModel $repository;
    public final ug.d0_2 $scope;

    public MemoExportAction(Context context, ug.d0_2 coroutineScope, s0.s1_2 mutableState, s0.s1_2 mutableState2, MemoDetailViewModel memoDetailViewModel, s0.s1_2 mutableState3) {
        this.$context = context;
        this.$scope = coroutineScope;
        this.$payloadState = mutableState;
        this.$progressState = mutableState2;
        this.$repository = memoDetailViewModel;
        this.$exportJobState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        s0.s1_2 mutableState = this.$payloadState;
        MemoExportPayload memoExportPayload = (MemoExportPayload) mutableState.getValue();
        // The payload is cleared before the null checks, so it is used up even when the Uri is
        // null and nothing gets exported.
        mutableState.setValue(null);
        if (uri != null && memoExportPayload != null) {
            MemoRecord memoRecord = memoExportPayload.audioRecord;
            Context context = this.$context;
            if (memoRecord == null) {
                // Text export: the outcome is a Boolean, or a boxed failure when writing threw.
                Object result;
                try {
                    OutputStream stream = context.getContentResolver().openOutputStream(uri);
                    if (stream == null) {
                        Log.w("MemoDetail", "导出失败：openOutputStream 给了 null，uri=" + uri);
                        result = Boolean.FALSE;
                    } else {
                        try {
                            String text = memoExportPayload.text;
                            // A null text still counts as success: the stream is opened and closed
                            // with nothing written, which leaves an empty file and the exported
                            // toast.
                            if (text != null) {
                                byte[] bytes = text.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                stream.write(bytes);
                            }
                        } catch (Throwable th) {
                            // If writing throws, closeFinally closes the stream before the rethrow
                            // reaches the outer catch, so any write error ends as a failed export.
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        result = Boolean.TRUE;
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // When Result.a gives a Throwable, it is logged and the outcome becomes FALSE, so
                // the Boolean cast on the toast line never meets the failure box.
                Throwable failure = Result.a(result);
                if (failure != null) {
                    Log.w("MemoDetail", "导出失败，文件没写出去", failure);
                    result = Boolean.FALSE;
                }
                ItemListKt.showToast(context, ((Boolean) result).booleanValue() ? MemoStrings.getToastExported() : MemoStrings.getToastExportFailed());
                return Unit.INSTANCE;
            }
            // Audio export runs as a coroutine job that reports its progress.
            this.$progressState.setValue(Float.valueOf(0.0f));
            this.$exportJobState.setValue(BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoAudioExportJob(context, uri, memoRecord, this.$repository, this.$progressState, this.$exportJobState, null)));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
