package app.auth;

import androidx.compose.foundation.BorderModifierNodeElement;

import l1.Shape;
import l1.SolidColor;

public final class BorderUtils {
    /**
     * Process-wide caches read and written from any thread; SessionManager fills cachedToken
     * lazily.
     */
    public static volatile String cachedAccountEmail;
    public static volatile String cachedRefreshToken;
    public static volatile String cachedServerUrl;
    public static volatile String cachedToken;
    public static volatile String cachedUserName;

    public static final e1.Modifier borderModifier(float width, long color, e1.Modifier modifier, Shape shape) {
        SolidColor brush = new SolidColor(color);
        return modifier.then(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * Each value is reduced by f and clamped at zero, so 4 minus 5 gives 0, not -1.
     */
    public static final long insetSize(float f, long j) {
        return k1.b_2.a(Math.max(0.0f, k1.a_2.b(j) - f), Math.max(0.0f, k1.a_2.c(j) - f));
    }
}
