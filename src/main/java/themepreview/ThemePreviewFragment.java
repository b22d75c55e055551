package themepreview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.s_2;

import e2.d4_2;

import kg.n_2;

/**
 * 主题预览 Fragment。
 *
 * 创建 ComposeView 并设置主题化内容。
 */
public final class ThemePreviewFragment extends s_2 {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        n_2.e(inflater, "inflater");
        Context context = requireContext();
        n_2.d(context, "requireContext(...)");
        // The view is built in code from the fragment context; inflater, container and saved state
        // are not used for layout.
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setViewCompositionStrategy(d4_2.a_2.a);
        // themedContent supplies colorsLocal through ProvideTheme. Content set without that
        // wrapper would throw from MissingColorsProvider.
        composeView.setContent(PreviewContents.themedContent);
        return composeView;
    }
}
