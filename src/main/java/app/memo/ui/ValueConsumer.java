/*
 * Callable chosen by kind. Kind 0 returns the negated Integer, and kind 1 accepts a BleDevice. Any
 * other kind accepts a byte array. Kinds 1 and other only null-check their argument and then
 * return vf.s_2.a.
 */
package app.memo.ui;

import ble.BleDevice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueConsumer implements Function1 {
    public final int kind;

    public ValueConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return -((Integer) obj).intValue();
            case 1:
                BleDevice it = (BleDevice) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return vf.s_2.a;
            default:
                byte[] it2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return vf.s_2.a;
        }
    }
}
