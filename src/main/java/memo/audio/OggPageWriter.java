/*
 * Builds Ogg pages from whole packets, each packet taking one lacing segment, and keeps the page
 * sequence counter for every page it builds. The constructor checks pre-skip, builds the OpusHead
 * and OpusTags packets and at once wraps each in its own page. That uses up sequence numbers 0 and
 * 1 before any data page.
 */
package memo.audio;

import java.nio.charset.StandardCharsets;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Opus 包 → OGG 页的封装，不碰 Opus 编解码。
 * 每页最多 255 个 Opus 包，单包必须严格小于 255 字节。
 */
public final class OggPageWriter {
    public final int serialNumber;
    public int pageSequence;
    /**
     * Already framed pages, not raw packets, ready to be written before the first data page.
     */
    public final List<byte[]> headerPackets;

    public OggPageWriter(int preSkip, int serialNumber) {
        this.serialNumber = serialNumber;
        if (preSkip < 0 || preSkip >= 65536) {
            throw new IllegalArgumentException("pre-skip 要塞进 uint16");
        }

        // OpusHead 标识头（固定 19 字节）
        byte[] head = new byte[19];
        System.arraycopy(("OpusHead").getBytes(StandardCharsets.US_ASCII), 0, head, 0, ("OpusHead").getBytes(StandardCharsets.US_ASCII).length);
        head[8] = 1; // 版本
        head[9] = 1; // 通道数
        head[10] = (byte) (preSkip & 0xFF);
        head[11] = (byte) ((preSkip >>> 8) & 0xFF);
        // 16000 is written little-endian as bytes 80 3E 00 00.
        for (int i = 0; i < 4; i++) head[12 + i] = (byte) (16000 >>> (i * 8)); // 原始采样率 LE
        // 输出增益（2 字节）、通道映射族（1 字节）都是 0
        head[16] = 0;
        head[17] = 0;
        head[18] = 0;

        // OpusTags：vendor 字符串，user 注释数为 0
        byte[] vendor = ("ExampleRecorder").getBytes(StandardCharsets.UTF_8);
        // Layout is 8 magic bytes, a 4-byte vendor length, the vendor text, then a 4-byte user
        // comment count left at zero.
        byte[] tags = new byte[16 + vendor.length];
        System.arraycopy(("OpusTags").getBytes(StandardCharsets.US_ASCII), 0, tags, 0, ("OpusTags").getBytes(StandardCharsets.US_ASCII).length);
        for (int i = 0; i < 4; i++) tags[8 + i] = (byte) (vendor.length >>> (i * 8));
        System.arraycopy(vendor, 0, tags, 12, vendor.length);

        // The first page carries the BOS flag 2, and both pages have granule 0, as OggOpusReader
        // requires.
        headerPackets = CollectionsKt.listOf(new byte[][]{buildPage(CollectionsKt.listOf(head), 2, 0), buildPage(CollectionsKt.listOf(tags), 0, 0)});
    }

    /** 把一批 Opus 包封成一页；granulePos 是这页结束处的 48 kHz 样本数（未压缩音频样本量）。 */
    public byte[] buildPage(List<byte[]> packets, int headerType, long granulePos) {
        if (packets.isEmpty() || packets.size() > 255) {
            throw new IllegalArgumentException("每页 1..255 个包");
        }
        int payloadSize = 0;
        for (byte[] p : packets) payloadSize += p.length;
        // 27 header bytes, one lacing byte per packet, then the payload: 10 packets of 40 bytes
        // make 437 bytes.
        byte[] page = new byte[27 + packets.size() + payloadSize];

        // 页头 27 字节：同步字 "OggS"
        page[0] = 'O'; page[1] = 'g'; page[2] = 'g'; page[3] = 'S';
        page[4] = 0; // 版本
        page[5] = (byte) headerType; // 0x02 BOS / 0x04 EOS / 0 普通页
        int pos = 6;
        for (int i = 0; i < 8; i++) page[pos++] = (byte) (granulePos >>> (i * 8)); // granule, LE
        for (int i = 0; i < 4; i++) page[pos++] = (byte) (serialNumber >>> (i * 8)); // 流序列号
        for (int i = 0; i < 4; i++) page[pos++] = (byte) (pageSequence >>> (i * 8)); // 页序号
        for (int i = 0; i < 4; i++) page[pos++] = 0; // CRC 占位
        page[pos++] = (byte) packets.size(); // 段数
        for (byte[] p : packets) {
            // A length below 255 ends its packet within one segment, so each lacing value maps to
            // exactly one packet.
            if (p.length >= 255) throw new IllegalArgumentException("单个包 ≥ 255 字节就要跨段，本封装不支持");
            page[pos++] = (byte) p.length; // lacing 值
        }
        for (byte[] p : packets) {
            System.arraycopy(p, 0, page, pos, p.length);
            pos += p.length;
        }
        // The CRC is computed while bytes 22..25 are still zero, then stored little-endian.
        int crc = OggCrc32.crc32(page);
        for (int i = 0; i < 4; i++) page[22 + i] = (byte) (crc >>> (i * 8));
        // Incremented for every page built, the two header pages included.
        pageSequence++;
        return page;
    }
}
