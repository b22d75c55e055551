/*
 * Runs one BatchSuotaUpgrader batch at a time inside a foreground service and mirrors its progress
 * in a single notification. The static start() and stop() launchers pack their arguments into
 * intents, and onStartCommand unpacks them to build, replace or cancel the upgrader. Upgrader
 * callbacks arrive on the main looper at internalListener, which redraws the notification and then
 * forwards each call to an optional listener attached through the local binder. When the batch
 * finishes or is cancelled, the listener posts a final non-ongoing notification and stops the
 * service.
 */
package com.ralnobex.wklota.upgrader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Foreground Service wrapper around {@link BatchSuotaUpgrader}.
 *
 * <p>The service automatically:
 * <ul>
 *   <li>Creates a low-importance notification channel (Android 8+)</li>
 *   <li>Posts an ongoing "Upgrading X/N" notification with progress</li>
 *   <li>Auto-stops when the batch finishes or is cancelled</li>
 * </ul>
 *
 * <p>Two ways to use it:
 *
 * <h3>A. Fire-and-forget</h3>
 * <pre>
 *   SuotaUpgradeService.start(ctx, macs, uri, STOP,
 *       "Room A firmware", R.drawable.ic_dfu);
 * </pre>
 *
 * <h3>B. With progress UI</h3>
 * <pre>
 *   ServiceConnection conn = new ServiceConnection() {
 *       public void onServiceConnected(ComponentName n, IBinder b) {
 *           SuotaUpgradeService svc = ((SuotaUpgradeService.LocalBinder) b).getService();
 *           svc.setListener(myListener);  // wire to UI updates
 *       }
 *   };
 *   ctx.bindService(new Intent(ctx, SuotaUpgradeService.class), conn, 0);
 *   SuotaUpgradeService.start(ctx, macs, uri, STOP, "Batch upgrade", 0);
 * </pre>
 */
public class SuotaUpgradeService extends Service {

    // ---- intent / extras --------------------------------------------------
    private static final String ACTION_START = "com.ralnobex.wklota.upgrader.START";
    /**
     * Sent both by the notification's Cancel action and by the static stop() launcher.
     */
    private static final String ACTION_STOP  = "com.ralnobex.wklota.upgrader.STOP";

    /**
     * Extra keys shared by start(), which writes them, and onStartCommand, which reads them back.
     */
    private static final String EXTRA_MACS   = "macs";
    private static final String EXTRA_URI    = "uri";
    private static final String EXTRA_POLICY = "policy";
    private static final String EXTRA_TITLE  = "title";
    private static final String EXTRA_ICON   = "icon";

    private static final String CHANNEL_ID = "suota_upgrade_ch";
    /**
     * One ID is used for the foreground, progress and final notifications, so each post replaces
     * the previous one instead of stacking.
     */
    private static final int    NOTIF_ID   = 20506;

    // ---- binder ----------------------------------------------------------
    /** Local Binder for in-process UI binding. */
    public class LocalBinder extends Binder {
        public SuotaUpgradeService getService() { return SuotaUpgradeService.this; }
    }

    private final IBinder binder = new LocalBinder();

    // ---- state -----------------------------------------------------------
    private BatchSuotaUpgrader upgrader;
    /**
     * These defaults hold until a start intent carries title or icon extras, and they persist for
     * later batches in the same service instance.
     */
    private String             notifTitle = "Firmware Upgrade";
    private int                notifIcon  = android.R.drawable.stat_sys_upload;
    /**
     * Set through setListener and cleared in onDestroy, so it is null-checked before every
     * forward.
     */
    private BatchSuotaUpgrader.Listener externalListener;

