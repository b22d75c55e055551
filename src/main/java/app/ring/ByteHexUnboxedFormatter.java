/*
 * Formats the Byte with %02X directly; Formatter treats a negative Byte as unsigned, so -1 prints
 * FF.
 */
package app.ring;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class ByteHexUnboxedFormatter implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return String.format("%02X", Arrays.copyOf(new Object[] {(Byte) obj}, 1));
    }
}
