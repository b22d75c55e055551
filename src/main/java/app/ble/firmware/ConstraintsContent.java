/*
 * Draws a horizontal progress bar inside a BoxWithConstraints. A box fills the given fraction of
 * the available width, painted with a gradient from the neutral color to the warning color. The
 * label is then drawn twice through drawStatusText. The maximum width is converted from dp to
 * pixels with the current density, so both the full width and the filled length reach
 * drawStatusText in pixels.
 */
package app.ble.firmware;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class ConstraintsContent implements Function3 {
    public final float fraction;
    public final String label;

    public ConstraintsContent(String label_, float fraction_) {
        fraction = fraction_;
        label = label_;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)arg1;
        Composer composer = (Composer)arg2;
        int flags = (Integer)arg3;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller has not already reported whether scope changed, the composer is asked, and
        // the answer is folded into flags before the skip test.
        int checkFlags = flags & 6;
        if(checkFlags == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the flag test matches and the composer allows skipping;
        // skipToGroupEnd then closes the group without drawing anything.
        if((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        else {
            float constraintWidth = scope.getMaxWidth();
            Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            float widthPx = density.toPx(constraintWidth);
            // Example: fraction 0.4 on an area 300 px wide gives percent 120. It is a length in
            // pixels, not a percentage.
            float percent = fraction * widthPx;
            // Uses the same fraction as percent, so the gradient box ends where the filled length
            // computed above ends; FillWholeMaxHeight makes it full height.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, fraction);
            Modifier outerBox = modifier.then(SizeKt.FillWholeMaxHeight);
            Color[] colors = new Color[2];
            colors[0] = new Color(FirmwareUpgradeUiKt.neutralColor);
            colors[1] = new Color(FirmwareUpgradeUiKt.warningColor);
            List colorList = CollectionsKt.listOf(colors);
            Brush brush = Brush.Companion.horizontalGradient(colorList);
            Modifier withBg = BackgroundKt.background(outerBox, brush);
            BoxKt.Box(withBg, composer, 0);
            // Only the bits of flags that describe scope are kept, combined with fixed bits, and
            // the result is shared by both drawStatusText calls.
            int drawFlags = flags & 14;
            int innerFlags = drawFlags | 0x30180;

            long unspecifiedColor = Color.Unspecified;
            // The first pass uses Color.Unspecified and true; the second uses the primary text
            // color and false, over the same pixel widths.
            FirmwareUpgradeUiKt.drawStatusText(scope, label, unspecifiedColor, widthPx, percent, true, composer, innerFlags);

            long primaryColor = FirmwareUpgradeUiKt.primaryTextColor;
            FirmwareUpgradeUiKt.drawStatusText(scope, label, primaryColor, widthPx, percent, false, composer, innerFlags);
        }
        return Unit.INSTANCE;
    }
}
