/*
 * Composes a mood picker: a centered column with a title text above a full-width row holding one
 * equally weighted cell for each mood option from StatusRegistry. Each cell shows the option's
 * emoji inside a circular badge tinted with the option's color at 0.16 alpha, with the option
 * label beneath in the muted theme color. Each cell's modifier receives an ItemClickAction built
 * from the stored selection callback and that option. That action is remembered per cell and
 * rebuilt only when the callback or the option changes. Nodes are opened and closed by hand in
 * strict nesting: outer column, row, then for each option a column containing a box.
 */
package app.health.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.activity.MoodOption;
import app.ui.font.FontStyle;
import layout.box.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layout.box.ContentAlignment;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.RowScopeImpl;
import node.NodeConstructor;
import node.SetCompositeKeyHash;
import node.SetMeasurePolicy;
import node.SetModifier;
import node.SetResolvedCompositionLocals;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class MoodLogContent implements functions.Function2 {
    public final Function1 onMoodSelected;

    public MoodLogContent(Function1 onMoodSelected) {
        this.onMoodSelected = onMoodSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        // Skips the group when the low two bits of the flag argument equal 2 and the composer
        // allows skipping; for example 6 & 3 = 2 can skip, 5 & 3 = 1 cannot.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer column centers its title and row.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.column(ContentAlignment.Center, ui.Alignment.Companion.Center, composer, 0);
            int compositeKeyHash = composer.currentCompositeKeyHash();
            runtime.CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            ui.Modifier.LayoutConstants companion = ui.Modifier.LayoutConstants.Companion;
            ui.Modifier modifier = ui.ModifierBuilder.materialize(companion, composer);
            node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = node.ComposeUiNode.Setters.constructor;
            // Without an applier the composition error helper is called and no node is started.
            if (composer.applier() == null) {
                runtime.CompositionError.invalidApplier();
                throw null;
            }
            // Opens the outer column; it is closed by the final endNode of this branch.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SetMeasurePolicy setMeasurePolicy = node.ComposeUiNode.Setters.setMeasurePolicy;
            runtime.Updater.set(columnPolicy, setMeasurePolicy, composer);
            SetResolvedCompositionLocals setResolvedCompositionLocals = node.ComposeUiNode.Setters.setResolvedCompositionLocals;
            runtime.Updater.set(compositionLocals, setResolvedCompositionLocals, composer);
            SetCompositeKeyHash setCompositeKeyHash = node.ComposeUiNode.Setters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash)) {
                graphics.Apply.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            SetModifier setModifier = node.ComposeUiNode.Setters.setModifier;
            runtime.Updater.set(modifier, setModifier, composer);
            // The title is drawn at 16 sp in the main theme text color.
            String title = resources.StringResources.getString(com.oblanex.app.R.string.main_mood_log_title, composer);
            long titleSize = helpers.TextUnits.sp(16);
            FontStyle fontStyle = FontStyle.Normal;
            material.TextKt.Text(title, null, ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).text, titleSize, fontStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            // The row modifier starts from g_2.b with 1.0, and f_2.h is then given 14 as its
            // second argument.
            ui.Modifier modifier1 = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(companion, 1.0F),
                    0.0F, 14, 0.0F, 0.0F, 13);
            // Cells are spaced 4 apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.row(ContentAlignment.spacedBy(4), ui.Alignment.Companion.CenterVertically, composer, 6);
            int compositeKeyHash1 = composer.currentCompositeKeyHash();
            runtime.CompositionLocals compositionLocals1 = composer.currentCompositionLocalScope();
            ui.Modifier modifier2 = ui.ModifierBuilder.materialize(modifier1, composer);
            if (composer.applier() == null) {
                runtime.CompositionError.invalidApplier();
                throw null;
            }
            // Opens the row that holds all cells; it is closed by the second-to-last endNode.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(rowPolicy, setMeasurePolicy, composer);
            runtime.Updater.set(compositionLocals1, setResolvedCompositionLocals, composer);
            if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash1)) {
                graphics.Apply.apply(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash);
            }
            runtime.Updater.set(modifier2, setModifier, composer);
            // The option cells are wrapped in a replaceable group with a fixed key, so a change in
            // the number of options replaces the group as a unit.
            composer.startReplaceableGroup(-346564870);
            // Every element must be a MoodOption or the cast fails; an empty list leaves an empty
            // row under the title.
            for (MoodOption option : (List<MoodOption>) node.StatusRegistry.moodOptions()) {
                // Each cell gets weight 1; with five options each cell takes one fifth of the row
                // width.
                ui.Modifier modifier3 = RowScopeImpl.weight(companion, 1.0F);
                Function1 onSelect = this.onMoodSelected;
                // Uses the non-short-circuit | so both changed calls run on every composition.
                // Each call uses a composer slot, and skipping one would shift the slots read on
                // later compositions.
                boolean changed = composer.changed(onSelect) | composer.changed(option);
                Object value = composer.rememberedValue();
                // A new action is built on first composition, when the remembered slot is Empty,
                // or when the callback or the option changed. Otherwise the remembered instance is
                // reused, and the modifier receives the same object as before.
                if (changed || value == runtime.Composer.ComposerCompanion.Empty) {
                    value = new ItemClickAction(onSelect, option);
                    // Stores the new action so the next composition finds it in this slot.
                    composer.updateRememberedValue(value);
                }
                // The remembered action is passed to b_2.c together with the weighted modifier.
                ui.Modifier modifier4 = androidx.compose.foundation.b_2.c(7, modifier3, null, (functions.Function0) value, false);
                // Per-cell column with centered arrangement and CenterStart alignment, holding the
                // badge above the label.
                ColumnMeasurePolicy columnPolicy1 = ColumnLayout.column(ContentAlignment.Center, ui.Alignment.Companion.CenterStart, composer, 48);
                int compositeKeyHash2 = composer.currentCompositeKeyHash();
                runtime.CompositionLocals compositionLocals2 = composer.currentCompositionLocalScope();
                ui.Modifier modifier5 = ui.ModifierBuilder.materialize(modifier4, composer);
                node.ComposeUiNode.Companion.getClass();
                NodeConstructor nodeConstructor1 = node.ComposeUiNode.Setters.constructor;
                if (composer.applier() == null) {
                    runtime.CompositionError.invalidApplier();
                    throw null;
                }
                // Opens the cell column; the last endNode in the loop closes it.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeConstructor1);
                } else {
                    composer.useNode();
                }
                SetMeasurePolicy setMeasurePolicy1 = node.ComposeUiNode.Setters.setMeasurePolicy;
                runtime.Updater.set(columnPolicy1, setMeasurePolicy1, composer);
                SetResolvedCompositionLocals setResolvedCompositionLocals1 = node.ComposeUiNode.Setters.setResolvedCompositionLocals;
                runtime.Updater.set(compositionLocals2, setResolvedCompositionLocals1, composer);
                SetCompositeKeyHash setCompositeKeyHash1 = node.ComposeUiNode.Setters.setCompositeKeyHash;
                if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash2)) {
                    graphics.Apply.apply(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash1);
                }
                SetModifier setModifier1 = node.ComposeUiNode.Setters.setModifier;
                runtime.Updater.set(modifier5, setModifier1, composer);
                // The badge starts from g_2.g with 46 and is clipped to a circle. The option color
                // is converted and its alpha set to 0.16, so a fully opaque color is drawn 16
                // percent opaque, and a_2.b applies it with a rectangle shape inside the circular
                // clip.
                ui.Modifier modifier6 = androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.g_2.g(companion, 46), corners.CornerShapes.Circle),
                        graphics.Color2.withAlpha(0.16F, graphics.ColorConverter.toColor(option.color)), graphics.Shapes.Rectangle);
                measure.MeasurePolicy boxPolicy = BoxLayout.box(ui.Alignment.Companion.Start, false);
                int compositeKeyHash3 = composer.currentCompositeKeyHash();
                runtime.CompositionLocals compositionLocals3 = composer.currentCompositionLocalScope();
                ui.Modifier modifier7 = ui.ModifierBuilder.materialize(modifier6, composer);
                if (composer.applier() == null) {
                    runtime.CompositionError.invalidApplier();
                    throw null;
                }
                // Opens the badge box inside the cell column.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeConstructor1);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(boxPolicy, setMeasurePolicy1, composer);
                runtime.Updater.set(compositionLocals3, setResolvedCompositionLocals1, composer);
                if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash3)) {
                    graphics.Apply.apply(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash1);
                }
                runtime.Updater.set(modifier7, setModifier1, composer);
                // The emoji is drawn at 22 sp with no modifier of its own.
                material.TextKt.Text(option.emoji, null, 0L, helpers.TextUnits.sp(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131062);
                // Closes the badge box; the label that follows is a sibling of the badge inside
                // the cell column.
                composer.endNode();
                String label = option.label;
                long labelSize = helpers.TextUnits.sp(11);
                // The muted color is read from the theme composition local on each iteration.
                long textMuted = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).textMuted;
                // The label is drawn at 11 sp; f_2.h is given 6 as its second argument.
                material.TextKt.Text(label, androidx.compose.foundation.layout.f_2.h(companion, 0.0F, 6, 0.0F, 0.0F, 13), textMuted, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3120, 0, 131056);
                // Closes the cell column, finishing one option.
                composer.endNode();
            }
            // Ends the group opened before the loop.
            composer.endReplaceableGroup();
            // Closes the row.
            composer.endNode();
            // Closes the outer column.
            composer.endNode();
        }
        return core.Unit.INSTANCE;
    }
}
