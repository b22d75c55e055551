/*
 * Leaves audio untouched: each packet comes back as is in a one-element list, and nothing is
 * buffered, so flush returns an empty list. No levels are collected, the start offset is 0, and
 * close has nothing to release.
 */
package memo.audio;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 不转码的编解码器:数据包原样返回,不统计电平。 */
public final class PassthroughCodec implements RingAudioProcessor {
    /**
     * Returns false to report that packets are not re-encoded.
     */
    @Override
    public boolean isTranscoding() {
        return false;
    }

    @Override
    public void setFrameListener(Function2<? super short[], ? super byte[], Unit> fn) {
        this.callback = fn;

    }
    @Override
    public void close() {
    }
    @Override
    public List<byte[]> processPacket(byte[] packet) {
       return kotlin.collections.CollectionsKt.listOf(packet);
    }
    @Override
    public List<byte[]> flush() {
       return kotlin.collections.CollectionsKt.emptyList();
    }
    @Override
    public List<Integer> recentLevels() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
    @Override
    public List<Integer> allLevels() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
    @Override
    public List<Integer> levelSummary() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
    @Override public int startOffset() {
        return 0;
    }

    public Function2<? super short[], ? super byte[], Unit> callback;
}
