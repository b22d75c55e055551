// Terms and privacy from the program's start: on LoginWelcomeActivity (the launcher, under
// OblaNexApplication) the terms and privacy links of the terms sentence open /profile/web (WebActivity) with
// web_legal_doc; the reader shows the legal page online (from WebActivity.LEGAL_HOST, a setting: the stand-in backend), and
// offline falls back to the bundled PDF (assets legal/*.pdf).
package account

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.ai.profile.ui.web.WebActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class WelcomeLegalJobTest {
    /** Taps the link labelled [label] in the welcome screen's terms sentence; returns the started intent. */
    private fun tapLink(welcome: LoginWelcomeActivity, label: String): android.content.Intent {
        val text = welcome.findViewById<TextView>(R.id.mx_terms_text)
        val spanned = text.text as Spanned
        val start = spanned.toString().indexOf(label)
        val span = spanned.getSpans(start, start + label.length, ClickableSpan::class.java).single()
        span.onClick(text)
        return AccountTestEnv.nextStarted(welcome)!!
    }

    @Test
    fun termsAndPrivacyLinksOpenTheReader() = AccountTestEnv.withBackend {
        val app = AccountTestEnv.app
        val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()

        val terms = tapLink(welcome, app.getString(R.string.login_welcome_terms_link))
        assertEquals(WebActivity::class.java.name, terms.component!!.className)
        assertEquals("terms", terms.getStringExtra(WebActivity.WEB_LEGAL_DOC))
        val privacy = tapLink(welcome, app.getString(R.string.login_welcome_privacy_link))
        assertEquals("privacy", privacy.getStringExtra(WebActivity.WEB_LEGAL_DOC))

        // Online: the legal page in a WebView, titled after the document.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        fun internet(on: Boolean) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).clearCapabilities(); if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        internet(true)
        val online = Robolectric.buildActivity(WebActivity::class.java, terms).setup().get()
        assertEquals(app.getString(R.string.profile_about_terms), online.findViewById<TextView>(R.id.mx_nav_title).text.toString())
        val url = shadowOf(online.webView as WebView).lastLoadedUrl
        assertTrue(url, url.endsWith("/app/terms"))
        // ... served by the stand-in backend, where the start points the legal host.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }

        // Offline: the bundled PDF instead of the web page.
        internet(false)
        val offline = Robolectric.buildActivity(WebActivity::class.java, privacy).setup().get()
        assertEquals(app.getString(R.string.profile_about_privacy), offline.findViewById<TextView>(R.id.mx_nav_title).text.toString())
        assertEquals(null, offline.webView)
        assertEquals("legal/privacy.pdf", offline.pdfAsset)
        // The bundled asset is copied out for PdfRenderer (whose pages this host does not draw).
        val copy = java.io.File(app.cacheDir, "legal/privacy.pdf")
        AccountTestEnv.pumpUntil { copy.isFile && copy.length() > 0 }
        assertTrue(copy.readBytes().copyOf(5).contentEquals("%PDF-".toByteArray()))
        assertEquals(app.assets.open("legal/privacy.pdf").use { it.readBytes().size }.toLong(), copy.length())
    }
}
