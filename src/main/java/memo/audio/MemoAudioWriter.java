/*
 * Records a stream of 40-byte Opus packets into two outputs at once: a raw back-to-back packet
 * file written as ".raw.opus.part" and hashed with SHA-256 as it grows, and an Ogg container fed
 * through OggOpusWriter. The constructor opens both sinks, writePacket appends each packet to
 * both, and finish syncs the raw file, finalises the Ogg file, checks the raw length against the
 * packet count, writes a properties metadata file and renames the part file to its final name.
 * close, and any failure inside finish, delete every output through discardFiles. The shared
 * finished flag lets only the first of finish or close take effect.
 */
package memo.audio;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Properties;

public final class MemoAudioWriter {
    /**
     * Number of packets accepted by writePacket; finish requires the part file length to equal
     * frameCount * 40.
     */
    public long frameCount;
    /**
     * Set by the first call to close or finish; after that writePacket and finish throw, and close
     * no longer deletes files.
     */
    public boolean finished;
    /**
     * Guards notifyClosed so that repeat calls return without invoking onClose again.
     */
    public volatile boolean closed;
    public final String fileStem;
    public final String recordId;
    public final String source;
    public final long createdAtEpochMillis;
    public final int preSkip48k;
    public final kotlin.jvm.functions.Function0 onClose;
    public final File rawFile;
    public final File partFile;
    public final File opusFile;
    public final File metadataFile;
    /**
     * Running SHA-256 over exactly the bytes written to the raw file, in write order.
     */
    public final MessageDigest digest;
    public final FileOutputStream rawStream;
    public final BufferedOutputStream rawBuffer;
    public final OggOpusWriter oggWriter;

    public MemoAudioWriter(File rootDir, File audioDir, String fileStem, String recordId, String source,
            long createdAtEpochMillis, int preSkip48k, kotlin.jvm.functions.Function0 onClose)
            throws IOException, NoSuchAlgorithmException {
        this.fileStem = fileStem;
        this.recordId = recordId;
        this.source = source;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.preSkip48k = preSkip48k;
        this.onClose = onClose;
        rawFile = new File(audioDir, fileStem.concat(".raw.opus"));
        partFile = new File(audioDir, fileStem.concat(".raw.opus.part"));
        opusFile = new File(audioDir, fileStem.concat(".opus"));
        metadataFile = new File(audioDir, fileStem.concat(".metadata.properties"));
        digest = MessageDigest.getInstance("SHA-256");
        audioDir.mkdirs();
        partFile.delete();
        rawStream = new FileOutputStream(partFile);
        rawBuffer = new BufferedOutputStream(rawStream, 32768);
        OggOpusWriter writer;
        try {
            writer = new OggOpusWriter(opusFile, preSkip48k, fileStem.hashCode());
        } catch (Throwable error) {
            // If the Ogg writer cannot be created, the raw stream opened just above is closed and
            // its part file deleted, so no half-written file is left behind; the original error is
            // then rethrown.
            try {
                rawBuffer.close();
            } catch (Throwable ignored) {
            }
            partFile.delete();
            throw error;
        }
        oggWriter = writer;
    }

    /**
     * 取消录音：删除已写出的所有文件并通知关闭。
     */
    public final void close() {
        // After a successful finish the published files survive a later close, and only the
        // callback runs. After a failed finish the files were already discarded there.
        if (!finished) {
            finished = true;
            discardFiles();
        }
        notifyClosed();
    }

    /**
     * 把这一个 Opus 包原样写入裸包文件和 Ogg 容器。不要在这里解码、不要在这里改包。
     */
    public final void writePacket(byte[] packet) throws IOException {
        if (finished) {
            throw new IllegalStateException("会话已结束");
        }
        // The raw file has no framing, so the fixed size is what lets readers find packet n at
        // byte offset 40 * n.
        if (packet.length != 40) {
            throw new IllegalArgumentException("Opus 包必须是 40 字节");
        }
        rawBuffer.write(packet);
        digest.update(packet);
        // The Ogg side is fed by adding to the writer's pendingPackets list directly; queued
        // packets only reach disk when a page is flushed.
        OggOpusWriter oggWriter = this.oggWriter;
        ArrayList<byte[]> pendingPackets = oggWriter.pendingPackets;
        if (oggWriter.finished) {
            throw new IllegalStateException("Ogg 写入已结束");
        }
        if (packet.length != 40) {
            throw new IllegalArgumentException("Opus 包必须是 40 字节，实际 " + packet.length);
        }
        // 一页最多 255 个包，满了先落一页
        if (pendingPackets.size() >= 255) {
            oggWriter.flushPage(false, null);
        }
        pendingPackets.add(packet);
        frameCount += 1L;
    }

