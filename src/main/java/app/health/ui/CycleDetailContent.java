/*
 * Composes one row of three equally weighted titled cells for a cycle: the short date of the
 * stored timestamp, the next start date or a dash, and the period length in days. The timestamp
 * and CycleSummaryData are fixed at construction and read on each invocation. The row node is
 * emitted by hand. Its measure policy, composition locals, key hash and modifier are set on a
 * reusable node, the three TitledText children are composed inside it, and endNode closes it.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.CalendarUtils;
import app.cycle.CycleSummaryData;
import layout.box.ContentAlignment;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.RowScopeImpl;
import node.NodeConstructor;
import node.SetCompositeKeyHash;

public final class CycleDetailContent implements functions.Function2 {
    public final long timeMillis;
    public final CycleSummaryData cycle;

    public CycleDetailContent(long timeMillis, CycleSummaryData cycle) {
        this.timeMillis = timeMillis;
        this.cycle = cycle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        // Skips the whole group when the low two bits of the flag argument equal 2 and the
        // composer allows skipping; for example 6 & 3 = 2 can skip, while 7 & 3 = 3 always
        // recomposes.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Children are spaced 10 apart and centered vertically in the row.
            RowMeasurePolicy rowPolicy = RowLayout.row(ContentAlignment.spacedBy(10), ui.Alignment.Companion.CenterVertically, composer, 6);
            int compositeKeyHash = composer.currentCompositeKeyHash();
            runtime.CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            ui.Modifier.LayoutConstants companion = ui.Modifier.LayoutConstants.Companion;
            ui.Modifier modifier = ui.ModifierBuilder.materialize(companion, composer);
            node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = node.ComposeUiNode.Setters.constructor;
            // Node emission needs an applier; without one the composition error helper is called
            // and no node is started.
            if (composer.applier() == null) {
                runtime.CompositionError.invalidApplier();
                throw null;
            }
            // A new node is created only while inserting; on recomposition the node already at
            // this position is reused. This start must be matched by the endNode at the end of the
            // branch.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(rowPolicy, node.ComposeUiNode.Setters.setMeasurePolicy, composer);
            runtime.Updater.set(compositionLocals, node.ComposeUiNode.Setters.setResolvedCompositionLocals, composer);
            SetCompositeKeyHash setCompositeKeyHash = node.ComposeUiNode.Setters.setCompositeKeyHash;
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, so an unchanged node is not rewritten.
            if (composer.isInserting() || !intrinsics.Intrinsics.equal(composer.rememberedValue(), compositeKeyHash)) {
                graphics.Apply.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(modifier, node.ComposeUiNode.Setters.setModifier, composer);
            // Each of the three cells gets weight 1, so they split the row width equally.
            ui.Modifier modifier1 = RowScopeImpl.weight(companion, 1.0F);
            String lastLabel = resources.StringResources.getString(com.oblanex.app.R.string.main_cycle_detail_last, composer);
            // A new Calendar is set to the stored timestamp so the formatter receives the last
            // cycle date.
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(timeMillis);
            CycleDetailScreenKt.TitledText(modifier1, lastLabel, CalendarUtils.formatShortDate(instance), composer, 0);
            ui.Modifier modifier2 = RowScopeImpl.weight(companion, 1.0F);
            String nextLabel = resources.StringResources.getString(com.oblanex.app.R.string.main_cycle_detail_next, composer);
            CycleSummaryData summary = cycle;
            Number nextStartMs = summary.nextStartMs;
            String nextText;
            // A null nextStartMs means no next start is known.
            if (nextStartMs != null) {
                long longValue = nextStartMs.longValue();
                Calendar instance1 = Calendar.getInstance();
                instance1.setTimeInMillis(longValue);
                nextText = CalendarUtils.formatShortDate(instance1);
            } else {
                // The cell shows an em dash in place of a date.
                nextText = "\u2014";
            }
            CycleDetailScreenKt.TitledText(modifier2, nextLabel, nextText, composer, 0);
            // The period length is the single format argument of the days string.
            CycleDetailScreenKt.TitledText(RowScopeImpl.weight(companion, 1.0F), resources.StringResources.getString(com.oblanex.app.R.string.main_cycle_detail_period_length, composer),
                    resources.StringResources.getStringFormatted(com.oblanex.app.R.string.main_cycle_detail_days_value, new Object[]{summary.periodLength}, composer), composer, 0);
            // Closes the row node opened above; all three children must be emitted before this
            // call.
            composer.endNode();
        }
        return core.Unit.INSTANCE;
    }
}
