/*
 * LRU cache of bitmaps keyed by Integer, with its capacity counted by each bitmap's size.
 */
package app.web;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache<Integer, Bitmap> {
    public BitmapCache(int i8) {
        super(i8);
    }

    @Override 
    public int sizeOf(Integer num, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "value");
        // Sizing by getByteCount turns the constructor's limit into a byte budget. With a limit of
        // 8388608, one 1048576-byte bitmap uses an eighth of it.
        return bitmap.getByteCount();
    }
}
