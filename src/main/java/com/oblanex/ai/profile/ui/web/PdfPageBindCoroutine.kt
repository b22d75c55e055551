/*
 * Binds one PDF page into a list holder. PdfPageLoadBlock runs bindPage as a suspend block, which
 * fetches the page bitmap from CacheStore off the main thread, drops it if the holder was rebound
 * meanwhile, and sizes the view to targetWidth.
 */
package com.oblanex.ai.profile.ui.web

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import web.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one page as the coroutine block PdfPageAdapter launches per bind. */
class PdfPageLoadBlock(
    private val adapter: PdfPageAdapter,
    private val position: Int,
    private val holder: PdfPageAdapter.PageViewHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.bindPage(position, holder)
}

/**
 * 绑定 PDF 本页：后台取本页位图，按目标宽度等比算出高度后显示。
 */
internal suspend fun PdfPageAdapter.bindPage(position: Int, holder: PdfPageAdapter.PageViewHolder) {
    // A null bitmap from CacheStore leaves the holder untouched.
    val cached = withContext(Dispatchers.Default) { CacheStore.getCacheStore(this@bindPage, position) } ?: return
    // 等待期间该 ViewHolder 可能被复用绑到别页。
    if (holder.bindingAdapterPosition != position) return
    // Height keeps the bitmap's aspect ratio; e.g. targetWidth 1080 with an 800×1200 bitmap gives
    // 1080*1200/800 = 1620.
    val scaledHeight = (targetWidth.toFloat() * cached.height / cached.width).toInt()
    holder.imageView.let { imageView ->
        if (imageView.layoutParams.height != scaledHeight.coerceAtLeast(1)) {
            imageView.layoutParams = imageView.layoutParams.apply { height = scaledHeight.coerceAtLeast(1) }
        }
    }

    holder.imageView.setImageBitmap(cached)
}
