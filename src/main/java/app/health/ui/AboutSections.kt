package app.health.ui

// The Kotlin form of AboutSections (VitalAboutActivity's screen). AboutSections.java is its decompiled twin with the
// minified Compose internals (with AboutContent2 = the page body, ValueLabels = a section's two lines, MemoContent = the
// restart lambda); this file holds the same table and the same layout in real Compose, as app/dialog/Components.kt does
// for Components.java.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.MetricFactory
import app.dialog.Components
import com.oblanex.app.R
import theme.ThemeColors
import theme.ThemeProvider

/**
 * Static lookup from metric key to AboutInfo: an intro string plus two (title, body) sections. All
 * entries share the same "how" title resource. Only the first title, both bodies and the intro
 * differ per metric.
 */
object AboutSections {
    @JvmField
    val sectionsByKey: Map<String, AboutInfo> = mapOf(
        "heart" to AboutInfo(R.string.main_about_intro_heart, listOf(
            R.string.main_about_affect_heart to R.string.main_about_body_affect_heart,
            R.string.main_about_section_how to R.string.main_about_body_how_heart)),
        "hrv" to AboutInfo(R.string.main_about_intro_hrv, listOf(
            R.string.main_about_affect_hrv to R.string.main_about_body_affect_hrv,
            R.string.main_about_section_how to R.string.main_about_body_how_hrv)),
        "spo2" to AboutInfo(R.string.main_about_intro_spo2, listOf(
            R.string.main_about_affect_spo2 to R.string.main_about_body_affect_spo2,
            R.string.main_about_section_how to R.string.main_about_body_how_spo2)),
        "skinTemp" to AboutInfo(R.string.main_about_intro_skin_temp, listOf(
            R.string.main_about_affect_skin_temp to R.string.main_about_body_affect_skin_temp,
            R.string.main_about_section_how to R.string.main_about_body_how_skin_temp)),
        "bloodPressure" to AboutInfo(R.string.main_about_intro_bp, listOf(
            R.string.main_about_affect_bp to R.string.main_about_body_affect_bp,
            R.string.main_about_section_how to R.string.main_about_body_how_bp)),
        "cycle" to AboutInfo(R.string.main_about_intro_cycle, listOf(
            R.string.main_about_affect_cycle to R.string.main_about_body_affect_cycle,
            R.string.main_about_section_how to R.string.main_about_body_how_cycle)),
    )

    /**
     * Renders the about screen for metric. When metricFor yields null, the title falls back to
     * main_metric_fallback_title and the accent to a fixed value; unknown metrics show the heart sections.
     */
    @JvmStatic
    @Composable
    fun aboutScreen(metric: String, onBack: () -> Unit) {
        val model = MetricFactory.metricFor(metric)
        val name = model?.title ?: stringResource(R.string.main_metric_fallback_title)
        val tint = Color(model?.accent ?: -14869217)
        val items = sectionsByKey[metric] ?: sectionsByKey.getValue("heart")
        val title = stringResource(R.string.main_detail_about_title, name)
        val colors = ThemeProvider.colorsLocal.current as ThemeColors
        val muted = Color(colors.textMuted.toULong())
        Components.FillBox {
            Column(Modifier.fillMaxSize()) {
                Components.TopBar(title, onBack, description = stringResource(R.string.main_common_back))
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp, 4.dp, 16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    Box(
                        Modifier.size(52.dp).clip(RoundedCornerShape(16.dp)).background(tint.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(painterResource(aboutIcon(metric)), null, Modifier.size(26.dp), tint = tint)
                    }
                    // The title is repeated under the icon in the same tint, bold at 12.
                    Text(title, color = tint, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Text(stringResource(items.intro), color = muted, fontSize = 14.sp, lineHeight = 20.sp)
                    for ((titleRes, bodyRes) in items.sections) {
                        Components.Panel(Modifier.fillMaxWidth(), PaddingValues(18.dp)) {
                            Column {
                                Text(stringResource(titleRes), color = Color(colors.text.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                                Text(stringResource(bodyRes), Modifier.padding(top = 8.dp), color = muted, fontSize = 14.sp, lineHeight = 20.sp)
                            }
                        }
                    }
                    Text(stringResource(R.string.main_about_disclaimer), color = muted, fontSize = 13.sp, lineHeight = 18.sp)
                }
            }
        }
    }

    /** The icon of a metric key; unknown keys (and "heart") show the heart icon. */
    private fun aboutIcon(key: String): Int = when (key) {
        "bloodPressure" -> R.drawable.ic_m_bp
        "hrv" -> R.drawable.ic_m_waveform
        "spo2" -> R.drawable.ic_m_drop
        "cycle" -> R.drawable.ic_m_calendar
        "skinTemp" -> R.drawable.ic_m_thermo
        else -> R.drawable.ic_m_heart
    }
}
