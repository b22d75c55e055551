/*
 * Inner body that ThemeProvider nests under the colorsLocal provider: it wraps the stored content
 * in MaterialTheme using the stored ColorScheme, passing null for the other two theme arguments.
 */
package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeColorsLambda implements Function2 {
    public final ColorScheme colorScheme;
    public final Function2 content;

    public ThemeColorsLambda(ColorScheme colorScheme, Function2 content) {
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        Composer composer = (Composer) p1;
        // Skips only when the flags' low two bits equal 2 and the composer can skip.
        if (!((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping())) {
            MaterialThemeKt.MaterialTheme(this.colorScheme, null, null, this.content, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
