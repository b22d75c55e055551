/*
 * Process-wide static slots for a dialog, its host activity and the settings activity, held weakly
 * so they stay collectable, plus an insertion-ordered key set.
 */
package app.firmware;

import android.app.Dialog;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

public final class DialogRegistry {
    public static WeakReference<Dialog> dialog;
    public static WeakReference<androidx.activity.ComponentActivity> hostActivity;
    public static final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    public static WeakReference<DeviceSettingsActivity> settingsActivity;
}
