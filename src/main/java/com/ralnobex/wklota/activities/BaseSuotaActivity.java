package com.ralnobex.wklota.activities;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnobex.wklota.R;
import com.ralnobex.wklota.dialogs.DialogFragmentBuilder;
import com.ralnobex.wklota.dialogs.DialogFragmentManager;
import com.ralnobex.wklota.dialogs.SupportCustomDialogFragment;
import com.ralnobex.wklota.global.SuotaProfile;
import com.ralnobex.wklota.interfaces.IBaseSuota;
import com.ralnobex.wklota.suota.SuotaFile;
import com.ralnobex.wklota.suota.SuotaManager;

/**
 * Base screen for a firmware update run. Subclasses supply the layout, manager, device, file and
 * progress text format, and this class drives the shared views.
 */
public abstract class BaseSuotaActivity extends h.d_2 implements IBaseSuota {

    private static final String TAG = "RunAutoSuotaActivity";

    public enum CurrentlySendingMode {
        ONLY_BLOCK,
        ONLY_CHUNK_OF_TOTAL,
        BOTH_CHUNK_AND_BLOCK
    }

    private SupportCustomDialogFragment customDialogFragment;

    private View initializationLy;
    private View wrapperLy;

    private TextView logcat;
    private TextView progressTv;
    private ProgressBar progressBar;
    private TextView currentlySendingTv;
    private TextView blockSpeedTv;
    private TextView maxBlockSpeedTv;
    private TextView minBlockSpeedTv;
    private TextView avgSpeedTv;

    private Button closeButton;

    /**
     * Set by onSuccess. Once true, a later disconnect no longer closes the screen.
     */
    private boolean suotaFinished;

