package memo

/**
 * The memo settings (the missing memo.MemoPrefs; app.memo4.MemoSettingsState and settings.MemoSettings name the same
 * store). Only what compiled callers use so far: the transcription engine choice.
 */
class MemoPrefs {
    /** Transcription engine: cloud (ChartLabels.EngineType and MemoSettingsViewModel.Engine in other callers). */
    enum class SettingsItem { CLOUD, ON_DEVICE }

    /** Memo home list layout (MemoSettings.LayoutMode / MemoSettingsViewModel.LayoutMode in other callers). */
    enum class LayoutMode { LIST, GRID }

    companion object {
        const val PREFS = "memo_settings"

        /** The saved home layout, LIST until the settings screen stores another. */
        @JvmStatic
        fun layoutMode(context: android.content.Context): LayoutMode {
            val name = context.getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE).getString("layout", null)
            return LayoutMode.values().firstOrNull { it.name == name } ?: LayoutMode.LIST
        }
    }
}
