package ble;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class SignedByteFormatter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The boxed argument must be a Byte, or this cast throws ClassCastException.
        byte it = (byte)value;
        // The byte is passed as the single vararg argument, so it keeps its sign: 0xF0 is
        // formatted as -16.
        return String.format("", Arrays.copyOf(new Object[]{it}, 1));
    }
}
