package app.ring

/** [TransferStatus] with the defaults its Java constructor's mask stands for (Kotlin callers use names). */
internal fun transferStatus(
    status: Outcome,
    remaining: Int? = null,
    packets: Long = 0L,
    tsJump: Int = 0,
    stopOk: Boolean = true,
    tsRoundTripFail: Boolean = false,
    detail: String? = null,
    fingerprint: Long = -1L,
    fpCount: Int = -1,
): TransferStatus = TransferStatus(status, remaining, packets, tsJump, stopOk, tsRoundTripFail, detail, fingerprint, fpCount, 0)
