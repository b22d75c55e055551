/*
 * Function reference that hands a PCM sample array and its encoded packet to
 * MemoLiveTranscriber.feed. The arguments arrive samples-first but are passed packet-first. A null
 * argument fails the Kotlin null checks before anything is fed.
 */
package app.memo3;

import com.oblanex.ai.memo.ai.MemoLiveTranscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class PcmFeeder extends FunctionReference implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        short[] p0Array = (short[]) p0;
        byte[] p1Array = (byte[]) p1;
        Intrinsics.checkNotNullParameter(p0Array, "p0");
        Intrinsics.checkNotNullParameter(p1Array, "p1");
        ((MemoLiveTranscriber) this.receiver).getClass();
        MemoLiveTranscriber.feed(p1Array, p0Array);
        return Unit.INSTANCE;
    }

    public PcmFeeder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
