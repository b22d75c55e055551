/*
 * Resolves the app's display language and applies it to contexts. The saved preference wins unless
 * it is "auto"; in that case the in-memory languageOverride is used, and failing that the first
 * system locale. localeToCode and codeToLocale convert between Locale objects and underscore codes
 * such as "fr_FR". wrapContext puts the resolved Locale into a new configuration context and
 * returns it.
 */
package app.cache.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// 应用语言设置与 Locale 转换
public final class LanguageManager {
    /**
     * Volatile, so a value set on one thread is seen by the next resolution on any other thread.
     * Null means there is no override.
     */
    public static volatile String languageOverride;

    public static String getSavedLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String str = context.getSharedPreferences("mx_prefs", 0).getString("app_language", "auto");
        return str == null ? "auto" : str;
    }

    public static String localeToCode(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (language != null) {
            switch (language) {
                case "de": return "de_DE";
                case "fr": return "fr_FR";
                case "es": return "es_ES";
                case "it": return "it_IT";
                case "ja": return "ja_JP";
                case "ko": return "ko_KR";
                case "zh":
                    // Chinese with country HK, MO or TW maps to zh_TW. Any other or empty country
                    // falls through to zh_CN.
                    if (country != null) {
                        int hc = country.hashCode();
                        if (hc != 2307 ? hc != 2466 ? (hc == 2691 && country.equals("TW")) : country.equals("MO") : country.equals("HK")) {
                            return "zh_TW";
                        }
                    }
                    return "zh_CN";
                case "ru": return "ru_RU";
                case "pt": return "pt_BR";
                case "ar": return "ar_AE";
                case "en": return "en_US";
            }
        }
        // Languages outside the table keep their own country, so nl-BE gives "nl_BE". With no
        // country the language is repeated in upper case, so "nl" gives "nl_NL". Languages in the
        // table ignore the country, so pt-PT gives "pt_BR".
        Intrinsics.checkNotNull(country);
        if (country.length() > 0) {
            return language + "_" + country;
        }
        Intrinsics.checkNotNull(language);
        String us = language.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(us, "toUpperCase(...)");
        return language + "_" + us;
    }

    public static String getCurrentLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String code = getSavedLanguage(context);
        if (code.equals("auto")) {
            code = languageOverride;
            if (code == null) {
                code = localeToCode(getSystemLocale());
            }
        }
        return code;
    }

    public static Locale getSystemLocale() {
        Object obj = Resources.getSystem().getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNull(obj);
        return (Locale) obj;
    }

    public static Locale codeToLocale(String str) {
        Intrinsics.checkNotNullParameter(str, "langCode");
        switch (str) {
            case "fr_FR": return Locale.FRANCE;
            case "es_ES": return new Locale("es", "ES");
            case "it_IT": return Locale.ITALY;
            case "de_DE": return Locale.GERMANY;
            case "ja_JP": return Locale.JAPAN;
            case "ko_KR": return Locale.KOREA;
            case "ru_RU": return new Locale("ru", "RU");
            case "pt_BR": return new Locale("pt", "BR");
            case "zh_CN": return Locale.SIMPLIFIED_CHINESE;
            // Arabic gets no country here, yet localeToCode still turns the result back into
            // "ar_AE".
            case "ar_AE": return new Locale("ar");
            case "en_US": return Locale.US;
            case "zh_TW": return Locale.TRADITIONAL_CHINESE;
            default: {
                // Unknown codes are split on underscores. "nl_BE" gives Locale("nl", "BE") and
                // "nl" gives Locale("nl"). Parts beyond the second are ignored, and an empty
                // string ends at Locale.US.
                List split = StringsKt.split(str, new String[]{"_"}, false, 0);
                if (split.size() >= 2) {
                    return new Locale((String) split.get(0), (String) split.get(1));
                }
                if (!split.isEmpty() && ((CharSequence) split.get(0)).length() > 0) {
                    return new Locale((String) split.get(0));
                }
                return Locale.US;
            }
        }
    }

    public static Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String code = getSavedLanguage(context);
        String override = languageOverride;
        // Uses the same precedence as getCurrentLanguage, but the system locale is applied
        // directly instead of passing through a code. An unmapped system region such as en-GB is
        // therefore kept rather than becoming en_US.
        Locale locale = !code.equals("auto") ? codeToLocale(code) : override != null ? codeToLocale(override) : getSystemLocale();
        // Setting the JVM default first makes locale-sensitive formatting elsewhere in the process
        // follow the chosen language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context ctx = context.createConfigurationContext(configuration);
        // Besides returning the new context, this updates the original context's resources in
        // place, so code still holding them also sees the new locale.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        Intrinsics.checkNotNull(ctx);
        return ctx;
    }
}
