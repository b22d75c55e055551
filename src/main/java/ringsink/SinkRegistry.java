package ringsink;

import app.storage.FileStore;

/** Where the ring's recording transfer finds its sink (set by MemoRecordFragment; read by app.ring.RingRecordingDriver). */
public final class SinkRegistry {
    public static volatile FileStore current;

    private SinkRegistry() {
    }
}
