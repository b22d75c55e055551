package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import app.firmware.FirmwareUpgradeController;
import app.firmware.FirmwareUpgradeState;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;
import standin.device.DeviceBackend;
import standin.ring.StandInRing;

/** Firmware upgrade: download from the stand-in backend, SUOTA into the stand-in ring, reboot. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class FirmwareUpgradeTest {
    private static final String MAC = "C0:11:22:33:44:55";
    private Backend backend;
    private DeviceBackend device;
    private StandInRing ring;
    private String imageUrl;

    @Before
    public void setUp() throws Exception {
        ring = new StandInRing(MAC, "JYSR08-55", 80, 0, 100, 0x0A1B, 0x0008);
        device = new DeviceBackend();
        device.releases.put("JYSR08", new DeviceBackend.Release(101, StandInRing.suotaImage(101, 4096), false, true, false, "fixes"));
        backend = new Backend().add(device);
        String base = backend.start();
        imageUrl = base + "standin/firmware/JYSR08-101.img";
        FirmwareUpgradeController.INSTANCE.reset();
        FirmwareUpgradeController.INSTANCE.getState().setValue(FirmwareUpgradeState.IdleState.INSTANCE);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        StandInRing.byMac.clear();
    }

    private static Lifecycle lifecycle() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return owner[0].getLifecycle();
            }
        });
        owner[0] = () -> registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return registry;
    }

    /** Runs the main looper (and real time for the download/upload threads) until the run ends. */
    private static FirmwareUpgradeState awaitEnd(long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object s = FirmwareUpgradeController.INSTANCE.getState().getValue();
            if (s instanceof FirmwareUpgradeState.DoneState || s instanceof FirmwareUpgradeState.FailedState) {
                return (FirmwareUpgradeState) s;
            }
            Thread.sleep(20);
        }
        return (FirmwareUpgradeState) FirmwareUpgradeController.INSTANCE.getState().getValue();
    }

    @Test
    public void upgradeCompletesAgainstStandInRing() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        assertTrue(FirmwareUpgradeController.INSTANCE.startUpgrade(ctx, lifecycle(), MAC, false, imageUrl));
        FirmwareUpgradeState end = awaitEnd(20_000);
        assertTrue("state " + end, end instanceof FirmwareUpgradeState.DoneState);
        assertEquals(101, ring.getFirmwareVersion());
        assertEquals(1, ring.getReboots());
    }

    @Test
    public void failedDownloadTakesItsErrorPath() throws Exception {
        device.failDownload = true;
        Context ctx = ApplicationProvider.getApplicationContext();
        assertTrue(FirmwareUpgradeController.INSTANCE.startUpgrade(ctx, lifecycle(), MAC, false, imageUrl));
        FirmwareUpgradeState end = awaitEnd(20_000);
        assertEquals(new FirmwareUpgradeState.FailedState(null, -1001), end);
        assertEquals(100, ring.getFirmwareVersion());
    }

    @Test
    public void stalledUploadFailsAfterWatchdog() throws Exception {
        ring.setSuotaStallAfter(1200);
        Context ctx = ApplicationProvider.getApplicationContext();
        assertTrue(FirmwareUpgradeController.INSTANCE.startUpgrade(ctx, lifecycle(), MAC, false, imageUrl));
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && ring.getSuotaReceived().size() < 1200) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirmwareUpgradeController.INSTANCE.isUpgrading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals(new FirmwareUpgradeState.FailedState(null, -1006), FirmwareUpgradeController.INSTANCE.getState().getValue());
        assertEquals(100, ring.getFirmwareVersion());
    }
}
