package com.ralnobex.wklota.upgrader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ralnobex.wklota.suota.SuotaFile;
import com.ralnobex.wklota.suota.SuotaManager;
import com.ralnobex.wklota.suota.SuotaManagerCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sequentially upgrades a list of BLE devices with SUOTA over GATT.
 *
 * <p>Configure via {@link Builder}, call {@link #start()}, and observe via
 * {@link Listener}.
 *
 * <p>Threading model: SuotaManager callbacks are forwarded to the main
 * looper, and Listener callbacks are delivered there.
 */
public final class BatchSuotaUpgrader {

    /** Error code reported on a bad MAC. */
    public static final int ERR_INVALID_MAC    = -1001;
    /** Error code reported when the firmware file cannot be loaded. */
    public static final int ERR_FIRMWARE_LOAD  = -1002;

    /** Per-device state. */
    public enum DeviceState { WAITING, UPGRADING, SUCCESS, FAILED }

    /** What to do when a device fails. */
    public enum FailurePolicy { STOP, SKIP }

    /**
     * Listener callbacks — delivered on the main looper.
     */
    public interface Listener {

        /**
         * Called whenever a device's state or upload progress changes.
         *
         * @param p     progress snapshot for the device that changed
         * @param index zero-based index of that device in the batch
         * @param total total device count in this batch
         */
        void onDeviceUpdate(DeviceProgress p, int index, int total);

        /**
         * Called when a device fails, after the {@link #onDeviceUpdate}
         * for the same device.
         */
        default void onDeviceFailed(DeviceProgress p, int errorCode) {}

        /**
         * Called once after the entire batch has finished or been cancelled.
         *
         * @param devices  snapshot of all per-device results
         * @param success  number of devices that finished OK
         * @param failed   number of devices that failed
         * @param cancelled whether the batch was cancelled by the user
         */
        void onAllFinished(List<DeviceProgress> devices,
                           int success, int failed, boolean cancelled);
    }

    /** Mutable per-device progress holder. */
    public static final class DeviceProgress {
        public final String mac;
        public DeviceState  state;
        /** Upload progress 0..100, or 0 if state is WAITING / FAILED-early. */
        public float        progress;
        /** Error code. Meaningful only when {@code state == FAILED}. */
        public int          errorCode;

        /**
         * A new entry starts WAITING, and its progress and errorCode keep their default of 0.
         */
        public DeviceProgress(String mac) {
            this.mac   = mac;
            this.state = DeviceState.WAITING;
        }
    }

    private final Context           appContext;
    private final BluetoothAdapter  btAdapter;
    private final List<DeviceProgress> devices;
    private final Uri               firmwareUri;
    private final FailurePolicy     failurePolicy;
    private final long              deviceRebootDelayMs;
    private final Listener          listener;
    private final Handler           main = new Handler(Looper.getMainLooper());

    // ---- mutable state (touched on main only) ----------------------------
    private int                currentIdx = -1;
    private SuotaManager       currentManager;
    private volatile boolean   running;   // set on whichever thread calls start/cancel
    /**
     * Both callback entry points and the runnables they post check this flag, so callbacks that
     * arrive after cancel() change no state.
     */
    private volatile boolean   cancelled;
    /** The single delayed step that advances to the next device. */
    private final Runnable     upgradeNextRunnable = this::upgradeNext;

    /** Per-device SuotaManager callback; its work is posted to the main looper. */
    private final SuotaManagerCallback callback = new SuotaManagerCallback() {
        // Unlike the other callbacks, this one does its setup where it is invoked and posts only
        // the failure to the main looper.
        @Override public void onDeviceReady() {
            if (cancelled || currentManager == null) return;
            try {
                // The firmware file is opened again for every device. Any exception while loading,
                // initializing or starting is reported as ERR_FIRMWARE_LOAD.
                currentManager.setSuotaFile(new SuotaFile(appContext, firmwareUri));
                currentManager.initializeSuota();
                currentManager.startUpdate();
            } catch (Exception e) {
                main.post(() -> handleFailure(ERR_FIRMWARE_LOAD));
            }
        }

        @Override public void onUploadProgress(float percent) {
            if (cancelled) return;
            main.post(() -> {
                // The bounds check drops a progress post that lands after the index has moved past
                // the end of the list.
                if (currentIdx < 0 || currentIdx >= devices.size()) return;
                DeviceProgress p = devices.get(currentIdx);
                p.progress = percent;
                notifyDeviceUpdate(p);
            });
        }

        @Override public void onSuccess(double firmware, double data) {
            main.post(() -> {
                // Checked inside the posted runnable, so a success that is queued before cancel()
                // but runs after it does not advance the batch.
                if (cancelled) return;
                DeviceProgress p = devices.get(currentIdx);
                p.state    = DeviceState.SUCCESS;
                p.progress = 100f;
                notifyDeviceUpdate(p);
                // The finished device is disconnected before the next one starts, so only one
                // manager is active at a time.
                if (currentManager != null) {
                    currentManager.disconnect();
                    currentManager = null;
                }
                currentIdx++;
                // Waits deviceRebootDelayMs before the next device. upgradeNext re-checks
                // cancelled, so a cancel during the wait ends the chain.
                main.postDelayed(upgradeNextRunnable, deviceRebootDelayMs);
            });
        }

        @Override public void onFailure(int errorCode) {
            main.post(() -> handleFailure(errorCode));
        }
    };

    private BatchSuotaUpgrader(Builder b) {
        // Only the application context is kept, so the upgrader does not hold on to the caller's
        // component.
        this.appContext          = b.context.getApplicationContext();
        // getAdapter() returns null on hardware without Bluetooth. start() handles that case.
        this.btAdapter           = ((BluetoothManager) appContext
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        this.devices             = new ArrayList<>(b.macs.size());
        // There is one entry per MAC, in the given order. Duplicate MACs become separate entries.
        for (String m : b.macs) this.devices.add(new DeviceProgress(m));
        this.firmwareUri         = b.firmwareUri;
        this.failurePolicy       = b.failurePolicy;
        this.deviceRebootDelayMs = b.deviceRebootDelayMs;
        this.listener            = b.listener;
    }

    // ---- public API -------------------------------------------------------

    /** Start the batch upgrade. No-op if already running. */
    public void start() {
        if (running) return;
        // With no adapter, or with Bluetooth off, onAllFinished reports the current counts with
        // cancelled=false, and running is never set.
        if (btAdapter == null || !btAdapter.isEnabled()) {
            notifyAllFinished(false);
            return;
        }
        cancelled  = false;
        running    = true;
        // Only SUCCESS entries are passed over, so WAITING and FAILED entries are both attempted
        // again.
        currentIdx = findFirstPending();

        // If every device already succeeded, reset all and run the batch again.
        if (currentIdx == -1) {
            for (DeviceProgress p : devices) {
                p.state    = DeviceState.WAITING;
                p.progress = 0f;
                p.errorCode = 0;
            }
            currentIdx = 0;
        }
        upgradeNext();
    }

    /** Cancel: disconnects the active device. */
    public void cancel() {
        if (!running) return;
        // The flag is set before disconnecting, so any callback the disconnect triggers is
        // ignored.
        cancelled = true;
        main.removeCallbacks(upgradeNextRunnable);
        if (currentManager != null) {
            currentManager.disconnect();
            currentManager = null;
        }
        running = false;
        // The device in progress stays UPGRADING and is counted as neither. Example: with 3
        // devices, cancelling during the second reports success 1, failed 0.
        notifyAllFinished(true);
    }

    public boolean isRunning() { return running; }

    /** Resets all FAILED devices to WAITING and restarts the batch. */
    public void retryFailed() {
        if (running) return;
        for (DeviceProgress p : devices) {
            if (p.state == DeviceState.FAILED) {
                p.state     = DeviceState.WAITING;
                p.progress  = 0f;
                p.errorCode = 0;
            }
        }
        start();
    }

    /** Read-only view of the per-device progress. */
    public List<DeviceProgress> snapshot() {
        // The list cannot be modified, but its elements are the live DeviceProgress objects and
        // keep changing.
        return Collections.unmodifiableList(devices);
    }

    // ---- internals (main looper) -----------------------------------------

    private int findFirstPending() {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).state != DeviceState.SUCCESS) return i;
        }
        return -1;
    }

    private void upgradeNext() {
        if (cancelled) return;
        // Skip already-SUCCESS entries (resume case)
        while (currentIdx < devices.size()
                && devices.get(currentIdx).state == DeviceState.SUCCESS) {
            currentIdx++;
        }
        // Past the last entry means the batch is complete.
        if (currentIdx >= devices.size()) {
            running = false;
            notifyAllFinished(false);
            return;
        }
        DeviceProgress p = devices.get(currentIdx);
        p.state    = DeviceState.UPGRADING;
        p.progress = 0f;
        p.errorCode = 0;
        // Listeners see UPGRADING at 0% before the connection attempt.
        notifyDeviceUpdate(p);

        BluetoothDevice bd;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address. This is
            // reported as ERR_INVALID_MAC, and under SKIP the batch moves on to the next device.
            bd = btAdapter.getRemoteDevice(p.mac);
        } catch (IllegalArgumentException iae) {
            handleFailure(ERR_INVALID_MAC);
            return;
        }
        currentManager = new SuotaManager(appContext, bd, callback);
        currentManager.connect();
    }

    private void handleFailure(int errorCode) {
        // Failures after cancel(), or with no valid current device, are dropped.
        if (cancelled || currentIdx < 0 || currentIdx >= devices.size()) return;
        DeviceProgress p = devices.get(currentIdx);
        p.state     = DeviceState.FAILED;
        p.errorCode = errorCode;
        notifyDeviceUpdate(p);
        // Posted after notifyDeviceUpdate's post, so the main looper delivers onDeviceFailed after
        // the FAILED update, as Listener documents.
        if (listener != null) main.post(() -> listener.onDeviceFailed(p, errorCode));

        if (currentManager != null) {
            currentManager.disconnect();
            currentManager = null;
        }
        // Under STOP, the remaining devices stay WAITING. Example: with 5 devices and a failure on
        // the third, the report is success 2, failed 1.
        if (failurePolicy == FailurePolicy.STOP) {
            running = false;
            notifyAllFinished(false);
        } else {
            currentIdx++;
            main.postDelayed(upgradeNextRunnable, deviceRebootDelayMs);
        }
    }

    private void notifyDeviceUpdate(DeviceProgress p) {
        if (listener == null) return;
        // DeviceProgress does not override equals, so indexOf matches by identity and duplicate
        // MACs still resolve to their own positions.
        int idx   = devices.indexOf(p);
        int total = devices.size();
        main.post(() -> listener.onDeviceUpdate(p, idx, total));
    }

    /**
     * The parameter hides the cancelled field. Entries that are WAITING or UPGRADING count toward
     * neither total.
     */
    private void notifyAllFinished(boolean cancelled) {
        if (listener == null) return;
        int ok = 0, bad = 0;
        for (DeviceProgress p : devices) {
            if      (p.state == DeviceState.SUCCESS) ok++;
            else if (p.state == DeviceState.FAILED)  bad++;
        }
        final int fOk = ok, fBad = bad;
        main.post(() -> listener.onAllFinished(snapshot(), fOk, fBad, cancelled));
    }

    // ---- Builder ----------------------------------------------------------

    /** Fluent builder. */
    public static final class Builder {
        private final Context context;
        private List<String>  macs = new ArrayList<>();
        private Uri           firmwareUri;
        private FailurePolicy failurePolicy       = FailurePolicy.STOP;
        private long          deviceRebootDelayMs = 2000L;
        private Listener      listener;

        public Builder(Context c) { this.context = c; }

        /** Devices to upgrade, in order. The list is defensively copied. */
        public Builder devices(List<String> macs) {
            this.macs = new ArrayList<>(macs);
            return this;
        }

        /** Firmware file to flash. */
        public Builder firmware(Uri uri) {
            this.firmwareUri = uri;
            return this;
        }

        /** Action taken on per-device failure. Defaults to {@link FailurePolicy#STOP}. */
        public Builder failurePolicy(FailurePolicy p) {
            this.failurePolicy = p;
            return this;
        }

        /**
         * Delay in ms before moving on to the next device. Default 2000.
         */
        public Builder deviceRebootDelayMs(long ms) {
            this.deviceRebootDelayMs = ms;
            return this;
        }

        /** Progress/result observer. */
        public Builder listener(Listener l) {
            this.listener = l;
            return this;
        }

        /** @throws IllegalArgumentException if required fields are missing. */
        public BatchSuotaUpgrader build() {
            // An empty MAC list or a missing firmware URI is rejected here, before any Bluetooth
            // work.
            if (macs.isEmpty())   throw new IllegalArgumentException("devices() must be set");
            if (firmwareUri == null) throw new IllegalArgumentException("firmware() must be set");
            return new BatchSuotaUpgrader(this);
        }
    }
}
