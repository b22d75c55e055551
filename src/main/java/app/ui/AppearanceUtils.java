/*
 * Date-format and color helpers. They build a US-locale SimpleDateFormat from two style codes,
 * test whether a color is light by its relative luminance, resolve theme attribute colors, and
 * composite a color with scaled alpha over another.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.content.ContextCompat;
import app.graphics.ColorMath;
import app.text.Strings;
import app.theme.ThemeAttributes;

public final class AppearanceUtils {
    /**
     * Date style i and time style i2 each accept 0 to 3, and their patterns are joined by a space.
     * Any other value throws IllegalArgumentException. Time styles 0 and 1 give the same pattern.
     * Example: (2, 3) gives "MMM d, yyyy h:mm a".
     */
    public static SimpleDateFormat createDateFormat(int i, int i2) {
        String str;
        String str2;
        StringBuilder sb = new StringBuilder();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        str = "M/d/yy";
                    } else {
                        throw new IllegalArgumentException(Strings.concat("Unknown DateFormat style: ", i));
                    }
                } else {
                    str = "MMM d, yyyy";
                }
            } else {
                str = "MMMM d, yyyy";
            }
        } else {
            str = "EEEE, MMMM d, yyyy";
        }
        sb.append(str);
        sb.append(" ");
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        str2 = "h:mm a";
                    } else {
                        throw new IllegalArgumentException(Strings.concat("Unknown DateFormat style: ", i2));
                    }
                } else {
                    str2 = "h:mm:ss a";
                }
            } else {
                str2 = "h:mm:ss a z";
            }
        } else {
            str2 = "h:mm:ss a z";
        }
        sb.append(str2);
        String sb2 = sb.toString();
        return new SimpleDateFormat(sb2, Locale.US);
    }

    /**
     * Color 0 returns false at once. Alpha is ignored. Example: white gives Y 100, so it is light;
     * mid-gray 0x808080 linearizes each channel to about 0.216, giving Y near 21.6, so it is not
     * light.
     */
    public static boolean isLightColor(int i) {
        if (i != 0) {
            // Converts sRGB to XYZ and compares the relative luminance (Y) with 0.5
            ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
            // Reuses one array per thread from ColorMath.TEMP_ARRAY, creating and storing it on
            // first use. X and Z are written too, but only Y decides the result.
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(i);
            int green = Color.green(i);
            int blue = Color.blue(i);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double sr = red / 255.0;
            double r;
            if (sr < 0.04045) {
                r = sr / 12.92;
            } else {
                r = Math.pow((sr + 0.055) / 1.055, 2.4);
            }
            double sg = green / 255.0;
            double g;
            if (sg < 0.04045) {
                g = sg / 12.92;
            } else {
                g = Math.pow((sg + 0.055) / 1.055, 2.4);
            }
            double sb = blue / 255.0;
            double b;
            if (sb < 0.04045) {
                b = sb / 12.92;
            } else {
                b = Math.pow((sb + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            double luminance = xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves attribute i on the context's theme. A resource reference is loaded as a color;
     * otherwise the raw data is used. i2 is returned when ThemeAttributes.resolve returns null.
     */
    public static int resolveThemeColor(Context context, int i, int i2) {
        TypedValue value = ThemeAttributes.resolve(context, i);
        if (value != null) {
            int i3 = value.resourceId;
            return i3 != 0 ? ContextCompat.Api23Impl.getColor(context, i3) : value.data;
        }
        return i2;
    }

    /**
     * Works like resolveThemeColor but with no fallback: resolveOrThrow receives the view's
     * canonical class name along with the attribute.
     */
    public static int resolveViewColor(View view, int i) {
        Context context = view.getContext();
        String simpleName = view.getClass().getCanonicalName();
        TypedValue value = ThemeAttributes.resolveOrThrow(i, view.getContext(), simpleName);
        int i2 = value.resourceId;
        return i2 != 0 ? ContextCompat.Api23Impl.getColor(context, i2) : value.data;
    }

    /**
     * Scales the alpha of i2 by f, rounds it, and composites the result over i. Example: alpha 255
     * with f 0.5 rounds 127.5 to 128 before compositing.
     */
    public static int withAlpha(int i, int i2, float f) {
        return ColorMath.compositeColors(ColorMath.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }
}
