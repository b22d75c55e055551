/*
 * Callbacks an upgrade run reports through: connecting, percent progress, failure, completion.
 */
package app.firmware;

public interface FirmwareUpgradeListener {
    void onConnecting();

    void onFailed(String reason, int errorCode);

    void onDone();

    void onProgress(int percent);
}
