@file:JvmName("MemoDetailScreenKt")

package app.memo.ui2

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.core.content.FileProvider
import app.memo.model.MemoRecord
import app.memo.share.MemoShareLinkBlocks
import app.memo.share.ShareState
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import memo.audio.MemoPlaybackState
import memo.audio.MemoPlayer
import memo.audio.Mp3Exporter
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
                MemoAudioBar(record, vm, segments, tab)
                LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    when (tab) {
                        0 -> {
                            if (record.photos.isNotEmpty()) item { MemoPhotoStrip(record, vm) }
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
                                        speakerName(segment, segments), Modifier.clickable { renaming = segment },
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
        SpeakerRenameDialog(speakerName(segment, segments), colors, { name ->
            renaming = null
            if (name.isNotBlank()) scope.launch { RenameSpeakerTask(vm, recordId, segment.speakerId, name).run() }
        }, { renaming = null })
    }
}

/** As RecordExport / MemoEntryBuilder name a speaker: its name, else a non-numeric id, else "Speaker n" by first appearance from 1. */
private fun speakerName(segment: MemoSegment, segments: List<MemoSegment>): String =
    segment.speakerName.trim().ifBlank { if (segment.speakerId.toIntOrNull() == null) segment.speakerId else "" }
        .ifBlank { MemoStrings.formatSpeakerName((SpeakerLabels.buildSpeakerMap(segments)[segment.speakerId] ?: 0) + 1) }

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

// ---- audio: player bar, MP3 export (SAF) and sharing (the missing MemoDetailScreen.kt's shareMp3 / exportToUri) ----

/** The player of [record]'s audio (its raw 40-byte Opus packet stream), kept by the view model; null without a local file. */
fun MemoDetailViewModel.playerFor(record: MemoRecord): MemoPlayer? {
    val file = settings.rawAudioFile(record.audioPath)?.takeIf { it.isFile } ?: return null
    pendingJob?.let { if (it.file == file) return it; it.stop() }
    return MemoPlayer(file).also { pendingJob = it }
}

