package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile.VersionInfoModel;
import app.profile2.UpdateHelper;

import com.google.gson.Gson;
import com.oblanex.ai.main.ui.MainActivity;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Me tab, from the main screen: the theme row opens the sheet of six themes, a pick is saved (mx_prefs/theme_index) and
 * every activity created after it wears that theme; the about row carries the update badge while the version check
 * has an update; a row with no screen of its own shows "coming soon"; a device connect says when Bluetooth stays off
 * or a permission is denied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = OblaNexApplication.class)
public class MeTabJobsTest {
    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }

    private static View row(View root, String title) {
        ViewGroup rows = root.findViewById(R.id.mx_settings_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<TextView> hit = new ArrayList<>();
            collect(rows.getChildAt(i), title, hit);
            if (!hit.isEmpty()) return rows.getChildAt(i);
        }
        return null;
    }

    private static View meTab(MainActivity activity) {
        activity.binding.tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileHomeFragment me = (ProfileHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
        assertNotNull(me);
        return me.requireView();
    }

    @After
    public void clearUpdate() {
        UpdateHelper.setCachedInfo(null);
    }

    @Test
    public void themeSheetSavesThePickAndNewScreensWearIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = meTab(activity);
        row(root, activity.getString(R.string.profile_item_theme)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ViewGroup container = sheet.findViewById(R.id.mx_theme_container);
        int cards = 0;
        for (int i = 0; i < container.getChildCount(); i++) cards += ((ViewGroup) container.getChildAt(i)).getChildCount();
        assertEquals(6, cards);
        List<TextView> blue = new ArrayList<>();
        collect(container, activity.getString(R.string.profile_theme_blue), blue);
        ((View) blue.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2));
        assertTrue(!sheet.isShowing());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue soft = new TypedValue();
        next.getTheme().resolveAttribute(R.attr.mxAccentSoft, soft, true);
        assertEquals(0xFFE3F2FD, soft.data);
    }

    @Test
    public void deviceConnectSaysWhenBluetoothStaysOffOrPermissionIsDenied() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(activity);
        ProfileHomeFragment me = (ProfileHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        me.connectDevice("AA:BB:CC:DD:EE:01");
        org.robolectric.shadows.ShadowActivity.IntentForResult enable = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        shadowOf(activity).receiveResult(enable.intent, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.profile_device_bt_off), ShadowToast.getTextOfLatestToast());

        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
        me.connectDevice("AA:BB:CC:DD:EE:01");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.profile_device_perm_needed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutRowShowsTheUpdateBadgeAndOtherRowsSayComingSoon() {
        UpdateHelper.setCachedInfo(new Gson().fromJson("{\"update_type\":\"remind\",\"latest_version_name\":\"9.9\"}", VersionInfoModel.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = meTab(activity);
        View about = row(root, activity.getString(R.string.profile_item_about));
        assertEquals(View.VISIBLE, about.findViewById(R.id.mx_set_badge).getVisibility());
        View feedback = row(root, activity.getString(R.string.profile_item_feedback));
        assertEquals(View.GONE, feedback.findViewById(R.id.mx_set_badge).getVisibility());

        // The click listener routes the keys it knows; any other key is "coming soon".
        new ProfileItemClickListener(
                (ProfileHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f3"),
                new app.profile.SettingItem("later", "Later", 0, ""),
                app.profile2.ProfileMenuFactory.buildProfileMenu(activity)).onClick(about);
        assertEquals(activity.getString(R.string.profile_coming_soon), ShadowToast.getTextOfLatestToast());
    }
}
