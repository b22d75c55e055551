/*
 * Shows a remote page in a WebView, or a bundled PDF asset rendered page by page in a
 * RecyclerView, chosen from intent extras. onCreate resolves url, asset and title, with explicit
 * extras winning over the legal-doc shortcut, and finishes at once if neither url nor asset is
 * left. The PDF path runs fallBackToPdf, then loadPdfAdapter on the lifecycle scope, then
 * renderPdfPages on IO, which caches the asset as a file, then openPdfAdapter, which opens a
 * PdfRenderer. webView and pdfAdapter are the two owned resources, released in onDestroy, and
 * pdfShown keeps the PDF path from running twice.
 */
package com.oblanex.ai.profile.ui.web

import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.oblanex.app.R
import databinding.WebBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.ListIndex
import app.theme.ThemedActivity
import app.web.WebBackClickListener
import app.web.WebPageClient
import java.io.File

/**
 * 应用内通用浏览 / 阅读页：顶栏（返回 + 标题）+ 网页内容。
 *
 * 在线时用 [WebView] 打开远程页面；断网、只要 PDF 或没有 url 时回退到 [PdfRenderer] 逐页渲染
 * assets 内置 PDF。
 *
 * 靠 intent extra 区分路由：
 *  - 隐私政策 / 用户条款：[WEB_LEGAL_DOC] 取 [WEB_LEGAL_DOC_PRIVACY] / [WEB_LEGAL_DOC_TERMS]，
 *    补对应 url + 本地内置 PDF asset + 标题
 *  - 其他页面：直接传 [WEB_URL] + [WEB_TITLE]，或 [WEB_PDF_ASSET]（可配合 [WEB_PDF_ONLY]）
 */
class WebActivity : ThemedActivity() {

    companion object {
        /** intent extra：网页 url（非空且有网络时走 WebView；否则走 PDF）。 */
        const val WEB_URL = "web_url"

        /** intent extra：页面标题（为空时按法律文档取标题，再不行取应用名）。 */
        const val WEB_TITLE = "web_title"

        /** intent extra：assets 内置 PDF 路径（如 `legal/privacy.pdf`），网页不可用时回退渲染。 */
        const val WEB_PDF_ASSET = "web_pdf_asset"

        /** intent extra：跳过在线页，直接渲染本地 asset。 */
        const val WEB_PDF_ONLY = "web_pdf_only"

        /**
         * intent extra：**内置法律文档**快捷入口值。
         * 命中后补对应的 url / asset / 标题；显式给了 [WEB_URL] / [WEB_PDF_ASSET] / [WEB_TITLE]
         * 则它们优先，本开关仅作兜底默认值。
         */
        const val WEB_LEGAL_DOC = "web_legal_doc"

        /** [WEB_LEGAL_DOC] 值：隐私政策。 */
        const val WEB_LEGAL_DOC_PRIVACY = "privacy"

        /** [WEB_LEGAL_DOC] 值：用户条款。 */
        const val WEB_LEGAL_DOC_TERMS = "terms"

        /** 在线法律页地址前缀，后接语言段与文档路径（设置项）。 */
        @JvmField @Volatile var LEGAL_HOST: String = "https://www.vendor.example/"

        /** 内置 PDF：隐私政策。 */
        private const val ASSET_PRIVACY_EN = "legal/privacy.pdf"

        /** 内置 PDF：用户条款。 */
        private const val ASSET_TERMS_EN = "legal/terms.pdf"
    }

    /**
     * Assigned once in onCreate, and every later view access goes through it.
     */
    private lateinit var binding: WebBinding

    /** 在线页的 [WebView]；与 PDF 回退互斥，回退或销毁时释放。 */
    @JvmField
    var webView: WebView? = null

    /** PDF 回退时的逐页适配器；持有 [PdfRenderer] 句柄，销毁时一并 close。 */
    private var pdfAdapter: PdfPageAdapter? = null

