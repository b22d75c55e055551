/*
 * Draws a tappable goal button: a row holding a target icon and a label, both tinted with
 * contentColor, inside a clipped rounded shape. Tapping runs a GoalClickAction built around
 * goalState. The skip check at the top leaves the row untouched when nothing changed.
 */
package app.health.ui;

import node.ComposeUiNode;
import node.LayoutNode;

public final class GoalCard implements functions.Function2 {
    public final runtime.MutableState goalState;
    public final long contentColor;

    public GoalCard(runtime.MutableState goalState, long contentColor) {
        this.goalState = goalState;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // When the caller reports no changed inputs and the composer may skip, the row keeps its
        // previous output.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float height = 44;
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            // The 22 passed to rounded is half of the 44 height used just before.
            ui.Modifier clipped = draw.ClipModifiers.clip(androidx.compose.foundation.layout.g_2.c(modifierCompanion, height),
                    shape.RoundedCornerShapes.rounded(22));
            Object onClick = composer.rememberedValue();
            // Remembered with no key: the click action is built on first composition and keeps
            // that goalState even if a different one is passed later.
            if (onClick == runtime.Composer.ComposerCompanion.Empty) {
                onClick = new GoalClickAction(this.goalState);
                composer.updateRememberedValue(onClick);
            }
            ui.Modifier rowModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7, clipped, null,
                    (functions.Function0) onClick, false), 8, 0.0F, 2);
            // Children are laid out from the start edge and centred vertically.
            layout.RowMeasurePolicy measurePolicy = layout.RowLayout.measurePolicy(layout.Arrangement.Start,
                    ui.Alignment.Companion.CenterVertically, composer, 48);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            runtime.CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier modifierMaterialize = ui.ComposedModifiers.materialize(rowModifier, composer);
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            // Nodes can only be attached through an applier; without one, composition stops here.
            if (composer.getApplier() == null) {
                runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Create the row's layout node or reuse the existing one
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composer);
            runtime.Updater.set(currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer);
            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composition.CompositeKeys.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(modifierMaterialize, ComposeUiNode.Companion.SetModifier, composer);
            // The icon takes its content description from a string resource so accessibility
            // services can announce it; the visible label is a separate text.
            painter.Painter painterResource = resources.PainterResources.painterResource(com.oblanex.app.R.drawable.ic_target, 0, composer);
            String stringResource = resources.StringResources.stringResource(com.oblanex.app.R.string.main_activity_set_goal_desc, composer);
            ui.Modifier iconModifier = androidx.compose.foundation.layout.g_2.g(modifierCompanion, 20);
            long color = contentColor;
            material.IconKt.Icon(painterResource, stringResource, iconModifier, color, composer, 384);
            String buttonLabel = resources.StringResources.stringResource(com.oblanex.app.R.string.main_activity_goal_button, composer);
            long fontSize = support.TextUnits.sp(15);
            font.FontWeight fontWeight = font.FontWeight.LabelWeight;
            // The text uses the same color as the icon, a 15 sp size and LabelWeight.
            material.TextKt.Text(buttonLabel, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14),
                    color, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // Closes the row node opened above; each startReusableNode needs exactly one endNode.
            composer.endNode();
        }
        return lang.Unit.INSTANCE;
    }
}
