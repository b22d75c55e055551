/*
 * Renders the body of a modal bottom sheet for logging a mood. An outer node holds a box showing
 * the mood's emoji, followed by the mood label, its description, a note field and a save action.
 * The graphics layer, the note-text callback and the save callback are remembered in the Composer
 * and rebuilt only when the state or callback they capture reports a change. The shared textState
 * feeds both the note field, through TextLimiter, and the save action, through
 * ValueCallbackAction.
 */
package app.health.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import d2.ComposeUiNode$Companion$a;
import d2.ComposeUiNode$Companion$b;
import d2.ComposeUiNode$Companion$c;
import d2.ComposeUiNode$Companion$d;
import d2.g0_2$a;
import e1.Alignment;
import e1.ComposedModifierKt;
import e1.Modifier;
import e2.InspectableValueKt;
import e2.InspectableValueKt$a;
import app.dialog.Components;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.activity.MoodOption;
import app.ui.font.FontWeight;
import s0.ComposablesKt;
import s0.Composer;
import s0.Composer$Companion$a;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.State;
import s0.Updater;
import theme.ThemeColors;
import theme.ThemeProvider;
import vf.Unit;
import x2.TextAlign;
import layout.box.ColumnScope;

public final class MoodLogSheetContent implements Function3 {
    public final State sheetState;
    public final MoodOption model;
    public final MutableState textState;
    public final Function1 onSave;

    public MoodLogSheetContent(t.m0_2.a_2 animationState, MoodOption moodOption, MutableState mutableState, Function1 function1) {
        this.sheetState = animationState;
        this.model = moodOption;
        this.textState = mutableState;
        this.onSave = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // Only bits 0 and 4 of the flags are examined. When they equal 16 (bit 4 set, bit 0 clear)
        // and the Composer allows skipping, the whole sheet body is skipped and the previous
        // output is kept.
        int i = intValue & 17;
        if (i == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InspectableValueKt$a noInspectorInfo = InspectableValueKt.a_5;
            z.j2_2 j2_2Var = new z.j2_2(3);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierH = PaddingKt.h(PaddingKt.f(u.w1_2.b(ComposedModifierKt.a(companion, noInspectorInfo, j2_2Var), u.w1_2.a(composer)), 22, 0.0f, 2), 0.0f, 4, 0.0f, 28, 5);
            z.q_2 measurePolicy = z.o_2.a(z.b_2.g(16), Alignment.Companion.n, composer, 54);
            int hashKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.c(modifierH, composer);
            ComposeUiNode.a_5.getClass();
            g0_2$a nodeFactory = ComposeUiNode.Companion.b_5;
            // Emitting a node requires an applier; if there is none, invalidApplier is called
            // before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from nodeFactory; on recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiNode$Companion$b setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.a(measurePolicy, setMeasurePolicy, composer);
            ComposeUiNode$Companion$d setLocals = ComposeUiNode.Companion.e_4;
            Updater.a(locals, setLocals, composer);
            ComposeUiNode$Companion$a setKeyHash = ComposeUiNode.Companion.g;
            // The compound key hash is written when inserting, or when the remembered value
            // differs from the current hash. An unchanged hash is therefore not written again on
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashKey))) {
                l1.m1_2.b(hashKey, composer, hashKey, setKeyHash);
            }
            ComposeUiNode$Companion$c setModifier = ComposeUiNode.Companion.d_4;
            Updater.a(modifierC, setModifier, composer);
            Modifier modifierG = androidx.compose.foundation.layout.g_2.g(companion, 92);
            State state = this.sheetState;
            // The graphics-layer lambda is created when nothing is remembered yet or when
            // sheetState reports changed. Otherwise the same AlphaScaleLayer instance is reused
            // across recompositions.
            boolean zI = composer.changed(state);
            Object objG = composer.rememberedValue();
            Composer$Companion$a empty = Composer.Companion.a;
            if (zI || objG == empty) {
                objG = new AlphaScaleLayer(state);
                composer.updateRememberedValue(objG);
            }
            Modifier modifierC2 = i1.g_2.a(GraphicsLayerModifierKt.a(modifierG, (Function1) objG), g0.f_2.a);
            MoodOption moodOption = this.model;
            Modifier modifierB = BackgroundKt.b(modifierC2, l1.b1_2.b(moodOption.backgroundColor), l1.h2_2.a);
            MeasurePolicy boxPolicy = z.g_2.e(Alignment.Companion.e, false);
            int hashKey2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.c(modifierB, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Repeats the outer node's start, create-or-reuse and setter sequence for the emoji
            // box, using the same node factory and setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.a(boxPolicy, setMeasurePolicy, composer);
            Updater.a(locals2, setLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashKey2))) {
                l1.m1_2.b(hashKey2, composer, hashKey2, setKeyHash);
            }
            Updater.a(modifierC3, setModifier, composer);
            long jC = c0.l1_2.c(44);
            FontWeight fontWeight = FontWeight.k;
            o0.h5_2.b(moodOption.emoji, null, 0L, jC, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            // Closes only the emoji box. The label, description, note field and save action that
            // follow are children of the outer node.
            composer.endNode();
            o0.h5_2.b(moodOption.label, null, l1.b1_2.b(moodOption.labelColor), c0.l1_2.c(22), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The description colour is read from ThemeProvider.localColors, so it follows
            // whatever ThemeColors is provided higher in the tree.
            o0.h5_2.b(moodOption.description, null, ((ThemeColors) composer.consume(ThemeProvider.localColors)).secondaryText, c0.l1_2.c(14), null, 0L, null, new TextAlign(3), c0.l1_2.c(21), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            MutableState mutableState = this.textState;
            String str = (String) mutableState.getValue();
            // The note string read above is shown as the field's value. The TextLimiter callback
            // is remembered per textState and rebuilt only when that state reports changed.
            boolean zI2 = composer.changed(mutableState);
            Object objG2 = composer.rememberedValue();
            if (zI2 || objG2 == empty) {
                objG2 = new TextLimiter(mutableState);
                composer.updateRememberedValue(objG2);
            }
            MoodComposablesKt.MoodNoteField(str, (Function1) objG2, composer, 0);
            String strA = i2.g_2.a(com.oblanex.app.R.string.main_mood_log_save, composer);
            Modifier modifierH2 = PaddingKt.h(companion, 0.0f, 4, 0.0f, 0.0f, 13);
            Function1 function1 = this.onSave;
            // The non-short-circuit OR means changed is called for both onSave and textState on
            // every pass. ValueCallbackAction is rebuilt when either one changes.
            boolean z = composer.changed(function1) | composer.changed(mutableState);
            Object objG3 = composer.rememberedValue();
            if (z || objG3 == empty) {
                objG3 = new ValueCallbackAction(function1, mutableState);
                composer.updateRememberedValue(objG3);
            }
            // The save handler holds textState itself rather than the string read above, so it can
            // see the note as it stands when clicked.
            Components.ActionItem(strA, modifierH2, false, null, null, 0L, (jg.Function0) objG3, composer, 48, 60);
            // Closes the outer node; the two startReusableNode calls above are each matched by one
            // endNode.
            composer.endNode();
        }
        return Unit.a;
    }
}
