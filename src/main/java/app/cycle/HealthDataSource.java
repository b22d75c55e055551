/*
 * Query contract for health data in which each method returns a kotlinx Flow. Parameters are start
 * and end strings and lists. The last two methods also take long mealId and durationMs values.
 */
package app.cycle;

import java.util.List;

import app.health2.ActivityIntradaySample;
import app.health2.ActivitySnapshot;
import app.health2.DerivedSample;
import app.health2.LatestVital;
import app.health2.RestingHrSnapshot;
import app.health2.SleepDaySummary;
import app.health2.VitalSample;
import kotlinx.coroutines.flow.Flow;

// 健康数据查询接口 (return types: the Flow<T> each query's flow class is; the classes stay the implementation's)
public interface HealthDataSource {
    /**
     * Flows typed to a single object emit one such object per value, while the list-typed flows
     * emit a whole list per value.
     */
    Flow<SleepDaySummary> queryRespiration(String start, List heartRateRepo);

    Flow<? extends List<? extends DerivedSample>> queryBodyMetrics(String start, String end, List msdCategories);

    Flow<? extends List<? extends DerivedSample>> querySteps(String start, String end, List stepsRepo);

    /**
     * A raw Flow, so the element type is unchecked and collectors must cast what they receive.
     */
    Flow queryHeartRate(String start, String end, List heartRepo);

    Flow<? extends List<? extends DerivedSample>> queryMenstrual(String start, String end, List heartRepo);

    Flow<? extends List<? extends DerivedSample>> queryNutrition(String start, String end, List cgmRepo);

    Flow<? extends List<? extends DerivedSample>> queryGlucose(String start, List cgmRepo);

    Flow<DerivedSample> queryOxygen(List activityRepo);

    Flow<? extends List<? extends DerivedSample>> querySleep(String start, List heartmatterRepo);

    Flow<? extends List<? extends DerivedSample>> queryWeight(String start, List addMatterRepo);

    Flow<DerivedSample> queryTemperature(String start, List workRepo);

    Flow<? extends List<? extends ActivityIntradaySample>> queryBloodPressure(String start, List activityRepo);

    Flow<RestingHrSnapshot> queryEnergy(String start, List recoveryRepo);

    /**
     * Also a raw Flow, so the same cast is needed.
     */
    Flow queryExercise(String start, String end, List sleepRepo);

    Flow<ActivitySnapshot> queryHydration(String start, List cgmRepo);

    Flow<LatestVital> queryCycleRecords(List cgmRepo, String start, long mealId, long durationMs);

    /**
     * The wildcard bounds let an implementation emit lists of any VitalSample subtype, which
     * collectors can read only as VitalSample.
     */
    Flow<? extends List<? extends VitalSample>> queryBodyRecords(List msdCategories, String start, long mealId, long durationMs);
}
