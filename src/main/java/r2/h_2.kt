/*
 * Picks a platform loader call by the runtime type of the request's font, passing the request's
 * weight and style, and wraps the loaded result with b0_2.a_2.
 */
package r2

/**
 * Resolves the typeface of a request through the platform typeface loader.
 */
class h_2(
    @JvmField val f: i,
    @JvmField val g: y_2,
) : Function1<Function1<*, *>, Any> {

    override fun invoke(block: Function1<*, *>): Any {
        val resolver = f
        val request = g

        val font = request.a
        if (font is l_2) {
            throw NullPointerException()
        }

        val platformFontLoader = resolver.e.a

        val style = request.c
        val weight = request.b
        // A missing font or a d_2 calls the loader's b with weight and style only, an r_2 also
        // passes the font to a, and any other type yields null and so IllegalStateException.
        val result = when {
            font == null || font is d_2 -> {
                b0_2.a_2(platformFontLoader.b(weight, style))
            }

            font is r_2 -> {
                b0_2.a_2(platformFontLoader.a(font, weight, style))
            }

            font is s_2 -> {
                throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface")
            }

            else -> null
        }

        return result ?: throw IllegalStateException("Could not load font")
    }
}
