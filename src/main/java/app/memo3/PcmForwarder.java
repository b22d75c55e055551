/*
 * Forwards each PCM buffer and its packet to the live transcriber of the given MemoRingSink,
 * reordering them to feedPcm's packet-first order; feedPcm then decides whether the data is used
 * or dropped.
 */
package app.memo3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PcmForwarder implements Function2 {
    public final MemoRingSink session;

    public PcmForwarder(MemoRingSink session) {
        this.session = session;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        short[] pcm = (short[]) p0;
        byte[] packet = (byte[]) p1;
        Intrinsics.checkNotNullParameter(pcm, "pcm");
        Intrinsics.checkNotNullParameter(packet, "packet");
        this.session.liveTranscriber.feedPcm(packet, pcm);
        return Unit.INSTANCE;
    }
}
