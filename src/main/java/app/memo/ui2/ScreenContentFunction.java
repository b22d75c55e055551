/*
 * Holds every argument of one ItemListParts.TranscriptionStatus call so the composer can repeat
 * that call with identical values; j performs the repeat.
 */
package app.memo.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Restart lambda that recomposes ItemListParts.TranscriptionStatus.
public final class ScreenContentFunction implements jg.o_2 {

    public final app.memo.model.MemoRecord data;
    public final List items;
    public final com.oblanex.ai.memo.ai.MemoTranscribeState config;
    public final boolean enabled;
    public final boolean visible;
    public final MemoTab uiState;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onRefresh;
    public final Function1 onDismiss;
    public final int width;
    public final int height;
    public final boolean selectable;
    public final jg.o_2 header;
    public final jg.a_2 onLoad;
    public final jg.a_2 onError;

    /**
     * Stores the seventeen call arguments in declaration order. The final changed value is not
     * kept, and j computes flags of its own.
     */
    public ScreenContentFunction(app.memo.model.MemoRecord data, List items, com.oblanex.ai.memo.ai.MemoTranscribeState config, boolean enabled, boolean visible, MemoTab uiState, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function1 onRefresh, Function1 onDismiss, int width, int height, boolean selectable, jg.o_2 header, jg.a_2 onLoad, jg.a_2 onError, int changed) {
        this.data = data;
        this.items = items;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.width = width;
        this.height = height;
        this.selectable = selectable;
        this.header = header;
        this.onLoad = onLoad;
        this.onError = onError;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).intValue();
        // Flags come from c0.k_2.c applied to the fixed 113246209, independent of changedObj.
        int flags = c0.k_2.c(113246209);
        // Arguments are passed back in exactly the constructor's order. The callee's parameter
        // positions must line up with these fields, and since five of them share the Function1
        // type, reordering either side would swap callbacks without any type error.
        ItemListParts.TranscriptionStatus(data, items, config, enabled, visible, uiState, onSelect, onEdit, onDelete, onRefresh, onDismiss, width, height, selectable, header, onLoad, onError, composer, flags);
        return vf.s_2.a;
    }
}
