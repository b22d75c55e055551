@file:JvmName("MemoLabelScreenKt")

package app.memo.label

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.Components
import app.dialog.ConfirmDialog
import app.memo.model.MemoCategories
import app.memo.model.MemoLabel
import app.memo4.MemoStrings
import com.oblanex.ai.memo.ui.label.MemoLabelActivity
import com.oblanex.app.R
import kotlinx.coroutines.launch
import theme.ThemeColors
import theme.ThemeProvider

// MemoLabelScreenKt.java (with MemoLabelScreen.java, MemoLabelRow, LabelRowContent, MemoEditorContent and the other
// lambdas of this package) is the decompiled twin of this file; its Compose could not be compiled by renaming.

/**
 * The page MemoLabelActivity shows (the memo branch, kind 1, of the device part's R8 group
 * ble.settings.ui.ActivityContentLambda): the label screen, finishing the activity on back.
 */
fun activityBody(activity: MemoLabelActivity): @Composable () -> Unit = { MemoLabelScreen({ activity.finish() }) }

/** Which dialog is open: adding (label null) or renaming [label]. */
class LabelEditRequest(@JvmField val label: MemoLabel?)

/**
 * Labels page: add button, the labels in order (move up/down, rename, delete) or the empty hint, the name dialog
 * (no empty or duplicate names) and the delete confirm.
 */
@Composable
fun MemoLabelScreen(onBack: () -> Unit, viewModel: MemoLabelViewModel = viewModel()) {
    val colors = ThemeProvider.colorsLocal.current as ThemeColors
    val labels by viewModel.labels.collectAsState()
    var edit by remember { mutableStateOf<LabelEditRequest?>(null) }
    var toDelete by remember { mutableStateOf<MemoLabel?>(null) }
    Components.Page(null) {
        Column(Modifier.fillMaxWidth()) {
            Components.TopBar(stringResource(R.string.memo_label_title), onBack)
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Components.ActionButton(stringResource(R.string.memo_label_add)) { edit = LabelEditRequest(null) }
                Spacer(Modifier.height(12.dp))
                if (labels.isEmpty()) {
                    Column(Modifier.fillMaxWidth().padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(stringResource(R.string.memo_label_empty), color = Color(colors.text.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                        Text(stringResource(R.string.memo_label_empty_hint), color = Color(colors.textMuted.toULong()), fontSize = 14.sp)
                    }
                } else {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        itemsIndexed(labels, key = { _, label -> label.id }) { index, label ->
                            LabelItem(
                                label, colors, index > 0, index < labels.size - 1,
                                { viewModel.move(label.id, -1) }, { viewModel.move(label.id, 1) },
                                { edit = LabelEditRequest(label) }, { toDelete = label },
                            )
                        }
                    }
                }
            }
        }
    }
    val request = edit
    if (request != null) {
        // Duplicate check against the other labels (not the one being renamed).
        val taken = labels.filter { it.id != request.label?.id }.map { it.name }
        MemoLabelInputDialog(
            stringResource(if (request.label == null) R.string.memo_label_add else R.string.memo_label_rename_title),
            request.label?.let { MemoStrings.lookupLabel(it.name) } ?: "",
            taken,
            { name ->
                val label = request.label
                viewModel.viewModelScope.launch { if (label == null) viewModel.add(name) else viewModel.rename(label.id, name) }
                edit = null
            },
            { edit = null },
        )
    }
    val deleting = toDelete
    if (deleting != null) {
        ConfirmDialog(
            stringResource(R.string.memo_label_delete_title, MemoStrings.lookupLabel(deleting.name)),
            MemoStrings.getActionDelete(),
            {
                viewModel.viewModelScope.launch { viewModel.delete(deleting) }
                toDelete = null
            },
            { toDelete = null },
            stringResource(R.string.memo_label_delete_message),
            MemoStrings.getCancel(),
        )
    }
}

/** One label row: name (tap to rename), move up/down and delete. */
@Composable
fun LabelItem(
    label: MemoLabel, colors: ThemeColors, canMoveUp: Boolean, canMoveDown: Boolean,
    onMoveUp: () -> Unit, onMoveDown: () -> Unit, onRename: () -> Unit, onDelete: () -> Unit,
) {
    Components.Card(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                MemoStrings.lookupLabel(label.name), Modifier.weight(1f).clickable { onRename() },
                color = Color(colors.text.toULong()), fontSize = 16.sp,
            )
            LabelChip(stringResource(R.string.memo_label_move_up), canMoveUp, colors, onMoveUp)
            LabelChip(stringResource(R.string.memo_label_move_down), canMoveDown, colors, onMoveDown)
            LabelChip(MemoStrings.getActionDelete(), true, colors, onDelete)
        }
    }
}

@Composable
private fun LabelChip(text: String, enabled: Boolean, colors: ThemeColors, onClick: () -> Unit) {
    Text(
        text,
        Modifier.padding(start = 8.dp).clickable(enabled = enabled) { onClick() }.padding(4.dp),
        color = Color((if (enabled) colors.accent else colors.textMuted).toULong()),
        fontSize = 13.sp,
    )
}

/** Name input: confirm is enabled for a non-empty name that no other label has. */
@Composable
fun MemoLabelInputDialog(title: String, initialName: String, takenNames: List<String>, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    val colors = ThemeProvider.colorsLocal.current as ThemeColors
    var name by remember { mutableStateOf(initialName) }
    val trimmed = name.trim()
    val taken = trimmed.isNotEmpty() && takenNames.any { MemoCategories.sameCategory(it, trimmed) }
    Dialog(onDismissRequest = onDismiss) {
        Components.Card {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, color = Color(colors.text.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The name stops at 16 characters (the decompiled dialog's input lambda and its "n/16" counter).
                OutlinedTextField(
                    name, { name = it.take(16) }, Modifier.fillMaxWidth(), singleLine = true,
                    placeholder = { Text(stringResource(R.string.memo_label_name_placeholder)) },
                )
                if (taken) Text(stringResource(R.string.memo_label_name_duplicate), color = Color(colors.accent.toULong()), fontSize = 13.sp)
                Components.ActionItem(MemoStrings.getConfirm(), enabled = trimmed.isNotEmpty() && !taken) { onConfirm(trimmed) }
                Components.ActionButton(MemoStrings.getCancel()) { onDismiss() }
            }
        }
    }
}
