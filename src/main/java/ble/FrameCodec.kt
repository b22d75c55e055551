package ble

import app.ring.RawFrame

/**
 * The ring's frame format, all integers little-endian:
 * `FE FC | cmd u16 | index u16 | total u16 | len u16 | payload[len]`.
 * `index/total` number the packets of a multi-packet transfer (1/1 for single frames).
 */
object FrameCodec {
    const val HEADER_SIZE = 10
    const val MAGIC_0 = 0xFE
    const val MAGIC_1 = 0xFC

    /** Recorded-audio frames: bytes of the local wall-clock timestamp in front of the packets. */
    const val TIMESTAMP_BYTES = 4
    /** One Opus packet of the ring's recorder (20 ms). */
    const val PACKET_BYTES = 40

    /** Commands that are never recorded-audio data, even when their payload has audio shape. */
    @JvmField
    val skipCommands: Set<Int> = setOf(
        0x0B, 0x10, 0x11, 0x12, 0x15, 0x16, 0x18, 0x19, 0x1D, 0x2F, 0x35, 0x36, 0x3C, 0x40, 0x43, 0x50, 0xFE03,
    )

    @JvmStatic
    @JvmOverloads
    fun encode(cmd: Int, payload: ByteArray, index: Int = 1, total: Int = 1): ByteArray {
        val out = ByteArray(HEADER_SIZE + payload.size)
        out[0] = MAGIC_0.toByte()
        out[1] = MAGIC_1.toByte()
        putU16(out, 2, cmd)
        putU16(out, 4, index)
        putU16(out, 6, total)
        putU16(out, 8, payload.size)
        payload.copyInto(out, HEADER_SIZE)
        return out
    }

    /** One frame from a notification, or null when the bytes are not a whole frame. */
    @JvmStatic
    fun decode(bytes: ByteArray): RawFrame? {
        if (bytes.size < HEADER_SIZE) return null
        if ((bytes[0].toInt() and 0xFF) != MAGIC_0 || (bytes[1].toInt() and 0xFF) != MAGIC_1) return null
        val len = u16(bytes, 8)
        if (bytes.size < HEADER_SIZE + len) return null
        return RawFrame(u16(bytes, 2), u16(bytes, 4), u16(bytes, 6), bytes.copyOfRange(HEADER_SIZE, HEADER_SIZE + len))
    }

    /** A data payload: the timestamp followed by whole Opus packets. */
    @JvmStatic
    fun isAudioShape(payload: ByteArray): Boolean {
        val body = payload.size - TIMESTAMP_BYTES
        return body > 0 && body % PACKET_BYTES == 0
    }

    /** Splits a recorded-audio payload, or null when it has no audio shape. */
    @JvmStatic
    fun parseDataFrame(payload: ByteArray): DataBlock? {
        if (!isAudioShape(payload)) return null
        val timestamp = (u16(payload, 0).toLong()) or (u16(payload, 2).toLong() shl 16)
        val packets = ArrayList<ByteArray>()
        var at = TIMESTAMP_BYTES
        while (at < payload.size) {
            packets.add(payload.copyOfRange(at, at + PACKET_BYTES))
            at += PACKET_BYTES
        }
        return DataBlock(timestamp, packets)
    }

    /** Files still stored on the ring, from a 0x0036 completion payload (null when shorter than 2 bytes). */
    @JvmStatic
    fun decodeCount(payload: ByteArray): Int? = if (payload.size < 2) null else u16(payload, 0)

    @JvmStatic
    fun u16(b: ByteArray, at: Int): Int = (b[at].toInt() and 0xFF) or ((b[at + 1].toInt() and 0xFF) shl 8)

    @JvmStatic
    fun putU16(b: ByteArray, at: Int, v: Int) {
        b[at] = (v and 0xFF).toByte()
        b[at + 1] = ((v shr 8) and 0xFF).toByte()
    }

    /** [timestamp]: local wall-clock seconds of the first packet. */
    class DataBlock(val timestamp: Long, val packets: List<ByteArray>)
}
