/*
 * Renders a mood trend column with a bold title, followed by either a canvas chart of the entries
 * over the given window or a muted empty-state line. The stored list, start and end times, and
 * window days feed a ChartDrawer kept in a remembered slot. It is rebuilt only when one of the
 * four changes. A replaceable group opened before the title is closed on both paths, so the group
 * calls stay balanced whichever branch runs.
 */
package app.health.ui;

import app.activity.MoodOption;
import app.ui.font.FontWeight;
import com.oblanex.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.Lambda2;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import material.TextKt;
import drawing.Canvas2;
import resources.StringResources;
import runtime.Composables;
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

import java.util.ArrayList;

public final class MoodTrendContent implements Lambda2 {
    public final ArrayList entries;
    public final long startMillis;
    public final long endMillis;
    public final int windowDays;

    public MoodTrendContent(ArrayList entries, long startMillis, long endMillis, int windowDays) {
        this.entries = entries;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.windowDays = windowDays;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags 2 with a skipping composer return at once; flags 0 or 1 always compose the body.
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
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Updater.set(modifierMaterialize, ComposeUiNode.Companion.SetModifier, composer);
        // This is the outer group: the chart path closes it right after the canvas, and the empty
        // path closes it right after the empty text.
        composer.startReplaceableGroup(2131714342);
        String string = StringResources.getString(R.string.main_mood_trend_title, composer);
        long jSp = TextUnits.sp(16);
        FontWeight fontWeight = FontWeight.Bold;
        long j = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).text;
        TextKt.Text(string, null, j, jSp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        // The whole list, nulls included, goes to the ChartDrawer; the scan below only decides
        // whether a chart is drawn.
        ArrayList arrayList = entries;
        // The chart is drawn for the first non-null entry; without one the empty hint is shown.
        chart:
        {
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                int i = 0;
                // The loop stops at the first non-null entry, and break chart then leaves the
                // labelled block so the hint is skipped. If every entry is null, the loop runs out
                // and control falls through to the hint.
                while (i < size) {
                    Object obj3 = arrayList.get(i);
                    i++;
                    if (((MoodOption) obj3) == null) {
                        continue;
                    }
                    // An empty group is opened and closed immediately; nothing is emitted inside
                    // it.
                    composer.startReplaceableGroup(2119615568);
                    composer.endReplaceableGroup();
                    Modifier chartModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0f), 170), 0.0f, 14, 0.0f, 0.0f, 13);
                    // All four changed calls run every time because | does not short-circuit. Any
                    // change, or an empty slot on the first pass, builds a new ChartDrawer.
                    boolean zChanged = composer.changed(arrayList);
                    long j3 = startMillis;
                    boolean zChanged2 = zChanged | composer.changed(j3);
                    long j4 = endMillis;
                    boolean zChanged3 = zChanged2 | composer.changed(j4);
                    int i2 = windowDays;
                    boolean zChanged4 = zChanged3 | composer.changed(i2);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue2 == Composer.Companion.Empty) {
                        ChartDrawer chartDrawer = new ChartDrawer(arrayList, j3, j4, i2);
                        composer.updateRememberedValue(chartDrawer);
                        objRememberedValue2 = chartDrawer;
                    }
                    // The canvas gets the remembered ChartDrawer as its Function1 callback.
                    Canvas2.Canvas(chartModifier, (Function1) objRememberedValue2, composer, 6);
                    // Closes the outer group; the empty-state group is never opened on this path.
                    composer.endReplaceableGroup();
                    break chart;
                }
            }
            // Reached when the list is empty or holds only nulls. Its group key differs from the
            // chart path's, so the composer can tell the two branches apart.
            composer.startReplaceableGroup(2131785548);
            String string2 = StringResources.getString(R.string.main_mood_trend_empty, composer);
            long jSp2 = TextUnits.sp(13);
            long j2 = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).textMuted;
            TextKt.Text(string2, androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0f, 10, 0.0f, 0.0f, 13), j2, jSp2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.endReplaceableGroup();
            // Two closes happen here: first the empty-state group, then the outer group opened
            // before the title.
            composer.endReplaceableGroup();
        }
        // Closes the column node after the title and whichever branch ran.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
