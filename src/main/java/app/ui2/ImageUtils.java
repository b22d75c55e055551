/*
 * Shows an image in an ImageView, scaled to fit and centered. A null or blank URL sets the
 * fallback resource directly. Otherwise Coil loads the URL asynchronously, using that same
 * resource as the placeholder while loading and as the error image.
 */
package app.ui2;

import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.text.StringsKt;

public final class ImageUtils {
    public static final void loadImage(ImageView iv, String url, int iconRes) {
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (url == null || StringsKt.isBlank(url)) {
            iv.setImageResource(iconRes);
        } else {
            ImageLoader loader = Coil.imageLoader(iv.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
            builder.data(url);
            builder.target(iv);
            builder.placeholder(iconRes);
            builder.error(iconRes);
            loader.enqueue(builder.build());
        }
    }
}
