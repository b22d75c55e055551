/*
 * Draws a column whose contents depend on the ConnectionState in uiState, while cycleData supplies
 * the CycleSummaryData used for cycle overrides. Disconnected shows a TopBar, a section title and
 * a MetricGrid of seven placeholder cells, where only the cycle cell may be replaced by a
 * CycleUtils.cycleTile result. Loading builds a DefaultHealthHome with cleared ranges and the
 * goals from ActivityGoals.getGoals; Connected uses the state's own home. Both of those pass
 * through applyCycleOverride before HealthComponentsKt.HealthContent, and any other state throws.
 */
package app.health.ui;

import android.content.Context;

import app.activity.ActivityData;
import app.activity.BodyBattery;
import app.activity.CycleUtils;
import app.activity.DefaultHealthHome;
import app.activity.HealthDataUtils;
import app.activity.HealthHome;
import app.activity.Metric;
import app.activity.StatusMetric;
import app.cycle.CycleSummaryData;
import app.health.ui2.ConnectionState;
import app.records.ActivityGoals;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import java.util.ArrayList;
import java.util.List;
import jg.Function0;
import jg.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import theme.ThemeColors;
import theme.ThemeProvider;
import vf.Unit;

public final class HealthSummaryContent implements Function2 {
	public final Context context;
	public final s0.b4_2 uiState;
	public final s0.b4_2 cycleData;
	public final s0.p1_2 navigator;

	public HealthSummaryContent(Context context, s0.b4_2 uiState, s0.b4_2 cycleData, s0.p1_2 navigator) {
		this.context = context;
		this.uiState = uiState;
		this.cycleData = cycleData;
		this.navigator = navigator;
	}

