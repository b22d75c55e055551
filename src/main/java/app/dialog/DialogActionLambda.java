package app.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.oblanex.ai.main.ui.MainActivity;

import com.oblanex.app.R;

import databinding.MainBinding;

/**
 * One class serves three actions, chosen by $kind. $target must fit the cast for that kind, or b()
 * throws ClassCastException.
 */
public final class DialogActionLambda implements jg.a_2 {
    public final int $kind;
    public final Object $target;

    public DialogActionLambda(int kind, Object target) {
        this.$kind = kind;
        this.$target = target;
    }

    @Override
    public final Object b() {
        int maxSize;
        int kind = this.$kind;
        Object target = this.$target;
        // Kind 0 calls the target. Kind 1 builds a cache. Every other value, negative included,
        // moves the MainActivity pager.
        switch (kind) {
            case 0:
                ((jg.a_2) target).b();
                return vf.s_2.a;
            case 1:
                Context context = ((l6.e_2.a_2) target).a;
                Bitmap.Config[] configs = b7.j_2.a;
                // Share of app memory for the strong cache: 0.2, or 0.15 on a low-RAM device. An
                // exception keeps 0.2, and a failed lookup keeps 256 MB.
                double percent = 0.2;
                try {
                    Object service = o3.a_2.b_2.b(context, ActivityManager.class);
                    kg.n_2.b(service);
                    if (((ActivityManager) service).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception unused) {
                }
                u6.f_2 weakCache = new u6.f_2();
                if (percent > 0.0) {
                    Bitmap.Config[] configsForSize = b7.j_2.a;
                    int memoryClassMb = 256;
                    try {
                        Object service2 = o3.a_2.b_2.b(context, ActivityManager.class);
                        kg.n_2.b(service2);
                        ActivityManager activityManager = (ActivityManager) service2;
                        // 0x100000: the application's large-heap flag
                        memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0
                                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception unused2) {
                    }
                    double kb = 1024;
                    // The memory class is in megabytes, so this gives bytes. Example: 0.2 × 256 ×
                    // 1024 × 1024 = 53,687,091.
                    maxSize = (int) (percent * memoryClassMb * kb * kb);
                } else {
                    maxSize = 0;
                }
                // Only a positive maxSize gets the size-limited u6.e_2. Both caches share
                // weakCache.
                u6.g_2 strongCache = maxSize > 0 ? new u6.e_2(maxSize, weakCache) : new u6.a_2(weakCache);
                return new u6.d_2(strongCache, weakCache);
            default:
                MainActivity mainActivity = (MainActivity) target;
                MainBinding mainBinding = mainActivity.binding;
                // binding must be set before this runs. When it is null, kg.n_2.i gets "binding"
                // and the method throws.
                if (mainBinding == null) {
                    kg.n_2.i("binding");
                    throw null;
                }
                mainBinding.pager.b(mainActivity.tabIds.indexOf(R.id.mx_tab_memo), false);
                vf.s_2 unit = vf.s_2.a;
                return unit;
        }
    }
}
