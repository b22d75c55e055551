/*
 * Implements Releasable and offers two static helpers. setColorMode writes a Configuration's
 * colorMode directly. close releases an AudioProcessor with the same type-by-type order as
 * ResourceCloser.close2, so only processors that also have one of those types are released. Any
 * other processor throws IllegalArgumentException.
 */
package app.memo3;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import lifecycle.Releasable;
import memo.audio.AudioProcessor;

public final class ResourceHelper implements Releasable {

    /**
     * Changes the given Configuration in place and does not check the value.
     */
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void close(AudioProcessor processor) throws Exception {
        if (processor instanceof AutoCloseable) {
            processor.close();
            return;
        }
        if (processor instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) processor;
            if (executorService != ForkJoinPool.commonPool()) {
                // The common ForkJoin pool and executors that have already terminated are left
                // alone.
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Repeats a one-day awaitTermination until it returns true. The first
                    // InterruptedException calls shutdownNow, and interrupted remembers that it
                    // happened.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Sets the interrupt flag again, since the catch above cleared it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (processor instanceof TypedArray) {
            ((TypedArray) processor).recycle();
            return;
        }
        if (processor instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) processor).release();
            return;
        }
        // instanceof is false for null, so a null processor also ends here and throws.
        if (!((Object) processor instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        }
        ((MediaDrm) (Object) processor).release();
    }
}
