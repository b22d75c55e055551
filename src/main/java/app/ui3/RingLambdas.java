/*
 * Holds three shared composable lambdas that each receive a color and draw one long-bar shape
 * filling the full available size. Every lambda follows the same pattern: work out whether the
 * color changed, then either draw or skip to the group end when nothing changed and the composer
 * allows skipping. Each uses a single stateless instance, so the holders can be built once when
 * the class loads.
 */
package app.ui3;

import kotlin.jvm.functions.Function3;

import a1.ComposableLambda;
import androidx.compose.foundation.layout.SizeKt;
import l1.Color2;
import s0.Composer;
import vf.Unit;

public final class RingLambdas {
    public static final ComposableLambda bottomLongBar = new ComposableLambda(-942887269, false, RingLambdaC.INSTANCE);
    public static final ComposableLambda longLabel = new ComposableLambda(-801028476, false, RingLambdaB.INSTANCE);
    public static final ComposableLambda endLongBar = new ComposableLambda(-1285973725, false, RingLambdaA.INSTANCE);

    public static final class RingLambdaC implements Function3 {
        public static final RingLambdaC INSTANCE = new RingLambdaC();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            long color = ((Color2) obj).value;
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            // When bits 1-2 are clear the caller gave no change information for the color, so the
            // composer is asked: 4 means changed, 2 means unchanged.
            if ((changed & 6) == 0) {
                changed |= composer.changed(color) ? 4 : 2;
            }
            // Draws unless the masked flags equal 18 and the composer is skipping; flags of 2 give
            // 2 after masking with 19, so drawing happens even when skipping is allowed.
            if ((changed & 19) != 18 || !composer.getSkipping()) {
                // Bits 1-3 pass the color's change state through and 48 is OR-ed in beside them;
                // incoming flags of 4 become 52.
                ComposeUtilsKt.drawBottomLongBar(color, SizeKt.FillWholeMaxSize, composer, (changed & 14) | 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class RingLambdaB implements Function3 {
        public static final RingLambdaB INSTANCE = new RingLambdaB();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            long color = ((Color2) obj).value;
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            if ((changed & 6) == 0) {
                changed |= composer.changed(color) ? 4 : 2;
            }
            if ((changed & 19) != 18 || !composer.getSkipping()) {
                ComposeUtilsKt.drawLongLabel(color, SizeKt.FillWholeMaxSize, composer, (changed & 14) | 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class RingLambdaA implements Function3 {
        public static final RingLambdaA INSTANCE = new RingLambdaA();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            long color = ((Color2) obj).value;
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            if ((changed & 6) == 0) {
                changed |= composer.changed(color) ? 4 : 2;
            }
            if ((changed & 19) != 18 || !composer.getSkipping()) {
                ComposeUtilsKt.drawEndLongBar(color, SizeKt.FillWholeMaxSize, composer, (changed & 14) | 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
