/*
 * Decides whether one history frame belongs to the day slot now being fetched for a device family.
 * It pulls a timestamp from the payload at offsets chosen by the command code and turns it into
 * whole days since the epoch. It then compares that day with the round's anchor day kept in the
 * shared SyncState. Frames with no readable date, or with a date outside a window around the
 * phone's today, are accepted. Frames dated later than the slot expects, or on a day already
 * recorded for an earlier slot, are rejected, and the first such reason is stored on the state.
 */
package app.health.sync2;

import android.util.Log;

import app.logging.ActivityThreadProvider;
import health.log.SampleStore;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance is bound to one SyncState, one family and one slot index, so a processor judges
 * the frames of a single day's fetch.
 */
public final class FrameDayProcessor implements Function2 {
   public final HealthHistorySyncService.SyncState $this_with;
   public final HealthHistorySyncService.DeviceFamily $family;
   public final int $day;

   public FrameDayProcessor(HealthHistorySyncService.SyncState state, HealthHistorySyncService.DeviceFamily family, int day) {
      this.$this_with = state;
      this.$family = family;
      this.$day = day;
   }

   @Override
   public final Object invoke(Object cmdArg, Object payloadArg) {
      HealthHistorySyncService.SyncState state = this.$this_with;
      HealthHistorySyncService.DeviceFamily family = this.$family;
      int slot = this.$day;
      Integer cmdBoxed = (Integer)cmdArg;
      int cmd = cmdBoxed;
      byte[] payload = (byte[])payloadArg;
      Intrinsics.checkNotNullParameter(payload, "payload");
      Intrinsics.checkNotNullParameter(family, "family");
      ConcurrentHashMap<?, ?> sessions = SampleStore.sessionsByMac;
      Long frameDayNullable = null;

      decode: {
         int size;
         // Worked case: a 52-byte payload fails the 32-byte test (remainder 20) but divides by 26,
         // so offsets 0 and 26 are tried. A 50-byte payload fits neither size and yields no date.
         if (cmd == 47) {
            // records are either 32 or 26 bytes long
            size = 32;
            if (payload.length % 32 != 0) {
               size = 26;
               if (payload.length % 26 != 0) {
                  break decode;
               }
            }
         } else if (cmd == 48 || cmd == 81 || cmd == 65028) {
            // These commands carry no repeated records, so a stride of zero is used.
            size = 0;
         } else if (cmd == 80) {
            size = 25;
         } else if (cmd == 65027) {
            size = 14;
         } else {
            break decode;
         }

         // size 0: only the timestamp at the start of the payload is read
         for (int base = 0; base + 6 <= payload.length; base += size) {
            // A record start is tried only while at least six bytes remain from it, and an empty
            // payload yields no date. The first record whose timestamp reads successfully decides
            // the day.
            Number millis = ActivityThreadProvider.readMillis(base, payload);
            if (millis != null) {
               // floorDiv keeps pre-epoch times on the correct day: -1 ms gives day -1, where
               // plain division would give 0.
               frameDayNullable = Math.floorDiv(millis.longValue(), 86400000L);
               break;
            }

            if (size == 0) {
               // Without this break, a zero stride would retry offset 0 forever.
               break;
            }
         }
      }

      boolean accepted;
      if (frameDayNullable == null) {
         // compareAndSet makes this warning appear at most once per SyncState, even when several
         // frames arrive concurrently.
         if (state.unknownDayLogged.compareAndSet(false, true)) {
            String cmdHex = String.format(Locale.US, "0x%04X", Arrays.copyOf(new Object[]{cmdBoxed}, 1));
            Log.w("healthLog", "\u89e3\u4e0d\u51fa\u65e5\u671f\u7684\u5e27\u7167\u65e7\u653e\u884c mac=" + state.mac
                  + " cmd=" + cmdHex + " len=" + payload.length + " " + family.name + " day=" + slot
                  + "\uff08\u540c\u4e00\u8f6e\u53ea\u62a5\u4e00\u6b21\uff09");
         }
         accepted = true;
      } else {
         HealthHistorySyncService service = HealthHistorySyncService.INSTANCE;
         // With today = 20000, the checked window runs from 19986 to 20002 inclusive; 19985 or
         // 20003 go straight to acceptance.
         long frameDay = frameDayNullable;
         long today = state.today;
         // frame days far from the phone's today are let through without the lateness check
         if (frameDay < today - 14 || frameDay > today + 2) {
            if (state.offRangeLogged.compareAndSet(false, true)) {
               Log.w("healthLog", "\u5e27\u65e5\u671f\u79bb\u8c31\uff0c\u7167\u65e7\u653e\u884c\u3001\u4e0d\u53c2\u4e0e\u8fdf\u5230\u5224\u5b9a mac="
                     + state.mac + " " + family.name + " day=" + slot
                     + " frameDay=" + HealthHistorySyncService.formatDay(service, frameDay)
                     + " \u624b\u673a\u4eca\u5929=" + HealthHistorySyncService.formatDay(service, state.today)
                     + "\uff08\u540c\u4e00\u8f6e\u53ea\u62a5\u4e00\u6b21\uff09");
            }

            accepted = true;
         } else {
            // Only a slot-0 frame of a family that supports day 0, seen before any first day is
            // recorded, runs without an anchor. Every other frame is measured against the recorded
            // first day or, failing that, the phone's today.
            boolean firstFrame = family.supportsDay0 && slot == 0 && state.firstDay == null;
            Long anchor;
            if (firstFrame) {
               anchor = null;
            } else {
               Long firstDay = state.firstDay;
               anchor = firstDay != null ? firstDay : Long.valueOf(state.today);
            }

            ConcurrentHashMap seenByFamily = state.seenByFamily;
            Object seenObj = seenByFamily.get(family);
            if (seenObj == null) {
               seenObj = new ConcurrentHashMap();
               // putIfAbsent settles the race when two frames create the per-family map at once:
               // the loser adopts the winner's map, so all slots share one record.
               Object race = seenByFamily.putIfAbsent(family, seenObj);
               if (race != null) {
                  seenObj = race;
               }
            }

            ConcurrentHashMap seen = (ConcurrentHashMap)seenObj;
            Iterable earlierDays = RangesKt.until(0, slot);

            late: {
               // a day already recorded for an earlier slot of this round means this frame arrived late
               if (!(earlierDays instanceof Collection) || !((Collection)earlierDays).isEmpty()) {
                  Iterator iterator = earlierDays.iterator();
                  while (iterator.hasNext()) {
                     Long stored = (Long)seen.get(((IntIterator)iterator).nextInt());
                     if (stored != null && stored.longValue() == frameDay) {
                        break late;
                     }
                  }
               }

               // a frame dated after this slot's expected day belongs to an earlier slot
               if (anchor == null || frameDay <= anchor - slot) {
                  // Worked case: anchor 20000 and slot 2 expect day 19998. A frame on 19998 is
                  // accepted quietly, 19997 is accepted with a one-time early warning, and 19999
                  // falls through to rejection.
                  if (anchor != null && frameDay < anchor - slot && state.earlyLogged.compareAndSet(false, true)) {
                     Log.w("healthLog", "\u5e27\u65e5\u671f\u65e9\u4e8e\u9884\u671f\uff0c\u7167\u6536 mac=" + state.mac
                           + " " + family.name + " day=" + slot
                           + " frameDay=" + HealthHistorySyncService.formatDay(service, frameDay)
                           + " \u671f\u671b=" + HealthHistorySyncService.formatDay(service, anchor - slot)
                           + "\uff08\u540c\u4e00\u8f6e\u53ea\u62a5\u4e00\u6b21\uff09");
                  }

                  // putIfAbsent keeps the first day recorded for a slot, so later frames of that
                  // slot don't overwrite it. The accepted first frame also fixes firstDay, which
                  // becomes the anchor for later slots.
                  seen.putIfAbsent(slot, frameDayNullable);
                  if (firstFrame) {
                     state.firstDay = frameDayNullable;
                  }

                  return true;
               }
            }

            String reason = family.name + " day=" + slot
                  + " \u6536\u5230\u672c\u8f6e\u66f4\u65e9\u90a3\u5929\u7684\u8fdf\u5230\u5e27 frameDay="
                  + HealthHistorySyncService.formatDay(service, frameDay);
            AtomicReference<String> rejectReason = state.rejectReason;
            // Only the first rejection reason of the state is stored. Whoever wins compareAndSet
            // logs it, and any other caller sees a non-null value and leaves the loop.
            do {
               if (rejectReason.compareAndSet(null, reason)) {
                  String expected = anchor != null ? HealthHistorySyncService.formatDay(service, anchor - slot) : null;
                  String anchorText = anchor != null ? HealthHistorySyncService.formatDay(service, anchor) : null;
                  String day0Note = state.firstDay == null
                        ? "\uff08day0 \u6ca1\u56de\uff0c\u7528\u624b\u673a\u4eca\u5929\uff09"
                        : "";
                  Log.w("healthLog", "\u62d2\u6536\u8fdf\u5230\u5e27\uff0c\u672c\u8f6e\u4e0d\u5e72\u51c0 mac=" + state.mac
                        + " " + reason + " \u671f\u671b=" + expected + " \u951a\u70b9=" + anchorText + day0Note);
                  break;
               }
            } while (rejectReason.get() == null);

            accepted = false;
         }
      }
      return accepted;
   }
}