/** Play/pause, position, speed; export the audio as MP3 through the system file picker; share the audio or the text. */
@Composable
private fun MemoAudioBar(record: MemoRecord, vm: MemoDetailViewModel, segments: List<MemoSegment>, tab: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val player = remember(record.id, record.audioPath) { vm.playerFor(record) }
    DisposableEffect(player) { onDispose { player?.stop() } }
    val progress = remember { mutableStateOf<Float?>(null) }
    val exportJob = remember { mutableStateOf<Job?>(null) }
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/mpeg")) { uri ->
        if (uri != null) exportJob.value = scope.launch { ExportFailureCleanup(context, uri, record, vm, progress, exportJob).run() }
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        if (player != null) {
            val state by player.stateFlow.collectAsState()
            val ps = state as MemoPlaybackState
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Components.ActionItem(if (ps.playing) "⏸" else "▶", Modifier.weight(1f).testTag("memo_play")) { player.playPause() }
                Text(MemoStrings.formatClock((ps.positionMillis / 1000).toInt()) + " / " + MemoStrings.formatClock((ps.durationMillis / 1000).toInt()),
                    Modifier.testTag("memo_play_position"))
                for (speed in listOf(1.0f, 1.5f, 2.0f)) {
                    Components.ActionItem("${speed}x", Modifier.weight(1f).testTag("memo_speed_$speed"), enabled = ps.speed != speed) {
                        PlaybackSpeedChanged(player).invoke(speed)
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Components.ActionItem(MemoStrings.getMoreExportAudio(), Modifier.weight(1f).testTag("memo_export_audio"), enabled = exportJob.value == null) {
                    exporter.launch(RecordExport.exportFileName(record, "", "mp3"))
                }
                Components.ActionItem(MemoStrings.getShareAudio(), Modifier.weight(1f).testTag("memo_share_audio"), enabled = exportJob.value == null) {
                    exportJob.value = scope.launch {
                        val file = shareMp3(context, record, vm) { progress.value = it }
                        progress.value = null
                        exportJob.value = null
                        if (file == null || !shareFile(context, file, "audio/mpeg")) showToast(context, MemoStrings.getToastShareFailed())
                    }
                }
            }
            progress.value?.let { Text("${(it * 100).toInt()}%") }
        }
        Components.ActionItem(MemoStrings.getActionShare(), Modifier.testTag("memo_share_text")) {
            val text = if (tab == 1) RecordExport.buildSegmentedText(record, segments) else RecordExport.buildRecordText(record)
            if (text.isBlank()) showToast(context, MemoStrings.getToastNoContent())
            else if (!shareText(context, text)) showToast(context, MemoStrings.getToastShareFailed())
        }
        // share as card: the same tab's content as a PNG card (shareAsCard)
        val cardJob = remember { mutableStateOf<Job?>(null) }
        Components.ActionItem(stringResource(R.string.memo_share_format_image), Modifier.testTag("memo_share_card"), enabled = cardJob.value == null) {
            val section = if (tab == 1) Section.Transcript.INSTANCE else Section.Summary.INSTANCE
            cardJob.value = scope.launch { shareAsCard(context, section, record, segments); cardJob.value = null }
        }
        // share link: the memo's filled blocks (and its audio and photos) go to the backend; the link is shown
        val link = remember(record.id) { mutableStateOf<String?>(null) }
        val linkStep = remember { mutableStateOf<ShareState?>(null) }
        val linkJob = remember { mutableStateOf<Job?>(null) }
        Components.ActionItem(stringResource(R.string.memo_share_link_generate), Modifier.testTag("memo_share_link"), enabled = linkJob.value == null) {
            val blocks = mutableStateOf(MemoShareLinkBlocks(record.summary.isNotBlank(), record.transcript.isNotBlank(),
                record.liveLines.isNotEmpty(), record.note.isNotBlank(), record.markers.isNotEmpty(), player != null, record.photos.isNotEmpty()))
            linkJob.value = scope.launch { MemoShareLinkGenerator(context, record, segments, blocks, linkStep, linkJob, link).generate(this) }
        }
        linkStep.value?.let { Text(MemoStrings.getShareLink() + "…", fontSize = 12.sp) }
        link.value?.let { Text(it, Modifier.testTag("memo_share_link_url")) }
    }
}

/** The record's photos (files under the memo store), in their order. */
@Composable
private fun MemoPhotoStrip(record: MemoRecord, vm: MemoDetailViewModel) {
    LazyRow(Modifier.testTag("memo_photos"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(record.photos) { photo ->
            val bitmap = remember(photo.path) {
                vm.settings.resolveFile(photo.path)?.takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.path) }
            }
            if (bitmap != null) Image(bitmap.asImageBitmap(), photo.path, Modifier.size(96.dp))
            else Text(MemoStrings.formatClock(photo.atSec), fontSize = 12.sp)
        }
    }
}

/** Encodes the memo's Opus audio as MP3 into [out] (Mp3Exporter; cancellation through the caller's Job). */
suspend fun exportMp3(store: memo.audio.MemoAudioStore, audioPath: String, out: FileOutputStream, onProgress: (Float) -> Unit) {
    val context = coroutineContext
    withContext(Dispatchers.IO) {
        Mp3Exporter.exportMp3(store, audioPath, out, { p: Float? -> onProgress(p ?: 0f); Unit }, Continuation<Any?>(context) {})
    }
}

/** SAF export: writes the memo's audio as MP3 into the document [uri]; false when the document cannot be opened. */
suspend fun exportToUri(context: Context, uri: Uri, memo: MemoRecord, viewModel: MemoDetailViewModel, onProgress: (Float) -> Unit): Boolean {
    val out = context.contentResolver.openOutputStream(uri) ?: return false
    out.use { stream ->
        val fileStream = stream as? FileOutputStream ?: return false
        exportMp3(viewModel.settings, memo.audioPath, fileStream, onProgress)
    }
    return true
}

