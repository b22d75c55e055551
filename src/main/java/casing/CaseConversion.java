package casing;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** R8 outline: the checked `text.uppercase(locale)` of a Kotlin caller. */
public final class CaseConversion {
    private CaseConversion() {
    }

    public static String upperCase(Locale checked, String checkedName, String text, Locale locale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(checked, checkedName);
        String result = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }
}
