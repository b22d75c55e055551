package app.time

import java.util.TimeZone

/** The ring stamps recordings with local wall-clock seconds; this turns them into an instant. */
object WallClock {
    /** Epoch millis of the local wall-clock second [seconds] in [zone] (the zone offset at that time). */
    @JvmStatic
    fun toEpochMillis(seconds: Long, zone: TimeZone): Long {
        val guess = seconds * 1000L - zone.getOffset(seconds * 1000L)
        return seconds * 1000L - zone.getOffset(guess)
    }
}
