package app.features;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UpperCaseUtils {
    // Checks the locale, then upper-cases the value and checks the result.
    public static String toUpper(Locale locale, String localeName, String value, Locale targetLocale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        // The case mapping follows targetLocale, and the result can change length, e.g. German ß
        // becomes SS.
        String upperCase = value.toUpperCase(targetLocale);
        Intrinsics.checkNotNullExpressionValue(upperCase, resultName);
        return upperCase;
    }
}
