package app.ui2;

import android.widget.ImageView;

import imagerequest.LoadRequest;
import imaging.ImageFetcher;
import imaging.ImageFetchers;
import text.StringSearch;

public final class ImageUtils {
    /**
     * Sets FIT_CENTER on every call, so a recycled view never keeps an older scale type.
     */
    public static final void loadImage(ImageView iv, String url, int iconRes) {
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null or blank url shows the icon directly and never reaches the fetcher.
        if (url == null || StringSearch.isBlank(url)) {
            iv.setImageResource(iconRes);
        } else {
            ImageFetcher loader = ImageFetchers.get(iv.getContext());
            LoadRequest.RequestBuilder builder = new LoadRequest.RequestBuilder(iv.getContext());
            builder.data = url;
            builder.target(iv);
            // The same icon serves as placeholder and error image, so a failed load looks like no
            // url.
            builder.placeholderResId = iconRes;
            builder.errorResId = iconRes;
            loader.enqueue(builder.build());
        }
    }
}
