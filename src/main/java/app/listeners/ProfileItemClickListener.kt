/*
 * Handles a click on one profile settings row by switching on its key: most keys open an LRouter
 * route, shop runs a shop task, and unknown keys show a coming-soon toast. The theme key builds a
 * bottom sheet in code, reading the saved theme index, laying out the available themes two per row
 * as preview cards, and marking the saved one with a tinted background, outline and check badge.
 * Each card gets a ThemeApplier that is built with its theme index, the dialog and the fragment,
 * and is invoked when the card is tapped.
 */
package app.listeners

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.profile.ProfileHome
import app.profile.SettingItem
import theme.ThemeOptions
import theme.ThemePalettes
import com.aleyn.router.LRouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblanex.app.R

internal class ProfileItemClickListener(
    private val fragment: ProfileHomeFragment,
    private val settingKeyProvider: SettingItem,
    private val itemsProvider: ProfileHome,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val key = settingKeyProvider.key
        val themes = itemsProvider.themes
        // Any key not matched below, including an empty one, falls through to the coming-soon
        // toast.
        when (key) {
            "personal" -> {
                // Guests go to login with switch_account set, while signed-in users open profile
                // setup with settings_mode set.
                if (fragment.isGuest()) {
                    val request = LRouter.build("/login/login")
                    request.extras.putBoolean("switch_account", true)
                    request.navigation()
                } else {
                    val request = LRouter.build("/profile/setup")
                    request.extras.putBoolean("settings_mode", true)
                    request.navigation()
                }
            }
            "language" -> LRouter.build("/profile/language").navigation()
            "theme" -> {
                val ctx = fragment.requireContext()
                // 主题选择底部弹窗：每行两张主题卡片，选中卡片带描边与勾；"完成"关闭弹窗。
                val sheetView = fragment.layoutInflater.inflate(R.layout.profile_sheet_theme, null, false)
                // A fresh sheet is inflated on every click, so rows added to this container never
                // pile up across openings; a missing required view fails fast with the resource
                // name in the message.
                val container = ViewBindings.findChildViewById<LinearLayout>(sheetView, R.id.mx_theme_container)
                    ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(R.id.mx_theme_container))
                val doneView = ViewBindings.findChildViewById<android.widget.TextView>(sheetView, R.id.mx_theme_done)
                    ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(R.id.mx_theme_done))
                val dialog = BottomSheetDialog(ctx)
                // Done only dismisses the sheet; it does not apply a theme.
                doneView.setOnClickListener { dialog.dismiss() }
                // This saved index marks the selected card; with nothing saved it is 2, which
                // compares against the indices kept below.
                val currentIndex = ctx.getSharedPreferences("mx_prefs", Context.MODE_PRIVATE)
                    .getInt("theme_index", 2)
                // 「完成」文字按当前主题索引取色；背景 = 当前主题的 mxAccentSoft。
                doneView.setTextColor(ThemePalettes.getAccentDarkArgb(currentIndex))
                // A 999 corner radius rounds the ends fully for any ordinary button height, giving
                // a pill shape.
                doneView.background = GradientDrawable().apply {
                    cornerRadius = 999f
                    val typedValue = TypedValue()
                    // The attribute is resolved against the done view's own theme with references
                    // followed, and the resulting data is used directly as the fill color.
                    doneView.context.theme.resolveAttribute(R.attr.mxAccentSoft, typedValue, true)
                    setColor(typedValue.data)
                }
                // Indices are taken in the order ThemeOptions gives them, and getOrNull drops any
                // with no entry in themes; for example, with 5 themes an index of 7 is skipped.
                // Each pair keeps the real index so selection and saving match the stored value.
                val unusedThemes = ThemeOptions.purpleFirstIndices
                    .mapNotNull { index -> themes.getOrNull(index)?.let { theme -> index to theme } }
                // chunked(2) turns 5 themes into rows of 2, 2 and 1.
                unusedThemes.chunked(2).forEach { rowThemes ->
                    val row = LinearLayout(ctx).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply { topMargin = fragment.dp(12) }
                    }
                    rowThemes.forEachIndexed { columnIndex, (optionIndex, option) ->
                        val selected = optionIndex == currentIndex
                        val onSelect = ThemeApplier(ctx, optionIndex, dialog, fragment)
                        // 选中：卡片底色混入主题色并以主题色描边。
                        val cardBg = if (selected) {
                            ProfileHomeFragment.blendColor(option.color, ContextCompat.getColor(ctx, R.color.profile_card_base), 0.12156863f)
                        } else {
                            ContextCompat.getColor(ctx, R.color.profile_surface_choice)
                        }
                        val card = LinearLayout(ctx).apply {
                            orientation = LinearLayout.VERTICAL
                            setPadding(fragment.dp(10), fragment.dp(10), fragment.dp(10), fragment.dp(12))
                            // Clipping is turned off here and on the preview frame below, so the
                            // check badge pushed 2dp past the preview's top-end corner still draws
                            // over the card's padding.
                            clipChildren = false
                            clipToPadding = false
                            background = GradientDrawable().apply {
                                cornerRadius = fragment.dp(18).toFloat()
                                setColor(cardBg)
                                if (selected) setStroke(fragment.dp(2), option.color)
                            }
                            // Tapping anywhere on the card invokes that card's ThemeApplier.
                            setOnClickListener { onSelect() }
                        }
                        // Only the theme keyed dark gets the dark preview surface and dark mock
                        // bar.
                        val isDarkPicker = option.key == "dark"
                        card.addView(FrameLayout(ctx).apply {
                            background = GradientDrawable().apply {
                                cornerRadius = fragment.dp(14).toFloat()
                                // 深色主题与深底色混合，其余主题与白色混合。
                                setColor(
                                    if (isDarkPicker) ProfileHomeFragment.blendColor(option.color, 0xFF111915.toInt(), 0.22f)
                                    else ProfileHomeFragment.blendColor(option.color, 0xFFFFFFFF.toInt(), 0.14901961f)
                                )
                            }
                            clipChildren = false
                            // The preview area is a fixed 96dp tall and fills the card width.
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.dp(96))
                            addView(LinearLayout(ctx).apply {
                                orientation = LinearLayout.VERTICAL
                                setPadding(fragment.dp(12), fragment.dp(14), fragment.dp(12), fragment.dp(14))
                                // A 34dp mock bar, dark or white, carries a 12dp dot in the theme
                                // color at its end.
                                addView(FrameLayout(ctx).apply {
                                    background = GradientDrawable().apply {
                                        cornerRadius = fragment.dp(9).toFloat()
                                        setColor(if (isDarkPicker) 0xFF1F2D25.toInt() else 0xFFFFFFFF.toInt())
                                    }
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.dp(34))
                                    addView(View(ctx).apply {
                                        background = GradientDrawable().apply {
                                            shape = GradientDrawable.OVAL
                                            setColor(option.color)
                                        }
                                        layoutParams = FrameLayout.LayoutParams(fragment.dp(12), fragment.dp(12)).apply {
                                            gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                            marginEnd = fragment.dp(10)
                                        }
                                    })
                                })
                                // A 6dp stripe in the theme color sits 14dp below the mock bar.
                                addView(View(ctx).apply {
                                    background = GradientDrawable().apply {
                                        cornerRadius = fragment.dp(3).toFloat()
                                        setColor(option.color)
                                    }
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.dp(6)).apply {
                                        topMargin = fragment.dp(14)
                                    }
                                })
                            })
                            // The badge is added last, so it draws above the preview content.
                            if (selected) {
                                addView(android.widget.TextView(ctx).apply {
                                    text = "\u2713"
                                    textSize = 12f
                                    gravity = Gravity.CENTER
                                    setTextColor(0xFFFFFFFF.toInt())
                                    setTypeface(typeface, android.graphics.Typeface.BOLD)
                                    background = GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(option.color)
                                    }
                                    layoutParams = FrameLayout.LayoutParams(fragment.dp(22), fragment.dp(22)).apply {
                                        gravity = Gravity.END or Gravity.TOP
                                        // Negative margins move the badge 2dp outside the preview
                                        // frame.
                                        marginEnd = -fragment.dp(2)
                                        topMargin = -fragment.dp(2)
                                    }
                                })
                            }
                        })
                        card.addView(android.widget.TextView(ctx).apply {
                            // The label text comes from the fragment's themeName for this option.
                            text = fragment.themeName(option)
                            textSize = 14f
                            gravity = Gravity.CENTER
                            setTextColor(ContextCompat.getColor(ctx, R.color.profile_text))
                            setTypeface(typeface, android.graphics.Typeface.BOLD)
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply { topMargin = fragment.dp(10) }
                        })
                        row.addView(
                            card,
                            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                                // Zero width with weight 1 lets cards share the row width equally,
                                // and only the second card gets a 12dp start margin, so the gap
                                // falls between the two cards. A card alone in the last row holds
                                // the only weight and stretches across the full width.
                                if (columnIndex > 0) marginStart = fragment.dp(12)
                            },
                        )
                    }
                    container.addView(row)
                }
                // Content is set only after every row is in the container, and the sheet is shown
                // afterwards.
                dialog.setContentView(sheetView)
                dialog.show()
            }
            "feedback" -> LRouter.build("/profile/feedback").navigation()
            "about" -> LRouter.build("/profile/about").navigation()
            "shop" -> app.shop.OpenShopTask(fragment.requireContext(), fragment.viewLifecycleOwner.lifecycleScope).invoke()
            else -> Toast.makeText(fragment.requireContext(), fragment.getString(R.string.profile_coming_soon), Toast.LENGTH_SHORT).show()
        }
    }
}
