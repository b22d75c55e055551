/*
 * Indexes a list of derived samples by UTC calendar day and answers period queries from that
 * index: per-day min/max/average points for a week or month, a week or single-day series with 0–1
 * time positions and stat texts, and the latest reading in a day, week or month. The constructor
 * sorts and groups the samples once into samplesByDay, which every lookup method reads. The day
 * keys also seed a DateRangeModel that the navigation methods delegate to. All formatters use UTC,
 * so day keys, positions and time labels follow UTC days rather than the device time zone.
 */
package app.activity;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.ui2.StringUtils;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import com.oblanex.app.R;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import app.health2.DerivedSample;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

public final class BloodPressureDao implements PeriodSource {
   /**
    * Axis tick labels for the single-day view in dayStats, spanning the day in six-hour steps.
    */
   public static final List<String> HOUR_LABELS = CollectionsKt.listOf(new String[]{"0", "6", "12", "18", "24"});
   /**
    * Produces the yyyy-MM-dd day keys that index samplesByDay, and in summaryFor parses a week's
    * first day back to its UTC midnight.
    */
   public final SimpleDateFormat dateFormat;
   public final SimpleDateFormat dayTimeFormat;
   public final SimpleDateFormat detailTimeFormat;
   public final DateRangeModel dayIndex;
   /**
    * Maps each UTC day key to that day's samples in ascending time; insertion order is
    * chronological because the samples are sorted before grouping.
    */
   public final LinkedHashMap samplesByDay;
   /**
    * Kept in the order given; summaryFor filters and re-sorts it itself.
    */
   public final List<DerivedSample> samples;
   public final SimpleDateFormat timeFormat;

