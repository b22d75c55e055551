/*
 * Small shared helpers. hashCombine adds a boolean's hash to a value and multiplies the sum, so
 * (10, 31, true) gives (1231 + 10) * 31 = 38471. getFormattedString formats a string resource with
 * the first i arguments and labels a null result with the given string.
 */
package app.cache.activity;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// 哈希计算与格式化字符串资源辅助
public final class ResourceHelper {
    public static int hashCombine(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static String getFormattedString(Object[] objArr, int i, Context context, int i2, String str) {
        String string = context.getString(i2, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }
}
