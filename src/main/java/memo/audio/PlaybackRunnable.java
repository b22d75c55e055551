/*
 * Reads packet n at byte offset 40 * n from player.file, decodes it and writes the PCM to the
 * track. It shares position, seeking, playing and state with MemoPlayer, which other threads may
 * change between packets. At the end it stops the track and publishes the final position; on an
 * exception it publishes the error message.
 */
package memo.audio;

import android.media.AudioTrack;
import android.util.Log;

import java.io.RandomAccessFile;

import audio.opus.OpusDecoder;

/**
 * 在后台线程逐包解码并送进播放用的 AudioTrack，直到包放完或外面说停，再关好 RandomAccessFile。
 */
public final class PlaybackRunnable implements Runnable {
    public final MemoPlayer player;
    public final AudioTrack track;

    public PlaybackRunnable(MemoPlayer player, AudioTrack track) {
        this.player = player;
        this.track = track;
    }

    @Override
    public final void run() {
        MemoPlayer player = this.player;
        AudioTrack track = this.track;
        OpusDecoder opusDecoder = new OpusDecoder();
        short[] pcm = new short[320];
        byte[] pkt = new byte[40];
        try {
            try (RandomAccessFile raf = new RandomAccessFile(player.file, "r")) {
                // Both conditions are rechecked before every packet, so clearing playing or moving
                // position from another thread takes effect at the next packet.
                while (player.playing.get() && player.position < player.totalPackets) {
                    // 发生 seek 后重建解码器，避免旧解码状态带到新位置。
                    if (player.seeking) {
                        opusDecoder.close();
                        opusDecoder = new OpusDecoder();
                        player.seeking = false;
                    }
                    long pktPos = player.position;
                    // The offset is computed in long arithmetic, since pktPos is a long.
                    raf.seek(40 * pktPos);
                    raf.readFully(pkt);
                    int n = opusDecoder.decode(pkt, pcm);
                    if (n > 0) {
                        track.write(pcm, 0, n);
                    }
                    // 期间 position 可能已被 seek 改写，此时不再前进。
                    if (player.position == pktPos) {
                        player.position = pktPos + 1L;
                    }
                    // Mask 29 replaces only the position. Each packet is 20 ms, so position 50
                    // publishes 1000 ms.
                    player.state.setValue(MemoPlaybackState.copy((MemoPlaybackState) player.state.getValue(),
                            false, player.position * 20, 0L, 0.0F, null, 29));
                }
            }
            // Still true only when the loop ran out of packets rather than being stopped from
            // outside.
            if (player.playing.get()) {
                try {
                    track.stop();
                } catch (Throwable ignored) {
                }
                player.playing.set(false);
                // Mask 28 sets playing to false and the position to the end. For example, 300
                // packets give 6000 ms.
                player.state.setValue(MemoPlaybackState.copy((MemoPlaybackState) player.state.getValue(),
                        false, player.totalPackets * 20, 0L, 0.0F, null, 28));
            }
        } catch (Throwable error) {
            Log.w("MemoPlayer", "解码线程异常", error);
            player.playing.set(false);
            // Mask 14 replaces only playing (false) and error; the position, duration and speed
            // are kept.
            player.state.setValue(MemoPlaybackState.copy((MemoPlaybackState) player.state.getValue(),
                    false, 0L, 0L, 0.0F, error.getMessage(), 14));
        } finally {
            // Closes whichever decoder is current, including one rebuilt after a seek.
            opusDecoder.close();
        }
    }
}
