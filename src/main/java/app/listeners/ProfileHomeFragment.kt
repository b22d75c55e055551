/*
 * Shows the profile home screen, with a user card, a device card and a settings list, all rebuilt
 * by render from a ProfileHome model that ProfileMenuFactory builds when the view is created and
 * on every resume. Session, device and health-data services are looked up lazily through LRouter
 * and may be absent, so every use is null-safe and falls back to a logged-out or no-device
 * default. render paints synchronously, then launches view-lifecycle coroutines that load the
 * profile, update info and account, and each checks that the binding still exists before touching
 * views. Device connection runs through connectDevice, which may first go through the
 * Bluetooth-enable or permission launchers and then resumes with the address kept in
 * deviceAddress.
 */
package app.listeners

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.binding.ProfileHomeBinding
import app.cache.activity.LanguageManager
import app.cycle.AccountHost
import app.cycle.DeviceSupport
import app.cycle.HealthDataWriter
import app.cycle.MyInfo
import app.profile.ProfileHome
import app.profile.UpdateSeverity
import app.profile2.LanguageCatalog
import app.profile2.ProfileMenuFactory
import app.profile2.UpdateHelper
import coil.Coil
import com.aleyn.router.LRouter
import coil.request.ImageRequest
import com.oblanex.app.R
import kotlinx.coroutines.launch
import theme.ThemeOption
import theme.ThemePalettes

/**
 * Owns the binding between onCreateView and onDestroyView. Code that runs after a suspension must
 * check binding for null before using the binding!! accessors.
 */
class ProfileHomeFragment : Fragment() {

    /**
     * Resolved on first access. A null result means the service is not registered, and render then
     * treats the user as logged out and the device as missing.
     */
    val sessionProvider: AccountHost? by lazy { LRouter.getByJava(AccountHost::class.java) }
    val deviceProvider: DeviceSupport? by lazy { LRouter.getByJava(DeviceSupport::class.java) }
    /**
     * Only loadProfile is used. It reports whether the personal profile is complete enough to mark
     * the personal row done.
     */
    val authProvider: HealthDataWriter? by lazy { LRouter.getByJava(HealthDataWriter::class.java) }
    /**
     * Null outside the view lifecycle. Coroutines and the scanner collector compare it with null
     * to detect a destroyed view.
     */
    var binding: ProfileHomeBinding? = null
    /**
     * Last account loaded by render. It outlives the view, so the next render can show name and
     * avatar at once, before the reload finishes.
     */
    var userProfile: MyInfo? = null
    /**
     * Once true, it stays true for the fragment's lifetime. render then skips the loadProfile call
     * and shows the done text straight away.
     */
    var personalDone: Boolean = false
    /**
     * Address of a connection that is waiting on a launcher result. It is cleared once
     * connectDevice gets past both checks and queries the device.
     */
    var deviceAddress: String? = null

