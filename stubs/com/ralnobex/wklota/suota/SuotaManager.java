// Stand-in for: the vendor SUOTA library's com.ralnobex.wklota.suota.SuotaManager (Dialog/Renesas SUOTA over
// GATT; not served). Only the members the app calls. It talks to the stand-in ring with the same MAC
// (standin.ring.StandInRing.byMac): connect -> CONNECTED + onDeviceReady; startUpdate sends the image in
// 240-byte blocks (onUploadProgress 0..100), then the end-of-image status (onSuccess or onFailure), then
// the reboot (onRebootSent, DISCONNECTED). A block the ring does not acknowledge stops the upload with no
// further callback (what a stalled link looks like). Callbacks arrive on the main thread.
package com.ralnobex.wklota.suota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;

import com.ralnobex.wklota.global.SuotaProfile;

import java.util.Arrays;
import java.util.Locale;

import standin.ring.StandInRing;

public final class SuotaManager {
    private static final int BLOCK = 240;

    private final BluetoothDevice device;
    private final SuotaManagerCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile StandInRing ring;
    private volatile SuotaFile file;
    private volatile boolean connected;

    public SuotaManager(LifecycleOwner owner, Context context, BluetoothDevice device, SuotaManagerCallback callback) {
        this(context, device, callback);
    }

    public SuotaManager(Context context, BluetoothDevice device, SuotaManagerCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    public void connect() {
        ring = StandInRing.byMac.get(device.getAddress().toUpperCase(Locale.ROOT));
        if (ring == null) {
            main.post(() -> callback.onConnectionStateChange(SuotaProfile.SuotaManagerStatus.DISCONNECTED));
            return;
        }
        connected = true;
        main.post(() -> {
            callback.onConnectionStateChange(SuotaProfile.SuotaManagerStatus.CONNECTED);
            callback.onDeviceReady();
        });
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            main.post(() -> callback.onConnectionStateChange(SuotaProfile.SuotaManagerStatus.DISCONNECTED));
        }
    }

    public void setSuotaFile(SuotaFile file) {
        this.file = file;
    }

    public void initializeSuota() {
        if (file == null) {
            throw new IllegalStateException("no SUOTA file set");
        }
    }

    public void startUpdate() {
        final StandInRing peer = ring;
        final byte[] image = file.bytes;
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            for (int off = 0; off < image.length; off += BLOCK) {
                if (!connected) {
                    return;
                }
                byte[] block = Arrays.copyOfRange(image, off, Math.min(image.length, off + BLOCK));
                if (!peer.suotaBlock(block)) {
                    return;
                }
                final float percent = 100f * Math.min(image.length, off + BLOCK) / image.length;
                main.post(() -> callback.onUploadProgress(percent));
            }
            final int status = peer.suotaEnd();
            final double seconds = (SystemClock.elapsedRealtime() - start) / 1000.0;
            if (status != 0) {
                main.post(() -> callback.onFailure(status));
                return;
            }
            main.post(() -> callback.onSuccess(seconds, seconds));
            peer.suotaReboot();
            connected = false;
            main.post(() -> {
                callback.onRebootSent();
                callback.onConnectionStateChange(SuotaProfile.SuotaManagerStatus.DISCONNECTED);
            });
        }, "suota-standin").start();
    }
}
