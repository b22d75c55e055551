package app.health.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import e2.d4_2;

/**
 * Fragment that hosts the second composable singleton in a [ComposeView].
 */
public final class ComposeHostFragment extends androidx.fragment.app.s_2 {
    public ComposeHostFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kg.n_2.e(inflater, "inflater");
        // `requireContext` throws if the fragment is not attached, so this only works during view
        // creation.
        Context context = requireContext();
        kg.n_2.d(context, "requireContext(...)");
        ComposeView cv = new ComposeView(context, null, 6);
        // The composition strategy is set before the content is attached.
        cv.setViewCompositionStrategy(d4_2.a_2.a);
        // Always the same singleton, so every view this fragment creates shows identical content.
        cv.setContent(ComposableSingletons.secondaryContent);
        return cv;
    }
}
