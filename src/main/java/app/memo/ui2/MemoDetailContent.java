/*
 * Stores the twelve arguments of a MemoDialogsKt.showLabelPicker call and, when invoked with a
 * composer, calls it again with exactly those values. The changed argument of invoke is never
 * read, and the constructor's changed parameter is not stored, so the flags passed on come only
 * from a constant.
 */
package app.memo.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.oblanex.ai.memo.ai.MemoStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemoDetailContent implements Function2 {
    public final List $body;
    public final List $items;
    public final MemoStyle $memo;
    public final Function0 $onEdit;
    public final Function0 $onShare;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function0 $onDelete;
    public final String $subtitle;
    public final MemoPanel $tab;
    public final String $tags;
    public final String $title;

    /**
     * The lists and callbacks are kept by reference, so a replayed call sees any later changes
     * made to those same objects.
     */
    public MemoDetailContent(String title, String subtitle, List body, List items, String tags, MemoStyle memoStyle, Function1 onSelect, Function1 onChange, Function0 onEdit, Function0 onShare, Function0 onDelete, MemoPanel memoPanel, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$body = body;
        this.$items = items;
        this.$tags = tags;
        this.$memo = memoStyle;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$onEdit = onEdit;
        this.$onShare = onShare;
        this.$onDelete = onDelete;
        this.$tab = memoPanel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // updateChangedFlags is applied to the fixed value 102236161 rather than to changedArg, so
        // every replay passes the same flags.
        MemoDialogsKt.showLabelPicker(this.$title, this.$subtitle, this.$body, this.$items, this.$tags, this.$memo, this.$onSelect, this.$onChange, this.$onEdit, this.$onShare, this.$onDelete, this.$tab, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(102236161));
        return Unit.INSTANCE;
    }
}
