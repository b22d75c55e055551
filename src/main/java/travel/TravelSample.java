/*
 * One timed reading of location, altitude, speed, accuracy, pressure and connectivity, kept as an
 * immutable value that TravelStore writes as one JSON line and reads back. A null field means that
 * reading was absent, and equality and hashing compare every field null-safely.
 */
package travel;

import kotlin.jvm.internal.Intrinsics;

import shared.HashCombiner;

import support.FlagHashing;

public final class TravelSample {
    public final long epochMs;
    public final int tzOffsetMs;
    public final Double lat;
    public final Double lon;
    public final Double altitudeM;
    public final Double speedKmh;
    public final Double accuracyM;
    public final Double pressureHpa;
    /**
     * network and airplane are plain booleans and always serialized, while probeOk is a Boolean
     * whose null means no probe value; TravelStore then omits the pb key.
     */
    public final boolean network;
    public final boolean airplane;
    public final Boolean probeOk;

    /**
     * No field is validated; coordinates and the other readings are stored exactly as passed.
     */
    public TravelSample(long epochMs, int tzOffsetMs, Double lat, Double lon, Double altitudeM, Double speedKmh,
            Double accuracyM, Double pressureHpa, boolean network, boolean airplane, Boolean probeOk) {
        this.epochMs = epochMs;
        this.tzOffsetMs = tzOffsetMs;
        this.lat = lat;
        this.lon = lon;
        this.altitudeM = altitudeM;
        this.speedKmh = speedKmh;
        this.accuracyM = accuracyM;
        this.pressureHpa = pressureHpa;
        this.network = network;
        this.airplane = airplane;
        this.probeOk = probeOk;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelSample)) {
            return false;
        }
        TravelSample travelSample = (TravelSample) other;
        // Intrinsics.areEqual is null-safe: two nulls match, a null and a value do not, and
        // Double.equals treats NaN as equal to NaN but 0.0 and -0.0 as different.
        return this.epochMs == travelSample.epochMs && this.tzOffsetMs == travelSample.tzOffsetMs
                && Intrinsics.areEqual((Object) this.lat, (Object) travelSample.lat)
                && Intrinsics.areEqual((Object) this.lon, (Object) travelSample.lon)
                && Intrinsics.areEqual((Object) this.altitudeM, (Object) travelSample.altitudeM)
                && Intrinsics.areEqual((Object) this.speedKmh, (Object) travelSample.speedKmh)
                && Intrinsics.areEqual((Object) this.accuracyM, (Object) travelSample.accuracyM)
                && Intrinsics.areEqual((Object) this.pressureHpa, (Object) travelSample.pressureHpa)
                && this.network == travelSample.network && this.airplane == travelSample.airplane
                && Intrinsics.areEqual((Object) this.probeOk, (Object) travelSample.probeOk);
    }

    public int hashCode() {
        // The hash starts from epochMs and tzOffsetMs, then for each nullable field adds its hash,
        // or 0 when null, and multiplies by 31 before the next field.
        int combined = HashCombiner.combine(this.tzOffsetMs, Long.hashCode(this.epochMs) * 31, 31);
        Double lat = this.lat;
        int latHash = (combined + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lon = this.lon;
        int lonHash = (latHash + (lon == null ? 0 : lon.hashCode())) * 31;
        Double altitudeM = this.altitudeM;
        int altitudeHash = (lonHash + (altitudeM == null ? 0 : altitudeM.hashCode())) * 31;
        Double speedKmh = this.speedKmh;
        int speedHash = (altitudeHash + (speedKmh == null ? 0 : speedKmh.hashCode())) * 31;
        Double accuracyM = this.accuracyM;
        int accuracyHash = (speedHash + (accuracyM == null ? 0 : accuracyM.hashCode())) * 31;
        Double pressureHpa = this.pressureHpa;
        // network and airplane are folded in after pressure, and probeOk is added last with no
        // final multiply, so a null probeOk adds 0.
        int flagsHash = FlagHashing.combine(FlagHashing.combine(
                (accuracyHash + (pressureHpa == null ? 0 : pressureHpa.hashCode())) * 31, 31, this.network), 31,
                this.airplane);
        Boolean probeOk = this.probeOk;
        return flagsHash + (probeOk != null ? probeOk.hashCode() : 0);
    }

    public String toString() {
        return "TravelSample(epochMs=" + this.epochMs + ", tzOffsetMs=" + this.tzOffsetMs + ", lat=" + this.lat
                + ", lon=" + this.lon + ", altitudeM=" + this.altitudeM + ", speedKmh=" + this.speedKmh
                + ", accuracyM=" + this.accuracyM + ", pressureHpa=" + this.pressureHpa + ", network=" + this.network
                + ", airplane=" + this.airplane + ", probeOk=" + this.probeOk + ")";
    }
}
