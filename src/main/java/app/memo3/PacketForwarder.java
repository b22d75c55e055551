package app.memo3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 直投会话：解码出的 (PCM, Opus 包) 交给实时转写。 */
public final class PacketForwarder implements Function2<short[], byte[], Unit> {
    public final MemoLiveSessionManager manager;

    public PacketForwarder(MemoLiveSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke(short[] pcm, byte[] packet) {
        manager.recorder.feedPcm(packet, pcm);
        return Unit.INSTANCE;
    }
}
