/*
 * Body of a modal bottom sheet that emits one column node and fills it with three sheet containers
 * separated by spacers. The first container holds RegenerateSheetItem, built from the title slot
 * and the expanded flag. The second holds TranscriptActionsSheet with five slot actions. The third
 * holds SheetGroupContent with the primary and secondary slots. This class only captures the eight
 * actions and passes them down; it never invokes them itself.
 */
package app.memo.ui2;

import a1.ComposableLambda;
import d2.ComposeNode;
import d2.KeyHashSetter;
import d2.NodeFactory;
import e1.Alignment;
import e1.Modifier;
import e1.ModifierBuilder;
import jg.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import l1.ComposerKt;
import s0.Composer;
import s0.CompositionError;
import s0.CompositionLocals;
import s0.Updater;
import vf.Unit;
import layout.box.ColumnPolicy;
import layout.box.ContentAlignment;
import layout.box.ContentFactory;
import layout.box.ModalSheetScope;

public final class MemoBottomSheetContent implements Function3 {
    public final NoArgFunction $actionsSlot;
    public final NoArgFunction $contentSlot;
    public final boolean $expanded;
    public final NoArgFunction $extraSlot;
    public final NoArgFunction $footerSlot;
    public final NoArgFunction $moreSlot;
    public final NoArgFunction $primarySlot;
    public final NoArgFunction $secondarySlot;
    public final NoArgFunction $titleSlot;

    /**
     * The constructor argument order differs from the field order: title, expanded, content,
     * actions, footer, more, extra, primary, secondary. Swapping two NoArgFunction arguments still
     * compiles but wires the wrong action.
     */
    public MemoBottomSheetContent(NoArgFunction function0, boolean z, NoArgFunction function02, NoArgFunction function03, NoArgFunction function04, NoArgFunction function05, NoArgFunction function06, NoArgFunction function07, NoArgFunction function08) {
        this.$titleSlot = function0;
        this.$expanded = z;
        this.$contentSlot = function02;
        this.$actionsSlot = function03;
        this.$footerSlot = function04;
        this.$moreSlot = function05;
        this.$extraSlot = function06;
        this.$primarySlot = function07;
        this.$secondarySlot = function08;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalSheetScope modalSheetScope = (ModalSheetScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(modalSheetScope, "$this$ModalBottomSheet");
        // Masking with 17 keeps bits 0 and 4. Only the value 16 (bit 4 set, bit 0 clear), together
        // with u() returning true, skips to w().
        if ((intValue & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            ColumnPolicy p;
            int G;
            CompositionLocals z;
            Modifier q;
            NodeFactory createContent;
            KeyHashSetter setKeyHash;
            float dp = 16;
            // The column's modifier starts from Modifier.a_2.a, goes through f_2.f with 16 and
            // then f_2.h with 28, and is materialized below.
            Modifier h = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.f(Modifier.a_2.a, dp, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
            p = ContentFactory.columnPolicy(ContentAlignment.top, Alignment.a_2.m, composer, 0);
            G = composer.E();
            z = composer.z();
            q = ModifierBuilder.materialize(h, composer);
            ComposeNode.Companion.getClass();
            createContent = ComposeNode.Constructors.Constructor;
            // Without an applier from v(), invalidApplier() is called and no node is opened.
            if (composer.v() == null) {
                CompositionError.invalidApplier();
                throw null;
            }
            composer.t();
            // m() chooses between creating the node with f(createContent) and calling A(); the
            // setters below run in either case.
            if (composer.m()) {
                composer.f(createContent);
            } else {
                composer.A();
            }
            Updater.a(p, ComposeNode.Constructors.SetLayout, composer);
            Updater.a(z, ComposeNode.Constructors.SetDensity, composer);
            setKeyHash = ComposeNode.Constructors.SetKeyHash;
            // The key hash is written only when the node is new or g() differs from G.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), G)) {
                ComposerKt.b(G, composer, G, setKeyHash);
            }
            Updater.a(q, ComposeNode.Constructors.SetModifier, composer);
            // Each container gets a ComposableLambda with a fixed integer key, and the three
            // containers use three different keys.
            MemoDialogsKt.showSheetContainer(ComposableLambda.b(-1497924389, new RegenerateSheetItem(this.$titleSlot, this.$expanded), composer), composer, 6);
            // Two spacer rows built from 12 sit between the containers, one between each adjacent
            // pair.
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(Modifier.a_2.a, 12), composer);
            MemoDialogsKt.showSheetContainer(ComposableLambda.b(1235816388, new TranscriptActionsSheet(this.$contentSlot, this.$actionsSlot, this.$footerSlot, this.$moreSlot, this.$extraSlot), composer), composer, 6);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(Modifier.a_2.a, 12), composer);
            MemoDialogsKt.showSheetContainer(ComposableLambda.b(-218508893, new SheetGroupContent(this.$primarySlot, this.$secondarySlot), composer), composer, 6);
            // H() closes the column opened by t(), after all three containers have been emitted.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
