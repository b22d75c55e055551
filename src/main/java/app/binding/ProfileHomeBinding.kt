package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView

/**
 * View binding of res/layout/profile_fragment_home.xml (the me tab, ProfileHomeFragment), holding the
 * views the fragment uses; the fragment looks each one up itself.
 */
class ProfileHomeBinding(
    val root: NestedScrollView,
    val avatar: ImageView,
    val devAction: TextView,
    val devAdd: ImageView,
    val devBattIcon: ImageView,
    val devBattRow: LinearLayout,
    val devBattery: TextView,
    val devCharging: ImageView,
    val devChevron: ImageView,
    val devCount: TextView,
    val devDot: View,
    val empty: LinearLayout,
    val emptyAction: TextView,
    val devHeader: LinearLayout,
    val devName: TextView,
    val devRow: LinearLayout,
    val devStatus: TextView,
    val devThumb: ImageView,
    val devUpdate: View,
    val logout: TextView,
    val settingsList: LinearLayout,
    val userCard: LinearLayout,
    val userName: TextView,
)