   public BloodPressureDao(List<DerivedSample> samples) {
      this.samples = samples;
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      this.timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
      // dayTimeFormat labels the week series in summaryFor and detailTimeFormat the latest reading
      // in rangeOf; both use the same pattern.
      this.dayTimeFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.US);
      this.detailTimeFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.US);
      this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      this.dayTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      this.detailTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      // Samples sorted by time, grouped by their UTC day key in order of first appearance
      List sorted = CollectionsKt.sortedWith(samples, new Comparator<DerivedSample>() {
         @Override
         public int compare(DerivedSample a, DerivedSample b) {
            return ComparisonsKt.compareValues(a.getTimestamp(), b.getTimestamp());
         }
      });
      // Sorting first keeps each day's list in time order and inserts days earliest first; samples
      // at 23:59 and 00:01 UTC land under different keys.
      LinkedHashMap byDay = new LinkedHashMap();
      for (Object item : sorted) {
         DerivedSample sample = (DerivedSample) item;
         String dayKey = this.dateFormat.format(new Date(sample.getTimestamp()));
         List daySamples = (List) byDay.get(dayKey);
         if (daySamples == null) {
            daySamples = new ArrayList();
            byDay.put(dayKey, daySamples);
         }
         daySamples.add(sample);
      }
      this.samplesByDay = byDay;
      // The day index only receives the keys, so it knows which days have data but not their
      // values.
      this.dayIndex = new DateRangeModel(this.samplesByDay.keySet());
   }

   /**
    * Three labels, average, minimum and maximum, in the same order that statValues produces its
    * texts, each formatted with the same metric name.
    */
   public static List statLabels() {
      String metricName = MxStrings.getString2(R.string.main_metric_body_battery);
      return CollectionsKt.listOf(new String[]{MxStrings.getFormattedString(R.string.main_detail_stat_avg, new Object[]{metricName}), MxStrings.getFormattedString(R.string.main_detail_stat_min, new Object[]{metricName}), MxStrings.getFormattedString(R.string.main_detail_stat_max, new Object[]{metricName})});
   }

   /**
    * Rounds average, minimum and maximum to whole numbers, e.g. values 40.4, 55.0 and 61.6 give
    * 52, 40 and 62 before prependInt is applied; an empty list throws from minOrThrow, so callers
    * pass only non-empty lists.
    */
   public static List statValues(ArrayList values) {
      return CollectionsKt.listOf(new String[]{StringUtils.prependInt("%", MathKt.roundToInt(CollectionsKt.averageOfFloat((Iterable<Float>) values))), StringUtils.prependInt("%", MathKt.roundToInt(CollectionsKt.minOrThrow((Iterable<Float>) values))), StringUtils.prependInt("%", MathKt.roundToInt(CollectionsKt.maxOrThrow((Iterable<Float>) values)))});
   }

   @Override
   public boolean hasData(Period period, Calendar cal) {
      return this.dayIndex.isSamePeriod(period, cal);
   }

   @Override
   public String periodLabel(Period period, Calendar cal) {
      return DateRangeModel.formatPeriodLabel(period, cal);
   }

   @Override
   public boolean isValidDay(Calendar cal) {
      return this.dayIndex.isSelected(cal);
   }

   @Override
   public boolean isAfterPeriod(Period period, Calendar cal) {
      return this.dayIndex.isBeforeToday(period, cal);
   }

   @Override
   public boolean isBeforePeriod(Period period, Calendar cal) {
      return this.dayIndex.isAfterRangeStart(period, cal);
   }

   @Override
   public Calendar currentCalendar() {
      return DateRangeModel.copyCalendar(this.dayIndex.today);
   }

   @Override
   public List<Integer> availableDays() {
      return this.dayIndex.getYears();
   }

   @Override
   public ArrayList periodKeys() {
      return this.dayIndex.getMonths();
   }

   @Override
   public Calendar now() {
      return DateRangeModel.copyCalendar(this.dayIndex.today);
   }

   @Override
   public ArrayList periodPoints(Period period, Calendar cal) {
      ArrayList days = period == Period.WEEK ? CalendarUtils.getWeekDays(cal) : CalendarUtils.getMonthDays(cal);
      ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(days, 10));
      int index = 0;

      for (Object item : days) {
         int current = index++;
         // Throws if the running index has wrapped past Integer.MAX_VALUE.
         if (current < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         Calendar day = (Calendar) item;
         String dateKey = DateRangeModel.toDateKey(day);
         DayRange point = null;
         List daySamples = (List) this.samplesByDay.get(dateKey);
         if (daySamples != null && !daySamples.isEmpty()) {
            ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySamples, 10));
            for (Object sample : daySamples) {
               values.add(Float.valueOf(((DerivedSample) sample).getValue()));
            }

            // Week labels are taken from weekdayNames by position, so that list needs at least as
            // many entries as the week has days; month labels are the day-of-month number
            // (Calendar field 5).
            String label = period == Period.WEEK ? (String) ActivityFormat.weekdayNames().get(current) : String.valueOf(day.get(5));
            // The point carries the day-of-month, then min, max and average of that day's values;
            // e.g. values 30, 50 and 70 give 30, 70 and 50.
            point = new DayRange(label, day.get(5), CollectionsKt.minOrThrow((Iterable<Float>) values), CollectionsKt.maxOrThrow((Iterable<Float>) values), (float) CollectionsKt.averageOfFloat((Iterable<Float>) values));
         }

         points.add(point);
      }

      return points;
   }

   @Override
   public VitalDay summaryFor(Period period, Calendar cal) {
      if (period == Period.WEEK) {
         ArrayList days = CalendarUtils.getWeekDays(cal);
         if (!days.isEmpty()) {
            Calendar start = (Calendar) CollectionsKt.first((List) days);
            Object parsed;
            try {
               // Parsing the first day's key with the UTC formatter gives that day's UTC midnight
               // in milliseconds, the origin for the positions below; any exception is caught and
               // stored as a Result failure.
               Date startDate = this.dateFormat.parse(DateRangeModel.toDateKey(start));
               if (startDate != null) {
                  parsed = startDate.getTime();
               } else {
                  parsed = null;
               }
            } catch (Throwable e) {
               parsed = ResultKt.createFailure(e);
            }

            // A failure or a null date both become null here, which falls through to the null
            // return.
            Long startValue = (Long) (parsed instanceof Result.Failure ? null : parsed);
            if (startValue != null) {
               long startMillis = startValue;
               // Whole week length in milliseconds, e.g. 7 days give 604800000.
               float spanMillis = days.size() * 86400000L;
               ArrayList dayKeyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(days, 10));
               for (Object day : days) {
                  dayKeyList.add(DateRangeModel.toDateKey((Calendar) day));
               }

               Set dayKeys = CollectionsKt.toSet(dayKeyList);
               ArrayList weekSamples = new ArrayList();
               for (DerivedSample sample : this.samples) {
                  // Keeps samples whose UTC day key is one of the week's keys, taken from the full
                  // list rather than samplesByDay.
                  if (dayKeys.contains(this.dateFormat.format(new Date(sample.getTimestamp())))) {
                     weekSamples.add(sample);
                  }
               }

               List dayValues = CollectionsKt.sortedWith(weekSamples, new Comparator<DerivedSample>() {
                  @Override
                  public int compare(DerivedSample a, DerivedSample b) {
                     return ComparisonsKt.compareValues(a.getTimestamp(), b.getTimestamp());
                  }
               });
               if (!dayValues.isEmpty()) {
                  ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayValues, 10));
                  for (Object sample : dayValues) {
                     values.add(Float.valueOf(((DerivedSample) sample).getValue()));
                  }

                  // Weekday names plus one blank entry, so the axis has one more label than there
                  // are weekday names.
                  ArrayList axisLabels = (ArrayList) CollectionsKt.plus(ActivityFormat.weekdayNames(), "");
                  List labels = statLabels();
                  List statTexts = statValues(values);
                  // Position of each sample within the week, from 0 to 1
                  ArrayList positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayValues, 10));
                  for (Object sample : dayValues) {
                     // E.g. a sample 1.5 days after the week's start gives 129600000 / 604800000,
                     // about 0.21; timestamps outside the week are clamped to 0 or 1.
                     positions.add(Float.valueOf(RangesKt.coerceIn((((DerivedSample) sample).getTimestamp() - startMillis) / spanMillis, 0.0F, 1.0F)));
                  }

                  ArrayList timeLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayValues, 10));
                  for (Object sample : dayValues) {
                     Date date = new Date(((DerivedSample) sample).getTimestamp());
                     timeLabels.add(this.dayTimeFormat.format(date));
                  }

                  return new VitalDay(values, null, axisLabels, labels, statTexts, positions, timeLabels);
               }
            }
         }
      }

      return null;
   }

   @Override
   public Pair<String, String> rangeOf(Period period, Calendar cal) {
      List dayKeys;
      // Ordinal 0 takes only cal's own day key, 1 the week's keys and 2 the month's keys; any
      // other ordinal throws.
      switch (period.ordinal()) {
         case 0:
            dayKeys = CollectionsKt.listOf(DateRangeModel.DateKeyUtils.formatDateKey(cal));
            break;
         case 1: {
            ArrayList weekDays = CalendarUtils.getWeekDays(cal);
            ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekDays, 10));
            for (Object day : weekDays) {
               keys.add(DateRangeModel.toDateKey((Calendar) day));
            }
            dayKeys = keys;
            break;
         }
         case 2: {
            ArrayList monthDays = CalendarUtils.getMonthDays(cal);
            ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(monthDays, 10));
            for (Object day : monthDays) {
               keys.add(DateRangeModel.toDateKey((Calendar) day));
            }
            dayKeys = keys;
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
      }

      ArrayList dayLists = new ArrayList();
      for (Object key : dayKeys) {
         // Days without an entry are skipped, so dayLists holds only days that have samples.
         List daySamples = (List) this.samplesByDay.get((String) key);
         if (daySamples != null) {
            dayLists.add(daySamples);
         }
      }

      // Latest sample by timestamp; the first one wins on ties
      Iterator iterator = CollectionsKt.flatten(dayLists).iterator();
      // Scans every sample of the chosen days, so the result is the one with the greatest
      // timestamp anywhere in the range, not just on the last day.
      DerivedSample best;
      if (!iterator.hasNext()) {
         best = null;
      } else {
         best = (DerivedSample) iterator.next();
         if (iterator.hasNext()) {
            long bestTime = best.getTimestamp();
            do {
               DerivedSample candidate = (DerivedSample) iterator.next();
               long candidateTime = candidate.getTimestamp();
               if (bestTime < candidateTime) {
                  best = candidate;
                  bestTime = candidateTime;
               }
            } while (iterator.hasNext());
         }
      }

      // With no sample in range, the result is a placeholder value paired with a localized
      // no-record text.
      if (best == null) {
         Application application = MxStrings.application;
         // MxStrings.application must be set before this runs; otherwise an IllegalStateException
         // is thrown.
         if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
         }

         String language = LanguageManager.getCurrentLanguage(application);
         Context context = MxStrings.appContext;
         // The wrapped context is cached in MxStrings and rebuilt only when it is missing or the
         // current language differs from configKey, so a language change takes effect on the next
         // call.
         if (context == null || !Objects.equals(MxStrings.configKey, language)) {
            context = LanguageManager.wrapContext(application);
            MxStrings.appContext = context;
            MxStrings.configKey = language;
         }

         String date = context.getString(R.string.main_battery_no_wear_record);
         return new Pair<>("--", date);
      } else {
         // The value is the raw float as text, e.g. 57.0 rather than a rounded number, and the
         // date uses the MM.dd HH:mm pattern in UTC.
         String value = String.valueOf(best.getValue());
         String date = this.detailTimeFormat.format(new Date(best.getTimestamp()));
         return new Pair<>(value, date);
      }
   }

   @Override
   public VitalDay dayStats(Calendar cal) {
      String dayKey = DateRangeModel.DateKeyUtils.formatDateKey(cal);
      List daySamples = (List) this.samplesByDay.get(dayKey);
      if (daySamples != null && !daySamples.isEmpty()) {
         ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(daySamples, 10));
         for (Object sample : daySamples) {
            values.add(Float.valueOf(((DerivedSample) sample).getValue()));
         }

         // Position of each sample within its UTC day, from 0 to 1
         ArrayList percentValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(daySamples, 10));
         for (Object sample : daySamples) {
            // Seconds since UTC midnight divided by a day's seconds; e.g. 1700000000000 ms gives
            // 1700000000 % 86400 = 80000, and 80000 / 86400 ≈ 0.93. A negative timestamp gives a
            // negative remainder, which the clamp raises to 0.
            percentValues.add(Float.valueOf(RangesKt.coerceIn(((DerivedSample) sample).getTimestamp() / 1000L % 86400L / 86400.0F, 0.0F, 1.0F)));
         }

         List labels = statLabels();
         List statTexts = statValues(values);
         ArrayList timeLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(daySamples, 10));
         for (Object sample : daySamples) {
            Date date = new Date(((DerivedSample) sample).getTimestamp());
            // One HH:mm UTC label per sample, in the same order as values and positions.
            timeLabels.add(this.timeFormat.format(date));
         }

         return new VitalDay(values, null, HOUR_LABELS, labels, statTexts, percentValues, timeLabels);
      }

      return null;
   }
}
