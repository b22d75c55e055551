/*
 * Stores the six arguments of a memoEditor call. When j runs, it passes them, together with the
 * composer taken from its first argument, back to MemoComposablesKt.memoEditor.
 */
package app.memo.ui3;

import com.oblanex.ai.memo.ai.AiModels;
import com.oblanex.ai.memo.ai.MemoState;

public final class MemoEditorContent implements jg.o_2 {
    public final AiModels.AiModelKind state;
    public final boolean editable;
    public final MemoState memo;
    public final jg.a_2 onSave;
    public final jg.a_2 onEdit;
    public final jg.a_2 onDelete;

    public MemoEditorContent(AiModels.AiModelKind kind, boolean z, MemoState memoState, jg.a_2 function0, jg.a_2 function02, jg.a_2 function03, int i) {
        this.state = kind;
        this.editable = z;
        this.memo = memoState;
        this.onSave = function0;
        this.onEdit = function02;
        this.onDelete = function03;
    }

    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from c0.k_2.c(196615), not from the int that j receives.
        MemoComposablesKt.memoEditor(this.state, this.editable, this.memo, this.onSave, this.onEdit, this.onDelete, (s0.m_2) obj, c0.k_2.c(196615));
        return vf.s_2.a;
    }
}
