/*
 * Adapter for readPackets' Ogg fallback: it passes each packet byte array from OggOpusReader to
 * the wrapped handler and returns Unit.
 */
package memo.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 把 Ogg 回落路径取出的包转交给 Mp3PacketHandler。
 */
public final class PacketForwarder implements Function1 {
    public final Mp3PacketHandler converter;

    public PacketForwarder(Mp3PacketHandler converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] packet = (byte[]) o;
        converter.invoke(packet);
        return Unit.INSTANCE;
    }
}