    /** 本次是否已回退到内置 PDF（防止重复切换）。 */
    private var pdfShown = false
    /**
     * Set once in onCreate; empty means there is no PDF to fall back to, so fallBackToPdf returns
     * without changing anything.
     */
    @JvmField
    var pdfAsset: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the required children are then looked up by id and handed to
        // WebBinding.
        val view = layoutInflater.inflate(R.layout.profile_activity_web, null, false)
        // 逐个取必需的子 View，缺失时抛出并带上资源名。
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val back = requireChild<ImageButton>(R.id.mx_back)
        val navTitle = requireChild<TextView>(R.id.mx_nav_title)
        val pdfHost = requireChild<RecyclerView>(R.id.mx_pdf_host)
        val webHost = requireChild<FrameLayout>(R.id.mx_web_host)
        val loading = requireChild<ProgressBar>(R.id.mx_web_loading)
        // The layout root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        binding = WebBinding(root, back, navTitle, pdfHost, webHost, loading)
        setContentView(root)

        // orEmpty sends a missing extra to the else branches below.
        val legalDoc = intent.getStringExtra(WEB_LEGAL_DOC).orEmpty()
        // 显式 URL/PDF 优先；否则由 [WEB_LEGAL_DOC] 快捷入口按本地化兜底解析内置法律文档。
        val url = intent.getStringExtra(WEB_URL)?.takeIf { it.isNotBlank() }
            ?: when (legalDoc) {
                // The url is LEGAL_HOST, then the locale tag, then /app/privacy, with no separator
                // added between host and tag.
                WEB_LEGAL_DOC_PRIVACY -> LEGAL_HOST + ListIndex.localeTag(this) + "/app/privacy"
                WEB_LEGAL_DOC_TERMS -> LEGAL_HOST + ListIndex.localeTag(this) + "/app/terms"
                else -> ""
            }
        // The asset fallback has no locale segment, so each legal doc maps to one fixed asset.
        val asset = intent.getStringExtra(WEB_PDF_ASSET)?.takeIf { it.isNotBlank() }
            ?: when (legalDoc) {
                WEB_LEGAL_DOC_PRIVACY -> ASSET_PRIVACY_EN
                WEB_LEGAL_DOC_TERMS -> ASSET_TERMS_EN
                else -> ""
            }
        pdfAsset = asset
        val pdfOnly = intent.getBooleanExtra(WEB_PDF_ONLY, false)
        // With nothing to show, the activity closes before any listener or view is set up.
        if (url.isBlank() && pdfAsset.isBlank()) {
            finish(); return
        }

