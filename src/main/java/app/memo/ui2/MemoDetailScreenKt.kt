@file:JvmName("MemoDetailScreenKt")

package app.memo.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.Components
import app.dialog.SegmentedControl
import app.dialog.StatusTone
import app.memo.model.MemoSegment
import app.memo4.MemoStrings
import com.oblanex.app.R
import kotlinx.coroutines.launch
import theme.ThemeColors
import theme.ThemeProvider

// The decompiled MemoDetailScreen.kt (ItemListParts.MemoScreen, MemoTabs, WaveformSeekBar ... and their lambda classes
// in this package) could not be compiled by renaming; this is its entry composable, drawing what MemoDetailViewModel
// carries: the record (title, summary, todos, markers, note, transcript, live lines), its segments with speaker rename, regenerate.

/**
 * Memo detail page for [recordId]: summary (with todos, markers, note) / transcript / live tabs. Tapping a speaker renames it in this record;
 * the generate action runs the transcription + summary pipeline again.
 */
@Composable
fun MemoDetailScreen(recordId: String, viewModel: MemoDetailViewModel? = null, onBack: () -> Unit) {
    val vm = viewModel ?: viewModel<MemoDetailViewModel>()
    LaunchedEffect(recordId) { vm.query.value = recordId }
    val colors = ThemeProvider.colorsLocal.current as ThemeColors
    val memo by vm.queryState.collectAsState()
    val segments by vm.labelsFlow.collectAsState()
    val generating by vm.transcribeState.collectAsState()
    var tab by remember { mutableIntStateOf(0) }
    var renaming by remember { mutableStateOf<MemoSegment?>(null) }
    val scope = rememberCoroutineScope()
    val text = Color(colors.text.toULong())
    val muted = Color(colors.textMuted.toULong())
    Components.Page(null) {
        Column(Modifier.fillMaxWidth()) {
            val record = memo
            Components.TopBar(record?.let { MemoStrings.formatTitleOrTimestamp(it.createdAt, it.title) } ?: "", onBack)
            SegmentedControl(
                listOf(MemoStrings.getTabSummary(), MemoStrings.getTabTranscript(), MemoStrings.getTabLive()),
                tab, { tab = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), StatusTone.Accent, null,
            )
            if (record != null) {
                LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    when (tab) {
                        0 -> {
                            item { Text(record.summary, color = text, fontSize = 15.sp) }
                            if (record.todos.isNotEmpty()) {
                                item { Text(MemoStrings.getTodosTitle(), color = text, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                                items(record.todos) { todo -> Text((if (todo.isDone) "☑ " else "☐ ") + todo.text, color = text, fontSize = 15.sp) }
                            }
                            if (record.markers.isNotEmpty()) {
                                item { Text(MemoStrings.getMarkersTitle(), color = text, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                                items(record.markers) { marker -> Text(MemoStrings.formatClock(marker.atSec) + "  " + marker.note, color = text, fontSize = 15.sp) }
                            }
                            if (record.note.isNotBlank()) {
                                item { Text(MemoStrings.getNoteTitle(), color = text, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                                item { Text(record.note, color = text, fontSize = 15.sp) }
                            }
                            item {
                                Components.ActionButton(MemoStrings.getActionGenerate(), enabled = !generating.isRunning) {
                                    vm.generate(record.purpose, record.summaryStyleKey)
                                }
                            }
                        }
                        1 -> if (segments.isEmpty()) {
                            item { Text(record.transcript, color = text, fontSize = 15.sp) }
                        } else {
                            items(segments) { segment ->
                                Column {
                                    Text(
                                        speakerName(segment), Modifier.clickable { renaming = segment },
                                        color = Color(colors.accent.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Bold,
                                    )
                                    Text(segment.text, color = text, fontSize = 15.sp)
                                }
                            }
                        }
                        else -> items(record.liveLines) { line ->
                            Column {
                                Text(MemoStrings.formatClock(line.atSec), color = muted, fontSize = 12.sp)
                                Text(line.text, color = text, fontSize = 15.sp)
                            }
                        }
                    }
                }
            }
        }
    }
    val segment = renaming
    if (segment != null) {
        SpeakerRenameDialog(speakerName(segment), colors, { name ->
            renaming = null
            if (name.isNotBlank()) scope.launch { RenameSpeakerTask(vm, recordId, segment.speakerId, name).run() }
        }, { renaming = null })
    }
}

@Composable
private fun speakerName(segment: MemoSegment): String =
    segment.speakerName.ifBlank { stringResource(R.string.memo_speaker_n, segment.speakerId) }

@Composable
private fun SpeakerRenameDialog(initial: String, colors: ThemeColors, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    var name by remember { mutableStateOf(initial) }
    Dialog(onDismissRequest = onDismiss) {
        Components.Card {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.memo_speaker_rename_title), color = Color(colors.text.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), singleLine = true)
                Components.ActionItem(MemoStrings.getConfirm(), enabled = name.isNotBlank()) { onConfirm(name.trim()) }
                Components.ActionButton(MemoStrings.getCancel()) { onDismiss() }
            }
        }
    }
}
