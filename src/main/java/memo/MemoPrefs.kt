package memo

/**
 * The memo settings (the missing memo.MemoPrefs; app.memo4.MemoSettingsState and settings.MemoSettings name the same
 * store). Only what compiled callers use so far: the transcription engine choice.
 */
class MemoPrefs {
    /** Transcription engine: cloud (ChartLabels.EngineType and MemoSettingsViewModel.Engine in other callers). */
    enum class SettingsItem { CLOUD, ON_DEVICE }
}
