/*
 * Wraps queued packets into Ogg pages in two modes. flush returns the bytes to the caller. In file
 * mode, flushPage and finish write into a ".part" file and then rename it into place. granule
 * counts packets already paged, and each page's granule position is that count times 960. Both
 * header pages come before the first data page in either mode.
 */
package memo.audio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 按包累积封装 OGG/Opus：包先放进 pendingPackets，flush 时封成一页。
 * OpusHead/OpusTags 头部页在首次 flush 时一并输出。
 */
public final class OggOpusWriter {
    public final OggPageWriter pageWriter;
    public final ArrayList<byte[]> pendingPackets;
    public long granule;
    public boolean headerWritten;
    public final int preSkip;
    /** File mode only: the finished .opus file, written as "<name>.part" until finish. */
    public File file;
    public File partFile;
    public FileOutputStream output;
    public boolean finished;

    public OggOpusWriter(int preSkip, int serialNumber) {
        pageWriter = new OggPageWriter(preSkip, serialNumber);
        pendingPackets = new ArrayList<>(10);
        this.preSkip = preSkip;
    }

    /** 文件模式：页写进 file（先写 .part，finish 时发布）。 */
    public OggOpusWriter(File file, int preSkip, int serialNumber) throws IOException {
        this(preSkip, serialNumber);
        this.file = file;
        this.partFile = new File(file.getParentFile(), file.getName() + ".part");
        // Any existing .part file is deleted before writing starts.
        partFile.delete();
        this.output = new FileOutputStream(partFile);
    }

    /** 文件模式：把累积的包封成一页写出；eos 时写尾页，granuleOverride 是尾页的 48 kHz granule。 */
    public void flushPage(boolean eos, Long granuleOverride) throws IOException {
        if (!headerWritten) {
            headerWritten = true;
            // Only works after the file constructor has opened output, and pendingPackets must
            // hold 1..255 packets or buildPage throws.
            for (byte[] h : pageWriter.headerPackets) output.write(h);
        }
        granule += pendingPackets.size();
        // Without an override, after 25 packets the granule position is 25 × 960 = 24000.
        long granulePos = granuleOverride != null ? granuleOverride : granule * 960;
        byte[] page = pageWriter.buildPage(new ArrayList<>(pendingPackets), eos ? 4 : 0, granulePos);
        pendingPackets.clear();
        output.write(page);
    }

    /** 文件模式：写 EOS 尾页（granule = preSkip + 可播放样本 × 3），落盘并发布 .opus 文件。 */
    public void finish(long playableSamples16k) throws IOException {
        if (finished) throw new IllegalStateException("Ogg 写入已结束");
        // Example end granule: pre-skip 312 with 16000 playable samples gives 312 + 48000 = 48312,
        // which is capped to 48000 when only 50 packets exist.
        finished = true;
        // The end granule counts pre-skip too, so it can never pass the decoded total (960 per packet).
        flushPage(true, Math.min(preSkip + playableSamples16k * 3, (granule + pendingPackets.size()) * 960));
        output.flush();
        // sync forces the bytes to storage before the rename publishes the file.
        output.getFD().sync();
        output.close();
        // The old target is removed first so the renamed .part can take its place.
        file.delete();
        if (!partFile.renameTo(file)) {
            throw new IOException("Ogg 文件无法发布：" + file);
        }
    }

    /** 文件模式：关闭输出流（不删文件）。 */
    public void close() throws IOException {
        finished = true;
        if (output != null) output.close();
    }

    /** 把累积的包封成一页；还没写过头部页时一并返回。 */
    public byte[] flush() {
        // Like flushPage, this needs 1..255 pending packets or buildPage throws.
        granule += pendingPackets.size();
        List data = new ArrayList<>(pendingPackets);
        byte[] page = pageWriter.buildPage(data, 0, granule * 960);
        pendingPackets.clear();
        if (headerWritten) return page;
        headerWritten = true;
        List<byte[]> headers = pageWriter.headerPackets;
        int headerBytes = 0;
        for (byte[] h : headers) headerBytes += h.length;
        // On the first call the header pages are placed ahead of the data page.
        byte[] out = new byte[headerBytes + page.length];
        int pos = 0;
        for (byte[] h : headers) {
            System.arraycopy(h, 0, out, pos, h.length);
            pos += h.length;
        }
        System.arraycopy(page, 0, out, pos, page.length);
        return out;
    }
}
