package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oblanex.app.R;

/** View binding of res/layout/main.xml (MainActivity), as the view-binding generator writes it. */
public final class MainBinding {
    private final FrameLayout rootView;
    public final ComposeView overlay;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    private MainBinding(FrameLayout rootView, ComposeView overlay, ViewPager2 pager, TabLayout tabs) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.pager = pager;
        this.tabs = tabs;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.main, null, false));
    }

    public static MainBinding bind(View rootView) {
        return new MainBinding((FrameLayout) rootView, rootView.findViewById(R.id.overlay), rootView.findViewById(R.id.pager), rootView.findViewById(R.id.tabs));
    }
}