    /**
     * Function to update progress bar.
     * Detail update progress bar, setting the progress given to progress bar.
     *
     * @param progress Progress.
     */
    private void updateProgressBar(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Function to update progress text.
     * Detail update progress bar text, setting the text to progress bar text.
     *
     * @param progressText The text.
     */
    private void updateProgressTv(String progressText) {
        if (progressTv != null) {
            progressTv.setText(progressText);
        }
    }

    /**
     * Function to append text to logcat.
     *
     * @param text The text needed to be logged.
     */
    @Override
    public void appendToLogcat(String text) {
        if (logcat != null) {
            final Editable editable = logcat.getEditableText();
            // The newline goes only between entries, so the log never starts with a blank line.
            // getEditableText works because onCreate sets the text as EDITABLE.
            if (editable.length() != 0) {
                editable.append("\n"); //new-line without HTML
            }
            editable.append(text);
        }
    }

    /**
     * Function when the device is disconnected.
     * Detail when connection to device broke.
     *
     */
    @Override
    public void deviceDisconnected() {
        Toast.makeText(getApplicationContext(), R.string.suota_disconnected, Toast.LENGTH_SHORT).show();

        // With an error dialog showing, closing is left to that dialog's listener, which finishes
        // the activity.
        if (!suotaFinished && customDialogFragment == null) {
            // Close activity if disconnected
            finish();
        }
    }

    /**
     * Function to display the error dialog
     * Detail dialog text from the error code.
     *
     * @param error The error code.
     */
    @Override
    public void displayErrorDialog(int error) {
        // The message comes from the error-code list and goes to the String overload.
        String dialogText = SuotaProfile.Errors.suotaErrorCodeList.get(error);

        displayErrorDialog(dialogText);
    }

    /**
     * Function when pressed the back button
     * Detail closes the activity.
     *
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }

        initializationLy = findViewById(R.id.suota_initialization);
        wrapperLy = findViewById(R.id.suota_wrapper);

        logcat = findViewById(R.id.suota_logcat);
        progressBar = findViewById(R.id.suota_progress_bar);
        progressTv = findViewById(R.id.suota_progress_bar_text);
        currentlySendingTv = findViewById(R.id.suota_progress_detail);
        blockSpeedTv = findViewById(R.id.suota_block_speed_value);
        maxBlockSpeedTv = findViewById(R.id.suota_max_block_speed_value);
        minBlockSpeedTv = findViewById(R.id.suota_min_block_speed_value);
        avgSpeedTv = findViewById(R.id.suota_avg_speed_value);

        closeButton = findViewById(R.id.suota_close_button);

        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }

        // The wrapper is hidden only when an initialization layout exists to take its place.
        if (initializationLy != null) {
            initializationLy.setVisibility(View.VISIBLE);

            if (wrapperLy != null) {
                wrapperLy.setVisibility(View.GONE);
            }
        }

        if (logcat != null) {
            // EDITABLE is required by appendToLogcat. Without it getEditableText returns null.
            logcat.setText(null, TextView.BufferType.EDITABLE);
            logcat.setMovementMethod(new ScrollingMovementMethod());
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // An open dialog is dismissed, and the manager disconnects every time the activity is
        // destroyed.
        if (customDialogFragment != null) {
            customDialogFragment.dismiss();
        }

        getSuotaManager().disconnect();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, just as back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Function when the suota succeeded.
     * Detail marks the suota as finished.
     *
     * @param blockSpeed    Block speeds.
     * @param chunkSpeed    Chunk speeds.
     */
    @Override
    public void onSuccess(double blockSpeed, double chunkSpeed) {
        suotaFinished = true;
    }

    /**
     * Function when suota is finished.
     * Detail dismisses the open dialog.
     *
     */
    @Override
    public void onSuotaFinished() {
        if (customDialogFragment != null) {
            customDialogFragment.dismiss();
        }
    }

    /**
     * Function when the reboot command was sent.
     * Detail logs it and shows the close button.
     *
     */
    @Override
    public void rebootSent() {
        appendToLogcat(getString(R.string.suota_reboot_sent));

        if (closeButton != null) {
            displayCloseButton();
        }
    }

    /**
     * Function for close button.
     * Detail display close button.
     *
     */
    public void displayCloseButton() {
        if (closeButton != null) {
            closeButton.setOnClickListener(getButtonClickListener());
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Function when suota is started.
     * Hides the initialization layout, shows the progress layout and starts the firmware update.
     *
     */
    @Override
    public void startSuota() {
        // The initialization and progress views are swapped before the manager starts, so progress
        // callbacks land on visible views.
        if (initializationLy != null) {
            initializationLy.setVisibility(View.GONE);
        }

        if (wrapperLy != null) {
            wrapperLy.setVisibility(View.VISIBLE);
        }

        getSuotaManager().startUpdate();
    }

    /**
     * Function to update statistics of currently sending.
     * Detail set the actual value of the progress of update firmware.
     *
     * @param chunk             The current chunk.
     * @param totalChunk        The total chunks.
     * @param chunkSize         The value of chunk while sending.
     * @param block             The current block.
     * @param blockSize         The block size.
     * @param totalBlockSent    The total blocks.
     */
    @Override
    public void updateCurrentlySendingInfo(int chunk, int totalChunk, int chunkSize,
                                           int block, int blockSize, int totalBlockSent) {
        if (currentlySendingTv == null) {
            return;
        }

        // The mode is read on every call. Any mode other than the two single ones uses the
        // combined text.
        if (this.getSendingModeDisplay() == CurrentlySendingMode.ONLY_BLOCK) {
            currentlySendingTv.setText(getString(R.string.suota_sending_block, block, totalBlockSent));

        } else if (this.getSendingModeDisplay() == CurrentlySendingMode.ONLY_CHUNK_OF_TOTAL) {
            currentlySendingTv.setText(getString(R.string.suota_sending_chunk_of_totals, chunk, totalChunk));

        } else {
            // Argument order is chunk, total chunks, block, total blocks, chunk size, which must
            // match the string's placeholders.
            currentlySendingTv.setText(getString(R.string.suota_sending_both, chunk, totalChunk, block, totalBlockSent, chunkSize));
        }
    }

    /**
     * Function to update progress bar.
     * Detail update the actual progression while update firmware.
     *
     * @param progress Progress.
     */
    @Override
    public void updateProgress(float progress) {
        // The cast truncates. 99.9 shows as 99, and the text carries the number alone.
        int progression = (int) progress;

        this.updateProgressBar(progression);
        this.updateProgressTv(String.valueOf(progression));
    }

    /**
     * Function to update speed statistics.
     * Detail update the speed from the block speed(speed of data).
     *
     * @param blockSpeed        Speeds of block.
     * @param maxBlockSpeed     Max value from all block.
     * @param minBlockSpeed     Min value from all block.
     * @param avgSpeed          Average of all block.
     */
    @Override
    public void updateSpeedStatistics(double blockSpeed, double maxBlockSpeed, double minBlockSpeed, double avgSpeed) {
        if (blockSpeedTv != null) {
            // Speeds are truncated to whole bytes per second. 1536.7 shows as "1536 B/s".
            blockSpeedTv.setText((int) blockSpeed + " B/s");
        }

        if (maxBlockSpeedTv != null) {
            maxBlockSpeedTv.setText((int) maxBlockSpeed + " B/s");
        }

        if (minBlockSpeedTv != null) {
            minBlockSpeedTv.setText((int) minBlockSpeed + " B/s");
        }

        if (avgSpeedTv != null) {
            avgSpeedTv.setText((int) avgSpeed + " B/s");
        }
    }

    @Override
    public void displayErrorDialog(String error) {
        // Any earlier dialog is dismissed so only one is referenced at a time.
        if (customDialogFragment != null) {
            customDialogFragment.dismiss();
        }

        customDialogFragment = new DialogFragmentBuilder()
                .setType(504)
                .setTitle(getString(R.string.suota_error_title))
                .setMessage(error)
                .setIconResourceId(R.drawable.suota_ic_error_outline_black_36dp)
                .buildV4();
        DialogFragmentManager.OnResponseListener listener = new DialogFragmentManager.OnResponseListener() {
            @Override
            public void onActionPerformed() {
                Toast.makeText(getApplicationContext(), R.string.suota_disconnected, Toast.LENGTH_SHORT).show();
                BaseSuotaActivity.this.finish();
            }
        };
        // Positive click, dismissal and back all run the same listener, so every way out of the
        // dialog finishes the activity.
        customDialogFragment.setOnPositiveClickListener(listener);
        customDialogFragment.setOnDismissListener(listener);
        customDialogFragment.setOnDialogBackPressedListener(listener);
        customDialogFragment.showDialog(getSupportFragmentManager(), getLifecycle());
    }

    public View.OnClickListener getButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    public ViewGroup getParentViewGroup() {
        return findViewById(R.id.suota_root);
    }

    public Button getCloseButton() {
        return closeButton;
    }

    public TextView getCurrentlySendingTv() {
        return currentlySendingTv;
    }

    public TextView getLogcat() {
        return logcat;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getProgressTv() {
        return progressTv;
    }

    public abstract int getLayout();
    public abstract SuotaManager getSuotaManager();
    public abstract BluetoothDevice getBluetoothDevice();
    public abstract SuotaFile getSuotaFile();
    public abstract CurrentlySendingMode getSendingModeDisplay();
}
