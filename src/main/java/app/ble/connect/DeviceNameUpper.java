/*
 * Maps a DeviceEntry to an upper-case key built from its name. Locale.ROOT keeps the result the
 * same whatever the default locale is.
 */
package app.ble.connect;

import java.util.Locale;

import device.DeviceEntry;
import kotlin.jvm.functions.Function1;

public final class DeviceNameUpper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DeviceEntry it = (DeviceEntry) obj;
        String trimmed = sg.q_2.P(it.name()).toString();
        return trimmed.toUpperCase(Locale.ROOT);
    }
}
