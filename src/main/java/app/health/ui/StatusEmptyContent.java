/*
 * Shows an empty status block in a column: a large bold "--", then a title line and a body line,
 * both built from string resources with message as the format argument. The skip check, node
 * creation and setter order match the other column content here, and endNode closes the column
 * after the three texts. Colours come from the theme colours local, read through the composer for
 * each text.
 */
package app.health.ui;

import app.ui.font.FontWeight;
import com.oblanex.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.Lambda2;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import material.TextKt;
import resources.StringResources;
import runtime.Composables;
import runtime.CompositionLocal;
import runtime.CompositionLocals;
import runtime.Composer;
import runtime.Updater;
import theme.ThemeColors;
import theme.ThemeProvider;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierBuilder;
import ui.internal.ComposeNodeHelpers;
import ui.node.ComposeUiNode;
import ui.node.LayoutNode;
import ui.util.TextUnits;

public final class StatusEmptyContent implements Lambda2 {
    public final String message;

    public StatusEmptyContent(String str) {
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns early only when the low two bits equal 2 and the composer is skipping. Flags 7
        // give 7&3=3 and 3^2=1, so the texts are composed.
        if (((((Integer) obj2).intValue() & 3) ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
        int compositeKeyHash = composer.currentCompositeKeyHash();
        CompositionLocals compositionLocals = composer.currentCompositionLocalMap();
        Modifier.LayoutConstants layoutConstants = Modifier.LayoutConstants.Companion;
        Modifier modifierMaterialize = ModifierBuilder.materialize(layoutConstants, composer);
        LayoutNode.ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.Constructor;
        // A node cannot be emitted without an applier; invalidApplier is called, and throw null
        // ends the method if it returns.
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composer);
        Updater.set(compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer);
        ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is set on insertion, or when the remembered value no longer equals the
        // current hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Updater.set(modifierMaterialize, ComposeUiNode.Companion.SetModifier, composer);
        long jSp = TextUnits.sp(40);
        FontWeight fontWeight = FontWeight.Bold;
        CompositionLocal colorsLocal = ThemeProvider.colorsLocal;
        // The placeholder is fixed text in the primary text colour and does not depend on message.
        TextKt.Text("--", null, ((ThemeColors) composer.consume(colorsLocal)).text, jSp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        // message fills the title string's format argument; this line is bold, muted and 15sp,
        // with a modifier built using 4.
        TextKt.Text(StringResources.getString(R.string.main_status_empty_title, new Object[]{this.message}, composer), androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0f, 4, 0.0f, 0.0f, 13), ((ThemeColors) composer.consume(colorsLocal)).textMuted, TextUnits.sp(15), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        // The body reuses the message argument at 13sp in muted colour, and passes no font weight.
        TextKt.Text(StringResources.getString(R.string.main_status_empty_body, new Object[]{this.message}, composer), androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0f, 6, 0.0f, 0.0f, 13), ((ThemeColors) composer.consume(colorsLocal)).textMuted, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
