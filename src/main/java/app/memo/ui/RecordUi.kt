@file:JvmName("RecordUiKt")

package app.memo.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.activity.LanguageManager
import app.cache.activity.MxStrings
import app.memo.model.MemoRecord
import app.memo3.MemoStore
import app.memo4.MemoStrings
import com.oblanex.app.R
import kotlinx.coroutines.launch
import app.ui3.MemoDaySection
import memo.MemoPrefs
import theme.LocalThemeColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * The memo home screen (MemoHomeScreenContent calls RecordUiKt.RecordScreen). Written plainly in Kotlin:
 * RecordUiKt.java (with ScreenContent2, MemoListContent and the RecordUiKt$* classes) is its decompiled twin and
 * stays out of the build. The dialog actions are the decompiled home lambdas (MemoMergeAction, RenameTextHandler ...)
 * so the jobs run exactly as the twin wires them.
 */

/**
 * Home: category chips, search, list or grid of records (title, time, duration), select mode with merge / move /
 * rename / delete, pull-to-refresh sync and the record button. A null [viewModel] takes the store owner's one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun RecordScreen(
    viewModel: RecordViewModel?,
    onRecordClick: ((MemoRecord) -> Unit)?,
    onAddClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    val model = viewModel ?: viewModel<RecordViewModel>()
    val context = LocalContext.current
    val colors = LocalThemeColors.current
    val records by model.records.collectAsStateWithLifecycle()
    val displayRecords by model.filterPurposeOptions.collectAsStateWithLifecycle()
    val searchResults by model.searchResults.collectAsStateWithLifecycle()
    val purposes by model.visibleLabels.collectAsStateWithLifecycle()
    val filter by model.filterState.collectAsStateWithLifecycle()
    val searchQuery by model.searchText.collectAsStateWithLifecycle()
    val mode by model.screenMode.collectAsStateWithLifecycle()
    val layoutMode by model.layoutMode.collectAsStateWithLifecycle()
    val selectedIds by model.selectedIds.collectAsStateWithLifecycle()
    val loading by model.busy.collectAsStateWithLifecycle()
    val message by model.errorMessage.collectAsStateWithLifecycle()
    val recording by MemoStore.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val dialog: MutableState<SortMode> = remember { mutableStateOf(SortMode.NONE) }
    var refreshing by remember { mutableStateOf(false) }

    // The view model's error message shows as a toast once, then clears (ErrorToastCoroutine's job).
    LaunchedEffect(message) {
        val msg = message
        if (msg != null) {
            android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_LONG).show()
            model.errorMessage.value = null
        }
    }
    val openRecord = remember(onRecordClick, context) { RecordClickHandler2(onRecordClick, context) }
    // Back leaves search / select mode first (ModeDispatchAction), as the decompiled RecordScreen wires it.
    BackHandler(mode != ScreenMode.NORMAL) { ModeDispatchAction(model, mutableStateOf(mode)).invoke() }

    Box(Modifier.fillMaxSize().background(colors.bgMid).testTag("memo_home")) {
        Column(Modifier.fillMaxSize()) {
            // Top bar: the title, or the selection count with its actions.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (mode == ScreenMode.SELECTION) {
                    Text("${selectedIds.size}", color = colors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f))
                    HomeAction(MemoStrings.getCancel()) { model.clearSelection() }
                } else {
                    Text(stringResource(R.string.memo_tab_title), color = colors.text, fontSize = 20.sp,
                        fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    HomeAction(MemoStrings.getActionSearch()) {
                        model.screenMode.value = if (mode == ScreenMode.SEARCH) ScreenMode.NORMAL else ScreenMode.SEARCH
                        if (mode == ScreenMode.SEARCH) model.setSearchDraft("")
                    }
                    HomeAction(MemoStrings.getActionMore()) { onAddClick() }
                }
            }
            if (mode == ScreenMode.SEARCH) {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { model.setSearchDraft(it) },
                    singleLine = true,
                    placeholder = { Text(MemoStrings.getActionSearch()) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("memo_search"),
                )
            }
            // Category chips: all, then the visible labels.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    FilterChip(selected = filter.category == null, onClick = { model.selectCategory(null) },
                        label = { Text(MemoStrings.getCategoryAll()) })
                }
                items(purposes) { label ->
                    FilterChip(selected = filter.category == label,
                        onClick = { model.selectCategory(if (filter.category == label) null else label) },
                        label = { Text(label) })
                }
            }
            val shown = if (mode == ScreenMode.SEARCH && searchQuery.isNotBlank()) searchResults else displayRecords
            val onItem: (MemoRecord) -> Unit = { record ->
                if (mode == ScreenMode.SELECTION) model.toggleSelection(record.id) else openRecord.invoke(record)
            }
            // RecordSelectionHandler: toggles in select mode; otherwise the selection becomes this record, then select mode.
            val onLong: (MemoRecord) -> Unit = { record ->
                if (mode == ScreenMode.SELECTION) model.toggleSelection(record.id) else {
                    model.selectedIds.value = setOf(record.id)
                    model.screenMode.value = ScreenMode.SELECTION
                }
            }
            PullToRefreshBox(
                isRefreshing = refreshing || loading,
                onRefresh = {
                    refreshing = true
                    scope.launch { try { model.pullRefresh() } finally { refreshing = false } }
                },
                modifier = Modifier.weight(1f).fillMaxWidth(),
            ) {
                val days = remember(shown) { groupByDay(shown) }
                if (layoutMode == MemoPrefs.LayoutMode.GRID) {
                    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().testTag("memo_grid"),
                        contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 96.dp)) {
                        for (day in days) {
                            item(key = "day-" + day.dayKey, span = { GridItemSpan(maxLineSpan) }) { DayHeader(day.header) }
                            items(day.records, key = { it.id }) { record ->
                                RecordCard(record, mode == ScreenMode.SELECTION, record.id in selectedIds, onItem, onLong)
                            }
                        }
                    }
                } else {
                    LazyColumn(Modifier.fillMaxSize().testTag("memo_list"),
                        contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 96.dp)) {
                        for (day in days) {
                            item(key = "day-" + day.dayKey) { DayHeader(day.header) }
                            items(day.records, key = { it.id }) { record ->
                                RecordCard(record, mode == ScreenMode.SELECTION, record.id in selectedIds, onItem, onLong)
                            }
                        }
                    }
                }
            }
            if (mode == ScreenMode.SELECTION) {
                val count = selectedIds.size
                Row(Modifier.fillMaxWidth().background(colors.surfaceRaised).padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly) {
                    HomeAction(stringResource(R.string.memo_action_merge), count >= 2) { dialog.value = SortMode.MERGE }
                    HomeAction(stringResource(R.string.memo_action_move), count >= 1) { dialog.value = SortMode.MOVE }
                    HomeAction(MemoStrings.getActionRename(), count == 1) { dialog.value = SortMode.RENAME }
                    HomeAction(MemoStrings.getActionDelete(), count >= 1) { dialog.value = SortMode.DELETE }
                }
            }
        }
        // The record button (hidden in select mode); it shows the recording state while one runs.
        if (mode != ScreenMode.SELECTION) {
            val active = recording.isActive()
            Box(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp).size(72.dp).background(
                    if (active) Color(0xFFE5484D) else colors.accent, CircleShape,
                ).clickable { onRefreshClick() }.testTag("memo_record_button"),
                contentAlignment = Alignment.Center,
            ) {
                Text(if (active) formatDuration((recording.recordedMillis / 1000).toInt()) else "REC",
                    color = Color.White, fontWeight = FontWeight.Bold)
            }
        }
    }

    when (dialog.value) {
        SortMode.MERGE -> app.dialog.ConfirmDialog(
            stringResource(R.string.memo_merge_title), MemoStrings.getConfirm(),
            { MemoMergeAction(model, dialog).invoke() }, { ResetStateAction(dialog).invoke() },
            stringResource(R.string.memo_merge_message, selectedIds.size), MemoStrings.getCancel(), null, null,
        )
        SortMode.DELETE -> app.dialog.ConfirmDialog(
            MemoStrings.getDeleteTitle(), MemoStrings.getDeleteConfirmAction(),
            { ClearModeAction(model, dialog).invoke() }, { ResetStateAction(dialog).invoke() },
            MemoStrings.formatDeleteMessage(selectedIds.size), MemoStrings.getCancel(), null, null,
        )
        SortMode.MOVE -> {
            val move = remember(model) { RenameTextHandler(model, dialog) }
            AlertDialog(
                onDismissRequest = { dialog.value = SortMode.NONE },
                title = { Text(MemoStrings.getMoveTitle()) },
                text = {
                    if (purposes.isEmpty()) Text(MemoStrings.getMoveEmptyHint())
                    else Column { purposes.forEach { label ->
                        Text(label, color = colors.text, modifier = Modifier.fillMaxWidth()
                            .clickable { move.invoke(label) }.padding(vertical = 10.dp))
                    } }
                },
                confirmButton = {},
                dismissButton = { TextButton({ dialog.value = SortMode.NONE }) { Text(MemoStrings.getCancel()) } },
            )
        }
        SortMode.RENAME -> {
            val rename = remember(model) { SearchSubmitHandler(model, dialog) }
            // The one listed record whose id is selected, only while exactly one id is selected; none draws no dialog.
            val target = records.singleOrNull { it.id in selectedIds }?.takeIf { selectedIds.size == 1 }
            var text by remember { mutableStateOf(target?.let { MemoStrings.formatTitleOrTimestamp(it.createdAt, it.title) } ?: "") }
            if (target != null) AlertDialog(
                onDismissRequest = { dialog.value = SortMode.NONE },
                title = { Text(MemoStrings.getActionRename()) },
                text = {
                    OutlinedTextField(text, { text = it }, singleLine = true,
                        placeholder = { Text(MemoStrings.getRenamePlaceholder()) })
                },
                confirmButton = { TextButton({ rename.invoke(text) }) { Text(MemoStrings.getConfirm()) } },
                dismissButton = { TextButton({ dialog.value = SortMode.NONE }) { Text(MemoStrings.getCancel()) } },
            )
        }
        else -> {}
    }
}

@Composable
private fun HomeAction(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Text(
        label,
        color = if (enabled) colors.text else colors.textMuted.copy(alpha = 0.55f),
        fontSize = 14.sp,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 10.dp, vertical = 8.dp),
    )
}

/** Records by calendar day of the default zone (key yyyyMMdd), newest first; header today / yesterday / the date. */
private fun groupByDay(records: List<MemoRecord>): List<MemoDaySection> {
    val zone = TimeZone.getDefault()
    val calendar = Calendar.getInstance(zone)
    return records.sortedByDescending { it.createdAt }.groupBy {
        calendar.timeInMillis = it.createdAt
        calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
    }.map { (key, dayRecords) ->
        val time = dayRecords.first().createdAt
        val day = Calendar.getInstance(zone).apply { timeInMillis = time }
        val today = Calendar.getInstance(zone)
        val yesterday = Calendar.getInstance(zone).apply { add(Calendar.DAY_OF_YEAR, -1) }
        fun Calendar.isDay() = get(Calendar.YEAR) == day.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
        val label = when {
            today.isDay() -> MxStrings.getString2(R.string.memo_day_today)
            yesterday.isDay() -> MxStrings.getString2(R.string.memo_day_yesterday)
            else -> {
                val sameYear = today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                val locale = LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(MxStrings.getContext()))
                val pattern = MemoStrings.getBestDatePattern(locale, if (sameYear) "MMMd" else "yMMMd", if (sameYear) "MM-dd" else "yyyy-MM-dd")
                SimpleDateFormat(pattern, locale).apply { timeZone = zone }.format(Date(time))
            }
        }
        MemoDaySection(key, label, dayRecords)
    }
}

