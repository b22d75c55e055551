package bytes;

import kotlin.collections.ArraysKt;

/** R8-renamed kotlin.collections helper: plus(byte[], byte[]) (array concatenation). Called by ble/WklFrameBuilder. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
