/*
 * Carries the result of one transfer: a required Outcome plus an optional remaining count, a
 * packet count, a timestamp jump, stop and round-trip flags, a fingerprint with its count and a
 * detail text. The constructor swaps in defaults for the arguments flagged in a bitmask. toString
 * puts every field on one line for logs.
 */
package app.ring;

import kotlin.jvm.internal.Intrinsics;

public final class TransferStatus {
    public final Outcome status;
    /**
     * Null when defaulted, so a null here can mean "not reported" rather than zero.
     */
    public final Integer remaining;

    public final boolean stopOk;

    public final int tsJump;

    public final boolean tsRoundTripFail;

    /**
     * -1 when defaulted, as is fpCount.
     */
    public final long fingerprint;

    public final int fpCount;
    public final String detail;
    public final long packets;

    // defaultMask 的各位表示对应参数取默认值
    public TransferStatus(Outcome status, Integer remaining, long packets, int tsJump, boolean stopOk, boolean tsRoundTripFail, String detail, long fingerprint, int fpCount, int defaultMask) {
        // Default bits: 2 remaining, 4 packets, 8 tsJump, 16 stopOk, 32 tsRoundTripFail, 64
        // detail, 128 fingerprint, 256 fpCount. Status has no default. Example: defaultMask = 6 gives
        // remaining null and packets 0.
        packets = (defaultMask & 4) != 0 ? 0L : packets;
        // Defaults are 0 for tsJump, true for stopOk, false for tsRoundTripFail, null for detail
        // and -1 for fingerprint and fpCount; a set bit discards whatever value was passed.
        tsJump = (defaultMask & 8) != 0 ? 0 : tsJump;
        stopOk = (defaultMask & 16) != 0 ? true : stopOk;
        tsRoundTripFail = (defaultMask & 32) != 0 ? false : tsRoundTripFail;
        detail = (defaultMask & 64) != 0 ? null : detail;
        fingerprint = (defaultMask & 128) != 0 ? -1L : fingerprint;
        fpCount = (defaultMask & 256) != 0 ? -1 : fpCount;
        // status has no default bit, so a null status throws here even when defaultMask is set,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(status, "status");
        remaining = (defaultMask & 2) != 0 ? null : remaining;
        this.status = status;
        this.remaining = remaining;
        this.packets = packets;
        this.tsJump = tsJump;
        this.stopOk = stopOk;
        this.tsRoundTripFail = tsRoundTripFail;
        this.detail = detail;
        this.fingerprint = fingerprint;
        this.fpCount = fpCount;
    }

    @Override
    public final String toString() {
        String detailText = this.detail;
        if (detailText == null) {
            detailText = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("status=").append(this.status);
        sb.append(" remaining=").append(this.remaining);
        sb.append(" packets=").append(this.packets);
        sb.append(" tsJump=").append(this.tsJump);
        sb.append(" stopOk=").append(this.stopOk);
        sb.append(" tsRoundTripFail=").append(this.tsRoundTripFail);
        // With default fingerprint values this prints "fp=-1/-1".
        sb.append(" fp=").append(this.fingerprint).append("/").append(this.fpCount);
        // A null detail prints as empty, leaving a trailing space.
        sb.append(" ").append(detailText);
        return sb.toString();
    }
}
