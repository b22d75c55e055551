/*
 * Fills a ModalBottomSheet with a column that shows one of two pages. When the shared visibleState
 * reads true and a record is present, it shows MemoShareLinkPages.SharePage for that record;
 * otherwise it shows MemoDialogsKt.ActionList. For a present record the list receives a remembered
 * SetTrueAction on visibleState, so picking that action sets the state and the next recomposition
 * swaps in the share page. The column node is emitted by hand, with the chosen page composed
 * inside it before endNode.
 */
package app.memo.ui2;

import base.Unit;

import checks.Intrinsics;

import functions.Function0;
import functions.Function2;

import java.util.List;

import kotlin.jvm.functions.Function3;

import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.box.ContentAlignment;
import layout.box.ContentFactory;

import app.memo.model.MemoRecord;

import node.ComposeUiNode;
import node.ComposeUiNode$Companion$CompositeKeyHashUpdater;
import node.LayoutNode$Factory;

import runtime.Composer;
import runtime.CompositionError;
import runtime.CompositionLocals;
import runtime.MutableState2;
import runtime.Updater;

import shared.ComposeOutlines;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierBuilder;

/** ModalBottomSheet 内容：状态为真且有条目时显示分享页，否则显示操作列表。 */
public final class ModalSheetContent2 implements Function3 {
    public final MemoRecord item;
    public final List options;
    public final Function0 onDismiss;
    public final boolean allowClose;
    public final Function2 onSelect;
    public final Function0 onAction;
    public final MutableState2 visibleState;

    public ModalSheetContent2(
            MemoRecord item,
            List options,
            Function0 onDismiss,
            boolean allowClose,
            Function2 onSelect,
            Function0 onAction,
            MutableState2 visibleState) {
        this.item = item;
        this.options = options;
        this.onDismiss = onDismiss;
        this.allowClose = allowClose;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        int $changed = (Integer) obj3;
        Composer $composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // The sheet body is skipped when the runtime reports no change and skipping is allowed.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float f = 16;
            // Gives 16 of horizontal padding and 28 at the bottom; masks 2 and 7 leave the
            // vertical, start, top and end values at their defaults.
            Modifier sheetModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion.INSTANCE, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
            // Children stack from the top and align to the start edge.
            ColumnPolicy measurePolicy = ContentFactory.columnMeasurePolicy(ContentAlignment.Top, Alignment.Companion.Start, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocals compositionLocal = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierBuilder.materialize(sheetModifier, $composer);
            ComposeUiNode.Companion.getClass();
            LayoutNode$Factory constructor = ComposeUiNode.Companion.Constructor;
            if ($composer.getApplier() == null) {
                CompositionError.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, $composer);
            Updater.set(compositionLocal, ComposeUiNode.Companion.SetResolvedCompositionLocals, $composer);
            ComposeUiNode$Companion$CompositeKeyHashUpdater setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            Updater.set(modifier, ComposeUiNode.Companion.SetModifier, $composer);
            // The share page needs both the state set and a non-null record; with a null record
            // the action list appears even if the state is true.
            if (((Boolean) visibleState.getValue()).booleanValue() && this.item != null) {
                // Distinct replace-group keys keep the two branches' slot contents apart, so
                // switching pages replaces the other branch instead of reusing it.
                $composer.startReplaceGroup(-1499691997);
                MemoShareLinkPages.SharePage(this.item, this.options, this.onDismiss, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1499585233);
                Function0 actionSkeletonScreen = null;
                // Only a present record gets a share callback; with no record, ActionList receives
                // null.
                if (this.item != null) {
                    $composer.startReplaceGroup(-1499381904);
                    // The SetTrueAction is created once, on the first composition of this group,
                    // and later compositions read the same instance back from the composer.
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.Empty) {
                        it = new SetTrueAction(visibleState);
                        $composer.updateRememberedValue(it);
                    }
                    actionSkeletonScreen = (Function0) it;
                } else {
                    // An empty group with its own key keeps the null case balanced, so both
                    // branches close with the same endReplaceGroup.
                    $composer.startReplaceGroup(-1499356578);
                }
                $composer.endReplaceGroup();
                MemoDialogsKt.ActionList(allowClose, onSelect, onAction, actionSkeletonScreen, $composer, 0);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened above, after whichever page was composed.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