        // Title order is WEB_TITLE, then the legal-doc string, then the app label, and a blank
        // extra counts as missing.
        binding.title.text = intent.getStringExtra(WEB_TITLE)?.takeIf { it.isNotBlank() }
            ?: when (legalDoc) {
                WEB_LEGAL_DOC_PRIVACY -> getString(R.string.profile_about_privacy)
                WEB_LEGAL_DOC_TERMS -> getString(R.string.profile_about_terms)
                else -> null
            } ?: applicationInfo.loadLabel(packageManager)
        binding.back.setOnClickListener(WebBackClickListener(this))
        // Back first walks the WebView history; with no WebView (PDF mode) or no history left it
        // finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val wv = webView
                    if (wv != null && wv.canGoBack()) wv.goBack() else finish()
                }
            },
        )

        // 只要 PDF 或没有 url 时直接走 PDF；否则线上网页，断网走 PDF 兜底。
        if (pdfOnly || url.isBlank()) {
            fallBackToPdf()
            return
        }
        val cm = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        // True only when an active network reports internet capability; no active network gives
        // false.
        val hasNetwork = cm?.run {
            activeNetwork?.let { getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } ?: true
        if (!hasNetwork) {
            fallBackToPdf()
            return
        }
        val webView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            webViewClient = WebPageClient(
                this@WebActivity,
            )
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
        }
        // Stored so that onDestroy, the back callback and fallBackToPdf can find and release it.
        this.webView = webView
        binding.webHost.addView(webView)
        webView.loadUrl(url)
    }

    /**
     * The WebView is detached before destroy, and the list's adapter is cleared before the adapter
     * is closed, so no page binds after its PdfRenderer is shut.
     */
    override fun onDestroy() {
        webView?.let {
            binding.webHost.removeView(it)
            it.stopLoading()
            it.destroy()
        }
        webView = null
        binding.pdfHost.adapter = null
        pdfAdapter?.close()
        pdfAdapter = null
        super.onDestroy()
    }

    /** 断网 / 加载失败：释放 WebView，改走内置 PDF。 */
    fun fallBackToPdf() {
        // A repeat call or a blank asset changes nothing.
        if (pdfShown || pdfAsset.isBlank()) return
        pdfShown = true
        webView?.let {
            binding.webHost.removeView(it); it.stopLoading(); it.destroy()
        }
        webView = null
        binding.webHost.visibility = View.GONE
        binding.pdfHost.layoutManager = LinearLayoutManager(this)
        // INVISIBLE, not GONE, keeps the list in layout so it has a measured width by the time
        // loadPdfAdapter reads it.
        binding.pdfHost.visibility = View.INVISIBLE
        setLoading(true)
        // post waits for the next layout pass, and lifecycleScope cancels the load if the activity
        // is destroyed first.
        binding.pdfHost.post { lifecycleScope.launch { loadPdfAdapter(binding.pdfHost) } }
    }

    /** 加载菊花显隐切换，主线程调用。 */
    fun setLoading(show: Boolean) {
        binding.loading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 在后台读取 assets 里的内置 PDF 并建逐页适配器，完成后回到主线程装配翻页列表。
     * 资源缺失 / 渲染失败时列表隐藏而不闪退；等待期间若页面已结束或销毁，则不再绑定 RecyclerView。
     */
    private suspend fun loadPdfAdapter(host: RecyclerView) {
        // 优先取列表内容宽度，尚未测量时退回屏幕宽度。
        val w = host.width - host.paddingLeft - host.paddingRight
        // E.g. width 1080 with 24 px padding on each side gives 1032; a zero or negative result
        // falls back to the screen width.
        val fitWidth = if (w > 0) w else resources.displayMetrics.widthPixels
        // Held outside withContext so the cancellation handler can close an adapter that was built
        // just before the cancel was noticed.
        var rendered: PdfPageAdapter? = null
        val adapter = try {
            withContext(Dispatchers.IO) {
                renderPdfPages(fitWidth).also { rendered = it }
            }
        } catch (e: CancellationException) {
            rendered?.close()
            throw e
        }
        // The spinner is hidden on success and on failure alike.
        setLoading(false)
        // adapter is null when copying or opening failed; the activity check keeps a late result
        // off a finished screen.
        if (adapter == null || isFinishing || isDestroyed) {
            adapter?.close() // 已无人接管，关句柄免泄漏
            host.visibility = View.GONE
            return
        }
        // Ownership passes to the activity here, and onDestroy closes it.
        pdfAdapter = adapter
        host.adapter = adapter
        host.visibility = View.VISIBLE
    }

    /** IO 线程执行：asset → 缓存目录 `legal/` 下同名文件（大小一致则复用）→ [openPdfAdapter]；失败返回 null。 */
    private fun renderPdfPages(targetWidth: Int): PdfPageAdapter? {
        val asset = pdfAsset
        val cache = runCatching {
            val dir = File(cacheDir, "legal").apply { mkdirs() }
            // Only the file name is kept, so legal/privacy.pdf becomes privacy.pdf under the
            // cache's legal folder.
            val out = File(dir, asset.substringAfterLast('/'))
            assets.open(asset).use { input ->
                if (!out.isFile || out.length() != input.available().toLong()) {
                    out.outputStream().use { input.copyTo(it) }
                }
            }
            out
        }.onFailure { Log.w("LegalPdf", "内置 PDF 取用失败：$asset", it) }.getOrNull() ?: return null
        return openPdfAdapter(cache, targetWidth)
    }

    /** 用 [PdfRenderer] 读文件并取首页建 [PdfPagesAdapter]；失败返回 null 并关句柄。 */
    private fun openPdfAdapter(file: File, fitWidth: Int): PdfPageAdapter? {
        var descriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        return try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(descriptor)
            // A zero-page file goes through the catch like any other failure, so the caller just
            // gets null.
            if (renderer.pageCount <= 0) throw IllegalStateException("PDF 零页")
            // 取首页高宽比，用完即关页。
            val pageRatio = renderer.openPage(0).use { it.height.toFloat() / it.width }
            // On success the locals are left open; the adapter holds the renderer, and a
            // PdfRenderer owns the descriptor it was given.
            PdfPageAdapter(renderer, lifecycleScope, fitWidth, pageRatio)
        } catch (e: Throwable) {
            renderer?.close()
            descriptor?.close()
            null
        }
    }
}
