/*
 * Implements jg.a_2 as one of two no-argument actions chosen by kind: kind 0 sets a state holder
 * to SheetMode.NONE, and any other kind returns the cache directory of a Context after calling
 * mkdirs on it.
 */
package app.memo.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;

public final class CacheDirProvider implements jg.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object contextOrState;

    public CacheDirProvider(int i, Object obj) {
        this.kind = i;
        this.contextOrState = obj;
    }

    @Override // jg.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((s0.s1_2) this.contextOrState).setValue(SheetMode.NONE);
                return vf.s_2.a;
            // Any kind other than 0 lands here, so contextOrState must then be a Context; a wrong
            // type fails with ClassCastException before any directory work.
            default:
                Context context = (Context) this.contextOrState;
                Bitmap.Config[] configs = b7.j_2.a;
                File cacheDir = context.getCacheDir();
                // The directory is returned whether or not mkdirs created anything, since mkdirs
                // also returns false when the directory already exists.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
        }
    }
}
