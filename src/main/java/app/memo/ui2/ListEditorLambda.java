/*
 * Stores every argument of ItemListParts.TranscriptContent. When invoked with a Composer, it calls
 * that function again with the stored values and that Composer.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import recomposition.ChangedFlags;
import state.Composer;

import java.util.List;

public final class ListEditorLambda implements Function2 {
    public final MemoRecord record;
    public final List segments;
    public final boolean editable;
    public final Function1 onChange;
    public final Function1 onDelete;
    public final Function1 onAdd;
    public final Function1 onReorder;
    public final int flags;
    public final boolean dirty;
    public final Function2 content;
    public final int changeMask;

    /**
     * Arguments are stored in the same order in which they are later passed to TranscriptContent,
     * so the four Function1 values keep their positions.
     */
    public ListEditorLambda(MemoRecord memoRecord, List list, boolean editable, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int flags, boolean dirty, Function2 function2, int changeMask) {
        this.record = memoRecord;
        this.segments = list;
        this.editable = editable;
        this.onChange = function1;
        this.onDelete = function12;
        this.onAdd = function13;
        this.onReorder = function14;
        this.flags = flags;
        this.dirty = dirty;
        this.content = function2;
        this.changeMask = changeMask;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        int $dirty = this.changeMask;
        // The stored changeMask is ORed with 1 before going through ChangedFlags.changed, so a
        // mask of 6 becomes 7. The int passed to invoke plays no part in the call.
        ItemListParts.TranscriptContent(this.record, this.segments, this.editable, this.onChange, this.onDelete, this.onAdd, this.onReorder, this.flags, this.dirty, this.content, $composer, ChangedFlags.changed($dirty | 1));
        return Unit.INSTANCE;
    }
}
