package app.health.sync;

/** A bound ring as the cloud sync sees it: the local device id (MAC as stored) and its normalized ring id. */
public final class CloudRing {
    public final String deviceId;
    public final String ringId;

    public CloudRing(String deviceId, String ringId) {
        this.deviceId = deviceId;
        this.ringId = ringId;
    }

    @Override
    public String toString() {
        return "CloudRing(deviceId=" + deviceId + ", ringId=" + ringId + ")";
    }
}
