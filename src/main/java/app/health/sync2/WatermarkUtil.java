/*
 * Provides per-device sync bookkeeping helpers. parseEpochDay turns a strict yyyy-MM-dd key into a
 * UTC day count, and clearWatermark deletes a device's stored watermark and slot entries from
 * SharedPreferences.
 */
package app.health.sync2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WatermarkUtil {
    public static Long parseEpochDay(String dateKey) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe. UTC
        // plus strict parsing keep the result independent of the device's zone and reject
        // out-of-range fields.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        formatter.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date parsedDate = formatter.parse(dateKey, position);
        // Input that can't be parsed, or that has trailing characters so the parse stops short of
        // the end, gives null. floorDiv keeps pre-epoch days negative.
        if (parsedDate != null && position.getIndex() == dateKey.length()) {
            return Math.floorDiv(parsedDate.getTime(), 86400000L);
        }
        return null;
    }

    public static void clearWatermark(Context ctx, String mac) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mac, "mac");
        // Mode 0 opens the file as private. Both keys are upper-cased with Locale.ROOT, so a MAC
        // given as ab clears wm_AB and slot_AB whatever case the caller passes.
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("health_history_watermark", 0);
        SharedPreferences.Editor editor = prefs.edit();
        StringBuilder watermarkKey = new StringBuilder("wm_");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperMac = mac.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperMac, "toUpperCase(...)");
        editor.remove(watermarkKey.append(upperMac).toString());
        locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String slotMac = mac.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(slotMac, "toUpperCase(...)");
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.remove("slot_".concat(slotMac)).commit();
    }
}
