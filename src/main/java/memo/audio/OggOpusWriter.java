package memo.audio;

import e2.t2_2;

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

    public OggOpusWriter(int preSkip, int serialNumber) {
        pageWriter = new OggPageWriter(preSkip, serialNumber);
        pendingPackets = new ArrayList<>(10);
    }

    /** 把累积的包封成一页；还没写过头部页时一并返回。 */
    public byte[] flush() {
        // granule counts packets, and each packet is 960 samples at 48 kHz; e.g. after 30 packets
        // the page granule is 28,800.
        granule += pendingPackets.size();
        List data = wf.u_2.i0(pendingPackets);
        // Throws if nothing is pending or more than 255 packets are pending. Pages are written
        // with type 0, so no EOS page comes from here.
        byte[] page = pageWriter.buildPage(data, 0, granule * 960);
        pendingPackets.clear();
        if (headerWritten) return page;
        // The two header pages go in front of the first audio page only. They were built in the
        // constructor with sequence 0 and 1, so the first audio page gets 2.
        headerWritten = true;
        List<byte[]> headers = pageWriter.headerPackets;
        int headerBytes = 0;
        for (byte[] h : headers) headerBytes += h.length;
        byte[] out = new byte[headerBytes + page.length];
        int pos = 0;
        for (byte[] h : headers) {
            t2_2.h(h, out, pos, 0, 0, 12);
            pos += h.length;
        }
        t2_2.h(page, out, pos, 0, 0, 12);
        return out;
    }
}
