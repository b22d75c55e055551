package web

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import com.oblanex.ai.profile.ui.web.PdfPageAdapter
import kotlinx.coroutines.sync.withLock

/** Page bitmaps of a PdfPageAdapter: served from its cache, else rendered under its mutex. */
object CacheStore {
    @JvmStatic
    suspend fun getCacheStore(adapter: PdfPageAdapter, position: Int): Bitmap? = adapter.mutex.withLock {
        if (adapter.closed) return@withLock null
        adapter.bitmapCache.get(position)?.let { return@withLock it }
        adapter.pdfRenderer.openPage(position).use { page ->
            val width = adapter.clampedWidth
            val height = (width.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            adapter.bitmapCache.put(position, bitmap)
            bitmap
        }
    }
}
