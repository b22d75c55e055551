package app.cycle;

import java.util.List;

import app.health4.ActivityIntradayFlow;
import app.health4.ActivityObserver;
import app.health4.BodyPowerFlow;
import app.health4.BodyPowerRangeFlow;
import app.health4.BodyRecordFlow;
import app.health4.HeartRateFlow;
import app.health4.LatestVitalFlow;
import app.health4.MoodFlow;
import app.health4.MoodRangeListFlow;
import app.health4.RecoveryFlow;
import app.health4.RecoveryRangeListFlow;
import app.health4.RelaxationDayListFlow;
import app.health4.RelaxationFlow;
import app.health4.RelaxationRangeListFlow;
import app.health4.RestingHeartRateFlow;
import app.health4.SleepDayFlow;

import flow.ExerciseFlow;

// 健康数据查询接口
public interface HealthDataSource {
    /**
     * Range queries take start and end strings, and single-day queries take only start. Every
     * query also takes a list.
     */
    SleepDayFlow queryRespiration(String start, List heartRateRepo);

    MoodRangeListFlow queryBodyMetrics(String start, String end, List msdCategories);

    BodyPowerRangeFlow querySteps(String start, String end, List stepsRepo);

    HeartRateFlow queryHeartRate(String start, String end, List heartRepo);

    RelaxationRangeListFlow queryMenstrual(String start, String end, List heartRepo);

    RecoveryRangeListFlow queryNutrition(String start, String end, List cgmRepo);

    MoodFlow queryGlucose(String start, List cgmRepo);

    RelaxationFlow queryOxygen(List activityRepo);

    BodyPowerFlow querySleep(String start, List heartmatterRepo);

    RelaxationDayListFlow queryWeight(String start, List addMatterRepo);

    RecoveryFlow queryTemperature(String start, List workRepo);

    ActivityIntradayFlow queryBloodPressure(String start, List activityRepo);

    RestingHeartRateFlow queryEnergy(String start, List recoveryRepo);

    ExerciseFlow queryExercise(String start, String end, List sleepRepo);

    ActivityObserver queryHydration(String start, List cgmRepo);

    /**
     * This method and queryBodyRecords take the list first, then start and two longs, unlike the
     * other queries.
     */
    LatestVitalFlow queryCycleRecords(List cgmRepo, String start, long mealId, long durationMs);

    BodyRecordFlow queryBodyRecords(List msdCategories, String start, long mealId, long durationMs);
}
