package app.firmware;

public interface FirmwareUpgradeListener {
    void onConnecting();

    /**
     * Receives a reason text and an error code, in the same order as FailedState.
     */
    void onFailed(String str, int i);

    void onDone();

    void onProgress(int i);
}
