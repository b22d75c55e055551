/*
 * Per-row content for the label LazyColumn. From the item scope, row index, composer and change
 * flags it reads the label at that index and works out whether the row may move up or down. It
 * then remembers four callbacks and passes everything to LabelItem. The move callbacks depend on
 * the ViewModel instance and the label; the delete and edit callbacks depend only on the label.
 */
package app.memo.label;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.memo.model.MemoLabel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** LazyColumn 中每个标签行的 item content：记住上移 / 下移 / 删除 / 编辑回调并渲染 LabelItem。 */
public final class LabelListItemContent extends Lambda implements Function4 {
    public final List items;
    public final MemoLabelViewModel scope;
    public final State countState;
    public final MutableState selectedState;
    public final MutableState editingState;

    public LabelListItemContent(List items, MemoLabelViewModel scope, State countState, MutableState selectedState, MutableState editingState) {
        super(4);
        this.items = items;
        this.scope = scope;
        this.countState = countState;
        this.selectedState = selectedState;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        LazyItemScope item = (LazyItemScope) o;
        int index = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int intValue = ((Number) o4).intValue();
        // Fills in the change bits for the item scope (mask 6) and then for the index (mask 48): 4
        // or 32 when the composer reports a change, 2 or 16 when it does not.
        int i3 = (intValue & 6) == 0 ? (composer.changed(item) ? 4 : 2) | intValue : intValue;
        if ((i3 & 48) == 0) {
            i3 |= composer.changed(index) ? 32 : 16;
        }
        // A masked value of 146, which holds the unchanged bits 2 and 16, skips when the composer
        // allows; any other value redraws the row.
        if ((i3 & 147) != 146 || !composer.getSkipping()) {
            MemoLabel label = (MemoLabel) this.items.get(index);
            composer.startReplaceableGroup(1072588165);
            // z is true for every row after the first (index 0 gives false, index 2 gives true);
            // z2 compares the index with m2.h0_2.f applied to the list in countState rather than
            // to items.
            boolean z = index > 0;
            boolean z2 = index < m2.h0_2.f((List) this.countState.getValue());
            MemoLabelViewModel scope = this.scope;
            boolean changed = composer.changedInstance(scope) | composer.changed(label);
            Object handler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each slot is replaced only when its inputs changed or it is still empty, so
            // recomposing with the same ViewModel and label hands LabelItem the same callback
            // objects. The four rememberedValue reads must keep this order, since each one reads
            // the next slot in the group.
            if (changed || handler == empty) {
                // 上移回调
                handler = new ArcGeometry(scope, label);
                composer.updateRememberedValue(handler);
            }
            Function0 moveUp = (Function0) handler;
            boolean changed2 = composer.changedInstance(scope) | composer.changed(label);
            Object handler2 = composer.rememberedValue();
            if (changed2 || handler2 == empty) {
                // 下移回调
                handler2 = new ChartItem(scope, label);
                composer.updateRememberedValue(handler2);
            }
            Function0 moveDown = (Function0) handler2;
            boolean changed3 = composer.changed(label);
            Object handler3 = composer.rememberedValue();
            if (changed3 || handler3 == empty) {
                // 删除回调
                handler3 = new BloodPressureDao(label, this.selectedState);
                composer.updateRememberedValue(handler3);
            }
            Function0 delete = (Function0) handler3;
            boolean changed4 = composer.changed(label);
            Object handler4 = composer.rememberedValue();
            if (changed4 || handler4 == empty) {
                // 编辑回调
                handler4 = new DayIndex(label, this.editingState);
                composer.updateRememberedValue(handler4);
            }
            MemoLabelScreenKt.LabelItem(label, z, z2, moveUp, moveDown, delete, (Function0) handler4, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