    /** Internal listener that updates the notification + forwards to anyone bound. */
    private final BatchSuotaUpgrader.Listener internalListener =
        new BatchSuotaUpgrader.Listener() {
            @Override public void onDeviceUpdate(BatchSuotaUpgrader.DeviceProgress p,
                                                 int idx, int total) {
                // With %.0f the percentage is rounded: progress 42.6 at idx 0 of 3 gives "... 43%
                // (1/3)".
                updateNotification(String.format("Device %s  %.0f%%  (%d/%d)",
                        p.mac, p.progress, idx + 1, total), idx, total);
                // The notification is refreshed first, then the bound UI gets the same call on the
                // main looper.
                if (externalListener != null) externalListener.onDeviceUpdate(p, idx, total);
            }

            // Only forwarded, because the onDeviceUpdate for the failed device has already redrawn
            // the notification.
            @Override public void onDeviceFailed(BatchSuotaUpgrader.DeviceProgress p, int code) {
                if (externalListener != null) externalListener.onDeviceFailed(p, code);
            }

            @Override public void onAllFinished(List<BatchSuotaUpgrader.DeviceProgress> d,
                                                int success, int failed, boolean cancelled) {
                // A batch replaced by a newer start reports here after the newer one began; the
                // service stays up for that one.
                if (upgrader != null && upgrader.isRunning()) return;
                String msg = cancelled
                    ? "Cancelled"
                    : String.format("Done: success %d, failed %d", success, failed);
                // The title counts finished devices against the batch size: 2 successes and 1
                // failure out of 5 under STOP show "title 3/5".
                getSystemService(NotificationManager.class).notify(NOTIF_ID,
                        new NotificationCompat.Builder(SuotaUpgradeService.this, CHANNEL_ID)
                                .setSmallIcon(notifIcon)
                                .setContentTitle(String.format("%s %d/%d", notifTitle,
                                        success + failed, d.size()))
                                .setContentText(msg)
                                .setOngoing(false)
                                .setOnlyAlertOnce(true)
                                .build());
                if (externalListener != null)
                    externalListener.onAllFinished(d, success, failed, cancelled);
                // Passing false leaves the final notification visible after leaving the
                // foreground, and stopSelf then leads to onDestroy.
                stopForeground(false);
                stopSelf();
            }
        };

    // ---- service lifecycle -----------------------------------------------
    @Override public void onCreate() {
        super.onCreate();
        // On Android 8+ the channel has to exist before the first notification, and onCreate runs
        // before the first onStartCommand.
        createChannel();
    }

    @Override public IBinder onBind(Intent intent) { return binder; }

