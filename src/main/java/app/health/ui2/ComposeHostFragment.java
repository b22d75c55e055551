/*
 * Builds the fragment's view in code as a new ComposeView whose content is
 * ComposableSingletons.secondaryContent. That content is the themed health screen, reached through
 * ComposeContentLambda and PreviewContentLambda.
 */
package app.health.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that hosts the second composable singleton in a [ComposeView].
 */
public final class ComposeHostFragment extends androidx.fragment.app.Fragment {
    public ComposeHostFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while the fragment has a host.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView cv = new ComposeView(context);
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it lives
        // as long as the fragment's view and not just until the view detaches.
        cv.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        cv.setContent((kotlin.jvm.functions.Function2) ComposableSingletons.secondaryContent);
        return cv;
    }
}
