/*
 * Builds the cell for one position and draws it as MemoItems.RecordCard. For the index it
 * receives, it reads the MemoRecord from items, works out whether it is selected from selectedIds,
 * and passes select and action callbacks bound to that record. The scope argument is a b0.u_2
 * here. Stored callbacks are reused from the composer slots unless onSelect, onAction or the
 * record changes or the slot is empty. List.get throws on an index outside items.
 */
package app.memo.ui;

import components.MemoItems;

import app.memo.model.MemoRecord;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import s0.m_2$a_2$a;

public final class RecordUiKt$RecordRowRendererAlt extends kg.o_2 implements jg.p_2 {
    public final List items;
    public final boolean selectable;
    public final Set selectedIds;
    public final Function1 onSelect;
    public final Function1 onAction;

    public RecordUiKt$RecordRowRendererAlt(List items, boolean selectable, Set selectedIds, Function1 onSelect, Function1 onAction) {
        super(4);
        this.items = items;
        this.selectable = selectable;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object scope, Object indexObj, Object composerObj, Object flagsObj) {
        b0.u_2 scopeParam = (b0.u_2) scope;
        int index = ((Number) indexObj).intValue();
        s0.m_2 composer = (s0.m_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        int bits = flags;
        // A zero scope slot (mask 6) is filled with 4 or 2 from composer.I, and a zero index slot
        // (mask 48) with 32 or 16 from composer.i.
        if ((flags & 6) == 0) {
            bits = (composer.I(scopeParam) ? 4 : 2) | flags;
        }
        int bits2 = bits;
        if ((bits & 48) == 0) {
            bits2 = bits | (composer.i(index) ? 32 : 16);
        }
        // Drawing is bypassed through composer.w() only when the bits under mask 147 equal 146,
        // and composer.u() also returns true. For example, flags 128 with both answers false gives
        // 128|2|16 = 146.
        if ((bits2 & 147) == 146 && composer.u()) {
            composer.w();
        } else {
            MemoRecord record = (MemoRecord) items.get(index);
            composer.J(1526592021);
            boolean selected = selectedIds.contains(record.getId());

            Function1 selectAction = onSelect;
            boolean changedSelect = composer.I(selectAction) | composer.l(record);
            Object selectNext = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (changedSelect || selectNext == empty) {
                selectNext = new jg.a_2() {
                    @Override
                    public final Object b() {
                        selectAction.invoke(record);
                        return vf.s_2.a;
                    }
                };
                composer.C(selectNext);
            }

            Function1 actionCallback = onAction;
            boolean changedAction = composer.I(actionCallback) | composer.l(record);
            Object actionNext = composer.g();
            if (changedAction || actionNext == empty) {
                actionNext = new jg.a_2() {
                    @Override
                    public final Object b() {
                        actionCallback.invoke(record);
                        return vf.s_2.a;
                    }
                };
                composer.C(actionNext);
            }

            MemoItems.RecordCard(record, selectable, selected, (jg.a_2) selectNext, (jg.a_2) actionNext, composer, 0);
            composer.B();
        }
        return vf.s_2.a;
    }
}
