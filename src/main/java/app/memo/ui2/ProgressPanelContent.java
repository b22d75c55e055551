/*
 * Composes the playback panel for a memo as a column. The column holds a waveform seek bar, an
 * elapsed/total time row, and a centered row of three controls with a speed option aligned to the
 * right. Progress comes from the MemoPlaybackState's position and duration. Each control's
 * callback is remembered and rebuilt only when the player or state instance changes. Every layout
 * node is opened with startReusableNode and closed with a matching endNode, so nodes must stay
 * nested in this order.
 */
package app.memo.ui2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import app.icons.MetricWidgetsKt;
import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;
import compose.FontSizes;
import core.Unit;
import draw.ClipKt;
import functions.Function0;
import functions.Function2;
import graphics.Color2;
import graphics.KeyHashUpdater;
import graphics.RectangleShapeKt;
import internal.Intrinsics;
import java.util.List;
import kotlin.jvm.functions.Function1;
import layout.box.Arrangement;
import layout.box.BoxLayout;
import layout.box.ColumnLayout;
import layout.box.ColumnMeasurePolicy;
import layout.box.RowLayout;
import layout.box.RowMeasurePolicy;
import layout.box.RowScopeModifiers;
import material.TextKt;
import measure.MeasurePolicy;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import node.ComposeUiNode;
import node.LayoutNode;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import shapes.RoundedCornerShapes;
import theme.ThemeColors;
import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import util.MathUtils;

/**
 * Keeps the record, playback state, player and theme, which are read afresh on every composition
 * pass.
 */
public final class ProgressPanelContent implements Function2 {
    public final MemoRecord state;
    public final MemoPlaybackState progress;
    public final MemoPlayer listener;
    public final ThemeColors theme;

