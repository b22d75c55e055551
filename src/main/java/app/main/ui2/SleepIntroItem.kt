package app.main.ui2

import androidx.compose.ui.graphics.Color

/** One tile of the sleep tab's intro grid (shown while no ring is paired): icon, its tint and the label under it. */
class SleepIntroItem(val icon: Int, val color: Color, val label: String)
