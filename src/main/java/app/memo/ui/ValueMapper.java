/*
 * Function1 chosen by kind. Kind 0 negates an Integer, kind 1 formats a Byte as two uppercase hex
 * digits, and any other kind formats it as two lowercase hex digits.
 */
package app.memo.ui;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return -((Integer) value).intValue();
            case 1: {
                byte b = (Byte) value;
                // Example: byte 10 gives "0A" here and "0a" in the default branch. Byte -1 gives
                // "FF", because the formatter treats the byte as unsigned.
                return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            }
            default: {
                byte b = (Byte) value;
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            }
        }
    }

    public ValueMapper(int kind) {
        this.kind = kind;
    }
}
