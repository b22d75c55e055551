/*
 * Reads the elevation overlay settings from a Context once, at construction: an enabled flag that
 * falls back to false, three int attributes that fall back to 0, and the display density. The
 * fields are final, so a theme or configuration change needs a new instance.
 */
package elevation.overlay;

import android.content.Context;

import com.oblanex.app.R;

import l9.b_2;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1f) rounds to the nearest int, which gives 5.
     */
    public static final int ROUNDED_FIVE = Math.round(5.1f);

    public final boolean elevationEnabled;
    public final int elevationColor;
    public final int elevationAccentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        elevationEnabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        elevationColor = a9.a_2.a(context, R.attr.elevationOverlayColor, 0);
        elevationAccentColor = a9.a_2.a(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = a9.a_2.a(context, R.attr.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }
}
