/*
 * Builds a settings column with a bold heading and two stepper rows: one for cycle length and one
 * for period days. Each row shows its count through the shared days-value string. The constructor
 * stores the two counts and the view model, and invoke emits one column node, fills it, and closes
 * it with endNode. Each stepper gets two Lambda0 actions built from the view model and that row's
 * count. They are kept in the composer's remembered slots and rebuilt only when either input
 * changes.
 */
package app.health.ui;

import app.ui.font.FontWeight;
import com.oblanex.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.Lambda0;
import lambdas.Lambda2;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import material.TextKt;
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
import app.health.ui2.HealthViewModel;

public final class CycleDetailContent2 implements Lambda2 {
    public final int cycleLength;
    public final HealthViewModel settings;
    public final int periodDays;

    public CycleDetailContent2(int i, HealthViewModel healthViewModel, int i2) {
        this.cycleLength = i;
        this.settings = healthViewModel;
        this.periodDays = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags are exactly 2 and the
        // composer is skipping. Flags 6 give 6&3=2 and 2^2=0, so a skip is allowed; flags 3 give
        // 3^2=1, so the body runs.
        if (((((Integer) obj2).intValue() & 3) ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(12), Alignment.Companion.Start, composer, 6);
        int compositeKeyHash = composer.currentCompositeKeyHash();
        CompositionLocals compositionLocals = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize = ModifierBuilder.materialize(Modifier.LayoutConstants.Companion, composer);
        LayoutNode.ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.Constructor;
        // A node needs an applier before it can be emitted; invalidApplier is called, and if it
        // returns, throw null still ends the method.
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        // The node is created on an inserting pass and reused otherwise; after that, the setters
        // below apply the measure policy, locals, key hash and modifier to it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composer);
        Updater.set(compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer);
        ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash, so an unchanged node is left alone.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Updater.set(modifierMaterialize, ComposeUiNode.Companion.SetModifier, composer);
        String string = StringResources.getString(R.string.main_cycle_detail_settings, composer);
        long jSp = TextUnits.sp(15);
        FontWeight fontWeight = FontWeight.Bold;
        long j = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).text;
        TextKt.Text(string, null, j, jSp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        String string2 = StringResources.getString(R.string.main_cycle_detail_cycle_length, composer);
        int i = this.cycleLength;
        // The count is the format argument, so a cycle length of 28 fills the days-value string
        // with 28.
        String string3 = StringResources.getString(R.string.main_cycle_detail_days_value, new Object[]{Integer.valueOf(i)}, composer);
        HealthViewModel healthViewModel = this.settings;
        // The non-short-circuit | makes both changed calls run on every pass, so the sequence of
        // composer calls stays the same whether or not the view model changed.
        boolean zChanged = composer.changed(healthViewModel) | composer.changed(i);
        Object objRememberedValue2 = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        // Empty marks a slot with nothing remembered yet, so the first pass always builds the
        // action.
        if (zChanged || objRememberedValue2 == empty) {
            objRememberedValue2 = new ReloadAction(healthViewModel, i);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Lambda0 cycleLengthAction = (Lambda0) objRememberedValue2;
        boolean zChanged2 = composer.changed(healthViewModel) | composer.changed(i);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue3 == empty) {
            objRememberedValue3 = new ValueUpdater(healthViewModel, i);
            composer.updateRememberedValue(objRememberedValue3);
        }
        // The two remembered actions go in as StepperField's third and fourth arguments; the
        // period-days pair below is passed in the same order.
        CycleDetailScreenKt.StepperField(string2, string3, cycleLengthAction, (Lambda0) objRememberedValue3, composer, 0);
        String string4 = StringResources.getString(R.string.main_cycle_detail_period_days, composer);
        int i3 = this.periodDays;
        String string5 = StringResources.getString(R.string.main_cycle_detail_days_value, new Object[]{Integer.valueOf(i3)}, composer);
        boolean zChanged3 = composer.changed(healthViewModel) | composer.changed(i3);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue4 == empty) {
            objRememberedValue4 = new ResetPageAction(healthViewModel, i3);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Lambda0 periodDaysAction = (Lambda0) objRememberedValue4;
        boolean zChanged4 = composer.changed(healthViewModel) | composer.changed(i3);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChanged4 || objRememberedValue5 == empty) {
            objRememberedValue5 = new IncrementCounterAction2(healthViewModel, i3);
            composer.updateRememberedValue(objRememberedValue5);
        }
        CycleDetailScreenKt.StepperField(string4, string5, periodDaysAction, (Lambda0) objRememberedValue5, composer, 0);
        // Closes the column node opened above; it comes after both stepper rows so they become the
        // column's children.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
