@file:JvmName("MemoComposablesKt")

package app.memo.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cycle.DeviceSupport
import app.dialog.Components
import app.dialog.ConfirmDialog
import app.dialog.SegmentedControl
import app.dialog.StatusTone
import app.memo4.MemoSettingsState
import app.memo4.MemoStrings
import com.aleyn.router.LRouter
import com.oblanex.ai.memo.ai.AiModelKinds
import com.oblanex.ai.memo.ai.AsrModelManager
import com.oblanex.ai.memo.ai.AsrModelState
import com.oblanex.ai.memo.ai.MemoStyle
import com.oblanex.ai.memo.ai.MemoStyleStore
import com.oblanex.ai.memo.ai.PromptTemplates
import com.oblanex.app.R
import memo.MemoPrefs
import theme.ThemeColors
import theme.ThemeProvider

// MemoComposablesKt.java (MemoSettingsScreen and its cards) is the decompiled twin of this file: its Compose could not be
// compiled by renaming (its screen body SettingsScreenContent, EngineSelectAction, AutoDownloadEffect, AsrModelStatus and
// AsrModelManager.ModelInfo are absent). SettingsScreen is the name MemoSettingsScreenContent calls.

/**
 * Memo settings page: transcription engine (cloud needs a supported ring), on-device speech model (download, cancel,
 * delete; downloads at once when opened with auto_download), home layout and the labels page.
 */
