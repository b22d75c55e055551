/*
 * Immutable request body carrying one battery reading for serialization with Gson: level and raw
 * level, two charging flags, BLE name, report time, MAC, firmware version, and an optional wear
 * state with its age. The constructor sets all ten fields once, and only the wear-state age has a
 * getter. The object is therefore read back mostly through Gson and through equals, hashCode and
 * toString, each of which covers every field.
 */
package app.ble;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import t.r0_2;

public final class BatteryReportRequest {
    public static final int $stable = 0;
    @SerializedName("battery")
    private final int battery;
    @SerializedName("batteryRaw")
    private final int batteryRaw;
    @SerializedName("charging")
    private final boolean charging;
    @SerializedName("chargeFull")
    private final boolean chargeFull;

    @SerializedName("bleName")
    private final String bleName;
    @SerializedName("reportedAt")
    private final long reportedAt;
    @SerializedName("mac")
    private final String mac;

    @SerializedName("firmwareVersion")
    private final String firmwareVersion;

    /**
     * wearState and wearStateAgeSeconds are boxed so they can be null, and with Gson's default
     * settings a null field is left out of the JSON rather than written as null.
     */
    @SerializedName("wearState")
    private final Integer wearState;

    @SerializedName("wearStateAgeSeconds")
    private final Long wearStateAgeSeconds;

    /**
     * Parameters come in a different order from the field declarations, with mac first; keep to
     * it, since battery and batteryRaw are both int and a swapped call still compiles.
     */
    public BatteryReportRequest(String mac, int battery, int batteryRaw, boolean charging, boolean chargeFull, String bleName, long reportedAt, String firmwareVersion, Integer wearState, Long wearStateAgeSeconds) {
        this.mac = mac;
        this.battery = battery;
        this.batteryRaw = batteryRaw;
        this.charging = charging;
        this.chargeFull = chargeFull;
        this.bleName = bleName;
        this.reportedAt = reportedAt;
        this.firmwareVersion = firmwareVersion;
        this.wearState = wearState;
        this.wearStateAgeSeconds = wearStateAgeSeconds;
    }

    public final Long getWearStateAgeSeconds() {
        return this.wearStateAgeSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryReportRequest)) {
            return false;
        }
        BatteryReportRequest batteryReportRequest = (BatteryReportRequest) other;
        // Primitives are compared with != and references through Intrinsics.areEqual, which counts
        // two nulls as equal, so two requests without wear data match when every other field does.
        if (!Intrinsics.areEqual(this.mac, batteryReportRequest.mac) || this.battery != batteryReportRequest.battery || this.batteryRaw != batteryReportRequest.batteryRaw || this.charging != batteryReportRequest.charging || this.chargeFull != batteryReportRequest.chargeFull || !Intrinsics.areEqual(this.bleName, batteryReportRequest.bleName) || this.reportedAt != batteryReportRequest.reportedAt || !Intrinsics.areEqual(this.firmwareVersion, batteryReportRequest.firmwareVersion) || !Intrinsics.areEqual(this.wearState, batteryReportRequest.wearState) || !Intrinsics.areEqual(this.wearStateAgeSeconds, batteryReportRequest.wearStateAgeSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mac is hashed with no null check, unlike the other four reference fields, so hashCode
        // needs a non-null mac; the remaining fields are folded in one at a time with the
        // multiplier 31.
        int flagsHash = (((r0_2.a(this.batteryRaw, r0_2.a(this.battery, this.mac.hashCode() * 31, 31), 31) + Boolean.hashCode(this.charging)) * 31) + Boolean.hashCode(this.chargeFull)) * 31;
        String bleName = this.bleName;
        int reportedAtHash = (((flagsHash + (bleName == null ? 0 : bleName.hashCode())) * 31) + Long.hashCode(this.reportedAt)) * 31;
        String firmwareVersion = this.firmwareVersion;
        // A null field adds 0 before the multiply, so when firmwareVersion, wearState and
        // wearStateAgeSeconds are all null the result is reportedAtHash * 31 * 31, that is
        // reportedAtHash * 961, wrapped to int.
        int firmwareHash = (reportedAtHash + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        Integer wearState = this.wearState;
        int wearStateHash = (firmwareHash + (wearState == null ? 0 : wearState.hashCode())) * 31;
        Long wearStateAgeSeconds = this.wearStateAgeSeconds;
        return wearStateHash + (wearStateAgeSeconds != null ? wearStateAgeSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String mac = this.mac;
        int battery = this.battery;
        int batteryRaw = this.batteryRaw;
        boolean charging = this.charging;
        boolean chargeFull = this.chargeFull;
        String bleName = this.bleName;
        long reportedAt = this.reportedAt;
        String firmwareVersion = this.firmwareVersion;
        Integer wearState = this.wearState;
        Long wearStateAgeSeconds = this.wearStateAgeSeconds;
        // Fields print in constructor order as name=value pairs, and a null reference is appended
        // as the text null, as in wearState=null.
        StringBuilder builder = new StringBuilder("BatteryReportRequest(mac=").append(mac).append(", battery=").append(battery).append(", batteryRaw=");
        builder.append(batteryRaw);
        builder.append(", charging=");
        builder.append(charging);
        builder.append(", chargeFull=");
        builder.append(chargeFull);
        builder.append(", bleName=");
        builder.append(bleName);
        builder.append(", reportedAt=");
        builder.append(reportedAt);
        builder.append(", firmwareVersion=");
        builder.append(firmwareVersion);
        builder.append(", wearState=");
        builder.append(wearState);
        builder.append(", wearStateAgeSeconds=");
        builder.append(wearStateAgeSeconds);
        builder.append(")");
        return builder.toString();
    }
}
