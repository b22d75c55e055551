package app.ring;

/**
 * Holds one frame's seq, flags, offset and payload; the payload array is kept as passed, not
 * copied.
 */
public final class RawFrame {
    public final int flags;
    public final int offset;
    public final byte[] payload;
    public final int seq;

    public RawFrame(int seq, int flags, int offset, byte[] payload) {
        this.seq = seq;
        this.flags = flags;
        this.offset = offset;
        this.payload = payload;
    }
}
