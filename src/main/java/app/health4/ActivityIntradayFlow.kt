/*
 * Re-emits each upstream list of intraday points as UI samples. Every point's cumulative
 * per-kilogram sport value is scaled by the profile weight loaded when that list arrives.
 */
package app.health4

import app.health.repository.CalorieCalculator
import app.health.repository.HealthRepository as HealthRepository2
import app.health2.ActivityIntradaySample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 当日分时活动点 → UI 用 [ActivityIntradaySample]；运动热量由每公斤累计值乘用户体重得到。
 */
class ActivityIntradayFlow(
    private val upstream: Flow<List<HealthRepository2.ActivityIntradayPoint>>,
) : Flow<List<ActivityIntradaySample>> {
    /**
     * Each collect call collects upstream anew, and each upstream list produces exactly one
     * downstream emission.
     */
    override suspend fun collect(collector: FlowCollector<List<ActivityIntradaySample>>) {
        upstream.collect(object : FlowCollector<List<HealthRepository2.ActivityIntradayPoint>> {
            // 空列表直接发空表，否则先取一次体重再逐点换算。
            override suspend fun emit(value: List<HealthRepository2.ActivityIntradayPoint>) {
                collector.emit(
                    if (value.isEmpty()) emptyList() else {
                        // Loaded for each list, so a weight change applies from the next upstream
                        // emission onward. Lists already emitted keep the old weight.
                        val kgWeight = CalorieCalculator.loadProfile(System.currentTimeMillis()).profile.weightKg
                        value.map {
                            ActivityIntradaySample(
                                it.ts,
                                it.steps,
                                (it.sportKcalPerKgCum * kgWeight).toFloat(),
                                it.distanceMeters,
                                it.exerciseDurationSec,
                            )
                        }
                    }
                )
            }
        })
    }
}
