package com.oblanex.ai.login.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.aleyn.router.LRouter
import com.oblanex.app.R
import app.auth.BorderUtils
import app.auth.GoogleReachabilityCache
import app.auth.GoogleSignInAvailability
import app.auth.LoginFlow
import app.auth.LoginFlow.FinishableScreen
import app.auth.ValueSupplier
import app.actions.ActivityClickListener
import app.actions.ClickActionListener
import app.actions.FinishClickListener
import app.cycle.ProfileChangeListener
import auth.AuthRepository
import app.auth.GoogleSignInHelper
import app.login.LinkTapMovementMethod
import app.login.LoginActionClickListener
import app.login.LoginWelcomeClickAction
import app.login.OpenPrivacyAction
import app.login.SessionStoreProvider
import app.login.SsoResultHandler
import app.login.ssoSetupCoroutine
import app.login.WelcomeLaunchClickListener
import app.theme.ThemedActivity
import kotlinx.coroutines.launch
import sso.SsoAuthorizeContract
import sso.SsoTarget
import ui.binding.LoginWelcomeBinding

class LoginWelcomeActivity : ThemedActivity(), FinishableScreen {

    lateinit var binding: LoginWelcomeBinding
    @JvmField
    var loginInProgress: Boolean = false
    val stateHolder = AuthRepository()
    val googleSignInHelper: GoogleSignInHelper by lazy(SessionStoreProvider())
    // When launched from MetaX account switching, we must not auto-forward based on an old token.
    var switchAccount: Boolean = false

    // Launcher for the SSO authorization flow, registered at construction time.
    @JvmField
    val loginLauncher: ActivityResultLauncher<SsoTarget> =
        registerForActivityResult(SsoAuthorizeContract(), SsoResultHandler(this))

    companion object {
        // Colors the first occurrence of label in spannable and makes it clickable.
        @JvmStatic
        fun linkify(spannable: SpannableString, label: String, color: Int, onClick: () -> Unit) {
            // Only the first match is styled. A label missing from the text leaves the spannable
            // unchanged.
            val start = spannable.toString().indexOf(label)
            if (start < 0) {
                return
            }
            // For example, a label of length 5 found at 10 gives spans over [10, 15).
            val end = label.length + start
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                // This overrides the default link look, dropping the underline and any background
                // highlight so the link shows only the accent colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = color
                    ds.bgColor = 0
                }

                override fun onClick(widget: View) {
                    onClick()
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        switchAccount = intent.getBooleanExtra("switch_account", false)
        // A switch-account launch sets the shared finishStack flag here; onDestroy clears it only
        // when this activity is really finishing, so a recreation keeps it set.
        LoginFlow.finishStack = switchAccount

        // Auto-login: unless switching accounts, go straight to home when a cached or stored token exists.
        if (!switchAccount) {
            // An empty in-memory cache falls back to the token kept in secure_prefs. That value
            // may be null, so the cache is checked again below.
            if (BorderUtils.getCachedToken().isNullOrEmpty()) {
                BorderUtils.setCachedToken(
                    applicationContext.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
                        .getString("token", null)
                )
            }
            if (!BorderUtils.getCachedToken().isNullOrEmpty()) {
                LRouter.build("/main/home").navigation(null)
                finish()
                // Calling finish() here skips onResume, and returning leaves binding
                // uninitialised, so nothing below may run on this path.
                return   // Skip UI inflation when auto-logging in
            }
        }
        binding = LoginWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ── Build terms + privacy links
        val termsLabel = getString(R.string.login_welcome_terms_link)
        val privacyLabel = getString(R.string.login_welcome_privacy_link)
        val fullText = getString(R.string.login_welcome_terms, termsLabel, privacyLabel)

        val tv = android.util.TypedValue()
        // resolveRefs is true, so references are followed and data holds the final value.
        theme.resolveAttribute(R.attr.mxAccentDark, tv, true)
        val accentColor = tv.data

        val spannable = SpannableString(fullText)
        linkify(spannable, termsLabel, accentColor, LoginWelcomeClickAction(0, this))
        linkify(spannable, privacyLabel, accentColor, OpenPrivacyAction(this))

        binding.mxTermsText.text = spannable
        // Drop the platform tint on the checkbox
        binding.mxTermsCheck.buttonTintList = null
        // ClickableSpan only receives taps when the TextView has a movement method that dispatches
        // them.
        binding.mxTermsText.movementMethod = LinkTapMovementMethod(ValueSupplier(1, this))
        // The checkbox is announced with the full terms sentence, since its own label is the
        // separate text view.
        binding.mxTermsCheck.contentDescription = fullText

        // ── Google login is only offered while it is available
        if (GoogleSignInAvailability.available.value) {
            binding.mxLoginGoogle.setOnClickListener(WelcomeLaunchClickListener(this))
        } else {
            binding.mxLoginGoogle.visibility = View.GONE
        }
        lifecycleScope.launch { ssoSetupCoroutine(this@LoginWelcomeActivity) }
        binding.mxLoginAccount.setOnClickListener(ActivityClickListener(this, 1))
        binding.mxLoginGuest.setOnClickListener(LoginActionClickListener(this))
        binding.mxLoginMetasire.visibility = View.GONE
        if (GoogleReachabilityCache.isReachableCached(this)) {
            lifecycleScope.launch {
                // Offer the RalnoBex sign-in row once the account bridge is present
                binding.mxLoginMetasire.visibility = View.VISIBLE
            }
        }

        // WeChat row is shown dimmed
        binding.mxLoginWechat.alpha = 0.4f
        binding.mxLoginWechat.setOnClickListener(ClickActionListener(this, 1))

        if (switchAccount) {
            // When switching accounts, show a back button so the user can escape.
            binding.mxBack.visibility = View.VISIBLE
            binding.mxBack.setOnClickListener(FinishClickListener(this, 1))
            // Hide the guest option while switching accounts.
            binding.mxLoginGuest.visibility = View.GONE
            // Let the account button fill the row
            (binding.mxLoginAccount.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
                it.marginEnd = 0
                binding.mxLoginAccount.layoutParams = it
            }
        } else {
            // Notify the registered listener, if any.
            LRouter.getByJava(ProfileChangeListener::class.java)?.onProfileChanged(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a switch-account launch that is really finishing clears the flag.
        if (switchAccount && isFinishing) {
            LoginFlow.finishStack = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Unless switching accounts, forward to home once a token is available.
        if (!switchAccount) {
            if (BorderUtils.getCachedToken().isNullOrEmpty()) {
                BorderUtils.setCachedToken(
                    applicationContext.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
                        .getString("token", null)
                )
            }
            // This repeats the onCreate check so that a token stored after creation, while this
            // screen was paused, still forwards to home.
            if (!BorderUtils.getCachedToken().isNullOrEmpty()) {
                LRouter.build("/main/home").navigation(null)
                finish()
            }
        }
    }

    /**
     * The action runs only when the terms box is ticked. This needs binding, so it is valid only
     * after the UI was inflated.
     */
    fun checkTermsThen(action: () -> Unit) {
        if (binding.mxTermsCheck.isChecked) {
            action()
        } else {
            // Shake the terms row to grab eye
            val shake = android.view.animation.TranslateAnimation(0f, 6f * resources.displayMetrics.density, 0f, 0f).apply {
                duration = 420L
                interpolator = android.view.animation.CycleInterpolator(3f)
            }
            binding.mxTermsRow.startAnimation(shake)
            // Show a Toast telling them they need to agree first
            showToast(getString(R.string.login_terms_required))
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
