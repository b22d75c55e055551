/*
 * Static helpers that widen a Serializable int[] or long[] into a long[], plus thin pass-throughs
 * to android.system.Os file-descriptor calls and to MediaMetadataRetriever.setDataSource with a
 * MediaDataSource.
 */
package app.compat;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class LongArrays {
    /**
     * An int[] is copied element by element into a new long[]. A long[] is returned as the same
     * instance, so writes to the result change the caller's array. Null or any other type yields
     * null.
     */
    public static long[] toLongArray(Serializable obj) {
        if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            long[] result = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                result[i] = iArr[i];
            }
            return result;
        }
        if (obj instanceof long[]) {
            return (long[]) obj;
        }
        return null;
    }

    public static final class PosixFiles {
        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * Returns the new file offset that Os.lseek reports for the given whence mode.
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }

    public static final class MediaRetrieverHelper {
        public static void attachDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
            retriever.setDataSource(source);
        }
    }
}
