package com.oblanex.ai.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.health.ui2.ComposeHostFragment;
import app.listeners.ProfileHomeFragment;
import app.memo.ui.MemoRecordFragment;
import themepreview.ThemePreviewFragment;

/** /main/home: MainActivity opens with its four tabs (health, sleep, memo, me), each page its fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = OblaNexApplication.class)
public class MainActivityTabsTest {
    @Test
    public void opensWithFourTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.binding.tabs;
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, activity.binding.pager.getAdapter().getItemCount());
        int[] ids = {R.id.mx_tab_health, R.id.mx_tab_sleep, R.id.mx_tab_memo, R.id.mx_tab_me};
        int[] titles = {R.string.main_tab_health, R.string.main_tab_sleep, R.string.main_tab_memo, R.string.main_tab_me};
        Class<?>[] pages = {ComposeHostFragment.class, ThemePreviewFragment.class, MemoRecordFragment.class, ProfileHomeFragment.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(ids[i], tabs.getTabAt(i).getId());
            assertEquals(activity.getString(titles[i]), String.valueOf(tabs.getTabAt(i).getText()));
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, activity.binding.pager.getCurrentItem());
            // FragmentStateAdapter tags each page "f" + its item id (the position here).
            assertTrue(pages[i].isInstance(activity.getSupportFragmentManager().findFragmentByTag("f" + i)));
        }
    }
}