@Composable
fun SettingsScreen(state: MemoSettingsState, onBack: () -> Unit, onOpenLabels: () -> Unit, autoDownload: Boolean) {
    val context = LocalContext.current
    val colors = ThemeProvider.colorsLocal.current as ThemeColors
    val layout by state.layoutFlow.collectAsState()
    val engine = state.engine.collectAsState().value ?: defaultEngine(context)
    val kind = remember { AiModelKinds.selectModel(context) }
    val status by AsrModelManager.getState().collectAsState()
    var downloaded by remember { mutableStateOf(AsrModelManager.isDownloaded(context, kind)) }
    var showEngineSheet by remember { mutableStateOf(false) }
    var showNeedRing by remember { mutableStateOf(false) }
    var showMobile by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }
    var showStyleSheet by remember { mutableStateOf(false) }
    val styleKey by state.summaryStyleKey.collectAsState()
    // The style table (v2/user/memo/summary-styles): the cached copy, fetched once when there is none.
    val styleTable by androidx.compose.runtime.produceState(MemoStyleStore.loadStyleTable(context)) {
        if (value == null) value = MemoStyleStore.getStyleTable(context)
    }
    val styles = styleTable?.sortedActiveStyles ?: listOf(PromptTemplates.getBuiltInStyle())
    // "" = the table's default style.
    val selectedKey = styleKey.ifBlank { styleTable?.defaultStyleKey ?: PromptTemplates.getBuiltInStyle().key }
    val download = {
        state.prefs.edit().putBoolean("asr_model_dismissed", false).apply()
        // On an unmetered network the download starts at once, otherwise after the mobile-data confirm.
        if (AsrModelManager.isInstalled(context)) AsrModelManager.download(context, kind) else showMobile = true
    }
    LaunchedEffect(status) {
        if (status is AsrModelState.Ready) downloaded = AsrModelManager.isDownloaded(context, kind)
    }
    LaunchedEffect(autoDownload) {
        if (autoDownload && !downloaded && status !is AsrModelState.Downloading) download()
    }
    Components.Page(null) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Components.TopBar(stringResource(R.string.memo_settings_title), onBack)
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                SettingsCard({ showEngineSheet = true }) {
                    TitleSubtitle(stringResource(R.string.memo_settings_engine), MemoStrings.getEngineLabel(engine), colors)
                }
                SettingsCard(null) {
                    Column {
                        TitleSubtitle(stringResource(R.string.memo_settings_asr_model), modelMessage(context, status, downloaded), colors)
                        Spacer(Modifier.height(10.dp))
                        val downloading = status is AsrModelState.Downloading
                        val label = when {
                            downloading -> MemoStrings.getCancel()
                            downloaded -> MemoStrings.getActionDelete()
                            else -> stringResource(R.string.memo_asr_model_download)
                        }
                        Components.ActionButton(label) {
                            when {
                                downloading -> AsrModelManager.cancel()
                                downloaded -> showDelete = true
                                else -> download()
                            }
                        }
                    }
                }
                SettingsCard(null) {
                    Column {
                        TitleSubtitle(stringResource(R.string.memo_settings_layout), null, colors)
                        Spacer(Modifier.height(10.dp))
                        val modes = MemoPrefs.LayoutMode.values()
                        SegmentedControl(
                            modes.map { if (it == MemoPrefs.LayoutMode.GRID) MemoStrings.getLayoutGrid() else MemoStrings.getLayoutList() },
                            modes.indexOf(layout),
                            { state.setLayoutMode(modes[it]) },
                            Modifier.fillMaxWidth(),
                            StatusTone.Accent,
                            null,
                        )
                    }
                }
                SettingsCard({ showStyleSheet = true }) {
                    val chosen = styleTable?.findStyle(selectedKey) ?: styles.firstOrNull { it.key == selectedKey }
                    TitleSubtitle(MemoStrings.getSettingsStyle(), chosen?.let { MemoStrings.lookupOrFallback(it.key, it.name) } ?: selectedKey, colors)
                }
                SettingsCard(onOpenLabels) {
                    TitleSubtitle(stringResource(R.string.memo_label_title), stringResource(R.string.memo_settings_labels_hint), colors)
                }
            }
        }
    }
    if (showDelete) {
        ConfirmDialog(
            stringResource(R.string.memo_asr_model_delete_title), MemoStrings.getActionDelete(),
            {
                AsrModelManager.deleteModel(context, kind)
                downloaded = AsrModelManager.isDownloaded(context, kind)
                showDelete = false
            },
            { showDelete = false },
            stringResource(R.string.memo_asr_model_delete_message), MemoStrings.getCancel(),
        )
    }
    if (showMobile) {
        ConfirmDialog(
            stringResource(R.string.memo_asr_model_mobile_title), stringResource(R.string.memo_asr_model_mobile_confirm),
            {
                showMobile = false
                AsrModelManager.download(context, kind)
            },
            { showMobile = false },
            stringResource(R.string.memo_asr_model_mobile_message, kind.id), MemoStrings.getCancel(),
        )
    }
    if (showEngineSheet) {
        EngineSheet(engine, colors, { picked ->
            showEngineSheet = false
            // Cloud transcription needs a supported ring; otherwise the pick is refused with a notice.
            val support = LRouter.getByJava(DeviceSupport::class.java) as DeviceSupport?
            if (picked == MemoPrefs.SettingsItem.CLOUD && (support == null || !support.isSupported(context))) {
                showNeedRing = true
            } else {
                state.setEngine(picked)
            }
        }, { showEngineSheet = false })
    }
    if (showStyleSheet) {
        StyleSheet(styles, selectedKey, MemoStyleStore.archiveRecord(styleTable, selectedKey, selectedKey), colors, { picked ->
            showStyleSheet = false
            state.setSummaryStyle(picked.key, MemoStrings.lookupOrFallback(picked.key, picked.name))
        }, { showStyleSheet = false })
    }
    if (showNeedRing) {
        ConfirmDialog(
            stringResource(R.string.memo_engine_need_ring), MemoStrings.getConfirm(),
            { showNeedRing = false }, { showNeedRing = false },
            stringResource(R.string.memo_engine_need_ring_message),
        )
    }
}

/**
 * No saved choice yet: the decompiled screen asks the router's service.MemoService.isCloudEnabled and falls back to
 * on-device when no such service is registered. The interface and any implementation are absent from the tree, so the
 * lookup always misses: on-device.
 */
