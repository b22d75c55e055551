/*
 * Handles the result map of a permission request. If the fragment has a device address and every
 * value in the map is true, it connects to that device. At the first false value it instead shows
 * a short toast with the profile_device_perm_needed string and stops.
 */
package app.listeners;

import android.widget.Toast;

import com.oblanex.app.R;

import java.util.Iterator;
import java.util.Map;

import e.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements b_2 {
    public final ProfileHomeFragment fragment;

    public PermissionResultHandler(ProfileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "result");
        ProfileHomeFragment profileHomeFragment = this.fragment;
        String str = profileHomeFragment.deviceAddress;
        // With no stored address the result is ignored before any check, so no toast appears
        // either.
        if (str == null) {
            return;
        }
        // Connect only when every requested permission was granted.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            if (!((Boolean) it.next()).booleanValue()) {
                String string = profileHomeFragment.getString(R.string.profile_device_perm_needed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(profileHomeFragment.requireContext(), string, 0).show();
                return;
            }
        }
        profileHomeFragment.connectDevice(str);
    }
}
