package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;
import com.oblanex.app.R;

import androidx.compose.foundation.layout.SizeKt;

import app.dialog.Components;
import app.dialog.DialogActionLambda;
import app.memo.ui.MemoRingOverlayKt;
import app.memo.ui2.MemoShareUtils;
import app.ui.font.FontWeights;

import base.Unit;

import compose.Composer;
import compose.CompositionError;
import compose.CompositionLocalMap;
import compose.LocalProvider;
import compose.Updater;

import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;

import material.TextMetrics;

import node.ComposeUiNode;
import node.LayoutNode;

import resources.StringResources;

import theme.ThemeColors;
import theme.ThemeProvider;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierBuilder;

import units.TextUnits;

import updates.CompositeKeyHashUpdater;

/** Mode 0 shows the ring overlay for the activity; otherwise a "not connected" column with a connect action. */
public final class HealthCardContent implements Function2 {
    public final int mode;
    public final Object payload;

    /**
     * With mode 0 the payload must be a MainActivity; with any other mode it must be the Function0
     * run by the connect action.
     */
    public HealthCardContent(int mode, Object payload) { this.mode = mode; this.payload = payload; }

    @Override public Object invoke(Object tx, Object flags) {
        int mode = this.mode;
        Object ctx = this.payload;
        switch (mode) {
            case 0: {
            final Composer it = (Composer)tx;
            final int changed = (Integer)flags;
            // Same skip rule as the default branch: no reported change and skipping allowed.
            if ((changed & 3) == 2 && it.getSkipping()) { it.skipToGroupEnd(); }
            else {
                final MainActivity syncAction = (MainActivity)ctx;
                // The action is rebuilt only when the activity changes or nothing is remembered
                // yet, so the overlay keeps receiving the same lambda instance.
                boolean invalid$iv = it.changed(syncAction);
                Object it$iv = it.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.Empty) { it$iv = new DialogActionLambda(2, syncAction); it.updateRememberedValue(it$iv); }
                MemoRingOverlayKt.MemoRingOverlay((Function0)it$iv, it, 0);
            }
            break;
            }
            default: {
            final Composer it = (Composer)tx;
            int changed = (Integer)flags;
            if ((changed & 3) == 2 && it.getSkipping()) { it.skipToGroupEnd(); }
            else {
                // Children stack from the top and align to the start edge.
                ColumnPolicy base$iv$iv = ColumnLayout.measurePolicy(Arrangements.top, Alignment.Companion.start, it, 0);
                int compoundKeyHash$iv$iv = it.getCompoundKeyHash();
                CompositionLocalMap localMap$iv = it.getCurrentCompositionLocalMap();
                Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
                Modifier modifier$iv$iv = ModifierBuilder.materialize(modifierCompanion, it);
                LayoutNode.Factory fac$iv$iv$iv = ComposeUiNode.Companion.constructor;
                // Column nodes need an applier; without one, composition stops here.
                if (it.getApplier() == null) { CompositionError.invalidApplier(); throw null; }
                // Must pair with endNode below. A node is created on first insert and reused
                // afterwards.
                it.startReusableNode();
                if (it.getInserting()) { it.createNode(fac$iv$iv$iv); } else { it.useNode(); }
                // The setters must follow createNode or useNode, since they write to the current
                // node.
                Updater.set(base$iv$iv, ComposeUiNode.Companion.setMeasurePolicy, it);
                Updater.set(localMap$iv, ComposeUiNode.Companion.setResolvedCompositionLocals, it);
                final ComposeUiNode.Companion.SetKeyHash update$this$set$iv$iv = ComposeUiNode.Companion.setCompositeKeyHash;
                // The key hash is written only on insert or when it differs from the remembered
                // value.
                if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), Integer.valueOf(compoundKeyHash$iv$iv))) CompositeKeyHashUpdater.update(compoundKeyHash$iv$iv, it, compoundKeyHash$iv$iv, update$this$set$iv$iv);
                Updater.set(modifier$iv$iv, ComposeUiNode.Companion.setModifier, it);
                // The title is 16 sp in the title weight; the subtitle is 13 sp in the muted
                // colour. Both colours come from the current theme.
                final String a = StringResources.stringResource(R.string.main_health_not_connected_title, it);
                final long majorVersion$iv = TextUnits.sp(16);
                final FontWeights btn = FontWeights.title;
                final LocalProvider minorVersion$ii$iv = ThemeProvider.colorsLocal;
                TextMetrics.Text(a, null, ((ThemeColors)it.consume(minorVersion$ii$iv)).text, majorVersion$iv, btn, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 199680, 0, 131026);
                final String b_2 = StringResources.stringResource(R.string.main_health_not_connected_sub, it);
                final long majorVersion$iv$i = TextUnits.sp(13);
                TextMetrics.Text(b_2, null, ((ThemeColors)it.consume(minorVersion$ii$iv)).textMuted, majorVersion$iv$i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3072, 0, 131058);
                // 12 dp gap between the subtitle and the connect action.
                final Modifier a$2 = SizeKt.height(modifierCompanion, 12);
                MemoShareUtils.spacer(a$2, it);
                // Tapping the action runs the payload Function0.
                Components.ActionItem(StringResources.stringResource(R.string.main_health_go_connect, it), null, false, R.drawable.ic_mx_link, null, 0L, (Function0)ctx, it, 0, 54);
                // Closes the node opened by startReusableNode; the text, spacer and action above
                // are its children.
                it.endNode();
            }
            break;
            }
        }
        return Unit.INSTANCE;
    }
}
