@file:JvmName("MoodOptionsKt")

package app.records

import app.activity.MoodOption

/**
 * The mood options a MoodRecord.mood value names (value, emoji, label, color, soft, level, comfort), as the home tab's
 * mood chip and the mood screens read them (`toMoodOption(record.mood)`; compiled form `d2.l2_2.c(mood)`).
 * The option table did not survive in the first commit (no MoodOption is built anywhere in the tree): it stays empty
 * until the owner restores it, so every value gives null and the chip shows the status value instead of the mood.
 */
val moodOptions: List<MoodOption> = emptyList()

fun toMoodOption(value: String?): MoodOption? = moodOptions.firstOrNull { it.value == value }
