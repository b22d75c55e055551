/*
 * Formats one boxed Byte as two lowercase hex digits via "%02x"; Formatter maps negative bytes
 * into 0..255, so -1 prints as "ff".
 */
package com.oblanex.ai.memo.ai;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteHexFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Byte b = (Byte) obj;
        return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
    }
}
