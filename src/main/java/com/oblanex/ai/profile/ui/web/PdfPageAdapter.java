/*
 * Renders the pages of one PDF into a RecyclerView. Each bind first looks in the bitmap cache and
 * shows a hit at once. On a miss it sizes the view to a placeholder height from aspectRatio and
 * launches a coroutine in the given scope to load the page, keeping that Job on the holder. A
 * holder's job is cancelled when the holder is rebound or recycled. After close(), the cache is
 * emptied, the renderer is closed and the item count drops to zero.
 */
package com.oblanex.ai.profile.ui.web;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import app.web.BitmapCache;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * RecyclerView adapter that renders each PDF page as a Bitmap via PdfRenderer.
 *
 * Memory: rendered bitmaps are kept in an LRU cache sized to 1/4 of the heap.
 */
public final class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.PageViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Volatile so a close() on one thread is seen by readers on other threads; nothing here sets
     * it back to false.
     */
    public volatile boolean closed;
    public final PdfRenderer pdfRenderer;
    public final CoroutineScope scope;
    public final int targetWidth;
    public final float aspectRatio;
    public final Mutex mutex;

    // Clamp targetWidth to [1, 1440] to guard against degenerate or extreme inputs.
    public final int clampedWidth;

    public final BitmapCache bitmapCache;

    public PdfPageAdapter(PdfRenderer pdfRenderer, CoroutineScope scope, int targetWidth, float aspectRatio) {
        this.pdfRenderer = pdfRenderer;
        this.scope = scope;
        this.targetWidth = targetWidth;
        this.aspectRatio = aspectRatio;
        mutex = MutexKt.Mutex(false);
        clampedWidth = RangesKt.coerceIn(targetWidth, 1, 1440);
        // A quarter of the heap limit in bytes, kept within int range; for example, a 512 MiB
        // limit gives 134217728.
        int maxSize = (int) RangesKt.coerceIn(Runtime.getRuntime().maxMemory() / 4, 1L, (long) Integer.MAX_VALUE);
        bitmapCache = new BitmapCache(maxSize);
    }

    /** Call once to free the renderer and bitmap cache. Safe to call multiple times. */
    public final void close() {
        // A repeated call returns here without touching the cache or the renderer again.
        if (closed) {
            return;
        }
        closed = true;
        bitmapCache.evictAll();
        try {
            pdfRenderer.close();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final int getItemCount() {
        if (closed) {
            // Once closed, the list reports no pages, so RecyclerView has no positions left to
            // bind against the closed renderer.
            return 0;
        }
        return pdfRenderer.getPageCount();
    }

    @Override
    public final void onBindViewHolder(PageViewHolder holder, int position) {
        ImageView iv = holder.imageView;

        // Cancel any pending render job for this ViewHolder
        Job previousJob = holder.loadJob;
        if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        holder.loadJob = null;

        Bitmap cached = (Bitmap) bitmapCache.get(position);
        int height = 1;

        // Fast path: bitmap already in cache — bind immediately with correct adaptive height
        if (cached != null) {
            // The height follows the cached bitmap's own ratio in float math, then truncates. For
            // example, targetWidth 1080 with a 540x700 bitmap gives 1400; a result under 1 leaves
            // the height at 1.
            int cachedHeight = (int) ((float) targetWidth * cached.getHeight() / cached.getWidth());
            if (cachedHeight >= 1) {
                height = cachedHeight;
            }
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            // Setting layout params requests a new layout, so it is done only when the height
            // actually changes.
            if (lp.height != height) {
                lp.height = height;
                iv.setLayoutParams(lp);
            }
            iv.setImageBitmap(cached);
            return;
        }

        // Slow path: show aspect-ratio-correct placeholder at the right height to avoid jumps
        int placeholderHeight = (int) (targetWidth * aspectRatio);
        // Clears any page image left from an earlier bind while the new load runs.
        iv.setImageDrawable(null);
        if (placeholderHeight >= 1) {
            height = placeholderHeight;
        }
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            iv.setLayoutParams(lp);
        }

        // Load the page asynchronously in the adapter's scope
        PdfPageLoadBlock loadBlock = new PdfPageLoadBlock(this, position, holder, null);
        // The Job is stored on the holder so that the next bind or recycle of that holder can
        // cancel it.
        holder.loadJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadBlock);
    }

    @Override
    public final PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        // Width fills the parent; the height starts at 1 and is set for each page when it is
        // bound.
        iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageViewHolder(iv);
    }

    @Override
    public final void onViewRecycled(PageViewHolder holder) {
        // Cancels the pending load and removes the image from the view; a bitmap already in the
        // cache stays there.
        Job previousJob = holder.loadJob;
        if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        holder.loadJob = null;
        holder.imageView.setImageDrawable(null);
    }

    public static final class Companion {}

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public Job loadJob;
        public final ImageView imageView;

        public PageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
