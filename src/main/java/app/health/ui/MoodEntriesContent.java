/*
 * Composes a full-width row with one equally weighted tile for each triple in the list. Each tile
 * shows a name in the muted theme color above a value drawn in that entry's own color. Every tile
 * uses the background color given at construction and is clipped to rounded corners. Nodes are
 * emitted by hand in a fixed nesting: the row, then for each entry a box holding a column of two
 * texts. Each startReusableNode is closed by its own endNode in reverse order of opening, and the
 * loop sits in a replaceable group.
 */
package app.health.ui;

import java.util.List;

import app.dialog.Components;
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

public final class MoodEntriesContent implements functions.Function2 {
    public final List moodEntries;
    public final long background;

    public MoodEntriesContent(List moodEntries, long background) {
        this.moodEntries = moodEntries;
        this.background = background;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        // Skips the group when the low two bits of the flag argument equal 2 and the composer
        // allows skipping; for example 2 & 3 = 2 can skip.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Modifier.LayoutConstants companion = ui.Modifier.LayoutConstants.Companion;
            // The row modifier is built from g_2.b with 1.0 before it is materialized for this
            // composer.
            ui.Modifier modifier = androidx.compose.foundation.layout.g_2.b(companion, 1.0F);
            // Tiles are spaced 10 apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.row(ContentAlignment.spacedBy(10), ui.Alignment.Companion.CenterVertically, composer, 6);
            int compositeKeyHash = composer.currentCompositeKeyHash();
            runtime.CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            ui.Modifier modifier1 = ui.ModifierBuilder.materialize(modifier, composer);
            node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = node.ComposeUiNode.Setters.constructor;
            // Without an applier the composition error helper is called before any node starts.
            if (composer.applier() == null) {
                runtime.CompositionError.invalidApplier();
                throw null;
            }
            // Opens the row node, which is closed by the last endNode after the loop.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(rowPolicy, node.ComposeUiNode.Setters.setMeasurePolicy, composer);
            runtime.Updater.set(compositionLocals, node.ComposeUiNode.Setters.setResolvedCompositionLocals, composer);
            SetCompositeKeyHash setCompositeKeyHash = node.ComposeUiNode.Setters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged nodes are left as they are.
            if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash)) {
                graphics.Apply.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(modifier1, node.ComposeUiNode.Setters.setModifier, composer);
            // The tiles are wrapped in a replaceable group with a fixed key, so a different number
            // of entries between compositions replaces the group as a unit; endReplaceableGroup
            // after the loop closes it.
            composer.startReplaceableGroup(1333490266);
            // Each element must be a Triple of name String, value String and Color2; any other
            // type fails the casts below. An empty list gives an empty row.
            for (core.Triple entry : (List<core.Triple>) this.moodEntries) {
                String name = (String) entry.first;
                String value = (String) entry.second;
                // The raw packed value of the Color2 is used as the value text color.
                long color = ((graphics.Color2) entry.third).value;
                // Each tile gets weight 1 and is clipped to a rounded shape of 16; with three
                // entries each tile takes one third of the row.
                ui.Modifier modifier2 = draw.Clipping.clip(RowScopeImpl.weight(companion, 1.0F), corners.CornerShapes.rounded(16));
                graphics.Shape shape = graphics.Shapes.Rectangle;
                // The clipped modifier and the shared background color go to a_2.b with a
                // rectangle shape, and that result goes to f_2.e with 6 and 14.
                ui.Modifier modifier3 = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(modifier2, background, shape), 6,
                        14);
                // Box node for one tile; it carries all of the tile's styling through the modifier
                // chain built above.
                measure.MeasurePolicy boxPolicy = BoxLayout.box(ui.Alignment.Companion.Start, false);
                int compositeKeyHash1 = composer.currentCompositeKeyHash();
                runtime.CompositionLocals compositionLocals1 = composer.currentCompositionLocalScope();
                ui.Modifier modifier4 = ui.ModifierBuilder.materialize(modifier3, composer);
                node.ComposeUiNode.Companion.getClass();
                // The same constructor is used for the inner column node below.
                NodeConstructor nodeConstructor1 = node.ComposeUiNode.Setters.constructor;
                if (composer.applier() == null) {
                    runtime.CompositionError.invalidApplier();
                    throw null;
                }
                // Opens the tile box; the second endNode in the loop closes it.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeConstructor1);
                } else {
                    composer.useNode();
                }
                SetMeasurePolicy setMeasurePolicy = node.ComposeUiNode.Setters.setMeasurePolicy;
                runtime.Updater.set(boxPolicy, setMeasurePolicy, composer);
                SetResolvedCompositionLocals setResolvedCompositionLocals = node.ComposeUiNode.Setters.setResolvedCompositionLocals;
                runtime.Updater.set(compositionLocals1, setResolvedCompositionLocals, composer);
                SetCompositeKeyHash setCompositeKeyHash1 = node.ComposeUiNode.Setters.setCompositeKeyHash;
                // The key hash check is the same one the row uses.
                if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash1)) {
                    graphics.Apply.apply(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash1);
                }
                SetModifier setModifier = node.ComposeUiNode.Setters.setModifier;
                runtime.Updater.set(modifier4, setModifier, composer);
                // Inner column with centered arrangement and CenterStart alignment, holding the
                // name above the value.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.column(ContentAlignment.Center, ui.Alignment.Companion.CenterStart, composer, 48);
                int compositeKeyHash2 = composer.currentCompositeKeyHash();
                runtime.CompositionLocals compositionLocals2 = composer.currentCompositionLocalScope();
                // The column has only the plain companion modifier; the box carries the clip and
                // the background.
                ui.Modifier modifier5 = ui.ModifierBuilder.materialize(companion, composer);
                if (composer.applier() == null) {
                    runtime.CompositionError.invalidApplier();
                    throw null;
                }
                // Opens the column inside the box; the first endNode in the loop closes it.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeConstructor1);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(columnPolicy, setMeasurePolicy, composer);
                runtime.Updater.set(compositionLocals2, setResolvedCompositionLocals, composer);
                if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash2)) {
                    graphics.Apply.apply(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash1);
                }
                runtime.Updater.set(modifier5, setModifier, composer);
                // The name is drawn at 12 sp in the muted text color read from the theme
                // composition local.
                Components.StyledText(name, new text.TextStyle(0L, helpers.TextUnits.sp(12), null, 0L, 3, 0L, 16744445),
                        androidx.compose.foundation.layout.g_2.b(companion, 1.0F), ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).textMuted, 8.0F, composer, 24960,
                        0);
                long fontSize = helpers.TextUnits.sp(19);
                FontStyle fontStyle = FontStyle.Normal;
                // The value is drawn at 19 sp in the entry's own color.
                material.TextKt.Text(value, androidx.compose.foundation.layout.f_2.h(companion, 0.0F, 4, 0.0F, 0.0F, 13), color, fontSize, fontStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122832);
                // Closes the column and then the box, so the next entry starts a fresh box at row
                // level.
                composer.endNode();
                composer.endNode();
            }
            // Ends the group opened before the loop.
            composer.endReplaceableGroup();
            // Closes the row node.
            composer.endNode();
        }
        return core.Unit.INSTANCE;
    }
}
