package app.ui2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paired-ring list the BLE screens read: "ble_prefs", dev_macs joined by "|", oldest connection first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class PairedDeviceStoreTest {
    @Test
    public void readsStoredRingsOldestFirst() {
        Context ctx = ApplicationProvider.getApplicationContext();
        ctx.getSharedPreferences("ble_prefs", 0).edit()
                .putString("dev_macs", "aa:01||bb:02")
                .putString("name_aa:01", "Ring A").putInt("batt_aa:01", 80).putLong("conn_aa:01", 2000L).putString("proto_aa:01", "WKL")
                .putString("name_bb:02", "Ring B").putLong("conn_bb:02", 1000L)
                .commit();

        List devices = PairedDeviceStore.loadPairedDevices(ctx);
        assertEquals(2, devices.size());
        PairedDeviceStore.PairedDevice first = (PairedDeviceStore.PairedDevice) devices.get(0);
        PairedDeviceStore.PairedDevice second = (PairedDeviceStore.PairedDevice) devices.get(1);
        assertEquals("bb:02", first.mac);
        assertEquals(-1, first.battery);
        assertEquals("wkl", first.protocol);
        assertEquals("aa:01", second.mac);
        assertEquals(80, second.battery);
        assertEquals("wkl", second.protocol);
        assertEquals(List.of("BB:02", "AA:01"), PairedDeviceStore.listUpperMacs(ctx));
    }
}
