/*
 * Maps a boxed Byte to a two-digit uppercase hex string; the 0xff mask makes -1 print FF.
 */
package app.ring;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class ByteHexStringMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        byte b = ((Byte) obj).byteValue();
        return String.format("%02X", Arrays.copyOf(new Object[] {Integer.valueOf(b & 0xff)}, 1));
    }
}
