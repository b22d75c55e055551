/*
 * Walks from the business day of the newest fatigue record up to today and writes a resting heart
 * rate record for each day that getMinPendingSeq finds empty, and for today, unless that day's
 * record came from the device. For each day it fills, it builds spans from that day's fatigue
 * records that are not stale and summarizes them into sleep segments. It then reads motion-record
 * heart rates between the first segment's start and the last segment's end and blends the lowest
 * three with the previous value. handleRequest logs any failure instead of throwing, but lets
 * cancellation through.
 */
package app.health.sync3

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import app.date.DateUtils
import app.health2.DeviceCommandHandler
import app.health2.LocalClock
import health.entity.RestingHeartRateEntity
import app.health.repository.HealthRepository as HealthRepository2
import app.stats.HeartRateInRange
import app.stats.HrSample
import app.stats.SleepAggregator
import app.stats.SpanBuilder
import app.stats.TimestampInRange

class RestingHrFiller(
  val repo: HealthRepository2,
) : DeviceCommandHandler {

  suspend fun fillRestingHrDays(mac: String) {
    val db = repo.database
    var daysNeedFill = 0

    val now = LocalClock.nowLocalMillis()
    val todayStart =
      DateUtils.INSTANCE.parseDay(DateUtils.INSTANCE.formatBusinessDay(now)) ?: return
    val latestTs = db.fatigueDao2().getLatestFatigue(mac) ?: return
    val latestBd = DateUtils.INSTANCE.formatBusinessDay(latestTs)
    val latestStart = DateUtils.INSTANCE.parseDay(latestBd) ?: return
    // Whole days between the two day starts: a latest record three days ago gives 3, and one dated
    // after today gives a negative span.
    val daySpan = ((todayStart - latestStart) / 86_400_000L).toInt()
    // The span is clamped to 0..400 and then one is added so today is always visited: a span of 3
    // gives 4 passes, and a negative span gives 1 pass (today only).
    val total = daySpan.coerceIn(0, 400) + 1
    // Goes from the oldest day first, and offset 0 is today.
    for (offset in total - 1 downTo 0) {
      val dateKey = DateUtils.INSTANCE.formatDay(todayStart - offset.toLong() * 86_400_000L)
      val todayKey = offset == 0
      val min = db.healthDao().getMinPendingSeq(mac, dateKey)
      // Values reported by the device are kept; otherwise only missing days and today are filled.
      when {
        min?.source == "DEVICE" -> {}
        (min == null || todayKey) -> {
          val (dayStart, dayEnd) = DateUtils.INSTANCE.businessDayRange(dateKey) ?: continue
          val current = LocalClock.nowLocalMillis()
          val segments =
            db.fatigueDao2()
              .getFatigueInRange(mac, dayStart, dayEnd)
              .filter { !DateUtils.isStale(it.timestamp, current) }
          if (segments.isEmpty()) continue
          val prevBpm = db.healthDao().getMaxSeq(mac, dateKey)?.bpm
          // The blend starts from 60 when getMaxSeq has no record for the day.
          val lastRest = prevBpm ?: 60
          val spans = SpanBuilder.buildSpans(lastRest, segments)
          val sleepSegments = SleepAggregator.summarize(spans).segments
          if (sleepSegments.isEmpty()) continue
          // The sample window runs from the first segment's start to the last segment's end, so
          // gaps between segments fall inside it.
          val rangeStart = sleepSegments.first().startMs
          val rangeEnd = sleepSegments.last().endMs
          val records =
            db.motionRecordDao().getLatestInRange(mac, rangeStart, rangeEnd)
              .map { HrSample(it.timestamp, it.heartRate) }
          val samples =
            records.asSequence()
              .filter(HeartRateInRange() as (HrSample) -> Boolean)
              .filter(TimestampInRange(rangeStart, rangeEnd) as (HrSample) -> Boolean)
              .map { it.bpm }
              .sorted()
              .toList()
          // Lowest three sleep samples averaged, then blended with the previous resting value.
          val newBpm =
            if (samples.size < 3) null else ((samples.take(3).average() + lastRest) / 2).toInt()
          val finalBpm: Int
          val finalSource: String
          if (newBpm != null) {
            finalBpm = newBpm
            finalSource = "SLEEP"
          } else {
            // With fewer than three samples the value is a flat 60 marked DEFAULT, not lastRest.
            finalBpm = 60
            finalSource = "DEFAULT"
          }
          val todayKey2 = DateUtils.INSTANCE.formatBusinessDay(LocalClock.nowLocalMillis())
          // Day keys are compared as strings, and a key later than the current business day is
          // logged and not stored.
          if (dateKey > todayKey2) {
            val tonight = DateUtils.INSTANCE.formatBusinessDay(LocalClock.nowLocalMillis())
            Log.w(
              "HealthRepo",
              "drop future restingHr mac=$mac dateKey=$dateKey tonight=$tonight",
            )
          } else {
            val parsedTs = DateUtils.INSTANCE.parseDay(dateKey)
            if (parsedTs != null) {
              val restingEntity =
                RestingHeartRateEntity(
                  finalBpm,
                  parsedTs,
                  mac,
                  dateKey,
                  finalSource,
                )
              db.healthDao().insertRecord(restingEntity)
            }
          }
          // The day is counted even when its record was dropped as future or parseDay returned
          // null.
          daysNeedFill++
          Log.d(
            "RestingHRSync",
            "resting hr filled mac=$mac key=$dateKey bpm=$finalBpm prev=$prevBpm source=$finalSource hrSamples=${records.size}",
          )
        }
      }
    }
    Log.d("RestingHRSync", "resting hr fill done mac=$mac span=${total}d filled=$daysNeedFill")
  }

  override suspend fun handleRequest(mac: String) {
    try {
      fillRestingHrDays(mac)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Log.w("RestingHRSync", "fill resting hr failed mac=$mac", e)
    }
  }

  override suspend fun onEvent(event: String) {
    // no-op
  }
}