/** A day's header: muted, bold, 13sp. */
@Composable
private fun DayHeader(text: String) {
    Text(text, Modifier.padding(start = 4.dp, top = 6.dp), color = LocalThemeColors.current.textMuted, fontSize = 13.sp,
        fontWeight = FontWeight.Bold)
}

/** One record: title (or the untitled text), date and time, duration; a check box in select mode. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecordCard(
    record: MemoRecord,
    selectable: Boolean,
    selected: Boolean,
    onClick: (MemoRecord) -> Unit,
    onLongClick: (MemoRecord) -> Unit,
) {
    val colors = LocalThemeColors.current
    Row(
        Modifier.fillMaxWidth().padding(4.dp).background(colors.surfaceRaised, RoundedCornerShape(14.dp))
            .combinedClickable(onClick = { onClick(record) }, onLongClick = { onLongClick(record) })
            .padding(14.dp).testTag("memo_record_" + record.id),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selectable) {
            Checkbox(checked = selected, onCheckedChange = { onClick(record) })
            Spacer(Modifier.size(8.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(MemoStrings.formatTitleOrTimestamp(record.createdAt, record.title), color = colors.text,
                fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            Row {
                Text(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(record.createdAt)),
                    color = colors.textMuted, fontSize = 12.sp)
                Spacer(Modifier.size(12.dp))
                Text(MemoStrings.formatClock(record.durationSec), color = colors.textMuted, fontSize = 12.sp)
            }
            if (record.purpose.isNotBlank()) {
                Text(record.purpose, color = colors.accent, fontSize = 12.sp)
            }
        }
    }
}

/** m:ss, or h:mm:ss from an hour on. */
fun formatDuration(totalSec: Int): String {
    val h = totalSec / 3600
    val m = totalSec % 3600 / 60
    val s = totalSec % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
}
