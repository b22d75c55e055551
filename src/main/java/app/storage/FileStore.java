/*
 * Interface only: storage calls taking paths, byte arrays and long keys, with loadString taking a
 * fallback string; it keeps no state of its own.
 */
package app.storage;

public interface FileStore {
    boolean hasKey(long length, String sourceFile);

    void setBounds(int left, int top, int right, int bottom);

    boolean saveBytes(String sourceFile, byte[] bytes);

    void deleteFile(String path);

    String loadString(long length, String fallback);

    void removeFile(String file);

    void clearFolder(String folderPath);
}