    @Override public void onDestroy() {
        if (upgrader != null && upgrader.isRunning()) upgrader.cancel();
        upgrader      = null;
        externalListener = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return START_NOT_STICKY;
        String action = intent.getAction();

        // If a batch was running, its cancel posts onAllFinished to the main looper, and that
        // callback later posts the non-ongoing "Cancelled" notification under the same ID.
        if (ACTION_STOP.equals(action)) {
            if (upgrader != null) upgrader.cancel();
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        if (ACTION_START.equals(action)) {
            ArrayList<String> macs = intent.getStringArrayListExtra(EXTRA_MACS);
            String uriStr          = intent.getStringExtra(EXTRA_URI);
            String policy          = intent.getStringExtra(EXTRA_POLICY);
            // Without devices or firmware, the service stops before entering the foreground.
            if (macs == null || uriStr == null) {
                stopSelf();
                return START_NOT_STICKY;
            }
            if (intent.hasExtra(EXTRA_TITLE)) notifTitle = intent.getStringExtra(EXTRA_TITLE);
            // A missing icon extra keeps the current icon, because the stored value is also the
            // default.
            if (intent.hasExtra(EXTRA_ICON))  notifIcon  = intent.getIntExtra (EXTRA_ICON, notifIcon);

            // Entered before the upgrader is built so that a start through startForegroundService
            // reaches the foreground promptly.
            startForeground(NOTIF_ID, buildNotification("Starting...", 0, macs.size()));

            // valueOf expects the exact enum constant name, which start() supplies through
            // policy.name().
            BatchSuotaUpgrader.FailurePolicy fp =
                policy == null
                    ? BatchSuotaUpgrader.FailurePolicy.STOP
                    : BatchSuotaUpgrader.FailurePolicy.valueOf(policy);

            // A newer start replaces the batch: the old one is cancelled so its active device
            // disconnects before the new upgrader takes over.
            if (upgrader != null && upgrader.isRunning()) upgrader.cancel();
            upgrader = new BatchSuotaUpgrader.Builder(this)
                .devices(macs)
                .firmware(Uri.parse(uriStr))
                .failurePolicy(fp)
                .listener(internalListener)
                .build();
            // If Bluetooth is missing or off, start() reports a finished batch at once, so the
            // service stops with "Done: success 0, failed 0".
            upgrader.start();
        }
        // Once killed, the service is not recreated, since the batch state lives only in memory.
        return START_NOT_STICKY;
    }

    // ---- public API (in-process) ----------------------------------------

    /** Set / replace the UI listener. Pass {@code null} to detach. */
    public void setListener(BatchSuotaUpgrader.Listener listener) {
        // Only callbacks delivered after this call reach the new listener; earlier results can be
        // read through snapshot().
        this.externalListener = listener;
    }

    /** Snapshot of progress; empty list if no active batch. */
    public List<BatchSuotaUpgrader.DeviceProgress> snapshot() {
        // With no upgrader, a fresh empty list is returned; otherwise this is the upgrader's
        // read-only view, which keeps changing as the batch runs.
        return upgrader == null
            ? new ArrayList<>()
            : upgrader.snapshot();
    }

    // ---- notification helpers --------------------------------------------

    private void createChannel() {
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel(
                    CHANNEL_ID, "Firmware Upgrade",
                    NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(ch);
        }
    }

    private Notification buildNotification(String text, int idx, int total) {
        Intent stopIntent = new Intent(this, SuotaUpgradeService.class).setAction(ACTION_STOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every rebuild reuse one PendingIntent, and
        // FLAG_IMMUTABLE is needed on recent Android versions.
        PendingIntent stopPi = PendingIntent.getService(this, 0, stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder nb = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(notifIcon)
                .setContentTitle(String.format("%s %d/%d", notifTitle, idx, total))
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(0, "Cancel", stopPi);
        return nb.build();
    }

    private void updateNotification(String text, int idx, int total) {
        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.notify(NOTIF_ID, buildNotification(text, idx, total));
    }

    // ---- static convenience launchers ------------------------------------

    /**
     * Start the service for an upgrade batch.
     *
     * @param titleText   notification title prefix, e.g. "Room A firmware"
     * @param iconResId   small icon resource id, or 0 to use the default
     */
    public static void start(Context ctx,
                             List<String> macs,
                             Uri firmwareUri,
                             BatchSuotaUpgrader.FailurePolicy policy,
                             String titleText,
                             int iconResId) {
        // The MACs are copied into an ArrayList because the string-list extra needs one, and the
        // URI and policy travel as strings parsed back in onStartCommand.
        Intent i = new Intent(ctx, SuotaUpgradeService.class)
                .setAction(ACTION_START)
                .putStringArrayListExtra(EXTRA_MACS, new ArrayList<>(macs))
                .putExtra(EXTRA_URI,    firmwareUri.toString())
                .putExtra(EXTRA_POLICY, policy.name());
        // Extras left out here make the service keep its current title and icon.
        if (titleText != null) i.putExtra(EXTRA_TITLE, titleText);
        if (iconResId != 0)    i.putExtra(EXTRA_ICON,  iconResId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This obliges the service to call startForeground, which the ACTION_START branch
            // does.
            ctx.startForegroundService(i);
        } else {
            ctx.startService(i);
        }
    }

    /** Stop/cancel any running upgrade. */
    public static void stop(Context ctx) {
        // If the service is not running, this creates it just long enough to run the stop branch
        // and stop itself.
        ctx.startService(new Intent(ctx, SuotaUpgradeService.class).setAction(ACTION_STOP));
    }
}
