package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;

import adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(MainActivity activity) { super(activity); }
    /**
     * The page count is fixed, so positions run from 0 to 3.
     */
    @Override public int getItemCount() { return 4; }
}
