package app.ring

/** How one recorded-file transfer ended (RingRecorder). */
enum class Outcome {
    COMPLETED,
    NO_FILE,
    TIMEOUT,
    PROTOCOL_VIOLATION,
    TRUNCATED,
    SEQUENCE_ERROR,
    SINK_UNAVAILABLE,
    WRITE_FAILED,
    PUBLISH_FAILED,
    FAILED_AFTER_OUTPUT,
    DISCONNECTED,
    CANCELLED,
}
