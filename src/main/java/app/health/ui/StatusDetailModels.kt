@file:JvmName("StatusDetailModels")

package app.health.ui

import app.activity.StatusBand
import app.activity.StatusBands
import app.activity.StatusDetailModel
import app.cache.activity.MxStrings
import com.oblanex.app.R

/**
 * The per-status table behind StatusDetailScreen (compiled form `d2.l2_2.a(type)`, lost in the R8 merge): one
 * StatusDetailModel for each status_key the home tab opens (recovery, relax, mood); any other key gives null.
 * Title and accent are the ones the home tab's status rows show (MetricFactory.buildSummary: the status title
 * string and the first band's colour); bands are StatusBands' lists; only mood has the mood picker, and mood has
 * no intraday chart in the day view (its score is one value a day).
 */
fun statusDetailModel(key: String): StatusDetailModel? {
    val bands = when (key) {
        "recovery" -> StatusBands.recoveryBands()
        "relax" -> StatusBands.relaxBands()
        "mood" -> StatusBands.moodBands()
        else -> return null
    } as List<StatusBand>
    val title = MxStrings.getString2(
        when (key) {
            "recovery" -> R.string.main_status_recovery
            "relax" -> R.string.main_status_relax
            else -> R.string.main_status_mood
        },
    )
    return StatusDetailModel(key, title, bands.first().color, bands, key == "mood", key != "mood")
}
