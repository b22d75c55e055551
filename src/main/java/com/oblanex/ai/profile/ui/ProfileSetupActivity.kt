/*
 * Collects gender, birthday, height, weight and health choices on a view-bound form, and in
 * settings mode relabels the same form to edit personal data. onCreate builds the binding, may
 * send a guest account to login, and gives each control a handler object holding this activity,
 * then launches a prefill coroutine. The public choice fields start null. setGender writes gender
 * and repaints the two choice buttons. showNumberPicker builds a wheel and hands it to
 * showPickerSheet, which shows it in an expanded bottom sheet.
 */
package com.oblanex.ai.profile.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.aleyn.router.LRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblanex.app.R
import databinding.ProfileNumberPickerBinding
import databinding.ProfileSetupBinding
import kotlinx.coroutines.launch
import app.listeners.DatePickerClickListener
import app.listeners.FinishClickListener
import app.listeners.HealthPickerClickListener
import app.listeners.HeightPickerClickListener
import app.listeners.PrefillProfileCoroutine
import app.listeners.ProfileRouterLookupProvider
import app.listeners.ProfileSetupConnectListener
import app.listeners.ProfileStepOneClickListener
import app.listeners.ProfileStepTwoClickListener
import app.listeners.SaveProfileClickListener
import app.listeners.SettingsServiceProvider
import app.listeners.SheetConfirmListener
import app.listeners.ValueDispatcher
import app.listeners.WeightPickerClickListener
import app.theme.ThemedActivity

/**
 * Profile setup screen; in settings mode it edits the personal data instead.
 */
class ProfileSetupActivity : ThemedActivity() {
    /**
     * Both are resolved on first .value access, and the calls below treat either result as
     * possibly null.
     */
    val userLazy = lazy(ProfileRouterLookupProvider())
    val sessionLazy = lazy(SettingsServiceProvider())

    var settingsMode = false
    lateinit var binding: ProfileSetupBinding

