/*
 * Checks an Ogg/Opus file page by page in one streaming pass and hands each audio packet to a
 * callback without decoding it. For every page the serial number, sequence and CRC are checked.
 * Page 0 must then carry OpusHead, page 1 OpusTags, and each later page fixed 40-byte packets
 * whose granule matches the running packet count. After the last page the totals are checked and
 * the playable length is converted from 48 kHz to 16 kHz.
 */
package memo.audio;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import java.nio.charset.StandardCharsets;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/** Ogg/Opus 读取器：流式逐包解析，回调 Opus 包数据，只读元数据不解码 */
public final class OggOpusReader {
    /** 解析 Ogg/Opus 文件：逐包 Opus 回调直出，返回文件信息；非法数据抛 IllegalArgumentException */
    public static OggOpusInfo readOpusInfo(File file, Function1<byte[], ?> onPacket) {
        if (!file.isFile() || file.length() <= 0) throw new IllegalArgumentException("Ogg 文件不存在或为空");
        int preSkip = -1;
        int expectedSeq = 0;
        Integer serialNumber = null;
        long packetCount = 0;
        long finalGranule = -1;
        boolean endOfStream = false;
        int pageIndex = 0;
        try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(file),
                32 * 1024)) {
            while (true) {
                byte[] header = null;
                // A clean end of file is accepted only at a page boundary. Reading a single byte
                // here tells that case apart from a truncated page, which readFully reports.
                int first = input.read();
                if (first >= 0) {
                    header = new byte[27];
                    header[0] = (byte) first;
                    byte[] rest = readFully(input, 26);
                    System.arraycopy(rest, 0, header, 1, rest.length);
                }
                if (header == null) break;
                if (endOfStream) throw new IllegalArgumentException("EOS 之后还有数据");
                if (!new String(header, 0, 4, StandardCharsets.US_ASCII).equals("OggS")) throw new IllegalArgumentException("Ogg 捕获模式不对");
                if (header[4] != 0) throw new IllegalArgumentException("不支持的 Ogg 版本");
                int headerType = header[5] & 0xFF;
                long granule = 0L;
                // The 64-bit granule is stored little-endian in bytes 6..13.
                for (int i = 0; i < 8; i++) granule |= ((long) header[6 + i] & 0xFF) << (i * 8);
                int serial = readIntLe(14, header);
                int sequence = readIntLe(18, header);
                int checksum = readIntLe(22, header);
                int segmentCount = header[26] & 0xFF;
                if (serialNumber != null && serialNumber.intValue() != serial) throw new IllegalArgumentException("Ogg 流序列号中途变了");
                serialNumber = serial;
                // Sequence numbers must run 0, 1, 2, ... with no gap or repeat.
                if (sequence != expectedSeq) throw new IllegalArgumentException("Ogg 页序号断档");
                expectedSeq++;
                if (segmentCount <= 0) throw new IllegalArgumentException("空页");
                byte[] lacing = readFully(input, segmentCount);
                int payloadSize = 0;
                for (byte b : lacing) payloadSize += b & 0xFF;
                byte[] payload = readFully(input, payloadSize);

                // CRC 校验：对整页（页头 + 分段表 + 载荷）跳过 CRC 字段重算比对
                byte[] wholePage = ArraysKt.plus(ArraysKt.plus(header, lacing), payload);
                // The checksum field is zeroed in the concatenated copy before recomputing,
                // matching how OggPageWriter computes it; header itself is left intact.
                for (int i = 0; i < 4; i++) wholePage[22 + i] = 0;
                if (OggCrc32.crc32(wholePage) != checksum) {
                    throw new IllegalArgumentException("Ogg 页 CRC 不匹配（第 " + pageIndex + " 页）");
                }

                if (pageIndex == 0) {
                    if ((headerType & 2) == 0) throw new IllegalArgumentException("首页不是 BOS");
                    if (payload.length != 19 || !new String(payload, 0, 8, StandardCharsets.US_ASCII).equals("OpusHead")) throw new IllegalArgumentException("缺 OpusHead");
                    if (payload[8] != 1) throw new IllegalArgumentException("不支持的 OpusHead 版本");
                    if (payload[9] != 1) throw new IllegalArgumentException("声道数不是单声道");
                    // Pre-skip is a little-endian uint16 at payload bytes 10..11, so it lies in
                    // 0..65535.
                    preSkip = (payload[10] & 0xFF) | ((payload[11] & 0xFF) << 8);
                    if (readIntLe(12, payload) != 16000) throw new IllegalArgumentException("原始采样率不是 16 kHz");
                    if (granule != 0) throw new IllegalArgumentException("OpusHead 页的 granule 必须是 0");
                } else if (pageIndex == 1) {
                    if (payload.length < 16 || !new String(payload, 0, 8, StandardCharsets.US_ASCII).equals("OpusTags")) throw new IllegalArgumentException("缺 OpusTags");
                    if (granule != 0) throw new IllegalArgumentException("OpusTags 页的 granule 必须是 0");
                } else {
                    int offset = 0;
                    for (int segmentLength : lacing) {
                        int length = segmentLength & 0xFF;
                        // Every lacing value must be exactly 40, so each segment is one whole
                        // packet, and a 255 continuation value is rejected too.
                        if (length != 40) throw new IllegalArgumentException("Opus 包必须是 40 字节，实际 " + length);
                        int end = offset + length;
                        byte[] packet = ArraysKt.copyOfRange(payload, offset, end);
                        // The callback runs before this page's granule check, so packets may
                        // already have been delivered when the page is then rejected.
                        onPacket.invoke(packet);
                        packetCount++;
                        offset = end;
                    }
                    // Each packet counts as 960 samples at 48 kHz. After 50 packets a middle page
                    // must carry granule 48000, and the final page any value from 1 to 48000.
                    long maxGranule = 960 * packetCount;
                    if ((headerType & 4) != 0) {
                        if (granule < 1 || granule > maxGranule) throw new IllegalArgumentException("尾页 granule 越界");
                        endOfStream = true;
                        finalGranule = granule;
                    } else if (granule != maxGranule) {
                        throw new IllegalArgumentException("中间页 granule 应等于累计包数 × 960");
                    }
                }
                pageIndex++;
            }
        } catch (IOException e) {
            // I/O failures are rethrown unchanged, while invalid content surfaces as
            // IllegalArgumentException.
            throw sneakyThrow(e);
        }
        // A valid stream needs both header pages, at least one audio page, an end-of-stream page
        // and at least one packet.
        if (pageIndex < 3 || !endOfStream || packetCount <= 0) throw new IllegalArgumentException("Ogg 流不完整");
        if (preSkip < 0 || finalGranule <= preSkip) throw new IllegalArgumentException("Ogg 时间信息不合法");
        long playableAt48k = finalGranule - preSkip;
        // 48 kHz granules map to 16 kHz samples by dividing by 3. A final granule of 48000 with
        // pre-skip 312 leaves 47688, which gives 15896 samples.
        if (playableAt48k % 3 != 0) throw new IllegalArgumentException("可播放时长没有对齐到 16 kHz");
        return new OggOpusInfo(preSkip, packetCount, finalGranule, playableAt48k / 3);
    }

    public static byte[] readFully(BufferedInputStream input, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            // read may return fewer bytes than asked for, so this loops until the buffer is full.
            int read = input.read(buffer, offset, length - offset);
            if (read < 0) throw new IllegalArgumentException("Ogg 文件意外结束");
            offset += read;
        }
        return buffer;
    }

    public static int readIntLe(int index, byte[] array) {
        int result = 0;
        // Assembles four bytes starting at index, lowest first: bytes 80 3E 00 00 give 16000.
        for (int i : RangesKt.until(0, 4)) result |= (array[index + i] & 0xFF) << (i * 8);
        return result;
    }

    /** 不声明受检异常地原样抛出 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