	@Override
	public Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// When the low two bits of changed equal 2 and composer.u() is true, only composer.w()
		// runs and nothing below is emitted.
		if ((((Number) changed).intValue() & 3) == 2 && composer.u()) {
			composer.w();
		} else {
			e1.Modifier scrollModifier = u.w1_2.b(androidx.compose.foundation.layout.g_2.c, u.w1_2.a(composer));
			float horizontalPadding = 16;
			e1.Modifier paddedModifier = androidx.compose.foundation.layout.f_2.g(scrollModifier, horizontalPadding, 12, horizontalPadding, 20);
			z.q_2 columnPolicy = z.o_2.a(z.b_2.g(14), e1.b_2.a_2.m, composer, 6);
			int compoundKey = composer.E();
			s0.e2_2 localMap = composer.z();
			e1.Modifier materializedModifier = e1.g_2.c(paddedModifier, composer);
			d2.g_2.a_5.getClass();
			final g0_2$a nodeFactory = d2.g_2.a_2.b_5;
			// If s0.j_2.a() returns normally, throw null raises a NullPointerException, so the
			// node setup below never runs while composer.v() is null.
			if (composer.v() == null) {
				s0.j_2.a();
				throw null;
			}
			composer.t();
			if (composer.m()) {
				composer.f(nodeFactory);
			} else {
				composer.A();
			}
			s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
			s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
			final g_2$a_2$a setCompoundKey = d2.g_2.a_2.g;
			// The compound key is written when composer.m() is true or when composer.g() holds a
			// different value than compoundKey.
			if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundKey)) {
				l1.m1_2.b(compoundKey, composer, compoundKey, setCompoundKey);
			}
			s0.f4_2.a(materializedModifier, d2.g_2.a_2.d_4, composer);

			// The state is read once, so every branch works from the same snapshot.
			ConnectionState state = (ConnectionState) uiState.getValue();
			if (state instanceof ConnectionState.Disconnected) {
				composer.J(-838319571);
				Object topBarAction = composer.g();
				Object empty = s0.Composer.Companion.a;
				// TopBarAction is built only when composer.g() returns the Composer.Companion.a
				// sentinel, and it is then handed to composer.C; later passes reuse the object
				// returned by g().
				if (topBarAction == empty) {
					topBarAction = new TopBarAction();
					composer.C(topBarAction);
				}
				HealthComponentsKt.TopBar((Function0) topBarAction, composer, 6);
				final String sectionTitle = i2.g_2.a(com.oblanex.app.R.string.main_health_section_metrics, composer);
				final long titleSize = c0.l1_2.c(17);
				final r2.p_2 titleWeight = r2.p_2.k;
				final long titleColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).text;
				o0.h5_2.b(sectionTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						new m2.g0_2(titleColor, titleSize, titleWeight, 0L, 0, 0L, 16777208), composer, 0, 0, 65534);

				final CycleSummaryData cycleSummary = (CycleSummaryData) cycleData.getValue();
				composer.J(-1876086652);
				// The order of these seven entries sets the grid order, because placeholders and
				// cells both keep list order. Each entry carries a key, a string resource and a
				// long that goes through l1.b1_2.c.
				final vf.p_2[] metricSpecs = new vf.p_2[7];
				metricSpecs[0] = new vf.p_2<>("activity", (Integer) com.oblanex.app.R.string.main_metric_activity, (Long) 4282628479L);
				metricSpecs[1] = new vf.p_2<>("heart", (Integer) com.oblanex.app.R.string.main_metric_heart, (Long) 4294926205L);
				metricSpecs[2] = new vf.p_2<>("hrv", (Integer) com.oblanex.app.R.string.main_metric_hrv_abbr, (Long) 4283611016L);
				metricSpecs[3] = new vf.p_2<>("spo2", (Integer) com.oblanex.app.R.string.main_metric_spo2, (Long) 4283280375L);
				metricSpecs[4] = new vf.p_2<>("skinTemp", (Integer) com.oblanex.app.R.string.main_metric_skin_temp, (Long) 4294945101L);
				metricSpecs[5] = new vf.p_2<>("bloodPressure", (Integer) com.oblanex.app.R.string.main_metric_blood_pressure, (Long) 4283283116L);
				metricSpecs[6] = new vf.p_2<>("cycle", (Integer) com.oblanex.app.R.string.main_metric_cycle, (Long) 4294411180L);
				final Iterable specList = m2.h0_2.h(metricSpecs);
				final ArrayList placeholders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specList, 10));

				for (vf.p_2 spec : (Iterable<vf.p_2>) specList) {
					final String key = (String) spec.f;
					final String name = i2.g_2.a(((Number) spec.g).intValue(), composer);
					final long accent = l1.b1_2.c(((Number) spec.h).longValue());
					final String noData = i2.g_2.a(com.oblanex.app.R.string.main_health_no_data, composer);
					final wf.w_2 emptyChart = CollectionsKt.emptyList();
					// Each placeholder shows "—" with an empty unit and an empty chart. The
					// no-data text sits in the slot that the cycle rewrite fills with the tile's
					// timestamp.
					placeholders.add(new MetricCellData(key, name, "—", "", accent, emptyChart, noData, null, 256));
				}

				composer.B();

				final ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeholders, 10));
				final int size = placeholders.size();
				int index = 0;

				while (index < size) {
					MetricCellData cell = (MetricCellData) placeholders.get(index);
					index++;
					// Only the cell keyed "cycle" is rewritten; when CycleUtils.cycleTile returns
					// null, the placeholder is kept as it is.
					if (Intrinsics.areEqual(cell.key, "cycle")) {
						final vf.k_2 cycleTile = CycleUtils.cycleTile(cycleSummary);
						if (cycleTile != null) {
							final String value = (String) cycleTile.f;
							final String timestamp = (String) cycleTile.g;
							final String key = cell.key;
							final String name = cell.name;
							final String unit = cell.unit;
							final long accent = cell.accent;
							final List<Float> chart = cell.chart;
							final List<Float> chartX = cell.chartX;
							Intrinsics.checkNotNullParameter(key, "key");
							Intrinsics.checkNotNullParameter(name, "name");
							Intrinsics.checkNotNullParameter(value, "value");
							Intrinsics.checkNotNullParameter(unit, "unit");
							Intrinsics.checkNotNullParameter(chart, "chart");
							Intrinsics.checkNotNullParameter(timestamp, "timestamp");
							Intrinsics.checkNotNullParameter(chartX, "chartX");
							// The rebuilt cell keeps the placeholder's key, name, unit, accent,
							// chart and chartX. Its value and timestamp come from the tile's f and
							// g, and false is passed in the eighth slot.
							cell = new MetricCellData(key, name, value, unit, accent, chart, timestamp, false, chartX);
						}
					}
					cells.add(cell);
				}

				boolean contextChanged = composer.l(context);
				Object onMetricClick = composer.g();
				// A new DeepLinkHandler is built when composer.l(context) reports a change or when
				// no object is stored yet, so a different context never keeps an old handler.
				if (contextChanged || onMetricClick == empty) {
					onMetricClick = new DeepLinkHandler(context);
					composer.C(onMetricClick);
				}
				HealthComponentsKt.MetricGrid(cells, (Function1) onMetricClick, composer, 0);
				composer.B();
			} else if (state instanceof ConnectionState.Loading) {
				composer.J(-165565472);
				HealthDataUtils utils = HealthDataUtils.INSTANCE;
				HealthHome defaults = DefaultHealthHome.create();
				Iterable metrics = defaults.metrics;
				ArrayList clearedMetrics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
				// Every default metric, the activity data, the body battery and every status entry
				// is reset. Each status is copied with -1, 0 and an empty string in place of its
				// own values.
				for (Metric metric : (Iterable<Metric>) metrics) {
					clearedMetrics.add(HealthDataUtils.clearMetricRanges(metric, null, null));
				}
				ActivityData activity = HealthDataUtils.clearRanges(defaults.activity);
				BodyBattery bodyBattery = HealthDataUtils.defaultState(defaults.bodyBattery);
				Iterable statuses = defaults.status;
				ArrayList clearedStatuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
				for (StatusMetric status : (Iterable<StatusMetric>) statuses) {
					clearedStatuses.add(StatusMetric.copy$default(status, -1, 0, "", 27));
				}
				HealthHome home = HealthHome.copy$default(defaults, bodyBattery, clearedStatuses, activity, clearedMetrics, 15);
				// Goals are applied first and the cycle override second, so cycle data has the
				// last word on anything both of them touch.
				HealthComponentsKt.HealthContent(
						HealthDataUtils.applyCycleOverride(HealthDataUtils.applyGoals(home, ActivityGoals.getGoals(context)),
								(CycleSummaryData) cycleData.getValue()),
						context, navigator.n(), composer, 0);
				composer.B();
			} else {
				// A ConnectionState that is none of the three handled kinds calls composer.B() and
				// then throws vf.i, so it never reaches the shared composer.H() below.
				if (!(state instanceof ConnectionState.Connected)) {
					composer.J(-165591307);
					composer.B();
					throw new vf.i();
				}

				composer.J(-165548421);
				HealthDataUtils utils = HealthDataUtils.INSTANCE;
				HealthComponentsKt.HealthContent(
						HealthDataUtils.applyCycleOverride(((ConnectionState.Connected) state).home, (CycleSummaryData) cycleData.getValue()),
						context, navigator.n(), composer, 0);
				composer.B();
			}

			// This runs once after whichever of the three handled branches completed.
			composer.H();
		}
		return Unit.a;
	}
}