    /**
     * Null until set; of these, only gender is written in this class, by setGender.
     */
    var gender: Int? = null
    var birthday: String? = null
    var height: Int? = null
    var weight: Int? = null
    var health: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.profile_activity_profile_setup, null, false)
        // Throws a NullPointerException naming the missing view's resource, so a layout lacking
        // any listed id fails right here.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        binding =
            ProfileSetupBinding(
                root as ScrollView,
                requireChild(R.id.mx_back),
                requireChild(R.id.mx_continue),
                requireChild(R.id.mx_gender_female),
                requireChild(R.id.mx_gender_male),
                requireChild(R.id.mx_row_birthday),
                requireChild(R.id.mx_row_health),
                requireChild(R.id.mx_row_height),
                requireChild(R.id.mx_row_weight),
                requireChild(R.id.mx_setup_title),
                requireChild(R.id.mx_skip),
                requireChild(R.id.mx_val_birthday),
                requireChild(R.id.mx_val_health),
                requireChild(R.id.mx_val_height),
                requireChild(R.id.mx_val_weight),
            )
        setContentView(root)

        settingsMode = intent.getBooleanExtra("settings_mode", false)

        // In settings mode a guest account is sent to login with switch_account set, and this
        // screen closes; the return skips all wiring and the prefill. A null session or a null
        // name does not match "guest", so setup continues.
        if (settingsMode) {
            val accountName = sessionLazy.value?.getAccountName(this)
            if (accountName == "guest") {
                LRouter.build("/login/login")
                    .withBoolean("switch_account", true)
                    .navigation()
                finish()
                return
            }
        }

        // Each control gets a handler holding this activity; these are attached before any
        // settings-mode relabelling or prefill.
        binding.mxBack.setOnClickListener(FinishClickListener(this))
        binding.mxGenderMale.setOnClickListener(ProfileStepOneClickListener(this))
        binding.mxGenderFemale.setOnClickListener(ProfileStepTwoClickListener(this))
        binding.mxRowBirthday.setOnClickListener(DatePickerClickListener(this))
        binding.mxRowHeight.setOnClickListener(HeightPickerClickListener(this))
        binding.mxRowWeight.setOnClickListener(WeightPickerClickListener(this))
        binding.mxRowHealth.setOnClickListener(HealthPickerClickListener(this))
        binding.mxContinue.setOnClickListener(SaveProfileClickListener(this))
        binding.mxSkip.setOnClickListener(ProfileSetupConnectListener(this))

        // Settings mode reuses the layout with a new title and button text, and removes the skip
        // control from the layout.
        if (settingsMode) {
            binding.mxSetupTitle.text = getString(R.string.profile_item_personal)
            binding.mxContinue.text = getString(R.string.profile_setup_save)
            binding.mxSkip.visibility = View.GONE
        }

        // Started last, once the binding and listeners exist; lifecycleScope cancels it when the
        // activity is destroyed.
        lifecycleScope.launch(block = PrefillProfileCoroutine(this))
    }

    /**
     * Requires from <= to, since coerceIn throws otherwise. It builds one label per value, so from
     * = 140 and to = 220 give 81 entries, and a current of 0 opens at 140.
     */
    fun showNumberPicker(
        title: String,
        unitRes: Int,
        from: Int,
        to: Int,
        current: Int,
        onSelect: (Int) -> Unit
    ) {
        val bindingView = layoutInflater.inflate(R.layout.profile_picker_number, null, false)
        val picker = ViewBindings.findChildViewById<NumberPicker>(bindingView, R.id.mx_picker_wheel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + bindingView.resources.getResourceName(R.id.mx_picker_wheel))
        val pickerBinding =
            ProfileNumberPickerBinding(
                bindingView as FrameLayout,
                picker)

        picker.minValue = from
        picker.maxValue = to
        picker.displayedValues =
            (from..to).map { getString(unitRes, it) }.toTypedArray()
        picker.value = current.coerceIn(from, to)
        // Keeps the wheel from wrapping from the last value back to the first; it is set after the
        // range.
        picker.wrapSelectorWheel = false

        showPickerSheet(
            title,
            pickerBinding.root,
            ValueDispatcher(onSelect, pickerBinding))
    }

    /**
     * body is added to the sheet's container, so it must not already have a parent view.
     */
    fun showPickerSheet(title: String, body: ViewGroup, onConfirm: () -> Unit) {
        val view = layoutInflater.inflate(R.layout.profile_sheet_picker, null, false)
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val sheetBody: FrameLayout = requireChild(R.id.mx_picker_body)
        val confirm: TextView = requireChild(R.id.mx_picker_confirm)
        val titleView: TextView = requireChild(R.id.mx_picker_title)
        val contentView: View = view as LinearLayout
        titleView.text = title
        sheetBody.addView(body)
        val dialog = BottomSheetDialog(this)
        confirm.setOnClickListener(SheetConfirmListener(onConfirm, dialog))
        dialog.setContentView(contentView)
        // design_bottom_sheet is the Material sheet container and exists only after
        // setContentView. Clearing its colour leaves only the inflated layout's drawing.
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        sheet?.setBackgroundColor(Color.TRANSPARENT)

        // skipCollapsed with STATE_EXPANDED opens the sheet at full height, and a downward drag
        // hides it instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * 1 highlights the male button and 2 the female one. Any other value, such as 0, is still
     * stored but leaves both buttons unselected.
     */
    fun setGender(choice: Int) {
        gender = choice
        binding.mxGenderMale.setBackgroundResource(
            if (choice == 1) R.drawable.profile_bg_choice_selected else R.drawable.profile_bg_choice,
        )
        binding.mxGenderFemale.setBackgroundResource(
            if (choice == 2) R.drawable.profile_bg_choice_selected else R.drawable.profile_bg_choice,
        )
    }

    companion object {
        const val NONE = 0
    }
}
