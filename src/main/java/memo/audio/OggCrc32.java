/*
 * Computes the Ogg page checksum, an MSB-first CRC-32 whose table is built once at class load,
 * with zero initial value and no final inversion.
 */
package memo.audio;

/** OGG 页校验：基于 0x04C11DB7 多项式的 CRC-32 */
public final class OggCrc32 {
    public static final int[] CRC_TABLE;
    static {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int r = i << 24;
            for (int j = 0; j < 8; j++) {
                // 最高位为 1 时左移后异或多项式
                r = r < 0 ? (r << 1) ^ 0x04C11DB7 : r << 1;
            }
            table[i] = r;
        }
        CRC_TABLE = table;
    }

    /** 计算 data 的 OGG CRC-32 校验值 */
    public static int crc32(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            // The top byte of the running crc, mixed with the next input byte, picks the table
            // entry; an empty array yields 0.
            int index = (crc >>> 24) ^ (b & 0xFF);
            crc = (crc << 8) ^ CRC_TABLE[index & 0xFF];
        }
        return crc;
    }
}