/** Encodes the memo's audio to <files>/memo/share/<name>.mp3 (earlier share files removed); null when that fails. */
suspend fun shareMp3(context: Context, memo: MemoRecord, viewModel: MemoDetailViewModel, onProgress: (Float) -> Unit): File? {
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "memo/share")
    dir.listFiles()?.forEach { it.delete() }
    dir.mkdirs()
    val file = File(dir, RecordExport.exportFileName(memo, "", "mp3"))
    return runCatching { FileOutputStream(file).use { exportMp3(viewModel.settings, memo.audioPath, it, onProgress) }; file }
        .onFailure { android.util.Log.w("MemoDetail", "MP3 share failed", it); file.delete() }.getOrNull()
}

/**
 * Share as card (the missing MemoDetailScreen.kt's shareAsCard): [section] of [memo] as a MemoShareCard (title, date and
 * length, the section's blocks), rendered by ShareCardFileCoroutine on IO to <files>/memo/share/card.png and sent as image/png.
 */
suspend fun shareAsCard(context: Context, section: Section, memo: MemoRecord, segments: List<MemoSegment>) {
    val card = MemoShareCard(MemoStrings.formatTitleOrTimestamp(memo.createdAt, memo.title),
        MemoStrings.formatTimestamp(MemoStrings.INSTANCE, memo.createdAt) + " · " + MemoStrings.formatDuration(memo.durationSec),
        shareCardBlocks(section, memo, segments))
    if (card.blocks.isEmpty()) { showToast(context, MemoStrings.getToastNoContent()); return }
    @Suppress("UNCHECKED_CAST")
    val file = withContext(Dispatchers.IO, ShareCardFileCoroutine(context, card, null) as suspend CoroutineScope.() -> File?)
    if (file == null || !shareFile(context, file, "image/png")) showToast(context, MemoStrings.getToastShareFailed())
}

/** The card's blocks: transcript quotes (MemoEntryBuilder), or the summary as RecordExport.buildRecordText orders it. */
private fun shareCardBlocks(section: Section, memo: MemoRecord, segments: List<MemoSegment>): List<ContentBlock> = when (section) {
    is Section.Segment -> segments.getOrNull(section.index)?.let { MemoEntryBuilder.buildEntries(listOf(it), segments, memo) } ?: emptyList()
    Section.Transcript.INSTANCE -> MemoEntryBuilder.buildEntries(segments, segments, memo)
    else -> buildList {
        if (memo.summary.isNotBlank()) add(ContentBlock.Paragraph(memo.summary.trim()))
        for (s in memo.sections) {
            if (s.title.isNotBlank()) add(ContentBlock.Heading(s.title.trim()))
            if (s.body.isNotBlank()) add(ContentBlock.Paragraph(s.body.trim()))
        }
        if (memo.todos.isNotEmpty()) add(ContentBlock.Heading(MemoStrings.getTodosTitle()))
        for (todo in memo.todos) add(ContentBlock.Todo(todo.text.trim(), todo.isDone))
    }
}

/** ACTION_SEND of [file] through the FileProvider ${'$'}{applicationId}.memo.fileprovider, via the chooser. */
fun shareFile(context: Context, file: File, mimeType: String): Boolean {
    val uri = try {
        FileProvider.getUriForFile(context, context.packageName + ".memo.fileprovider", file)
    } catch (e: IllegalArgumentException) {
        android.util.Log.w("MemoShare", "file outside the FileProvider paths: " + file.path, e); return false
    }
    val intent = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.clipData = ClipData.newRawUri("", uri)
    return startChooser(context, intent)
}

fun shareText(context: Context, text: String): Boolean =
    startChooser(context, Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))

private fun startChooser(context: Context, intent: Intent): Boolean = try {
    context.startActivity(Intent.createChooser(intent, MemoStrings.getActionShare()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); true
} catch (e: android.content.ActivityNotFoundException) { false }

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
