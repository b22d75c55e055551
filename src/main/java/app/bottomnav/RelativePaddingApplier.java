/*
 * Window insets callback that adds inset amounts to a padding record and applies the result with
 * setPaddingRelative. insets.a() goes to padding.d, which becomes the bottom padding. insets.b()
 * and insets.c() go to start and end, swapped when the layout direction is 1 (RTL). The insets are
 * returned unchanged.
 */
package app.bottomnav;

import app.view.walk.d1_2;
import app.view.walk.i0_2;
import app.view.walk.t0_2;

import android.view.View;

import g9.p_2;

import java.util.WeakHashMap;

public final class RelativePaddingApplier implements p_2.b_2
{
    @Override
    public final d1_2 a(View view, d1_2 insets, p_2.c_2 padding)
    {
        padding.d += insets.a();
        // 读取 i0_2.a 会触发其类初始化
        WeakHashMap<View, t0_2> viewMap = i0_2.a;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.b();
        int right = insets.c();
        int startInset = isRtl ? right : left;
        padding.a += startInset;
        int endInset = isRtl ? left : right;
        padding.c += endInset;
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return insets;
    }
}
