/*
 * A single Function1 class that serves three callbacks picked by kind, each reading target as a
 * different type. Kind 0 takes a finished MemoRecord: it runs RecordingSinkInstallJob blocking,
 * then syncs the record through MemoAiService and queues an offline backfill. Kind 1 copies a
 * string to the clipboard. Any other kind formats one byte of a byte array as two uppercase hex
 * digits.
 */
package app.memo3;

import android.content.Context;

import app.memo.model.MemoRecord;
import kotlin.Unit;
import com.oblanex.ai.memo.ai.MemoAiService;
import com.oblanex.ai.memo.ai.OfflineLiveBackfiller;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.memo.ui2.ItemListParts;

import java.util.Arrays;

public final class RecordingCallbacks implements Function1 {
    public final int kind;
    public final Object target;

    public RecordingCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0:
                    Context context = (Context) this.target;
                    MemoRecord record = (MemoRecord) p1;
                    Intrinsics.checkNotNullParameter(record, "record");
                    // runBlocking makes sync and backfill start only after the job completes, and
                    // it blocks the calling thread for that time.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RecordingSinkInstallJob(context, record, null));
                    MemoAiService.INSTANCE.getClass();
                    MemoAiService.syncRecord(context, record);
                    OfflineLiveBackfiller.INSTANCE.getClass();
                    OfflineLiveBackfiller.enqueueBackfill(context, record);
                    break;
                case 1:
                    Context context2 = (Context) this.target;
                    String it = (String) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ItemListParts.copyToClipboard(context2, it);
                    break;
                default:
                    byte[] bytes = (byte[]) this.target;
                    // p1 is the index of a byte, and & 0xff reads it as unsigned: -1 gives 255 and
                    // "FF", 10 gives "0A". An index out of range throws. Only this branch returns
                    // a String; the others return Unit.
                    return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(bytes[((Integer) p1).intValue()] & 0xff)}, 1));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the calls above without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
