/*
 * Builds the account screen mostly in code. It shows a card with a circular avatar on a
 * theme-coloured oval above the login name, and adds a full-width delete button unless the account
 * name is "guest". The name is read synchronously first. A coroutine in lifecycleScope then loads
 * the account and replaces the name and avatar when it gets non-blank values. userName always
 * holds the latest name, so the delete button passes the current value to
 * DeleteAccountWarnActivity as "login_name" when clicked. All sizes are converted from dp with
 * dpToPx.
 */
package com.oblanex.ai.profile.ui.account

import app.cycle.AccountHost
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import color.ColorConverter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.theme.ThemedActivity
import coil.load
import coil.transform.CircleCropTransformation
import com.oblanex.app.R
import databinding.ProfileActivityAccountBinding
import kotlinx.coroutines.launch
import theme.ThemePalettes

// 账号页面：头像 + 昵称卡片，非游客另有删除账号按钮。
class AccountActivity : ThemedActivity() {

    /**
     * Created lazily by AccountRepoFactory and may be null. Every use goes through ?., so a null
     * repository leaves the default name, loads nothing, and keeps the delete button.
     */
    private val accountRepo: AccountHost? by lazy(AccountRepoFactory())

    /**
     * Mutable so that the coroutine can overwrite it; the delete button reads it at click time.
     */
    private var userName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProfileActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 返回
        binding.back.setOnClickListener { finish() }
        // 顶部标题
        binding.navTitle.text = getString(R.string.profile_account)

        // 当前主题色，作头像底色
        val accentColor = ColorConverter.toArgb(ThemePalettes.getBackground(
            getSharedPreferences("mx_prefs", Context.MODE_PRIVATE).getInt("theme_index", 2)
        ).top)

        // 用户名：先同步取一次，后台加载到账号后再更新
        userName = accountRepo?.getLoginName(this).orEmpty()
        // Used only when the synchronous name is blank.
        val defaultName = getString(R.string.profile_account_default_name)

        // 卡片：头像在上、昵称在下，居中展示
        val card = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.drawable.profile_bg_glass_card)
            setPadding(dpToPx(24), dpToPx(28), dpToPx(24), dpToPx(28))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // 头像：先铺默认图 + 主题色底
        val avatar = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.profile_avatar_default)
            // The oval is filled with the theme colour read from "mx_prefs" at "theme_index"
            // (index 2 when absent), and clipToOutline clips the image to that oval.
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(accentColor) }
            clipToOutline = true
            // A 72 dp square; at density 2.0 it is 144 by 144 px.
            layoutParams = dpToPx(72).let { LinearLayout.LayoutParams(it, it) }.apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        card.addView(avatar)
        // 昵称：居中大字，为空时用默认名
        val nameView = TextView(this).apply {
            // ifBlank also covers names that are only whitespace.
            text = userName.ifBlank { defaultName }
            textSize = 24f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(this@AccountActivity, R.color.profile_text))
            setTypeface(typeface, Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dpToPx(14) }
        }
        card.addView(nameView)
        // 后台加载账号信息，更新昵称与头像
        lifecycleScope.launch {
            // Any loading exception becomes null, so the card keeps the synchronous name and the
            // default avatar.
            val account = try {
                accountRepo?.loadAccount(applicationContext)
            } catch (e: Exception) {
                null
            }
            // A blank loaded name is ignored, so it never overwrites a good synchronous one.
            account?.loginName?.takeIf { it.isNotBlank() }?.let {
                userName = it
                nameView.text = it
            }
            // Coil shows the default drawable while loading and on error, and crops the result to
            // a circle.
            account?.avatar?.takeIf { it.isNotBlank() }?.let { url ->
                avatar.load(url) {
                    placeholder(R.drawable.profile_avatar_default)
                    error(R.drawable.profile_avatar_default)
                    transformations(CircleCropTransformation())
                }
            }
        }
        // The card is added before the guest check, so guests see it too.
        binding.content.addView(card)

        // 游客不显示删除账号
        if (accountRepo?.getAccountName(this) == "guest") return

        // 删除账号按钮（占满宽度）
        val deleteBtn = TextView(this).apply {
            text = getString(R.string.profile_delete_account)
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(this@AccountActivity, R.color.profile_update_red))
            setTypeface(typeface, Typeface.BOLD)
            setBackgroundResource(R.drawable.profile_bg_btn_danger_outline)
            setPadding(0, dpToPx(15), 0, dpToPx(15))
            // userName is read at click time, so the extra carries the name from the background
            // load if it has arrived.
            setOnClickListener { startActivity(android.content.Intent(this@AccountActivity, DeleteAccountWarnActivity::class.java).putExtra("login_name", userName)) }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dpToPx(18) }
        }
        binding.content.addView(deleteBtn)
    }

    /**
     * Truncates toward zero: 15 dp at density 2.625 is 39.375, which gives 39 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
