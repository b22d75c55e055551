/*
 * Logs each non-null notification payload under the tag BleLog, with a short UUID label and the
 * byte count, then passes the bytes to updater. A null payload is neither logged nor forwarded.
 */
package app.ble.connect;

import android.util.Log;

import app.memo3.SwitchFunction1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.IntToStringFormatter;

public final class NotifyLogger implements Function1 {
    public final String uuid;
    public final LocalSyncUpdater updater;

    public NotifyLogger(String uuid, LocalSyncUpdater updater) {
        this.uuid = uuid;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        if (bArr != null) {
            String str = this.uuid;
            // Long UUIDs are logged by their characters 4..8 only.
            if (str.length() >= 8) {
                // For "0000fff1-0000-1000-8000-00805f9b34fb" the label is "fff1". Strings shorter
                // than 8 characters are logged whole.
                str = str.substring(4, 8);
            }
            Log.d("BleLog", IntToStringFormatter.format(bArr.length, "<== notify [", str, "] ", "B: ").append(wf.o_2.D(bArr, " ", new SwitchFunction1(2))).toString());
            // Runs only after the log line has been written.
            this.updater.invoke(bArr);
        }
        return Unit.INSTANCE;
    }
}