    /**
     * Best-effort teardown: errors from closing are swallowed so that every delete below still
     * runs. Besides the four known files it also removes ".part" siblings of the Ogg and metadata
     * files, built from their names.
     */
    public final void discardFiles() {
        try {
            rawBuffer.close();
        } catch (Throwable ignored) {
        }
        try {
            oggWriter.close();
        } catch (Throwable ignored) {
        }
        partFile.delete();
        rawFile.delete();
        File opusFile = this.opusFile;
        opusFile.delete();
        new File(opusFile.getParentFile(), opusFile.getName() + ".part").delete();
        File metadataFile = this.metadataFile;
        metadataFile.delete();
        new File(metadataFile.getParentFile(), metadataFile.getName() + ".part").delete();
    }

    /**
     * 结束录音：落盘并校验裸包长度，写出元数据后再把裸包发布为正式文件。
     */
    public final MemoAudioArtifact finish(long playableSamples16k) throws IOException {
        String fileStem = this.fileStem;
        File partFile = this.partFile;
        BufferedOutputStream rawBuffer = this.rawBuffer;
        if (finished) {
            throw new IllegalStateException("会话已结束");
        }
        finished = true;
        try {
            // Flush and fsync before closing, so the bytes are on disk before the length check and
            // the rename make the file visible.
            rawBuffer.flush();
            rawStream.getFD().sync();
            rawBuffer.close();
            oggWriter.finish(playableSamples16k);

            // Each hash byte becomes two lowercase hex digits, including negative bytes (-1 gives
            // "ff"), so the 32-byte SHA-256 yields a 64-character string.
            byte[] hash = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte value : hash) {
                hex.append(String.format("%02x", value));
            }
            String sha256 = hex.toString();
            // For example, 250 packets must leave exactly 10000 bytes in the part file.
            if (partFile.length() != this.frameCount * 40) {
                throw new IllegalStateException("裸包文件长度没有对齐到 40 字节");
            }

            // Metadata is published before the raw rename, so a ".raw.opus" file only appears once
            // its metadata file is in place.
            writeMetadata(playableSamples16k, sha256);
            if (!partFile.renameTo(rawFile)) {
                throw new IllegalStateException("裸包文件无法原子发布");
            }

            // Example: 24000 samples at 16 kHz give 1500 ms, and (1500 + 500) / 1000 rounds that
            // to 2 seconds, halves rounding up.
            long durationMs = playableSamples16k * 1000L / 16000;
            String audioPath = "memo/audio/" + fileStem + ".opus";
            int durationSec = (int) ((durationMs + 500) / 1000);
            long frameCount = this.frameCount;
            return new MemoAudioArtifact(durationSec, frameCount, audioPath, fileStem, sha256);
        } catch (Throwable error) {
            discardFiles();
            notifyClosed();
            throw error;
        }
    }

    /**
     * Exceptions thrown by the callback are swallowed, so notifyClosed never fails its caller.
     */
    public final void notifyClosed() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            onClose.invoke();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Writes to a ".part" sibling, fsyncs it, then renames it over the target. The format values
     * are fixed: 16 kHz mono with 40-byte packets.
     */
    public final void writeMetadata(long playableSamples16k, String sha256) throws IOException {
        File target = metadataFile;
        File temp = new File(target.getParentFile(), target.getName() + ".part");
        Properties properties = new Properties();
        properties.setProperty("version", "1");
        properties.setProperty("recordId", recordId);
        properties.setProperty("source", source);
        properties.setProperty("createdAtEpochMillis", String.valueOf(createdAtEpochMillis));
        properties.setProperty("sampleRate", "16000");
        properties.setProperty("channels", "1");
        properties.setProperty("packetBytes", "40");
        properties.setProperty("frameCount", String.valueOf(this.frameCount));
        properties.setProperty("preSkip48k", String.valueOf(this.preSkip48k));
        properties.setProperty("playableSamples16k", String.valueOf(playableSamples16k));
        properties.setProperty("sha256", sha256);
        try (FileOutputStream output = new FileOutputStream(temp)) {
            // Properties.store flushes the writer it is given, so the text reaches output before
            // the sync.
            properties.store(new OutputStreamWriter(output, StandardCharsets.UTF_8), "Acme memo audio metadata");
            output.flush();
            output.getFD().sync();
        }
        // The old target is deleted first because File.renameTo can fail when the destination
        // exists on some platforms.
        target.delete();
        if (!temp.renameTo(target)) {
            throw new IllegalStateException("元数据无法原子发布");
        }
    }
}
