package app.memo4

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import memo.MemoPrefs

/**
 * The memo settings store (the missing app.memo4.MemoSettingsState). memo.MemoPrefs, settings.MemoSettings and the
 * settings screen's MemoSettingsViewModel name the same store: one SharedPreferences file (MemoPrefs.PREFS) with
 * "transcribe_engine", "layout" (read by MemoPrefs.layoutMode), "summary_style_key"/"summary_style_name", "share_as_card" and
 * "asr_model_dismissed". The engine and layout enums are MemoPrefs.SettingsItem / MemoPrefs.LayoutMode
 * (MemoSettingsState.SettingsItem / SettingsTab and MemoSettingsViewModel.Engine / LayoutMode in decompiled callers).
 */
class MemoSettingsState private constructor(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(MemoPrefs.PREFS, Context.MODE_PRIVATE)

    /** Transcription engine; null until the user picks one (the screen then shows the default). */
    @JvmField
    val engine = MutableStateFlow(MemoPrefs.SettingsItem.values().firstOrNull { it.name == prefs.getString("transcribe_engine", null) })

    @JvmField
    val layoutFlow = MutableStateFlow(MemoPrefs.layoutMode(context))

    /** Key of the chosen summary style ("" = the style table's default). */
    @JvmField
    val summaryStyleKey = MutableStateFlow(prefs.getString("summary_style_key", "") ?: "")

    @JvmField
    val shareAsCardFlow = MutableStateFlow(prefs.getBoolean("share_as_card", false))

    val layoutMode: StateFlow<MemoPrefs.LayoutMode> get() = layoutFlow

    val shareAsCard: Boolean get() = shareAsCardFlow.value

    fun setEngine(picked: MemoPrefs.SettingsItem) {
        if (engine.value != picked) {
            prefs.edit().putString("transcribe_engine", picked.name).apply()
            engine.value = picked
        }
    }

    fun setLayoutMode(mode: MemoPrefs.LayoutMode) {
        if (layoutFlow.value != mode) {
            prefs.edit().putString("layout", mode.name).apply()
            layoutFlow.value = mode
        }
    }

    /** As StylePickHandler: the trimmed key and the (localized) display name. */
    @JvmOverloads
    fun setSummaryStyle(key: String, name: String = "") {
        prefs.edit().putString("summary_style_key", key.trim()).putString("summary_style_name", name.trim()).apply()
        summaryStyleKey.value = key.trim()
    }

    fun setShareAsCard(value: Boolean) {
        prefs.edit().putBoolean("share_as_card", value).apply()
        shareAsCardFlow.value = value
    }

    companion object {
        @Volatile
        private var instance: MemoSettingsState? = null

        @JvmStatic
        fun getInstance(context: Context): MemoSettingsState =
            instance ?: synchronized(this) { instance ?: MemoSettingsState(context.applicationContext ?: context).also { instance = it } }

        /** MemoSettingsActivity's name for [getInstance]. */
        @JvmStatic
        fun load(context: Context): MemoSettingsState = getInstance(context)

        /** DismissAsrModelAction's name for [getInstance]. */
        @JvmStatic
        fun getPrefs(context: Context): MemoSettingsState = getInstance(context)
    }
}
