/*
 * Builds the about screen: it shows the app label and icon read at runtime from the package
 * manager, and it sends the privacy and terms rows to a router web page with a title, a url and a
 * PDF asset name. On every resume it rewrites the version row from the installed versionName and
 * the update info cached in UpdateHelper. When nothing is cached, it starts one refresh in
 * lifecycleScope and redraws the row afterwards, but only if the activity is still alive. The
 * version row reacts to taps only while the cached info has a severity other than NONE; a tap then
 * shows the update dialog.
 */
package com.oblanex.ai.profile.ui.about

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.theme.ThemedActivity
import com.aleyn.router.LRouter
import com.oblanex.app.R
import databinding.AboutBinding
import kotlinx.coroutines.launch
import app.profile.UpdateSeverity
import app.profile2.UpdateHelper

// 关于页：app 图标 + 应用名、一行版本信息、隐私政策与使用条款入口。
class AboutActivity : ThemedActivity() {

    companion object {
        /**
         * Builds a router request for "/profile/web", adds the three values as string extras under
         * web_title, web_url and web_pdf_asset, and navigates. Because it sits in the companion
         * object, it can be called without an activity instance.
         */
        fun openWebPage(title: String, url: String, pdfAsset: String) {
            LRouter.build("/profile/web").apply {
                withString("web_title", title)
                withString("web_url", url)
                withString("web_pdf_asset", pdfAsset)
            }.navigation()
        }
    }

    /**
     * Assigned in onCreate before any listener or onResume can read it.
     */
    private lateinit var binding: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }

        // 显示当前 app 的名称与图标(运行时读取)
        val pm = packageManager
        binding.appName.text = applicationInfo.loadLabel(pm)
        // A failed icon lookup only logs a warning, and the layout's own image stays in place.
        try {
            binding.icon.setImageDrawable(pm.getApplicationIcon(packageName))
        } catch (e: Exception) {
            Log.w("AboutActivity", "load app icon failed", e)
        }

        binding.rowPrivacy.setOnClickListener {
            openWebPage(
                title = getString(R.string.profile_privacy_policy),
                url = "",
                pdfAsset = ProfileConfig.PRIVACY_ASSET
            )
        }
        binding.rowTerms.setOnClickListener {
            openWebPage(
                title = getString(R.string.profile_terms_of_use),
                url = "",
                pdfAsset = ProfileConfig.TERMS_ASSET
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the row picks up cache changes made while the screen was in the
        // background.
        updateVersionInfo()
        // 仅无缓存时后台拉一次, 拉到后刷新
        if (UpdateHelper.cachedInfo == null) {
            lifecycleScope.launch {
                UpdateHelper.refresh(applicationContext)
                // The refresh may suspend past finish(), so this check stops the code from
                // touching the views of a finished or destroyed activity.
                if (!isFinishing && !isDestroyed) updateVersionInfo()
            }
        }
    }

    private fun updateVersionInfo() {
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            Log.w("AboutActivity", "read versionName failed", e)
            null
        }
        binding.versionValue.text = versionName?.takeIf { it.isNotBlank() }?.let { "v$it" } ?: ""

        // 有缓存的更新信息、且需要更新时才显示"可更新"
        val info = UpdateHelper.cachedInfo?.takeIf { it.updateType != UpdateSeverity.NONE }
        val needUpdate = info != null
        binding.versionTag.isVisible = needUpdate
        binding.versionChevron.isVisible = needUpdate
        // Passing null clears a listener left by an earlier call, which matters because this
        // method runs on every resume.
        binding.rowVersion.setOnClickListener(
            if (info != null) View.OnClickListener { UpdateHelper.showUpdateDialog(this, info) } else null
        )
        // Clickable and enabled follow needUpdate, so the row ignores taps when no update is
        // pending.
        binding.rowVersion.isClickable = needUpdate
        binding.rowVersion.isEnabled = needUpdate
    }
}
