/*
 * Turns a boxed Byte into two uppercase hex digits; masking with 0xff maps -128 to 80.
 */
package app.ring;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class ByteHexLabelFormatter implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        byte b = ((Byte) obj).byteValue();
        return String.format("%02X", Arrays.copyOf(new Object[] {Integer.valueOf(b & 0xff)}, 1));
    }
}
