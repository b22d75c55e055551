/*
 * Supplies the four pages of the main ViewPager2, one fragment type per position.
 */
package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.health.ui2.ComposeHostFragment;
import app.listeners.ProfileHomeFragment;
import app.memo.ui.MemoRecordFragment;

import themepreview.ThemePreviewFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(MainActivity activity) { super(activity); }
    /**
     * Must match the number of tabs so every position from 0 to 3 has a page.
     */
    @Override public int getItemCount() { return 4; }

    /** Pages in tab order: health, sleep, memo, me (MainActivity.tabIds). */
    @Override public Fragment createFragment(int position) {
        // Returns a new fragment for each call, as FragmentStateAdapter needs; any position from 3
        // up gives ProfileHomeFragment.
        switch (position) {
            case 0: return new ComposeHostFragment();
            case 1: return new ThemePreviewFragment();
            case 2: return new MemoRecordFragment();
            default: return new ProfileHomeFragment();
        }
    }
}
