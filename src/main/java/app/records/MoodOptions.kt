@file:JvmName("MoodOptionsKt")

package app.records

import app.activity.MoodOption

/**
 * The mood options a MoodRecord.mood value names (value, emoji, label, color, soft, level, comfort), as the home tab's
 * mood chip and the mood screens read them (`toMoodOption(record.mood)`; compiled form `d2.l2_2.c(mood)`).
 * The option table did not survive in the first commit (no MoodOption is built anywhere in the tree): this is its plainest
 * working form, six options, one per level of the mood trend chart (ChartDrawer draws levels 1 to 6), best first.
 */
val moodOptions: List<MoodOption> = listOf(
    MoodOption(0xFF2E7D32.toInt(), 0xFFC8E6C9.toInt(), 6, "great", "\uD83D\uDE04", "Great", "Enjoy the moment."),
    MoodOption(0xFF66BB6A.toInt(), 0xFFDCEDC8.toInt(), 5, "happy", "\uD83D\uDE42", "Happy", "Keep it up."),
    MoodOption(0xFF42A5F5.toInt(), 0xFFBBDEFB.toInt(), 4, "calm", "\uD83D\uDE0C", "Calm", "A balanced day."),
    MoodOption(0xFFFFB300.toInt(), 0xFFFFECB3.toInt(), 3, "tired", "\uD83D\uDE2A", "Tired", "Rest a little earlier tonight."),
    MoodOption(0xFFFF7043.toInt(), 0xFFFFCCBC.toInt(), 2, "sad", "\uD83D\uDE22", "Sad", "Talk to someone you trust."),
    MoodOption(0xFFEF5350.toInt(), 0xFFFFCDD2.toInt(), 1, "angry", "\uD83D\uDE20", "Angry", "Take a few slow breaths."),
)

fun toMoodOption(value: String?): MoodOption? = moodOptions.firstOrNull { it.value == value }
