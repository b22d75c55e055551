/*
 * Encodes outgoing frames and decodes incoming frames of a binary message protocol. Each frame
 * starts with a 4-byte header whose nibbles give header size, message type, flags, serialization
 * and compression, followed by big-endian 32-bit fields and a payload. encodeAudioFrame and
 * encodeTextFrame gzip their input through gzipCompress, then prepend the header and the length.
 * decodeFrame checks the header and uses readInt32 and readPayload to turn a server frame into a
 * FailureFrame or a ResponseFrame. No state is kept between calls.
 */
package com.oblanex.ai.memo.ai;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class FrameCodec {
    private static final int COMPRESSION_GZIP = 1;
    private static final int COMPRESSION_NONE = 0;
    private static final int FLAG_HAS_SEQUENCE = 1;
    public static final int FLAG_LAST_PACKET = 2;
    private static final int RESERVED = 0;
    private static final int SERIALIZATION_JSON = 1;
    private static final int SERIALIZATION_NONE = 0;
    private static final int TYPE_AUDIO_ONLY_REQUEST = 2;
    private static final int TYPE_ERROR = 15;
    private static final int TYPE_FULL_CLIENT_REQUEST = 1;
    private static final int TYPE_FULL_SERVER_RESPONSE = 9;
    /**
     * Value 0x11. decodeFrame reads its low nibble 1 as a header of 1 × 4 = 4 bytes, which matches
     * the four header bytes the encoders write.
     */
    private static final int VERSION_AND_HEADER_SIZE = 17;
    public static final int $stable = 0;
    public static final FrameCodec INSTANCE = new FrameCodec();
    /**
     * Upper bound of 2^24 bytes that readPayload enforces on a declared payload length.
     * readPayload writes the number literally, so the two must be changed together.
     */
    private static final int MAX_PAYLOAD_BYTES = 16777216;

    /**
     * Example: a chunk that gzips to 300 bytes with lastPacket true gives header 11 22 01 00, then
     * length 00 00 01 2C, then the 300 gzip bytes. Byte 1 is 0x22 (type 2, flag 2), or 0x20 when
     * lastPacket is false.
     */
    public static final byte[] encodeAudioFrame(byte[] chunk, boolean lastPacket) throws IOException {
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        byte[] gzipCompress = gzipCompress(chunk);
        int length = gzipCompress.length;
        // header: audio-only request (with optional last-packet flag), no serialization, gzip; then big-endian payload size
        return ArraysKt.plus(ArraysKt.plus(new byte[]{(byte) VERSION_AND_HEADER_SIZE, (byte) ((lastPacket ? 2 : 0) | 32), (byte) 1, (byte) 0},
                new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length}), gzipCompress);
    }

    /**
     * Byte 1 is 0x10 (type 1, no flags). Byte 2 is 0x11: serialization 1 in the high nibble and
     * compression 1 in the low nibble, which is the nibble decodeFrame reads. The text is UTF-8
     * encoded before compression.
     */
    public static final byte[] encodeTextFrame(String text) throws IOException {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] gzipCompress = gzipCompress(bytes);
        int length = gzipCompress.length;
        // header: full client request, JSON serialization, gzip; then big-endian payload size
        return ArraysKt.plus(ArraysKt.plus(new byte[]{(byte) VERSION_AND_HEADER_SIZE, (byte) 16, (byte) 17, (byte) 0},
                new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length}), gzipCompress);
    }

    /**
     * Starts the buffer at half the input size plus 32 bytes as a size guess, and the buffer grows
     * past that as needed.
     */
    public static final byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((data.length / 2) + 32);
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        try {
            gzipOutputStream.write(data);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(gzipOutputStream, throwable);
            }
        }
        // Closing finishes the gzip stream and writes its trailer. Reading the buffer before this
        // would return an incomplete gzip body.
        gzipOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    /**
     * Reads the header, then branches on the message type: 15 becomes a FailureFrame, 9 becomes a
     * ResponseFrame, and any other type throws IllegalArgumentException. Every offset and length
     * is checked against the frame size before it is read, so malformed input throws instead of
     * reading past the array.
     */
    public static final ParsedFrame decodeFrame(byte[] frame) throws IOException {
        Intrinsics.checkNotNullParameter(frame, "frame");
        if (frame.length < 4) {
            throw new IllegalArgumentException(("\u5e27\u77ed\u4e8e 4 \u5b57\u8282\u5934\uff08" + frame.length + "\uff09"));
        }
        int typeAndFlags = frame[1] & 255;
        int messageType = typeAndFlags >>> 4;
        int flags = typeAndFlags & 15;
        int compression = frame[2] & 15;
        // Header size is counted in 4-byte words: 0x11 gives offset 4, and 0x12 gives offset 8 and
        // skips the extra header bytes. A size nibble of 0 gives offset 0, which the check below
        // rejects.
        int offset = (frame[0] & 15) * 4;
        if (4 > offset || offset > frame.length) {
            throw new IllegalArgumentException(("\u5934\u957f\u5ea6\u5b57\u6bb5\u4e0d\u5408\u6cd5\uff08" + offset + "\uff09"));
        }
        // Error frame layout after the header is a 4-byte error code, a 4-byte payload length,
        // then the payload. The sequence flag is not consulted here.
        if (messageType == 15) {
            if (frame.length < offset + 8) {
                throw new IllegalArgumentException("\u9519\u8bef\u5e27\u7f3a\u5c11\u9519\u8bef\u7801\u6216\u957f\u5ea6\u5b57\u6bb5");
            }
            int errorCode = readInt32(offset, frame);
            int payloadOffset = offset + 8;
            return new ParsedFrame.FailureFrame(new String(readPayload(payloadOffset, readInt32(offset + 4, frame), compression, frame), Charsets.UTF_8), errorCode);
        }
        if (messageType != 9) {
            throw new IllegalArgumentException(("\u672a\u77e5\u7684\u6d88\u606f\u7c7b\u578b " + messageType));
        }
        Integer sequence;
        // Bit 0 of the flags (FLAG_HAS_SEQUENCE) means a 4-byte sequence number comes before the
        // length field. Example with offset 4: the sequence is at bytes 4–7, the length at 8–11
        // and the payload from 12.
        if ((typeAndFlags & 1) != 0) {
            if (frame.length < offset + 4) {
                throw new IllegalArgumentException("\u5e27\u58f0\u660e\u5e26\u5e8f\u53f7\u5374\u6ca1\u6709\u5e8f\u53f7\u5b57\u6bb5");
            }
            sequence = Integer.valueOf(readInt32(offset, frame));
            offset += 4;
        } else {
            sequence = null;
        }
        if (frame.length < offset + 4) {
            throw new IllegalArgumentException("\u5e27\u7f3a\u5c11 payload \u957f\u5ea6\u5b57\u6bb5");
        }
        int payloadLength = readInt32(offset, frame);
        int payloadOffset = offset + 4;
        // The full flags nibble is kept so that ResponseFrame.isLastPacket can test bit 2 later.
        return new ParsedFrame.ResponseFrame(sequence, flags, new String(readPayload(payloadOffset, payloadLength, compression, frame), Charsets.UTF_8));
    }

    // big-endian 32-bit integer at the given offset
    public static final int readInt32(int offset, byte[] bytes) {
        // Masking each byte with 255 stops sign extension, so bytes 00 00 01 2C give 300. There is
        // no bounds check here, so callers confirm four bytes remain first. A set top bit yields a
        // negative value, which readPayload rejects.
        return ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
    }

    /**
     * Copies length bytes starting at offset, then gunzips them only when compression is 1 and the
     * copy is non-empty; any other compression value returns the raw bytes. A length below 0 or
     * above 16777216, or one that runs past the array end, throws IllegalArgumentException.
     */
    public static final byte[] readPayload(int offset, int length, int compression, byte[] bytes) throws IOException {
        if (length < 0 || length > 16777216) {
            throw new IllegalArgumentException(("payload \u957f\u5ea6\u4e0d\u5408\u6cd5\uff08" + length + "\uff09"));
        }
        int end = offset + length;
        if (end > bytes.length) {
            throw new IllegalArgumentException("payload \u58f0\u660e " + length + " \u5b57\u8282\uff0c\u5b9e\u9645\u53ea\u5269 " + (bytes.length - offset));
        }
        byte[] payload = ArraysKt.copyOfRange(bytes, offset, end);
        if (compression != 1 || payload.length == 0) {
            return payload;
        }
        GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(payload));
        byte[] byteArray;
        try {
            // InflaterInputStream.available reports at most 1, so in practice the buffer starts at
            // 8192 bytes and grows as the copy proceeds.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, gzipInputStream.available()));
            ByteStreamsKt.copyTo(gzipInputStream, byteArrayOutputStream, 8192);
            byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(gzipInputStream, throwable);
            }
        }
        gzipInputStream.close();
        return byteArray;
    }

    /**
     * Result of decodeFrame. A FailureFrame holds the server's error code and UTF-8 message, and a
     * ResponseFrame holds an optional sequence, the flags nibble and the UTF-8 payload text.
     */
    public interface ParsedFrame {

        public static final class FailureFrame implements ParsedFrame {
            public static final int $stable = 0;
            private final int code;
            private final String message;

            public FailureFrame(String message, int code) {
                this.code = code;
                this.message = message;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FailureFrame)) {
                    return false;
                }
                FailureFrame failureFrame = (FailureFrame) obj;
                return this.code == failureFrame.code && Intrinsics.areEqual(this.message, failureFrame.message);
            }

            public final int getCode() {
                return this.code;
            }

            public final String getMessage() {
                return this.message;
            }

            public int hashCode() {
                return this.message.hashCode() + (Integer.hashCode(this.code) * 31);
            }

            public String toString() {
                return "Failure(code=" + this.code + ", message=" + this.message + ")";
            }
        }

        public static final class ResponseFrame implements ParsedFrame {
            public static final int $stable = 0;
            private final int flags;
            private final String payload;
            /**
             * Null when the frame did not set the sequence flag. equals treats null as an ordinary
             * value, and hashCode counts it as 0.
             */
            private final Integer sequence;

            public ResponseFrame(Integer sequence, int flags, String payload) {
                this.sequence = sequence;
                this.flags = flags;
                this.payload = payload;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ResponseFrame)) {
                    return false;
                }
                ResponseFrame responseFrame = (ResponseFrame) obj;
                return Intrinsics.areEqual(this.sequence, responseFrame.sequence) && this.flags == responseFrame.flags && Intrinsics.areEqual(this.payload, responseFrame.payload);
            }

            public final String getPayload() {
                return this.payload;
            }

            public int hashCode() {
                Integer sequence = this.sequence;
                return this.payload.hashCode() + (((sequence == null ? 0 : sequence.hashCode()) * 31) + Integer.hashCode(this.flags)) * 31;
            }

            public final boolean isLastPacket() {
                return (this.flags & FrameCodec.FLAG_LAST_PACKET) != 0;
            }

            public String toString() {
                Integer sequence = this.sequence;
                int flags = this.flags;
                String payload = this.payload;
                StringBuilder sb = new StringBuilder("Response(sequence=");
                sb.append(sequence);
                sb.append(", flags=");
                sb.append(flags);
                sb.append(", payload=");
                return sb.append(payload).append(")").toString();
            }
        }
    }
}
