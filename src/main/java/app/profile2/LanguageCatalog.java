/*
 * Holds static language data built once at class load: a 13-entry list of locale codes headed by
 * "auto", a 61-entry list of LanguageModel values, and a LinkedHashMap from each model's getCode()
 * to the model. The map is filled in the static initializer by walking the model list, so its
 * iteration order follows that list and it is ready before any field of the class is read.
 */
package app.profile2;

import java.util.LinkedHashMap;
import java.util.List;

import app.profile.LanguageModel;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

public final class LanguageCatalog {

    /**
     * Of these 13 codes, "auto" is the only one not given as the locale string of any entry in
     * languages; the other 12 each appear there exactly as written.
     */
    public static final List<String> localeCodes = CollectionsKt.listOf("auto", "en_US", "es_ES", "pt_BR", "ru_RU", "ja_JP", "ko_KR", "fr_FR", "de_DE", "it_IT", "zh_CN", "zh_TW", "ar_AE");
    /**
     * Each of the 61 entries is built from a native name, an English name, an underscore-separated
     * locale string and false, and all 61 locale strings differ, for example "fil_PH" and "in_ID".
     */
    public static final List<LanguageModel> languages = CollectionsKt.listOf(
            new LanguageModel("Afrikaans", "Afrikaans", "af_ZA", false),
            new LanguageModel("Shqip", "Albanian", "sq_AL", false),
            new LanguageModel("العربية", "Arabic", "ar_AE", false),
            new LanguageModel("Հայերեն", "Armenian", "hy_AM", false),
            new LanguageModel("Azərbaycan", "Azerbaijani", "az_AZ", false),
            new LanguageModel("বাংলা", "Bengali", "bn_BD", false),
            new LanguageModel("Беларуская", "Belarusian", "be_BY", false),
            new LanguageModel("Bosanski", "Bosnian", "bs_BA", false),
            new LanguageModel("Български", "Bulgarian", "bg_BG", false),
            new LanguageModel("မြန်မာဘာသာ", "Burmese", "my_MM", false),
            new LanguageModel("简体中文", "Chinese Simplified", "zh_CN", false),
            new LanguageModel("繁體中文", "Chinese Traditional", "zh_TW", false),
            new LanguageModel("Hrvatski", "Croatian", "hr_HR", false),
            new LanguageModel("Čeština", "Czech", "cs_CZ", false),
            new LanguageModel("Dansk", "Danish", "da_DK", false),
            new LanguageModel("Nederlands", "Dutch", "nl_NL", false),
            new LanguageModel("English", "English", "en_US", false),
            new LanguageModel("Eesti", "Estonian", "et_EE", false),
            new LanguageModel("Filipino", "Filipino", "fil_PH", false),
            new LanguageModel("Suomi", "Finnish", "fi_FI", false),
            new LanguageModel("Français", "French", "fr_FR", false),
            new LanguageModel("ქართული", "Georgian", "ka_GE", false),
            new LanguageModel("Deutsch", "German", "de_DE", false),
            new LanguageModel("Ελληνικά", "Greek", "el_GR", false),
            new LanguageModel("עברית", "Hebrew", "he_IL", false),
            new LanguageModel("हिन्दी", "Hindi", "hi_IN", false),
            new LanguageModel("Magyar", "Hungarian", "hu_HU", false),
            new LanguageModel("Íslenska", "Icelandic", "is_IS", false),
            new LanguageModel("Bahasa Indonesia", "Indonesian", "in_ID", false),
            new LanguageModel("Italiano", "Italian", "it_IT", false),
            new LanguageModel("日本語", "Japanese", "ja_JP", false),
            new LanguageModel("Қазақша", "Kazakh", "kk_KZ", false),
            new LanguageModel("ខ្មែរ", "Khmer", "km_KH", false),
            new LanguageModel("한국어", "Korean", "ko_KR", false),
            new LanguageModel("Кыргызча", "Kyrgyz", "ky_KG", false),
            new LanguageModel("ລາວ", "Lao", "lo_LA", false),
            new LanguageModel("Latviešu", "Latvian", "lv_LV", false),
            new LanguageModel("Lietuvių", "Lithuanian", "lt_LT", false),
            new LanguageModel("Lëtzebuergesch", "Luxembourgish", "lb_LU", false),
            new LanguageModel("Македонски", "Macedonian", "mk_MK", false),
            new LanguageModel("Bahasa Melayu", "Malay", "ms_MY", false),
            new LanguageModel("Malti", "Maltese", "mt_MT", false),
            new LanguageModel("Монгол", "Mongolian", "mn_MN", false),
            new LanguageModel("Norsk", "Norwegian", "nb_NO", false),
            new LanguageModel("فارسی", "Persian", "fa_IR", false),
            new LanguageModel("Polski", "Polish", "pl_PL", false),
            new LanguageModel("Português", "Portuguese", "pt_BR", false),
            new LanguageModel("Română", "Romanian", "ro_RO", false),
            new LanguageModel("Русский", "Russian", "ru_RU", false),
            new LanguageModel("Српски", "Serbian", "sr_RS", false),
            new LanguageModel("Slovenčina", "Slovak", "sk_SK", false),
            new LanguageModel("Slovenščina", "Slovenian", "sl_SI", false),
            new LanguageModel("Español", "Spanish", "es_ES", false),
            new LanguageModel("Svenska", "Swedish", "sv_SE", false),
            new LanguageModel("Тоҷикӣ", "Tajik", "tg_TJ", false),
            new LanguageModel("ไทย", "Thai", "th_TH", false),
            new LanguageModel("Türkçe", "Turkish", "tr_TR", false),
            new LanguageModel("Türkmen", "Turkmen", "tk_TM", false),
            new LanguageModel("Українська", "Ukrainian", "uk_UA", false),
            new LanguageModel("O'zbek", "Uzbek", "uz_UZ", false),
            new LanguageModel("Tiếng Việt", "Vietnamese", "vi_VN", false));

    /**
     * Raw map from getCode() to the LanguageModel itself, iterating in the order of languages.
     */
    public static final LinkedHashMap languagesByCode;

    static {
        // Sizing from the list's size avoids rehashing while filling: collectionSizeOrDefault
        // gives 61 for this list, and mapCapacity turns it into 61 / 0.75 + 1, truncated to 82.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(languages, 10));
        // Floors the capacity at 16; with 82 the floor has no effect, and it only changes lists of
        // 11 or fewer entries, where mapCapacity returns 15 or less.
        int s = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(s);
        for (Object element : languages) {
            Object eObj = (Object) element;
            // If two models returned the same code, the later put would replace the earlier value
            // while keeping the key at its first position.
            map.put(((LanguageModel) eObj).getCode(), eObj);
        }
        // The field is assigned only after the loop has put every entry, so it never refers to a
        // partly filled map.
        languagesByCode = map;
    }
}