@Suppress("UNUSED_PARAMETER")
private fun defaultEngine(context: Context): MemoPrefs.SettingsItem = MemoPrefs.SettingsItem.ON_DEVICE

private fun modelMessage(context: Context, status: AsrModelState, downloaded: Boolean): String = when {
    status is AsrModelState.Downloading ->
        context.getString(R.string.memo_asr_model_downloading, MemoStrings.formatPercent((status.progress * 100).toInt()))
    downloaded -> context.getString(R.string.memo_asr_model_ready)
    status is AsrModelState.Failed -> context.getString(
        when (status.reason) {
            AsrModelState.FailureReason.NETWORK -> R.string.memo_asr_model_err_network
            AsrModelState.FailureReason.SPACE -> R.string.memo_asr_model_err_space
            AsrModelState.FailureReason.CORRUPT -> R.string.memo_asr_model_err_corrupt
            AsrModelState.FailureReason.UNAVAILABLE -> R.string.memo_asr_model_err_unavailable
        },
    )
    else -> context.getString(R.string.memo_asr_model_hint_idle)
}

/** Full-width card, clickable when [onClick] is given. */
@Composable
fun SettingsCard(onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable { onClick() } else Modifier.fillMaxWidth()
    Components.Card(modifier, androidx.compose.foundation.layout.PaddingValues(horizontal = 18.dp, vertical = 16.dp), content)
}

@Composable
private fun TitleSubtitle(title: String, subtitle: String?, colors: ThemeColors) {
    Column {
        Text(title, color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (subtitle != null) Text(subtitle, color = Color(colors.textMuted.toULong()), fontSize = 13.sp)
    }
}

/** Engine picker: the two engines with their hints; the current one is marked. */
@Composable
fun EngineSheet(engine: MemoPrefs.SettingsItem, colors: ThemeColors, onSelect: (MemoPrefs.SettingsItem) -> Unit, onDismiss: () -> Unit) {
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        Components.Card {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.memo_settings_engine), color = Color(colors.text.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                for (item in MemoPrefs.SettingsItem.values()) {
                    val selected = item == engine
                    Column(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 8.dp)) {
                        Text(
                            MemoStrings.getEngineLabel(item),
                            color = Color((if (selected) colors.accent else colors.text).toULong()),
                            fontSize = 15.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        )
                        Text(
                            stringResource(if (item == MemoPrefs.SettingsItem.CLOUD) R.string.memo_engine_cloud_hint else R.string.memo_engine_on_device_hint),
                            color = Color(colors.textMuted.toULong()), fontSize = 13.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Summary-style picker (the twin's ChoicePickerKt.choices): one row per active style of the table, the chosen one
 * marked; a chosen style that left the table ([noneOption]) follows as a disabled "discontinued" row.
 */
@Composable
fun StyleSheet(styles: List<MemoStyle>, selectedKey: String, noneOption: MemoStyle?, colors: ThemeColors, onPick: (MemoStyle) -> Unit, onDismiss: () -> Unit) {
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        Components.Card {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(MemoStrings.getSettingsStyle(), color = Color(colors.text.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                for (style in styles) {
                    val selected = style.key == selectedKey
                    Column(Modifier.fillMaxWidth().clickable { onPick(style) }.padding(vertical = 8.dp)) {
                        Text(
                            MemoStrings.lookupOrFallback(style.key, style.name),
                            color = Color((if (selected) colors.accent else colors.text).toULong()),
                            fontSize = 15.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        )
                        if (style.description.isNotBlank()) {
                            Text(style.description, color = Color(colors.textMuted.toULong()), fontSize = 12.sp)
                        }
                    }
                }
                if (noneOption != null) {
                    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(MemoStrings.lookupOrFallback(noneOption.key, noneOption.name), color = Color(colors.textMuted.toULong()), fontSize = 15.sp)
                        Text(stringResource(R.string.memo_style_discontinued), color = Color(colors.textMuted.toULong()), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
