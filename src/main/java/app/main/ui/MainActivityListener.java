package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;

import tabs.TabBinding;

public final class MainActivityListener implements TabBinding.Strategy {

    /**
     * The strategy only stores the activity; no other state is kept.
     */
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) { this.activity = activity; }
}
