/*
 * Builds a vertical list with one inflated row per entry of the health options array, titles from
 * that array and descriptions from the parallel one, and shows it in the activity's picker sheet.
 * The rows' click listeners, the selection updater and the label updater all share one IntRef
 * holding the chosen zero-based index, so a change made through one is seen by the others.
 */
package app.listeners

import android.view.View
import android.widget.LinearLayout
import com.oblanex.ai.profile.ui.ProfileSetupActivity
import com.oblanex.app.R
import databinding.ProfileItemPickerOptionBinding
import kotlin.jvm.internal.Ref

/**
 * Listener showing health picker with long descriptions for each level.
 * Title shows short name (from the options array), description shows details (from the descriptions array).
 */
class HealthPickerClickListener(val activity: ProfileSetupActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val options = activity.resources.getStringArray(R.array.profile_health_options)
        val descs = activity.resources.getStringArray(R.array.profile_health_option_descs)
        // Stored health is 1-based: null falls back to level 1, which is index 0, and level 3
        // gives index 2.
        val current = (activity.health ?: 1) - 1
        val selectedIdx = Ref.IntRef().apply {
            element = current
        }
        val container = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val optionBindings = options.map { title ->
            val view = activity.layoutInflater.inflate(R.layout.profile_item_picker_option, container, false).also {
                container.addView(it)
            }
            ProfileItemPickerOptionBinding.bind(view)
        }

        // Set title + description for each option
        for ((i, b) in optionBindings.withIndex()) {
            b.mxOptionTitle.text = options[i]
            // A shorter descriptions array yields empty text instead of throwing.
            b.mxOptionDesc.text = descs.getOrElse(i) { "" }
        }

        val selection = SelectionUpdater(optionBindings, 0, selectedIdx)
        optionBindings.forEachIndexed { idx, b -> b.root.setOnClickListener(ChoiceClickListener(selectedIdx, idx, selection)) }
        (optionBindings.first().root.layoutParams as LinearLayout.LayoutParams).topMargin = 0
        selection.invoke()

        val title = activity.getString(R.string.profile_setup_pick_health)
        activity.showPickerSheet(title, container, OptionLabelUpdater(activity, selectedIdx, options))
    }
}
