/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, then reapplies
 * the theme given by android:theme or the app theme attribute on top of it. The original context
 * comes back unchanged when no overlay is set or when it already carries that overlay.
 */
package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.oblanex.app.R;

import k.c_2;

public final class ThemeOverlayUtils
{
    /**
     * Index 0 is android:theme and index 1 the app theme attribute; android:theme wins when both
     * are set.
     */
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapContextWithOverlay(Context context, AttributeSet as, int horizontalDirection, int verticalDirection)
    {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(as, overlayAttrs, horizontalDirection, verticalDirection);
        // A value of 0 means no overlay resource was given, and the context is then returned as
        // is.
        int overLay = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();

        // 仅当上下文尚未套用同一主题覆盖时才包装
        boolean needsWrap = !(context instanceof k.c_2) || ((k.c_2) context).a != overLay;

        if((overLay != 0) && needsWrap)
        {
            c_2 themedContext = new c_2(context, overLay);
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(as, themeAttrs);
            int resources1 = typedArrayObtainStyledAttributes.getResourceId(0, 0);
            // overLay is reused here for the app theme id, since the overlay id is no longer
            // needed once themedContext exists.
            overLay = typedArrayObtainStyledAttributes.getResourceId(1, 0);
            typedArrayObtainStyledAttributes.recycle();
            int themeId;
            if(resources1 == 0)
            {
                themeId = overLay;
            }
            else
            {
                themeId = resources1;
            }
            if(themeId != 0)
            {
                // Applying with force true lets the view's own theme override attributes set by
                // the overlay.
                themedContext.getTheme().applyStyle(themeId, true);
            }

            return themedContext;
        }

        return context;
    }
}
