package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MainActivityListener implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The strategy only stores the activity; no other state is kept.
     */
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) { this.activity = activity; }

    /** Gives the tab at this position its id from activity.tabIds and its title. */
    @Override public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setId(activity.tabIds.get(position));
        tab.setText(activity.tabTitles[position]);
    }
}
