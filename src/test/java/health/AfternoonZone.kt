package health

import java.util.Locale
import java.util.TimeZone

/**
 * For a test class that places health records relative to now and reads them back by local day and hour (the ring's
 * local wall-clock seconds, LocalClock, the Day views' bounds, SpanBuilder's sleep hours): [enter] makes the JVM's
 * default TimeZone a whole-hour zone (GMT-12..GMT+11) in which it is now 18:00-18:59, so the last hours before now are
 * the same afternoon's whatever the machine's clock says. Called from @BeforeClass (before Robolectric creates the
 * app); [leave] from @AfterClass puts the machine's zone back.
 */
object AfternoonZone {
    private var machineZone: TimeZone? = null

    fun enter() {
        if (machineZone == null) machineZone = TimeZone.getDefault()
        val utcHour = Math.floorMod(System.currentTimeMillis() / 3_600_000L, 24L).toInt()
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", Math.floorMod(18 - utcHour + 12, 24) - 12)))
    }

    fun leave() {
        machineZone?.let { TimeZone.setDefault(it) }
        machineZone = null
    }
}
