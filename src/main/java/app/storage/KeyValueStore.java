/*
 * Interface for keyed writes, with an expiry in seconds on string writes, and for reads by long id
 * with a default.
 */
package app.storage;

public interface KeyValueStore {
    String readString(long id, String defaultValue);

    boolean writeBytes(String key, byte[] bytes);

    void removeKey(String key);

    boolean writeString(String key, String value, int expireSeconds);
}
