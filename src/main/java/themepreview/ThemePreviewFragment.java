/*
 * Fragment whose view is a ComposeView rendering PreviewContents.themedContent, so the sleep
 * screen appears under the user's saved theme.
 */
package themepreview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 主题预览 Fragment。
 *
 * 创建 ComposeView 并设置主题化内容。
 */
public final class ThemePreviewFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws if the fragment is not attached; onCreateView runs while it is
        // attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // Disposes the composition when the view-tree lifecycle is destroyed, tying it to the
        // fragment's view rather than to window attachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) PreviewContents.themedContent);
        return composeView;
    }
}
