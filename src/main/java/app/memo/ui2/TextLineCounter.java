/*
 * Counts how many lines a string wraps to when laid out with Android's StaticLayout, using an
 * anti-aliased paint and the default typeface. The second argument is the text size and the third
 * is the wrap width.
 */
package app.memo.ui2;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextLineCounter implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        float fFloatValue = ((Float) obj2).floatValue();
        float fFloatValue2 = ((Float) obj3).floatValue();
        Intrinsics.checkNotNullParameter(str, "text");
        // Empty text returns 0 without building a layout; null text throws at the check above.
        if (str.length() == 0) {
            return 0;
        }
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(fFloatValue);
        textPaint.setTypeface(Typeface.DEFAULT);
        // The width is truncated to an int and raised to at least 1: 240.9 becomes 240, and 0.4
        // becomes 0 and then 1.
        StaticLayout staticLayoutBuild = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint, Math.max(1, (int) fFloatValue2)).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0f, 1.25f).setIncludePad(false).build();
        Intrinsics.checkNotNullExpressionValue(staticLayoutBuild, "build(...)");
        return Integer.valueOf(staticLayoutBuild.getLineCount());
    }
}
