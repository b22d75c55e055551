/*
 * Fills a sheet group with two action rows separated by a divider: a rename row wired to $onClick
 * and a delete row wired to $onDismiss. The receiver scope is only null-checked and is not
 * otherwise used.
 */
package app.memo.ui2;

import app.memo4.MemoStrings;
import app.ui3.MemoSheetComponents;
import jg.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import s0.Composer;
import vf.Unit;
import layout.box.SheetGroupScope;

public final class SheetGroupContent implements Function3 {
    public final Function0 $onClick;
    public final Function0 $onDismiss;

    public SheetGroupContent(Function0 $onClick, Function0 $onDismiss) {
        this.$onClick = $onClick;
        this.$onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke(Object receiverRaw, Object composerRaw, Object flagsRaw) {
        SheetGroupScope receiver = (SheetGroupScope) receiverRaw;
        Composer composer = (Composer) composerRaw;
        int flags = ((Integer) flagsRaw).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$SheetGroup");
                // Mask 0x11 keeps bits 0 and 4. A result of 16 while the composer is skipping
                // means the rows are left as they were.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 function0 = this.$onClick;
                    MemoStrings.INSTANCE.getClass();
                    MemoSheetComponents.ActionRow(MemoStrings.getRename(), function0, false, false, null, DetailIcons.slotK, composer, 196608, 28);
                    MemoDialogsKt.showDivider(0, composer);
                    Function0 function02 = this.$onDismiss;
                    // Unlike the rename row, the delete row passes true as its third argument and
                    // uses icon slotJ.
                    MemoSheetComponents.ActionRow(MemoStrings.getDeleteAction(), function02, true, false, null, DetailIcons.slotJ, composer, 196992, 24);
                }
                return Unit.INSTANCE;

    }
}
