package app.transport

/** Where a recording transfer writes its frames to the ring (app/ring/RingRecorder). */
fun interface Transport {
    fun write(bytes: ByteArray)
}