    public ProgressPanelContent(MemoRecord memoRecord, MemoPlaybackState memoPlaybackState, MemoPlayer memoPlayer, ThemeColors themeColors) {
        this.state = memoRecord;
        this.progress = memoPlaybackState;
        this.listener = memoPlayer;
        this.theme = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two flag bits equal 2 when nothing changed. For flags 2 with a skipping
        // composer, the group is reused; for flags 3 or 0, the panel is rebuilt.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer column stacks its children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0);
            // The key hash and composition locals are read before the node opens, so they describe
            // this node's position.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier columnModifier = ComposedModifierKt.materialize(companion, composer);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            // Emitting a layout node needs an applier. invalidApplier throws when there is none,
            // so the throw after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the node with the shared constructor; later passes
            // reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            // Updater.set writes the measure policy, locals and modifier into the node only when
            // they differ from what is stored.
            Updater.set(columnMeasurePolicy, setMeasurePolicy, composer);
            ComposeUiNode.Companion.SetResolvedCompositionLocals setResolvedCompositionLocals = ComposeUiNode.Companion.setResolvedCompositionLocals;
            Updater.set(columnLocals, setResolvedCompositionLocals, composer);
            ComposeUiNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written on insertion, or when the remembered hash no longer matches.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposeUiNode.Companion.SetModifier setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set(columnModifier, setModifier, composer);

            List<Integer> list = this.state.getWaveform();
            MemoPlaybackState memoPlaybackState = this.progress;
            long durationMillis = memoPlaybackState.durationMillis;
            long positionMillis = memoPlaybackState.positionMillis;
            // If position is 30000 and duration 120000, the fraction is 0.25. A position past the
            // end clamps to 1. A duration of 0 gives 0 and avoids dividing by zero.
            float progressFraction = durationMillis > 0L ? MathUtils.clamp((float) positionMillis / durationMillis, 0.0f, 1.0f) : 0.0f;
            MemoPlayer memoPlayer = this.listener;
            // Uses bitwise | rather than ||, so both change checks always run and each records its
            // slot. Short-circuiting could skip one and shift the remembered values.
            boolean changedInstance = composer.changed(memoPlayer) | composer.changedInstance(memoPlaybackState);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.empty;
            // A new SeekHandler is built only on first composition or when the player or state
            // instance changes; otherwise the stored one is reused.
            if (changedInstance || objRememberedValue == empty) {
                objRememberedValue = new SeekHandler(memoPlayer, memoPlaybackState);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The seek bar shows the waveform at the computed fraction and reports seek gestures
            // through the remembered handler.
            ItemListParts.WaveformSeekBar(list, progressFraction, (Function1) objRememberedValue, null, 0.0f, 0.0f, 0.0f, composer, 0, 120);
            // Vertical gap of height 8 between the seek bar and the time row.
            MemoShareUtils.layoutRow(SizeKt.height(companion, 8), composer);
            Arrangement.Horizontal rowArrangement = Arrangement.start;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            // The time row lays its children from the start and centers them vertically.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(companion, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowMeasurePolicy, setMeasurePolicy, composer);
            Updater.set(rowLocals, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(modifierMaterialize, setModifier, composer);
            MemoStrings memoStrings = MemoStrings.INSTANCE;
            long millisPerSecond = 1000;
            // Integer division truncates, so 65999 ms shows as 65 seconds.
            int positionSeconds = (int) (positionMillis / millisPerSecond);
            memoStrings.getClass();
            String elapsedText = MemoStrings.formatClock(positionSeconds);
            long elapsedFontSize = FontSizes.sp(12);
            ThemeColors themeColors = this.theme;
            // Elapsed time is drawn in the muted theme color at 12 sp.
            TextKt.Text(elapsedText, null, themeColors.textMuted, elapsedFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // A spacer with weight 1 takes the remaining width, pushing the total time to the far
            // end.
            MemoShareUtils.layoutRow(RowScopeModifiers.weight(companion, 1.0f), composer);
            // Total time is truncated to whole seconds; a zero duration shows as 0.
            String totalText = MemoStrings.formatClock((int) (memoPlaybackState.durationMillis / millisPerSecond));
            long totalFontSize = FontSizes.sp(12);
            TextKt.Text(totalText, null, themeColors.textMuted, totalFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the time row before the gap and the control box are emitted.
            composer.endNode();
            MemoShareUtils.layoutRow(SizeKt.height(companion, 16), composer);
            // Full-width box that centers the control row and lets the speed option sit at its
            // right edge.
            Modifier value = SizeKt.fillMaxWidth(companion, 1.0f);
            BiasAlignment center = Alignment.Companion.center;
            MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materialize(value, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy2, setMeasurePolicy, composer);
            Updater.set(boxLocals, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            Updater.set(modifierMaterialize2, setModifier, composer);
            // The control row sits inside the box and centers its three controls vertically.
            RowMeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materialize(companion, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowMeasurePolicy2, setMeasurePolicy, composer);
            Updater.set(buttonsLocals, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                KeyHashUpdater.update(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKeyHash);
            }
            Updater.set(modifierMaterialize3, setModifier, composer);
            // The first button's DispatchAction holds both the player and the state, so it is
            // re-keyed on both.
            boolean changedInstance2 = composer.changed(memoPlayer) | composer.changedInstance(memoPlaybackState);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new DispatchAction(memoPlayer, 0, memoPlaybackState);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // First PlaybackButton, flagged false, with the remembered action.
            ItemListParts.PlaybackButton(false, (Function0) objRememberedValue2, composer, 54);
            // The same spacing of 26 goes on both sides of the central button.
            float buttonSpacing = 26;
            MemoShareUtils.layoutRow(SizeKt.width(companion, buttonSpacing), composer);
            // Circular target of size 54, clipped to a circle and filled with the accent color at
            // 14% alpha.
            Modifier modifierBackground = BackgroundKt.background(ClipKt.clip(SizeKt.size(companion, 54),
                    RoundedCornerShapes.circleShape), Color2.withAlpha(0.14f, themeColors.accent), RectangleShapeKt.rectangleShape);
            // MemoDataAction holds only the player, so only the player is checked here.
            boolean zChanged = composer.changed(memoPlayer);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new MemoDataAction(0, memoPlayer);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Makes the circular background clickable, running the remembered action.
            Modifier modifierClickable = ClickableKt.clickable(7, modifierBackground, null, (Function0) objRememberedValue3, false);
            MeasurePolicy measurePolicy3 = BoxLayout.measurePolicy(center, false);
            int playKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap playLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materialize(modifierClickable, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy3, setMeasurePolicy, composer);
            Updater.set(playLocals, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), playKeyHash)) {
                KeyHashUpdater.update(playKeyHash, composer, playKeyHash, setCompositeKeyHash);
            }
            Updater.set(modifierMaterialize4, setModifier, composer);
            // Playing chooses MetricBadge and paused chooses MetricCard. Separate replace-group
            // keys keep each branch's slots apart, so switching state replaces the content instead
            // of reusing it.
            if (memoPlaybackState.playing) {
                composer.startReplaceGroup(-1318723521);
                MetricWidgetsKt.MetricBadge(themeColors.accentDark, null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1318722466);
                MetricWidgetsKt.MetricCard(themeColors.accentDark, null, composer, 0, 2);
            }
            composer.endReplaceGroup();
            // Closes the play box; the replace group was already ended above.
            composer.endNode();
            MemoShareUtils.layoutRow(SizeKt.width(companion, buttonSpacing), composer);
            boolean changedInstance3 = composer.changed(memoPlayer) | composer.changedInstance(memoPlaybackState);
            Object objRememberedValue4 = composer.rememberedValue();
            // SeekAfterDelay is rebuilt only when the player or state changes, like the other
            // callbacks.
            if (changedInstance3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new SeekAfterDelay(memoPlayer, memoPlaybackState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Second PlaybackButton, flagged true.
            ItemListParts.PlaybackButton(true, (Function0) objRememberedValue4, composer, 54);
            // Closes the control row; the speed option that follows is a direct child of the box.
            composer.endNode();
            float speed = memoPlaybackState.speed;
            BiasAlignment centerEnd = Alignment.Companion.centerEnd;
            // The speed option is aligned to the box's center-end, overlaying the right side of
            // the control row.
            Modifier speedModifier = BoxScopeInstance.INSTANCE.align(companion, centerEnd);
            boolean changed = composer.changed(memoPlayer);
            Object objRememberedValue5 = composer.rememberedValue();
            // SpeedChangeHandler holds only the player, so only the player is checked.
            if (changed || objRememberedValue5 == empty) {
                objRememberedValue5 = new SpeedChangeHandler(memoPlayer);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ItemListParts.SpeedOption(speed, speedModifier, (Function1) objRememberedValue5, composer, 0);
            // Closes the box and then the column. With five startReusableNode calls (column, time
            // row, box, control row, play box) and five endNode calls, nesting stays balanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
