/*
 * Content lambda for a SheetGroup. It shows one action row labeled with the share-link text and
 * the share-link icon, which runs the stored action when chosen. It is skipped when the flags
 * allow and the composer is skipping.
 */
package app.memo.ui2;

import app.memo4.MemoStrings;
import app.ui3.MemoSheetComponents;
import composable.ComposableLambda;
import core.Unit;
import functions.Function0;
import internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import layout.box.SheetGroupScope;
import runtime.Composer;

public final class SheetGroupContent3 implements Function3 {
    public final Function0 onAction;

    public SheetGroupContent3(Function0 function0) {
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetGroupScope sheetGroupScope = (SheetGroupScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(sheetGroupScope, "$this$SheetGroup");
        // Only the masked value 16 allows skipping. Flags 16 with a skipping composer reuse the
        // group; flags 17 or 0 always render the row.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MemoStrings.INSTANCE.getClass();
            // The label is fetched afresh on each composition.
            String shareLink = MemoStrings.getShareLink();
            ComposableLambda icon = DetailIcons.shareLinkIcon;
            // The stored action is passed straight to the row, so the row's trigger calls it
            // directly.
            MemoSheetComponents.ActionRow(shareLink, this.onAction, false, false, null, icon, composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