    /**
     * Converts dp to pixels, truncating the result. For example, 24dp at density 2.75 gives 66.0,
     * which becomes 66px.
     */
    fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    // Looks up a child view and fails with the resource name when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Builds the binding by hand from the inflated layout. The layout root must be a
     * NestedScrollView or the cast throws, and any missing id throws from findRequiredView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profile_fragment_home, container, false)
        val root = view as NestedScrollView
        binding = ProfileHomeBinding(
            root = root,
            avatar = view.findRequiredView(R.id.mx_avatar),
            devAction = view.findRequiredView(R.id.mx_dev_action),
            devAdd = view.findRequiredView(R.id.mx_dev_add),
            devBattIcon = view.findRequiredView(R.id.mx_dev_batt_icon),
            devBattRow = view.findRequiredView(R.id.mx_dev_batt_row),
            devBattery = view.findRequiredView(R.id.mx_dev_battery),
            devCharging = view.findRequiredView(R.id.mx_dev_charging),
            devChevron = view.findRequiredView(R.id.mx_dev_chevron),
            devCount = view.findRequiredView(R.id.mx_dev_count),
            devDot = view.findRequiredView(R.id.mx_dev_dot),
            empty = view.findRequiredView(R.id.mx_dev_empty),
            emptyAction = view.findRequiredView(R.id.mx_dev_empty_action),
            devHeader = view.findRequiredView(R.id.mx_dev_header),
            devName = view.findRequiredView(R.id.mx_dev_name),
            devRow = view.findRequiredView(R.id.mx_dev_row),
            devStatus = view.findRequiredView(R.id.mx_dev_status),
            devThumb = view.findRequiredView(R.id.mx_dev_thumb),
            devUpdate = view.findRequiredView(R.id.mx_dev_update),
            logout = view.findRequiredView(R.id.mx_logout),
            settingsList = view.findRequiredView(R.id.mx_settings_list),
            userCard = view.findRequiredView(R.id.mx_user_card),
            userName = view.findRequiredView(R.id.mx_user_name),
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is the signal that pending coroutines and the scanner
        // collector use to skip their view updates.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu on every resume so the language, theme, login and update state picked
        // elsewhere show up. On the first display this runs right after the render from
        // onViewCreated.
        if (binding != null) render(ProfileMenuFactory.buildProfileMenu(requireContext()))
    }

    /**
     * Repaints the whole screen from the profile model and the current theme index. It replaces
     * every click listener and settings row, so it can safely be called again on resume.
     */
    fun render(profile: ProfileHome) {
        val ctx = requireContext()
        val isLogin = sessionProvider?.isLoggedIn(ctx) ?: false
        // Used only when logged in. Otherwise the card shows the name from the profile model.
        val displayName = sessionProvider?.getDisplayName(ctx) ?: "Nimbus"
        val prefs = ctx.getSharedPreferences("mx_prefs", 0)
        // The theme index comes from the same preference key that renderDevice and the scanner
        // collector read, with 2 as the default when unset.
        val themeIdx = prefs.getInt("theme_index", 2)
        // The palette accent is a packed Compose colour value. toArgb turns it into the ARGB int
        // that the View APIs below expect.
        val accent = androidx.compose.ui.graphics.Color(ThemePalettes.getAccent(themeIdx).color.toULong()).toArgb()
        val accDark = ThemePalettes.getAccentDarkArgb(themeIdx)
        // Dark themes use the scrim colour, others a translucent accent behind icons.
        val iconBg = if (ThemePalettes.isDarkTheme(themeIdx))
            // The light-theme branch keeps the dark accent's RGB and forces the alpha to 0x22,
            // which is 34 of 255 or about 13% opacity.
            androidx.compose.ui.graphics.Color(ThemePalettes.DarkPalette.darkScrim.toULong()).toArgb() else ((ThemePalettes.getAccentDarkArgb(themeIdx) and 0x00FFFFFF) or 0x22000000)
        val textArgb = ThemePalettes.getTextArgb(themeIdx)

        // An out-of-range index falls back to the first theme. With an empty theme list, themeName
        // gets null and the label is empty.
        val currentOpt = profile.themes.getOrNull(themeIdx)
            ?: profile.themes.firstOrNull()
        val themeLabel = themeName(currentOpt)

        // Diagonal gradient from top-left to bottom-right that fades the accent into the card base
        // colour at 16%, 9% and 4% strength, using blendColor.
        val bg = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                blendColor(
                    accent,
                    ContextCompat.getColor(ctx, R.color.profile_card_base),
                    0.16f
                ),
                blendColor(
                    accent,
                    ContextCompat.getColor(ctx, R.color.profile_card_base),
                    0.09f
                ),
                blendColor(
                    accent,
                    ContextCompat.getColor(ctx, R.color.profile_card_base),
                    0.04f
                ),
            )
        ).apply { cornerRadius = dp(24).toFloat() }
        this.binding!!.userCard.background = bg
        this.binding!!.userName.text = if (isLogin) displayName else profile.user.name

        // A cached account from an earlier render is applied at once. The fresh account loaded
        // below replaces it later if the load succeeds.
        val profileInfo = userProfile
        if (profileInfo != null) {
            renderUser(profileInfo)
        }

        // Only logged-in users can tap the avatar. The listener is removed otherwise, so a stale
        // one from a logged-in render does not stay attached.
        this.binding!!.avatar.isClickable = isLogin
        this.binding!!.avatar.setOnClickListener(if (isLogin) AccountHomeClickListener() else null)
        this.binding!!.devAdd.imageTintList = ColorStateList.valueOf(accDark)
        this.binding!!.devAdd.backgroundTintList = ColorStateList.valueOf(iconBg)
        // Device card colours come from the dark accent when connected and from the text colour
        // otherwise.
        renderDevice(accDark, textArgb)
        this.binding!!.devRow.setOnClickListener(DeviceSettingsClickListener(this))
        this.binding!!.devAdd.setOnClickListener(BleConnectClickListener())
        this.binding!!.emptyAction.setOnClickListener(ScanDevicesClickListener())
        // Rows are rebuilt from scratch each render. tvPersonal and tvAboutBadge hold this
        // render's views so the async updates below reach the rows that are on screen.
        this.binding!!.settingsList.removeAllViews()
        var tvPersonal: TextView? = null
        var tvAboutBadge: TextView? = null
        profile.items.forEachIndexed { i, item ->
            val isLast = i == profile.items.lastIndex
            val rowView = layoutInflater.inflate(
                R.layout.profile_item_setting,
                binding!!.settingsList,
                false
            ) as LinearLayout
            val badgeView = rowView.findRequiredView<TextView>(R.id.mx_set_badge)
            val glyphView = rowView.findRequiredView<ImageView>(R.id.mx_set_glyph)
            val titleView = rowView.findRequiredView<TextView>(R.id.mx_set_title)
            val valueView = rowView.findRequiredView<TextView>(R.id.mx_set_value)
            glyphView.setImageResource(item.icon)
            glyphView.setBackgroundTintList(ColorStateList.valueOf(iconBg))
            glyphView.setImageTintList(ColorStateList.valueOf(accDark))
            titleView.text = item.title
            // Most rows show item.value. A few keys compute a live value from app state instead.
            val valueText = when (item.key) {
                "language" -> {
                    val languages = LanguageCatalog.languagesByCode
                    val savedLanguage = LanguageManager.getSavedLanguage(ctx)
                    // An explicit language shows its catalog name, or the raw saved code if the
                    // catalog lacks it.
                    if (savedLanguage != "auto") (languages[savedLanguage] as app.profile.LanguageModel?)?.name
                        ?: savedLanguage
                    else {
                        val autoBase = ctx.getString(R.string.profile_language_auto)

                        // In auto mode the effective code is the override if one is set, otherwise
                        // the code of the system locale. The row then reads as the auto label with
                        // that language's name, or the bare auto label if the name is unknown.
                        val autoCode = LanguageManager.languageOverride
                            ?: LanguageManager.localeToCode(LanguageManager.getSystemLocale())
                        val autoName = (languages[autoCode] as app.profile.LanguageModel?)?.name
                        if (autoName != null) ctx.getString(
                            R.string.profile_language_auto_detail, autoBase, autoName
                        ) else autoBase
                    }
                }

                "theme" -> themeLabel
                "about" -> {
                    val ctx2 = requireContext()
                    // The version name is prefixed with "v". A lookup failure or a blank name
                    // leaves the value empty rather than failing the render.
                    val t = try {
                        ctx2.packageManager.getPackageInfo(ctx2.packageName, 0).versionName
                            ?.takeIf { it.isNotBlank() }
                    } catch (_: Exception) {
                        null
                    }
                    t?.let { "v$it" } ?: ""
                }

                "personal" -> if (isGuest()) getString(R.string.profile_item_personal_value_guest) else if (this.personalDone) getString(
                    R.string.profile_item_personal_value_done
                ) else item.value

                else -> item.value
            }
            valueView.text = valueText
            if (item.key == "personal") tvPersonal = valueView
            if (item.key == "about") tvAboutBadge = badgeView
            // The listener gets the whole profile as well as the item.
            rowView.setOnClickListener(ProfileItemClickListener(this, item, profile))
            binding!!.settingsList.addView(rowView)
            if (!isLast) {
                val div = View(ctx).apply {
                    setBackgroundColor(ThemePalettes.getContainerArgb(themeIdx))
                    layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)).apply {
                            // The 70dp start inset lines the divider up past the row icon, and the
                            // end keeps a 16dp margin.
                            setMarginStart(dp(70))
                            marginEnd = dp(16)
                        }
                }
                binding!!.settingsList.addView(div)
            }
        }
        this.binding!!.logout.visibility = if (isLogin) View.VISIBLE else View.GONE
        // The listener is attached even when the button is hidden for logged-out users.
        this.binding!!.logout.setOnClickListener(LogoutClickListener(this))
        // Checked once per fragment: after a successful load, personalDone short-circuits later
        // renders. An exception or a missing service counts as not done.
        if (!isGuest() && !personalDone) {
            viewLifecycleOwner.lifecycleScope.launch {
                val hasName: Boolean = try {
                    authProvider?.loadProfile() ?: false
                } catch (_: Exception) {
                    false
                }
                if (this@ProfileHomeFragment.binding == null) return@launch
                // This row is updated even if another render set personalDone while loadProfile
                // was suspended, since that render's row may no longer be shown.
                if (hasName) {
                    this@ProfileHomeFragment.personalDone = true
                    tvPersonal?.text =
                        getString(R.string.profile_item_personal_value_done)
                }
            }
        }
        // The badge shows only when cached update info exists and its severity is not NONE. An
        // empty cache hides it until the refresh below finishes.
        tvAboutBadge?.visibility =
            if (UpdateHelper.cachedInfo.let { it != null && it.updateType != UpdateSeverity.NONE }) View.VISIBLE else View.GONE
        // Refreshes only when nothing is cached, so repeat renders reuse the first result. The
        // badge is re-evaluated afterward against the same rule.
        if (UpdateHelper.cachedInfo == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                UpdateHelper.refresh(requireContext().applicationContext)
                if (this@ProfileHomeFragment.binding == null) return@launch
                tvAboutBadge?.visibility =
                    if (UpdateHelper.cachedInfo.let { it != null && it.updateType != UpdateSeverity.NONE }) View.VISIBLE else View.GONE
            }
        }
        // The account is reloaded on every logged-in render. A failed or empty load keeps the
        // previous userProfile and the text already shown.
        if (isLogin) {
            viewLifecycleOwner.lifecycleScope.launch {
                val appContext = requireContext().applicationContext
                val account = try {
                    sessionProvider?.loadAccount(appContext)
                } catch (_: Exception) {
                    null
                }
                if (account == null) return@launch
                if (this@ProfileHomeFragment.binding == null) return@launch
                this@ProfileHomeFragment.userProfile = account
                this@ProfileHomeFragment.renderUser(account)
            }
        }
    }

    /**
     * Overrides the card name only with a non-blank showName, so a blank one keeps the name set by
     * render. The avatar is loaded with Coil, showing the default avatar while loading and on
     * error.
     */
    fun renderUser(info: MyInfo) {
        val fallbackPlaceholder =
            R.drawable.profile_avatar_default
        info.showName?.takeIf { !it.isNullOrBlank() }
            ?.let { this@ProfileHomeFragment.binding!!.userName.text = it }
        info.avatar?.takeIf { !it.isNullOrBlank() }?.let { url ->
            val av = binding!!.avatar
            val loader = Coil.imageLoader(av.context)
            val request = ImageRequest.Builder(av.context).data(url).target(av)
                .placeholder(fallbackPlaceholder).error(fallbackPlaceholder)
                .build()
            loader.enqueue(request)
        }
    }

    /**
     * Paints the device card from the device service, and runs both from render and on each
     * scanner emission. A non-null firmware value means a device exists and is shown as its name;
     * null shows the empty state.
     */
    fun renderDevice(accDark: Int, textArgb: Int) {
        val vPlaceholder =
            R.drawable.profile_device_photo
        val ctx = requireContext()
        val isDeviceExists = deviceProvider?.getFirmwareVersion(ctx)
        val bound = deviceProvider?.isBound(ctx) ?: false
        // The value from getDeviceType is treated as a battery percentage. -1 stands for unknown
        // when the service is absent.
        val battery = deviceProvider?.getDeviceType(ctx) ?: -1
        // isUpdating combined with a bound device is treated as charging below.
        val updating = deviceProvider?.isUpdating(ctx) ?: false
        val supported = deviceProvider?.isSupported(ctx) ?: false
        val stable = deviceProvider?.isConnected(ctx) ?: false
        val scannedDevices = deviceProvider?.getScannedDevices(ctx)?.size ?: 0
        // The header turns into a device-list entry only when more than one device has been
        // scanned. With 0 or 1, the count and chevron are hidden and the header has no listener or
        // ripple.
        val scanMode = scannedDevices > 1
        this@ProfileHomeFragment.binding!!.devCount.visibility =
            if (scanMode) View.VISIBLE else View.GONE
        this@ProfileHomeFragment.binding!!.devChevron.visibility =
            if (scanMode) View.VISIBLE else View.GONE
        this@ProfileHomeFragment.binding!!.devHeader.setOnClickListener(if (scanMode) DeviceListClickListener() else null)
        this@ProfileHomeFragment.binding!!.devHeader.isClickable = scanMode
        this@ProfileHomeFragment.binding!!.devHeader.background = if (scanMode) {
            // Resolves the theme's selectable-item background so the clickable header gets the
            // standard touch feedback.
            val tv = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.selectableItemBackground,
                tv,
                true
            )
            ContextCompat.getDrawable(requireContext(), tv.resourceId)
        } else null
        if (scanMode) {
            // The theme index is read again from preferences because this method only receives
            // colours. The count badge uses the dark accent for its text and its 1dp outline.
            val accentCol = ThemePalettes.getAccentDarkArgb(
                ctx.getSharedPreferences(
                    "mx_prefs",
                    0
                ).getInt("theme_index", 2)
            )
            this@ProfileHomeFragment.binding!!.devCount.text = scannedDevices.toString()
            this@ProfileHomeFragment.binding!!.devCount.setTextColor(accentCol)
            this@ProfileHomeFragment.binding!!.devCount.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dp(9).toFloat()
                setColor(ContextCompat.getColor(ctx, R.color.profile_surface))
                setStroke(dp(1), accentCol)
            }
        }
        this@ProfileHomeFragment.binding!!.devRow.visibility =
            if (isDeviceExists != null) View.VISIBLE else View.GONE
        this@ProfileHomeFragment.binding!!.empty.visibility =
            if (isDeviceExists != null) View.GONE else View.VISIBLE
        this@ProfileHomeFragment.binding!!.devAdd.visibility =
            if (isDeviceExists != null) View.VISIBLE else View.GONE
        if (isDeviceExists != null) {
            this@ProfileHomeFragment.binding!!.devName.text = isDeviceExists
            this@ProfileHomeFragment.binding!!.devThumb.scaleType =
                ImageView.ScaleType.FIT_CENTER
            this@ProfileHomeFragment.binding!!.devThumb.let { thumb ->
                val loader = Coil.imageLoader(thumb.context)
                // The device id is the image data. A null id shows the device photo through
                // fallback, and a failed load shows it through error.
                val request = ImageRequest.Builder(thumb.context)
                    .data(deviceProvider?.getDeviceId(ctx)).target(thumb)
                    .placeholder(vPlaceholder).error(vPlaceholder)
                    .fallback(vPlaceholder).build()
                loader.enqueue(request)
            }
            this@ProfileHomeFragment.binding!!.devStatus.text = getString(
                if (bound) R.string.profile_device_connected else R.string.profile_device_disconnected
            )
            this@ProfileHomeFragment.binding!!.devStatus.setTextColor(if (bound) accDark else textArgb)
            this@ProfileHomeFragment.binding!!.devDot.visibility = View.VISIBLE
            this@ProfileHomeFragment.binding!!.devDot.backgroundTintList =
                ColorStateList.valueOf(if (bound) accDark else textArgb)
            // Values outside 0..100 become unknown. For example, 101 and -1 both give null and
            // show the unknown-battery text.
            val cleanBattery = if (battery < 0 || battery >= 101) null else battery
            val isCharging = bound && updating
            // Below 15% while not charging, the percentage text is hidden and the icon carries a
            // charge-now content description instead. This warning does not depend on whether the
            // device is bound.
            val showsWarning = cleanBattery != null && cleanBattery < 15 && !isCharging
            val showBatteryText = !showsWarning
            // Colour applies only to a bound device with a known level. It is low below 15, mid
            // from 15 to 29, and high at 30 and above or while charging. For example, 22% not
            // charging gives mid.
            val accent = if (bound && cleanBattery != null) {
                val colorRes = if (!isCharging && cleanBattery < 30) {
                    if (cleanBattery >= 15) R.color.profile_battery_mid else R.color.profile_battery_low
                } else R.color.profile_battery_high
                ContextCompat.getColor(requireContext(), colorRes)
            } else textArgb
            // Icon buckets: 88 and up is full, 63 is 75, 38 is 50, 15 is 25. Below 15 shows the
            // low icon, or the empty icon while charging. For example, 40 shows the 50 icon.
            this@ProfileHomeFragment.binding!!.devBattIcon.setImageResource(
                if (cleanBattery == null) R.drawable.profile_ic_battery_0
                else if (cleanBattery >= 88) R.drawable.profile_ic_battery_100
                else if (cleanBattery >= 63) R.drawable.profile_ic_battery_75
                else if (cleanBattery >= 38) R.drawable.profile_ic_battery_50
                else if (cleanBattery >= 15) R.drawable.profile_ic_battery_25
                else if (isCharging) R.drawable.profile_ic_battery_0
                else R.drawable.profile_ic_battery_low
            )
            this@ProfileHomeFragment.binding!!.devBattIcon.imageTintList =
                ColorStateList.valueOf(accent)
            this@ProfileHomeFragment.binding!!.devBattIcon.contentDescription =
                if (showsWarning) getString(R.string.profile_battery_charge_now) else null
            this@ProfileHomeFragment.binding!!.devBattery.setTextColor(accent)
            this@ProfileHomeFragment.binding!!.devBattery.text =
                if (cleanBattery != null) getString(
                    R.string.profile_battery_now,
                    cleanBattery
                ) else getString(
                    R.string.profile_battery_unknown
                )
            this@ProfileHomeFragment.binding!!.devBattery.visibility =
                if (showBatteryText) View.VISIBLE else View.GONE
            this@ProfileHomeFragment.binding!!.devBattRow.visibility = View.VISIBLE
            // The extra indicator shows for a bound device with a known level in two cases:
            // charging while not supported, tinted high, or below 15% while not charging, tinted
            // low. Every other case hides it.
            val iconTint = if (!bound || cleanBattery == null) null else if (isCharging) {
                if (!supported) R.color.profile_battery_high else null
            } else if (cleanBattery < 15) R.color.profile_battery_low
            else null
            this@ProfileHomeFragment.binding!!.devCharging.visibility =
                if (iconTint != null) View.VISIBLE else View.GONE
            if (iconTint != null) this@ProfileHomeFragment.binding!!.devCharging.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        iconTint
                    )
                )
            this@ProfileHomeFragment.binding!!.devUpdate.visibility =
                if (stable) View.VISIBLE else View.GONE
            // The action button appears only when a serial number exists. A live connection makes
            // it "disconnect". An online device shows "connecting" and a valid cached MAC shows
            // "unreachable", and both are disabled. Otherwise it reads "connect".
            deviceProvider?.getSerialNumber(requireContext())?.let { serial ->
                val online = deviceProvider?.isDeviceOnline(serial) ?: false
                val hasCache = !online && (deviceProvider?.isValidMac(serial) ?: false)
                val canTap = bound || !(online || hasCache)
                this@ProfileHomeFragment.binding!!.devAction.visibility = View.VISIBLE
                this@ProfileHomeFragment.binding!!.devAction.text = getString(
                    if (bound) R.string.profile_device_disconnect
                    else if (online) R.string.profile_device_connecting
                    else if (hasCache) R.string.profile_device_unreachable
                    else R.string.profile_device_connect
                )
                this@ProfileHomeFragment.binding!!.devAction.setTextColor(
                    if (bound) accDark
                    else if (canTap) ContextCompat.getColor(requireContext(), R.color.profile_white)
                    else ContextCompat.getColor(requireContext(), R.color.profile_text_muted)
                )
                this@ProfileHomeFragment.binding!!.devAction.setBackgroundResource(
                    if (bound) R.drawable.profile_bg_btn_accent_outline
                    else if (canTap) R.drawable.profile_bg_btn
                    else R.drawable.profile_bg_btn_disabled
                )
                this@ProfileHomeFragment.binding!!.devAction.isEnabled = canTap
                // The same dispatcher with code 0 handles every button state, because the enabled
                // flag already blocks the disabled ones.
                this@ProfileHomeFragment.binding!!.devAction.setOnClickListener(DispatchClickListener(0, this))
            } ?: run {
                this@ProfileHomeFragment.binding!!.devAction.visibility = View.GONE
            }
        } else {
            // Enqueues a request without data on the thumbnail, so no device photo is loaded into
            // it.
            this@ProfileHomeFragment.binding!!.devThumb.let { t ->
                val loader = Coil.imageLoader(t.context)
                val request = ImageRequest.Builder(t.context).data(null).target(t).build()
                loader.enqueue(request)
            }
            this@ProfileHomeFragment.binding!!.devBattRow.visibility = View.GONE
            this@ProfileHomeFragment.binding!!.devCharging.visibility = View.GONE
            this@ProfileHomeFragment.binding!!.devUpdate.visibility = View.GONE
        }
    }

    /**
     * Launchers are created as property initializers so they are registered before the fragment
     * reaches CREATED. The connection resumes only if every requested permission was granted;
     * otherwise a toast says the permission is needed (PermissionResultHandler).
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val address = deviceAddress ?: return@registerForActivityResult
            if (results.values.all { it }) connectDevice(address)
            else Toast.makeText(requireContext(), getString(R.string.profile_device_perm_needed), Toast.LENGTH_SHORT).show()
        }
    // BluetoothCheckCallback: the adapter state, not the result code, decides; Bluetooth still off shows a toast.
    val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            val address = deviceAddress ?: return@registerForActivityResult
            val adapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            if (adapter != null && adapter.isEnabled) connectDevice(address)
            else Toast.makeText(requireContext(), getString(R.string.profile_device_bt_off), Toast.LENGTH_SHORT).show()
        }

    /**
     * Makes sure Bluetooth is on and the needed permissions are granted before the device is
     * queried. Either missing step launches a request and returns, and the launcher callback calls
     * this again with the stored address. For example, with Bluetooth off and permissions denied
     * it takes two launcher round trips.
     */
    fun connectDevice(address: String) {
        deviceAddress = address
        val ctx = context
        val bluetoothManager =
            ctx?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = bluetoothManager?.adapter
        if (adapter == null || !adapter.isEnabled) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return
        }
        val activityContext = context ?: return
        // On Android 12 and above the scan and connect permissions are required. Older versions
        // need fine location. Only the ones not yet granted are requested.
        val deniedPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }.filter {
                ContextCompat.checkSelfPermission(
                    activityContext,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }
        if (deniedPermissions.isNotEmpty()) {
            permissionLauncher.launch(deniedPermissions.toTypedArray())
            return
        }
        // Cleared before the query so a late launcher result cannot start a second connection.
        // Failures are reported back through ConnectFailedHandler.
        deviceAddress = null
        deviceProvider?.queryStatus(
            activityContext.applicationContext, address, ConnectFailedHandler(this)
        )
    }

    fun isGuest(): Boolean {
        // A detached fragment is treated as not a guest. A missing session service gives a null
        // name, which is also not a guest.
        val ctx = context ?: return false
        return sessionProvider?.getAccountName(ctx) == "guest"
    }

    /**
     * Known palette keys map to localized names. Any other key uses the option's own name, and a
     * null option gives an empty string.
     */
    fun themeName(option: ThemeOption?): String = when (option?.key) {
        "orange" -> getString(R.string.profile_theme_orange)
        "purple" -> getString(R.string.profile_theme_purple)
        "blue" -> getString(R.string.profile_theme_blue)
        "dark" -> getString(R.string.profile_theme_dark)
        "pink" -> getString(R.string.profile_theme_pink)
        "green" -> getString(R.string.profile_theme_green)
        else -> option?.name.orEmpty()
    }

    /**
     * After the first render, the device card is repainted on every scanner emission while the
     * view is at least STARTED. Collection stops below STARTED and restarts on the next start.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        render(ProfileMenuFactory.buildProfileMenu(requireContext()))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceProvider?.getScanner()?.collect {
                    // Emissions that arrive after onDestroyView are skipped instead of touching a
                    // cleared binding.
                    if (this@ProfileHomeFragment.binding == null) return@collect
                    val themeIdx = requireContext().getSharedPreferences(
                        "mx_prefs",
                        Context.MODE_PRIVATE
                    ).getInt("theme_index", 2)
                    renderDevice(
                        ThemePalettes.getAccentDarkArgb(themeIdx),
                        ThemePalettes.getTextArgb(themeIdx)
                    )
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun blendColor(color1: Int, color2: Int, ratio: Float): Int {
            val inverseRatio = 1f - ratio
            val r = (Color.red(color1) * ratio + Color.red(color2) * inverseRatio).toInt()
            val g = (Color.green(color1) * ratio + Color.green(color2) * inverseRatio).toInt()
            val b = (Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio).toInt()
            return Color.rgb(r, g, b)
        }
    }
}
