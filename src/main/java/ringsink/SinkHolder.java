package ringsink;

import app.storage.FileStore;

/** The same sink as {@link SinkRegistry#current}, held for the ring's live-audio side (its KeyValueStore). */
public final class SinkHolder {
    public static volatile FileStore current;

    private SinkHolder() {
    }
}
