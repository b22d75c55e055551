package locale

import android.content.Context

/** Locale helpers for URLs that carry the app language. */
object ListIndex {
    /** BCP 47 tag of the locale the context's resources use (the app language once wrapped). */
    @JvmStatic
    fun localeTag(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()
}
