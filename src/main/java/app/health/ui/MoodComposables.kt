@file:JvmName("MoodComposablesKt")

package app.health.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.MoodOption
import app.activity.weekdayLabels
import app.dialog.AppCard
import app.dialog.AppDismissableDialog
import app.records.MoodRecord
import app.records.MoodRecordStore
import app.records.moodOptions
import app.records.toMoodOption
import com.oblanex.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import theme.LocalThemeColors

// The mood composables whose compiled twin is MoodComposablesKt.java (MoodRecordsCard, MoodPickerCard, MoodTrendCard,
// MoodMonthGrid, MoodRecordRow, MoodNoteField, MoodEditSheet) and MoodRecordSaver.java (saving a picked mood).

/** The day's mood records (newest first); tapping one asks to delete it (confirm -> onDelete). No records: no card. */
@Composable
fun MoodRecordList(records: List<MoodRecord>, onDelete: (MoodRecord) -> Unit) {
    if (records.isEmpty()) return
    val colors = LocalThemeColors.current
    val pendingDelete = remember { mutableStateOf<MoodRecord?>(null) }
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.main_mood_records_title), color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            records.forEach { record -> MoodRecordItem(record) { pendingDelete.value = record } }
        }
    }
    pendingDelete.value?.let { record ->
        AppDismissableDialog(
            title = stringResource(R.string.main_mood_delete_title),
            confirmText = stringResource(R.string.main_mood_delete_confirm),
            onConfirm = { pendingDelete.value = null; onDelete(record) },
            onDismiss = { pendingDelete.value = null },
            message = stringResource(R.string.main_mood_delete_msg),
            dismissText = stringResource(R.string.main_mood_cancel),
        )
    }
}

/** One record row: the mood badge (option emoji, or the raw value), label, note and time. */
@Composable
fun MoodRecordItem(record: MoodRecord, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    val option = toMoodOption(record.mood)
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(40.dp).clip(CircleShape).background(if (option != null) Color(option.soft) else colors.text.copy(alpha = 0.06f)),
            contentAlignment = Alignment.Center,
        ) { Text(option?.emoji ?: "\uD83D\uDE42", fontSize = 20.sp) }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(option?.label ?: record.mood, color = if (option != null) Color(option.color) else colors.text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            if (record.note.isNotBlank()) Text(record.note, color = colors.textMuted, fontSize = 13.sp)
        }
        Text(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(record.time)), color = colors.textMuted, fontSize = 12.sp)
    }
}

/**
 * The mood options; picking one opens the log sheet (note, save). Save stores a record for the shown [day]
 * (MoodRecordSaver: its dayState; id "m<time>-<0..9999>", note trimmed to 80) and reports that day to onSaved.
 */
@Composable
fun MoodPicker(day: Calendar, onSaved: (Calendar) -> Unit) {
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    val pending = remember { mutableStateOf<MoodOption?>(null) }
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(stringResource(R.string.main_mood_log_title), color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                moodOptions.forEach { option ->
                    Column(Modifier.clickable { pending.value = option }, horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(Modifier.size(44.dp).clip(CircleShape).background(Color(option.soft)), contentAlignment = Alignment.Center) {
                            Text(option.emoji, fontSize = 20.sp)
                        }
                        Text(option.label, color = colors.textMuted, fontSize = 11.sp)
                    }
                }
            }
            // The log sheet (MoodLogSheetContent): badge, label, description, note field and save.
            pending.value?.let { option ->
                val note = remember(option) { mutableStateOf("") }
                Text(option.emoji + " " + option.label, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(option.comfort, color = colors.textMuted, fontSize = 13.sp)
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it.take(80) },
                    placeholder = { Text(stringResource(R.string.main_mood_note_hint)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    Text(stringResource(R.string.main_mood_cancel), Modifier.clickable { pending.value = null }.padding(10.dp),
                        color = colors.textMuted, fontSize = 14.sp)
                    Text(stringResource(R.string.main_mood_log_save), Modifier.clickable {
                        saveMood(context, option.value, note.value, day)
                        pending.value = null
                        onSaved(day)
                    }.padding(10.dp), color = colors.accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/** MoodRecordSaver: appends one record for the given day. */
fun saveMood(context: android.content.Context, mood: String, note: String, day: Calendar): MoodRecord {
    val dateKey = String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE))
    val now = System.currentTimeMillis()
    val record = MoodRecord("m" + now + "-" + Random.nextInt(0, 10000), dateKey, mood, note.trim().take(80), now, now, null)
    MoodRecordStore.saveRecords(context, (MoodRecordStore.loadRecords(context) as List<MoodRecord>) + record)
    app.cache.ResultCache.register()
    return record
}

/** The week's moods: one column a day (weekday, then the first mood's badge or a dot). */
@Composable
fun WeekRow(days: List<Calendar>, moods: Map<String, MoodRecord>) {
    val colors = LocalThemeColors.current
    val labels = weekdayLabels()
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(stringResource(R.string.main_mood_trend_title), color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            if (moods.isEmpty()) Text(stringResource(R.string.main_mood_trend_empty), color = colors.textMuted, fontSize = 13.sp)
            Row(Modifier.fillMaxWidth()) {
                days.forEachIndexed { i, day ->
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(labels.getOrElse(i) { "" }, color = colors.textMuted, fontSize = 11.sp)
                        MoodDayBadge(moods[dayKey(day)])
                    }
                }
            }
        }
    }
}

/** The month's moods: a calendar of weeks, each day with its first mood's badge. */
@Composable
fun MonthGrid(days: List<Calendar>, moods: Map<String, MoodRecord>) {
    val colors = LocalThemeColors.current
    val first = days.firstOrNull() ?: return
    // Monday-first offset of the month's first day.
    val offset = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
    val cells: List<Calendar?> = List(offset) { null } + days
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(stringResource(R.string.main_mood_calendar_title), color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Row(Modifier.fillMaxWidth()) {
                weekdayLabels().forEach { Text(it, Modifier.weight(1f), color = colors.textMuted, fontSize = 11.sp) }
            }
            cells.chunked(7).forEach { week ->
                Row(Modifier.fillMaxWidth().height(48.dp)) {
                    for (i in 0 until 7) {
                        val day = week.getOrNull(i)
                        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                            if (day != null) {
                                Text(day.get(Calendar.DATE).toString(), color = colors.text, fontSize = 11.sp)
                                MoodDayBadge(moods[dayKey(day)])
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun MoodDayBadge(record: MoodRecord?) {
    val colors = LocalThemeColors.current
    val option = record?.let { toMoodOption(it.mood) }
    Box(
        Modifier.padding(top = 4.dp).size(24.dp).clip(CircleShape)
            .background(if (option != null) Color(option.soft) else colors.chartTrack),
        contentAlignment = Alignment.Center,
    ) { if (record != null) Text(option?.emoji ?: "\u2022", fontSize = 12.sp) }
}

private fun dayKey(day: Calendar): String =
    String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE))
