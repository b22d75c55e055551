/*
 * Releases an object according to its runtime type: an AutoCloseable is closed, a TypedArray
 * recycled, and a MediaMetadataRetriever or MediaDrm released. An ExecutorService other than the
 * common ForkJoin pool is shut down and waited on. Any other type, or null, throws
 * IllegalArgumentException. AutoCloseable is tested first, so an object that also matches a later
 * type is only closed.
 */
package app.memo3;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser {
    public static void close2(Object obj) throws Exception {
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
        } else if (obj instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) obj;
            if (executor != ForkJoinPool.commonPool()) {
                // Despite its name, this holds whether the executor has terminated, and an
                // executor that is already terminated skips shutdown.
                boolean interrupted = executor.isTerminated();
                if (!interrupted) {
                    executor.shutdown();
                    boolean flag = false;
                    // Waits in one-day slices until termination. The first interrupt calls
                    // shutdownNow, later interrupts just keep waiting, and flag records that an
                    // interrupt happened.
                    while (true) {
                        try {
                            interrupted = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!flag) {
                                flag = true;
                                executor.shutdownNow();
                            }
                        }
                        if (interrupted) {
                            break;
                        }
                    }
                    if (flag) {
                        // Restores the interrupt status that the catch swallowed, so callers still
                        // see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
        } else if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
        } else if (obj instanceof MediaDrm) {
            ((MediaDrm) obj).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
