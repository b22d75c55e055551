/*
 * Sets a span over a spannable range, using a typeface resolved through the resolver owner's cache
 * from a TypefaceCache's family, weight, width and italic values. Results that are not final are
 * wrapped in a TypefaceLoadState, linked to the owner's previous lastLoad and stored as the new
 * lastLoad.
 */
package spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import app.ui.font.FontLoadResult
import app.ui.font.TextWeight
import app.ui.text.platform.TypefaceLoadState
import app.ui.text.span.TypefaceSpan
import app.ui.text.style.TypefaceCache

class TypefaceSpanApplier(
    val spannable: Spannable,
    val resolver: TypefaceResolver
) : (TypefaceCache, Int, Int) -> Unit {
    override fun invoke(cache: TypefaceCache, start: Int, end: Int) {
        val family = cache.family
        // Missing weight, width or italic fall back to TextWeight.DEFAULT, 0 and 1.
        val weight = cache.weight ?: TextWeight.DEFAULT
        val width = cache.width?.value ?: 0
        val italic = cache.italic?.value ?: 1
        val result = resolver.owner.cache.resolve(family, weight, width, italic)
        val typeface = if (result is FontLoadResult.TypefaceResult) {
            result.typeface as Typeface
        } else {
            // Non-final results are chained onto the owner's load state list.
            val state = TypefaceLoadState(result, resolver.owner.lastLoad).also {
                resolver.owner.lastLoad = it
            }
            state.value as Typeface
        }
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at start or end is not covered by the span.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
